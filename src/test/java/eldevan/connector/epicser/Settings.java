package eldevan.connector.epicser;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import eldevan.ConnectorConfig;

/**
 * The configuration the tests hand to the connector, as the host would.
 */
final class Settings {

    private Settings() {
    }

    /**
     * Callers that need no HTTP server pass port 1.
     */
    static Map<String, Object> local(Path file, int port) {
        Map<String, Object> settings = new HashMap<>();
        settings.put("filePath", file.toString());
        settings.put("fileTransport", "local");
        settings.put("url", "http://127.0.0.1:" + port);
        settings.put("importDataAPI", "/api/epic/2019/Core/DataUtility/ImportData/ImportData");
        settings.put("importDataLogAPI", "/api/epic/2016/Core/DataUtility/GetImportDataLog/GetImportLog");
        settings.put("practitionerAPI", "/api/FHIR/STU3/Practitioner");
        settings.put("importSpecificationID", "1");
        settings.put("importSpecificationIDType", "Internal");
        settings.put("apiUsername", "apiuser");
        settings.put("apiPassword", "secret");
        settings.put("serClientId", "client-1");
        settings.put("providerTypeId", "100");
        settings.put("providerTypeName", "EXTERNAL");
        // This value is a Boolean, not a string.
        settings.put("isUpdateContactComment", true);
        // The nested maps are copied into HashMaps because Map.of results are immutable, and tests
        // may change them.
        settings.put("fileHeaderToSchemaMap", new HashMap<>(Map.of("PROV_ID", "providerId", "PROV_NAME", "name")));
        // The item numbers here are the keys that tests read back from server.items, for example
        // name as "2" and status as "35".
        settings.put("schemaToItemNumberMap", new HashMap<>(Map.of("providerId", "1", "name", "2",
                "status", "35", "contactComment", "38", "department", "DEP", "##BLUEPRINTOVERRIDE", "0")));
        // An import-log message that starts with this prefix marks the status item as failed.
        settings.put("schemaAttributeToErrorMap", new HashMap<>(Map.of("status", "Item 35 with value")));
        return settings;
    }

    static EPICSERConnector connector(Map<String, Object> settings) {
        EPICSERConnector connector = new EPICSERConnector();
        // configure runs before the connector is returned, so every test gets one ready for use.
        connector.configure(new ConnectorConfig(settings));
        return connector;
    }
}
