/*
 * Imports vault records from a nine-column CSV file in two passes over the same file. The first
 * pass parses and validates every row without writing and returns the row count. An access token
 * is then acquired, and the second pass repeats the parsing and writes each record. A bad row
 * found in the first pass stops the import before anything reaches the vault.
 */
package nl.brabezo.keyhub.cli.vault;

import com.github.rvesse.airline.annotations.Command;
import com.github.rvesse.airline.annotations.Option;
import com.github.rvesse.airline.annotations.restrictions.File;
import com.github.rvesse.airline.annotations.restrictions.Required;
import com.google.common.base.Strings;
import com.opencsv.CSVReader;
import com.opencsv.CSVReaderBuilder;
import com.opencsv.exceptions.CsvValidationException;

import java.io.BufferedReader;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;

import nl.brabezo.keyhub.cli.restrictions.SilentOnce;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecord;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecordColor;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecordSecrets;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecordWarningPeriod;
import nl.brabezo.keyhub.servicecontract.resources.VaultRecordResource;

@Command(
    name = "import",
    description = "Imports all records from a CSV file into a vault. The CSV file must contain the following fields: name,color,url,username,password,totp,enddate,warningperiod,comment. See the manual for more information on the expected format.")
public class VaultImportCommand extends AbstractVaultCommand
{
    @Option(name = "--file", description = "The CSV file to import.")
    @File(mustExist = true, readable = true)
    @Required
    @SilentOnce
    private Path file;

    @Override
    protected void perform(URI vaultHolderUri)
    {
        // first preprocess to check for errors
        long total = processCsv(vaultHolderUri, false, 0L);
        // Fetches an access token between the passes, after validation has finished and before the
        // writes start.
        credentials().aquireAccessToken();
        // then actually process
        processCsv(vaultHolderUri, true, total);
    }

    /**
     * Returns the number of CSV rows read, header included. Errors are wrapped with the current
     * row number; in the write pass this means the earlier rows are already stored.
     */
    @SuppressWarnings("resource")
    private long processCsv(URI vaultHolderUri, boolean write, long total)
    {
        long curLine = 0L;
        String[] line = null;
        try (BufferedReader input =
            Files.newBufferedReader(file, StandardCharsets.UTF_8);
            CSVReader csvReader = new CSVReaderBuilder(input).build())
        {
            while ((line = csvReader.readNext()) != null)
            {
                curLine++;

                // The column count is checked before the header test, so the header row must also
                // have nine columns.
                if (line.length != 9)
                    throw new CsvValidationException("Invalid number of columns, must be 9");

                if (curLine == 1 && "name".equals(line[0]) && "color".equals(line[1])
                    && "url".equals(line[2]))
                    // we skip the header
                    continue;

                VaultRecord record = new VaultRecord();
                VaultRecordSecrets secrets = new VaultRecordSecrets();
                record.getAdditionalObjects().put(VaultRecordResource.SECRETS.getName(), secrets);

                record.setName(line[0]);
                if (Strings.isNullOrEmpty(record.getName()) || record.getName().length() > 255)
                    throw new CsvValidationException("Name must be between 1 and 255 characters");

                // An empty color means NONE; any other text must match a constant name exactly,
                // and an unknown name throws IllegalArgumentException, which is reported with the
                // row number.
                record.setColor(Strings.isNullOrEmpty(line[1]) ? VaultRecordColor.NONE
                    : VaultRecordColor.valueOf(line[1]));

                record.setUrl(Strings.emptyToNull(line[2]));
                record.setUsername(Strings.emptyToNull(line[3]));
                if (record.getUsername() != null && record.getUsername().length() > 255)
                    throw new CsvValidationException("Username must be at most 255 characters");

                secrets.setPassword(Strings.emptyToNull(line[4]));
                secrets.setTotpKey(Strings.emptyToNull(line[5]));
                // The warning period is read only together with an end date: without an end date
                // column 7 is ignored, and with one it must name a valid constant.
                if (!Strings.isNullOrEmpty(line[6]))
                {
                    record.setEndDate(LocalDate.parse(line[6]));
                    record.setWarningPeriod(VaultRecordWarningPeriod.valueOf(line[7]));
                }
                secrets.setComment(Strings.emptyToNull(line[8]));

                // A row is rejected when its secrets object reports nothing set for writing.
                if (!secrets.isSetForWriting())
                    throw new CsvValidationException(
                        "No secrets given, either password, totp and/or comment is required");

                if (write)
                {
                    record = vaultClient().writeRecord(vaultHolderUri, record);
                    if (verbose)
                        env().out().println("Line " + curLine + "/" + total + " (" + record.getName() + ") -> " + record.getUuid());
                }
            }
            return curLine;
        }
        catch (IOException | CsvValidationException | IllegalArgumentException e)
        {
            throw new RuntimeException("Error reading csv at line " + curLine, e);
        }
    }
}
