/*
 * Creates a new vault record or updates an existing one from command-line options, writes it
 * through the vault client and prints the UUID of the record returned. With --record, the stored
 * record is fetched and only the options given overwrite its fields. Without it, a fresh record is
 * built, --name is required and defaults fill the colour and warning period. Secret options go
 * through readSecretOrDefault and readSecret, which keep literal text, read stdin for '-', or
 * Base64-encode file bytes, before the record is sent.
 */
package nl.brabezo.keyhub.cli.vault;

import com.github.rvesse.airline.annotations.Command;
import com.github.rvesse.airline.annotations.Option;
import com.github.rvesse.airline.annotations.restrictions.AllowedEnumValues;
import com.github.rvesse.airline.annotations.restrictions.ExactLength;
import com.github.rvesse.airline.parser.errors.ParseArgumentsMissingException;
import com.google.common.base.Strings;
import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import nl.brabezo.keyhub.cli.print.SimpleValuePrinter;
import nl.brabezo.keyhub.cli.restrictions.SilentOnce;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecord;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecordColor;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecordPrimer;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecordSecrets;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultRecordWarningPeriod;
import nl.brabezo.keyhub.servicecontract.model.vault.VaultSecretType;
import nl.brabezo.keyhub.servicecontract.resources.VaultRecordResource;

@Command(name = "write", description = "Creates or updates a record in a vault.")
public class VaultWriteCommand extends AbstractVaultCommand {
    /**
     * When set, perform switches to update mode; the length 36 matches the hyphenated text form of
     * a UUID.
     */
    @Option(name = "--record", description = "The record to update (UUID).")
    @SilentOnce
    @ExactLength(length = 36)
    private UUID recordUuid;

    @Option(name = "--name", description = "The name of the record.")
    @SilentOnce
    private String name;

    @Option(name = "--color", description = "The color of the record.")
    @AllowedEnumValues(VaultRecordColor.class)
    @SilentOnce
    private VaultRecordColor color;

    @Option(name = "--url", description = "The URL to be set on the record.")
    @SilentOnce
    private String url;

    @Option(name = "--username", description = "The username to be set on the record.")
    @SilentOnce
    private String username;

    /**
     * If omitted while --file names a real path, perform takes the last segment of that path.
     */
    @Option(name = "--filename",
            description = "The filename to be set on a record of type FILE.")
    @SilentOnce
    private String filename;

    /**
     * Null leaves the stored value, empty clears it, '-' reads trimmed UTF-8 text from stdin, and
     * any other text is stored as given.
     */
    @Option(name = "--password",
            description = "The password to store with the record. Use '-' for stdin. Use an empty value to remove the password from an existing record.")
    @SilentOnce
    private String password;

    @Option(name = "--totp",
            description = "The TOTP secret to store with the record. Use '-' for stdin. Use an empty value to remove the TOTP from an existing record.")
    @SilentOnce
    private String totp;

    /**
     * Unlike the other secrets, a value other than '-' or empty is a path whose bytes are stored
     * Base64-encoded.
     */
    @Option(name = "--file",
            description = "The file to store with the record. Use '-' for stdin. Use an empty value to remove the file from an existing record.")
    @SilentOnce
    private String file;

    @Option(name = "--comment",
            description = "A comment on the record. Use '-' for stdin. Use an empty value to remove the comment from an existing record.")
    @SilentOnce
    private String comment;

    /**
     * On create, giving this without --warningperiod makes the warning period default to
     * AT_EXPIRATION.
     */
    @Option(name = "--enddate",
            description = "The end date for the record, formatted as yyyy-mm-dd.")
    @SilentOnce
    private LocalDate endDate;

    @Option(name = "--warningperiod",
            description = "How far in advance Brabezo KeyHub should start displaying expiry warnings.")
    @AllowedEnumValues(VaultRecordWarningPeriod.class)
    @SilentOnce
    private VaultRecordWarningPeriod warningPeriod;


