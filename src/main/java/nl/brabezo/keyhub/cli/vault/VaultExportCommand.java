/*
 * Exports every record of the selected vault as CSV. It asks the vault client to start an export,
 * opens the resulting export stream and copies it byte for byte to standard output or to a file.
 */
package nl.brabezo.keyhub.cli.vault;

import com.github.rvesse.airline.annotations.Command;
import com.github.rvesse.airline.annotations.Option;
import com.github.rvesse.airline.annotations.restrictions.File;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;

import nl.brabezo.keyhub.cli.restrictions.SilentOnce;

import org.apache.commons.io.IOUtils;

@Command(
    name = "export",
    description="Exports all records from a vault into a CSV file. The CSV file will contain the following fields: name,color,url,username,password,totp,enddate,warningperiod,comment.")
public class VaultExportCommand extends AbstractVaultCommand
{
    /**
     * Optional; when it is absent the CSV goes to standard output. An existing file is
     * overwritten, since Files.newOutputStream truncates by default.
     */
    @Option(name = "--file", description = "Write the contents to the given file.")
    @File(mustExist = false, writable = true)
    @SilentOnce
    private Path file;

    @Override
    protected void perform(URI vaultHolderUri)
    {
        URI exportURI = vaultClient().startExport(vaultHolderUri);
        OutputStream outStream = null;
        // Marks that the output stream was opened here, so the finally block closes a file stream
        // but never the environment's standard output.
        boolean close = false;
        try (InputStream in = vaultClient().export(exportURI))
        {
            if (file == null)
            {
                outStream = env().out();
            }
            else
            {
                close = true;
                outStream = Files.newOutputStream(file);
            }
            IOUtils.copy(in, outStream);
            // Flushes so that buffered output reaches its destination, which matters for standard
            // output because that stream is left open.
            outStream.flush();
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            if (close && outStream != null)
            {
                try
                {
                    outStream.close();
                }
                catch (IOException e)
                {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
