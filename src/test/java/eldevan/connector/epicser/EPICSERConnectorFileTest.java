/*
 * Exercises EPICSERConnector's file-reading and settings-validation paths. Each test writes an
 * accounts file into a per-test temporary directory, builds settings with Settings.local aimed at
 * port 1, and then either drains iterate or calls testConnection. The tests pin how headers are
 * renamed through fileHeaderToSchemaMap, which rows are kept, the message for each missing setting
 * of each transport, and the refusal of read, delete and setPassword.
 */
package eldevan.connector.epicser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import eldevan.ConnectorException;
import eldevan.Filter;
import eldevan.InvalidConfigurationException;
import eldevan.InvalidRequestException;

class EPICSERConnectorFileTest {

    @TempDir
    Path dir;

    /**
     * Every call writes the same accounts.txt, so a second call in one test replaces the earlier
     * content.
     */
    private Path write(String content) throws IOException {
        return Files.writeString(dir.resolve("accounts.txt"), content);
    }

    private static List<Map<String, Object>> accounts(Map<String, Object> settings) {
        List<Map<String, Object>> accounts = new ArrayList<>();
        // The iterator is drained completely, so any failure raised while reading surfaces from
        // this call.
        Settings.connector(settings).iterate(new Filter()).forEachRemaining(accounts::add);
        return accounts;
    }

    @Test
    void iterateRenamesHeadersSkipsShortRowsAndKeepsTheLastRowOfAProvider() throws IOException {
        // Trace: PROV_ID becomes providerId and PROV_NAME becomes name, while SPECIALTY has no
        // mapping and keeps its name. "P2|Bob" has two fields against three headers and is
        // dropped. "P3|Mia|" keeps an empty SPECIALTY. The second P1 row replaces the first, which
        // leaves two accounts.
        Path file = write("PROV_ID|PROV_NAME|SPECIALTY\nP1|Ann|Cardiology\nP2|Bob\nP3|Mia|\nP1|Ann Lee|Surgery\n");

        List<Map<String, Object>> accounts = accounts(Settings.local(file, 1));

        assertEquals(2, accounts.size());
        assertTrue(accounts.contains(Map.of("providerId", "P1", "name", "Ann Lee", "SPECIALTY", "Surgery")));
        assertTrue(accounts.contains(Map.of("providerId", "P3", "name", "Mia", "SPECIALTY", "")));
    }

    @Test
    void iterateSkipsEveryRowWhenNoColumnMapsToProviderId() throws IOException {
        // With a comma delimiter the headers are ID and NAME, and neither appears in
        // fileHeaderToSchemaMap. No row therefore gets a providerId, and every row is skipped.
        Path file = write("ID,NAME\nP1,Ann\n");
        Map<String, Object> settings = Settings.local(file, 1);
        settings.put("delimiter", ",");

        assertTrue(accounts(settings).isEmpty());
    }

    @Test
    void iterateReadsALocalFileWhateverTheTransportsCase() throws IOException {
        Map<String, Object> settings = Settings.local(write("PROV_ID\nP1\n"), 1);
        // "Local" with a capital letter is expected to act like the default "local" set by
        // Settings.local.
        settings.put("fileTransport", "Local");

        assertEquals(List.of(Map.of("providerId", "P1")), accounts(settings));
    }

    @Test
    void emptyOrMissingFileFails() throws IOException {
        Map<String, Object> empty = Settings.local(write(""), 1);
        ConnectorException error = assertThrows(ConnectorException.class, () -> accounts(empty));
        // The "empty" message is carried by the cause, not by the ConnectorException itself.
        assertEquals("SER records file is empty", error.getCause().getMessage());

        Map<String, Object> missing = Settings.local(dir.resolve("missing.txt"), 1);
        assertThrows(ConnectorException.class, () -> accounts(missing));
        // For the same missing file, testConnection raises a configuration error, whereas iterate
        // raises a ConnectorException.
        assertThrows(InvalidConfigurationException.class, () -> Settings.connector(missing).testConnection());
    }

    @Test
    void missingSettingNamesItself() throws IOException {
        Map<String, Object> settings = Settings.local(write("PROV_ID\nP1\n"), 1);
        // An empty client ID counts as not provided.
        settings.put("serClientId", "");
        InvalidConfigurationException error = assertThrows(InvalidConfigurationException.class,
                () -> Settings.connector(settings).testConnection());
        assertEquals("Client ID is not provided", error.getMessage());
    }

    @Test
    void remoteTransportsNeedTheirOwnSettings() throws IOException {
        Map<String, Object> settings = Settings.local(write("PROV_ID\nP1\n"), 1);
        settings.put("fileTransport", "sftp");
        // With sftp, each call reports the first setting still missing: host first, then the
        // authentication type, then the key path or the password, depending on the chosen method.
        assertEquals("Host is not provided", validationError(settings));

        settings.putAll(Map.of("host", "127.0.0.1", "port", "22", "username", "feed"));
        assertEquals("Authentication Type is not provided", validationError(settings));
        settings.put("sftpAuthMethod", "publickey");
        assertEquals("Private Key FilePath is not provided", validationError(settings));
        settings.put("sftpAuthMethod", "password");
        assertEquals("Password is not provided", validationError(settings));

        // Switching to ftps with client-certificate authentication asks next for the certificate
        // path and, once that is given, for its passphrase.
        settings.putAll(Map.of("fileTransport", "ftps", "password", "pw", "ftpsAuthMethod", "ftpsClientCertificate"));
        assertEquals("Certificate File Path is not provided", validationError(settings));
        settings.put("ftpsClientCertificateFilePath", "client.p12");
        assertEquals("Passphrase is not provided", validationError(settings));
    }

    private static String validationError(Map<String, Object> settings) {
        // Each of these checks is expected to fail with InvalidConfigurationException as soon as
        // iterate is called.
        return assertThrows(InvalidConfigurationException.class,
                () -> Settings.connector(settings).iterate(new Filter())).getMessage();
    }

    @Test
    void readDeleteAndSetPasswordAreNotSupported() throws IOException {
        // No HTTP server is needed here, since all three operations are expected to be refused.
        EPICSERConnector connector = Settings.connector(Settings.local(write("PROV_ID\nP1\n"), 1));

        assertEquals("Read Operation is not supported.",
                assertThrows(InvalidRequestException.class, () -> connector.read("1001")).getMessage());
        assertEquals("Delete operation is not supported.",
                assertThrows(InvalidRequestException.class, () -> connector.delete("1001", Map.of())).getMessage());
        // For setPassword only a non-empty message is required, not any particular wording.
        assertFalse(assertThrows(InvalidRequestException.class,
                () -> connector.setPassword("1001", "pw", null, null, Map.of())).getMessage().isEmpty());
    }
}
