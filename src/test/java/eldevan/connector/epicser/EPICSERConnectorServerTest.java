/*
 * Drives EPICSERConnector's create, update, enable, disable and testConnection against one
 * EpicSERServer that starts on a free port for the whole class. The server uses the same API user,
 * password and client ID as Settings.local and maps provider type 100 to EXTERNAL. Each test
 * builds a fresh connector whose url points at that port, runs one operation, and then reads what
 * the server filed for a record through server.items, keyed by the item numbers in
 * schemaToItemNumberMap. Records persist from test to test, because the server is shared.
 */
package eldevan.connector.epicser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import eldevan.ConnectorException;
import eldevan.InvalidConfigurationException;
import eldevan.Item;
import eldevan.Result;
import epicstub.EpicSERServer;

/**
 * Runs the connector's operations against the Epic SER stand-in, started in-process.
 */
class EPICSERConnectorServerTest {

    private static EpicSERServer server;
    private static Path file;

    @BeforeAll
    static void start(@TempDir Path dir) throws IOException {
        // Port 0 lets the system choose a free port, which settings() then reads back through
        // getPort.
        server = new EpicSERServer(0, "apiuser", "secret", "client-1", "POTFID", Map.of("100", "EXTERNAL"));
        server.start();
        // The file gives the settings a filePath that exists.
        file = Files.writeString(dir.resolve("accounts.txt"), "PROV_ID|PROV_NAME\nP1|Ann\n");
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    /**
     * A new mutable map is built on each call, so a test can change one setting without touching
     * another test's settings.
     */
    private static Map<String, Object> settings() {
        return Settings.local(file, server.getPort());
    }

    /**
     * Arguments pair up as name, value, name, value, so their count must be even.
     */
    private static List<Item> items(String... namesAndValues) {
        List<Item> items = new ArrayList<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            items.add(new Item(namesAndValues[i], namesAndValues[i + 1]));
        }
        return items;
    }

    private static String create(String... namesAndValues) {
        // The committed result's object is expected to carry the providerId under which the server
        // holds the record.
        Result result = Settings.connector(settings()).create(null, items(namesAndValues));
        assertEquals(Result.Status.Committed, result.getStatus());
        return (String) result.getObject().get("providerId");
    }

    @Test
    void testConnectionSucceeds() {
        Settings.connector(settings()).testConnection();
    }

    @Test
    void createWithGeneratedProviderIdReturnsTheServersRecordId() {
        // Name and status are filed as items 2 and 35. contactComment is null, yet item 38 is
        // expected to begin with "SER account created", so a generated comment stands in its
        // place.
        String id = create("name", "Ann Lee", "status", "Active", "contactComment", null);

        Map<String, String> filed = server.items(id);
        assertEquals("Ann Lee", filed.get("2"));
        assertEquals("Active", filed.get("35"));
        assertTrue(filed.get("38").startsWith("SER account created"));
    }

    @Test
    void createFromANameWithoutAsciiLettersGeneratesAProviderId() {
        // A name with no ASCII letters still yields a provider ID, and the name is filed
        // unchanged.
        String id = create("name", "\u0418\u0432\u0430\u043d");

        assertEquals("\u0418\u0432\u0430\u043d", server.items(id).get("2"));
    }

    @Test
    void createWithGivenProviderIdFindsTheSameRecordAgain() {
        // The returned ID is the server's record ID rather than "GIVEN1". A second create with the
        // same given providerId must return that same record and overwrite its name. The
        // ##BLUEPRINTOVERRIDE item maps to item 0.
        String id = create("providerId", "GIVEN1", "name", "Bob", "##BLUEPRINTOVERRIDE", "##BPO=1");

        assertNotEquals("GIVEN1", id);
        assertEquals("Bob", server.items(id).get("2"));
        assertEquals(id, create("providerId", "GIVEN1", "name", "Bob Ray"));
        assertEquals("Bob Ray", server.items(id).get("2"));
    }

    @Test
    void updateFilesItemsAndMarksItemsWithLoggedErrorsFailed() {
        String id = create("name", "Mia");
        // A providerId item is included, yet the record is expected to stay under the same ID.
        List<Item> items = items("name", "Mia Chen", "status", "Retired", "providerId", "ignored");

        Result result = Settings.connector(settings()).update(id, items);

        assertEquals(Result.Status.Committed, result.getStatus());
        assertEquals("Mia Chen", server.items(id).get("2"));
        // The name item gets no per-item result. Status fails because the configured prefix for
        // status in schemaAttributeToErrorMap, "Item 35 with value", matches the message "Item 35
        // with value Retired was not filed.", while the overall result stays Committed.
        assertNull(items.get(0).getResult());
        Result failed = items.get(1).getResult();
        assertEquals(Result.Status.Failed, failed.getStatus());
        assertEquals(List.of("Item 35 with value Retired was not filed."), failed.getMessages());
    }

    @Test
    void enableAndDisableSetTheStatusAndComment() {
        String id = create("name", "Raj");
        EPICSERConnector connector = Settings.connector(settings());

        // disable is expected to set item 35 to Inactive and file the given comment; enable with
        // no comment files a generated one.
        connector.disable(id, Map.of("contactComment", "On leave"));
        assertEquals("Inactive", server.items(id).get("35"));
        assertEquals("On leave", server.items(id).get("38"));

        connector.enable(id, Map.of());
        assertEquals("Active", server.items(id).get("35"));
        assertTrue(server.items(id).get("38").startsWith("SER account enabled"));
    }

    @Test
    void unknownRecordFailsWithTheImportLog() {
        // Record 999999 was never created, so the message from the server's import log is expected
        // to reach the exception.
        ConnectorException error = assertThrows(ConnectorException.class,
                () -> Settings.connector(settings()).enable("999999", Map.of()));
        assertTrue(error.getMessage().contains("This record has not been imported."), error.getMessage());
    }

    @Test
    void httpFailuresAreReportedByKind() {
        // Each case copies the settings and breaks one of them. A wrong client ID yields a
        // configuration error whose message ends in a space.
        Map<String, Object> wrongClient = settings();
        wrongClient.put("serClientId", "client-2");
        assertEquals("Provided authentication information is invalid ", assertThrows(
                InvalidConfigurationException.class, () -> Settings.connector(wrongClient).testConnection()).getMessage());

        // A wrong API password yields a ConnectorException that carries the 401 code and the
        // server's reply text.
        Map<String, Object> wrongPassword = settings();
        wrongPassword.put("apiPassword", "wrong");
        String message = assertThrows(ConnectorException.class,
                () -> Settings.connector(wrongPassword).testConnection()).getMessage();
        assertTrue(message.startsWith("HTTP Execution failed with error code 401 and error message: "), message);
        assertTrue(message.contains("Authentication failed."), message);

        Map<String, Object> wrongPath = settings();
        wrongPath.put("importDataAPI", "/api/none");
        assertTrue(assertThrows(ConnectorException.class, () -> Settings.connector(wrongPath).testConnection())
                .getMessage().contains("error code 404"));

        Map<String, Object> noServer = settings();
        // Nothing listens on port 1, so the message is expected to be only
        // "WebServicesSdkException " with a trailing space.
        noServer.put("url", "http://127.0.0.1:1");
        assertEquals("WebServicesSdkException ", assertThrows(ConnectorException.class,
                () -> Settings.connector(noServer).testConnection()).getMessage());
    }
}