    @Override
    protected void perform(URI vaultHolderUri) {
        // Only a real path yields a name, so '-' and empty give none; for example, --file
        // /tmp/key.pem sets the filename to key.pem.
        if (filename == null && !Strings.isNullOrEmpty(file) && !file.equals("-")) {
            filename = Paths.get(file).getFileName().toString();
        }

        VaultRecord record;
        VaultRecordSecrets secrets;
        if (recordUuid != null) {
            // The record is looked up with a uuid filter expression built from the option.
            record = vaultClient().getRecord(vaultHolderUri, "uuid='" + recordUuid + "'");
            if (name != null) {
                record.setName(name);
            }
            if (color != null) {
                record.setColor(color);
            }
            if (url != null) {
                record.setUrl(url);
            }
            if (username != null) {
                record.setUsername(username);
            }
            if (filename != null) {
                record.setFilename(filename);
            }
            if (warningPeriod != null) {
                record.setWarningPeriod(warningPeriod);
            }
            if (endDate != null) {
                record.setEndDate(endDate);
            }
            // The stored secrets become the defaults, so secret options that are not given keep
            // their current values.
            secrets = record.getAdditionalObjects(VaultRecordResource.SECRETS);
        } else {
            // All missing options are gathered so that one error names them together; a filename
            // is only missing here when --file is '-', because a path already supplied one above.
            List<String> missing = new ArrayList<>();
            if (name == null) {
                missing.add("--name");
            }
            if (warningPeriod != null && endDate == null) {
                missing.add("--enddate");
            }
            if (filename == null && !Strings.isNullOrEmpty(file)) {
                missing.add("--filename");
            }

            if (!missing.isEmpty()) {
                throw new ParseArgumentsMissingException(missing);
            }

            // This runs after validation, so it applies only to a valid create request that has an
            // end date.
            if (endDate != null && warningPeriod == null) {
                warningPeriod = VaultRecordWarningPeriod.AT_EXPIRATION;
            }

            record = new VaultRecord();
            record.setName(name);
            record.setColor(color == null ? VaultRecordColor.NONE : color);
            record.setUrl(url);
            record.setUsername(username);
            record.setFilename(filename);
            record.setEndDate(endDate);
            record.setWarningPeriod(warningPeriod);
            secrets = new VaultRecordSecrets();
        }

        // Any one secret option rewrites password, file and comment, each falling back to its
        // current value; TOTP is touched only when --totp itself is given.
        if (password != null || totp != null || file != null || comment != null) {
            secrets.setPassword(readSecretOrDefault(password, VaultSecretType.PASSWORD, secrets.getPassword()));
            secrets.setFile(readSecretOrDefault(file, VaultSecretType.FILE, secrets.getFile()));
            secrets.setComment(readSecretOrDefault(comment, VaultSecretType.COMMENT, secrets.getComment()));
            if (totp != null) {
                secrets.setTotpKey(readSecret(totp, VaultSecretType.TOTP));
            }
            // The secrets are stored under the SECRETS name among the additional objects so they
            // are sent with the write.
            record.getAdditionalObjects().put(VaultRecordResource.SECRETS.getName(), secrets);
        } else if (record.self() == null) {
            throw new ParseArgumentsMissingException(Arrays.asList("--password", "--totp", "--file", "--comment"));
        }

        // if empty file, reset filename to null
        if (Strings.isNullOrEmpty(secrets.getFile())) {
            // For example, --file '' on an update clears the file content and so the filename too.
            record.setFilename(null);
        }

        // The server's returned record replaces the local one, so the printed UUID is the one it
        // assigned or kept.
        record = vaultClient().writeRecord(vaultHolderUri, record);

        print(record, SimpleValuePrinter.of(VaultRecordPrimer::getUuid));
    }

    /**
     * Null returns defaultValue, the empty string returns null so the secret is cleared, and any
     * other text goes through readSecret.
     */
    private String readSecretOrDefault(String secret, VaultSecretType type, String defaultValue) {
        if (secret == null) {
            return defaultValue;
        } else if (secret.equals("")) {
            return null;
        } else {
            return readSecret(secret, type);
        }
    }

    /**
     * Stdin is read to its end, so only one option per run can usefully take '-'; the options are
     * read in the order password, file, comment, TOTP.
     */
    private String readSecret(String secret, VaultSecretType type) {
        try {
            String ret;
            if (secret.equals("-")) {
                byte[] data = ByteStreams.toByteArray(env().in());
                if (type.equals(VaultSecretType.FILE)) {
                    ret = Base64.getEncoder().encodeToString(data);
                } else {
                    ret = new String(data, StandardCharsets.UTF_8).trim();
                }
            } else if (type.equals(VaultSecretType.FILE)) {
                // The whole file is loaded into memory before it is encoded.
                ret = Base64.getEncoder().encodeToString(Files.readAllBytes(Paths.get(secret)));
            } else {
                ret = secret;
            }

            return ret;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
