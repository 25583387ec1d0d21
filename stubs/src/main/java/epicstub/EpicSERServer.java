/*
 * Stand-in for an Epic SER server: a small HTTP server on 127.0.0.1 that serves the three calls
 * the connector makes (Import Data, Get Import Log and the FHIR Practitioner search) over
 * provider records kept in memory.
 *
 * Run: EpicSERServer <port> <apiUser> <apiPassword> <clientId> <recordIdSystem> <mpiTypeId>=<mpiTypeName> ...
 */
package epicstub;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class EpicSERServer {

    static final String IMPORT_DATA = "/api/epic/2019/Core/DataUtility/ImportData/ImportData";
    static final String IMPORT_LOG = "/api/epic/2016/Core/DataUtility/GetImportDataLog/GetImportLog";
    static final String PRACTITIONER = "/api/FHIR/STU3/Practitioner";
    static final String NOT_IMPORTED = "This record has not been imported.";

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final String authorization;
    private final String clientId;
    private final String recordIdSystem;
    private final Map<String, String> mpiTypes;
    private final HttpServer server;

    private final List<String> log = new ArrayList<>();
    private final Map<String, ProviderRecord> records = new LinkedHashMap<>();
    private int nextRecordId = 1001;

    /** One provider: its record ID, MPI ids by type id, and its filed items. */
    static final class ProviderRecord {
        final String id;
        final Map<String, String> mpiIds = new LinkedHashMap<>();
        final Map<String, String> items = new LinkedHashMap<>();

        ProviderRecord(String id) {
            this.id = id;
        }
    }

    public EpicSERServer(int port, String apiUser, String apiPassword, String clientId,
            String recordIdSystem, Map<String, String> mpiTypes) throws IOException {
        this.authorization = "Basic " + Base64.getEncoder()
                .encodeToString((apiUser + ":" + apiPassword).getBytes(StandardCharsets.UTF_8));
        this.clientId = clientId;
        this.recordIdSystem = recordIdSystem;
        this.mpiTypes = mpiTypes;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 6) {
            System.err.println("usage: EpicSERServer <port> <apiUser> <apiPassword> <clientId> "
                    + "<recordIdSystem> <mpiTypeId>=<mpiTypeName> ...");
            System.exit(2);
        }
        Map<String, String> types = new LinkedHashMap<>();
        for (int i = 5; i < args.length; i++) {
            String[] pair = args[i].split("=", 2);
            types.put(pair[0], pair[1]);
        }
        EpicSERServer server = new EpicSERServer(Integer.parseInt(args[0]), args[1], args[2], args[3], args[4], types);
        server.start();
        System.out.println("Epic SER stand-in listening on http://127.0.0.1:" + server.getPort());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The items filed under a record, for a look at what an import did. */
    public synchronized Map<String, String> items(String recordId) {
        ProviderRecord record = records.get(recordId);
        return record == null ? null : new HashMap<>(record.items);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                answer(exchange, 401, Map.of("Message", "Authentication failed."));
                return;
            }
            if (!clientId.equals(exchange.getRequestHeaders().getFirst("Epic-Client-ID"))) {
                answer(exchange, 403, Map.of("Message", "The client is not authorized."));
                return;
            }
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (IMPORT_DATA.equals(path) && "POST".equals(method)) {
                importData(exchange, query);
            } else if (IMPORT_LOG.equals(path) && "POST".equals(method)) {
                importLog(exchange, query);
            } else if (PRACTITIONER.equals(path) && "GET".equals(method)) {
                practitioner(exchange, query);
            } else {
                answer(exchange, 404, Map.of("Message", "Not found: " + method + " " + path));
            }
        }
    }

    private void importData(HttpExchange exchange, Map<String, String> query) throws IOException {
        if (query.get("ImportSpecificationID") == null || query.get("ImportSpecificationIDType") == null) {
            answer(exchange, 400, Map.of("Message", "ImportSpecificationID and ImportSpecificationIDType are required."));
            return;
        }
        List<?> data;
        try (InputStream body = exchange.getRequestBody()) {
            data = (List<?>) MAPPER.readValue(body, Map.class).get("Data");
        } catch (Exception e) {
            data = null;
        }
        if (data == null) {
            answer(exchange, 400, Map.of("Message", "The body must be {\"Data\": [lines]}."));
            return;
        }
        if (!data.isEmpty() && !"##INI=SER".equals(data.get(0))) {
            answer(exchange, 400, Map.of("Message", "The first line must be ##INI=SER."));
            return;
        }
        Map<String, Object> indexes;
        synchronized (this) {
            int first = log.size() + 1;
            if (!data.isEmpty()) {
                importLines(data);
            }
            indexes = Map.of("FirstLogIndex", first, "SecondLogIndex", log.size(), "LogLength", log.size() - first + 1);
            System.out.println("Imported " + data + ", log: " + log.subList(first - 1, log.size()));
        }
        answer(exchange, 200, indexes);
    }

    /** Files one record's lines and appends what happened to the log. */
    private void importLines(List<?> data) {
        ProviderRecord record = null;
        for (Object line : data) {
            String[] item = String.valueOf(line).split(",", 2);
            if (item.length == 2 && "1".equals(item[0])) {
                record = findRecord(item[1]);
            }
        }
        if (record == null) {
            log.add(NOT_IMPORTED);
        } else {
            for (Object line : data.subList(1, data.size())) {
                String text = String.valueOf(line);
                if (text.startsWith("##")) {
                    continue;
                }
                String[] item = text.split(",", 2);
                String value = item.length == 2 ? item[1] : "";
                if ("1".equals(item[0])) {
                    continue;
                }
                if (!item[0].matches("0*[1-9][0-9]*")
                        || ("35".equals(item[0]) && !"Active".equals(value) && !"Inactive".equals(value))) {
                    log.add("Item " + item[0] + " with value " + value + " was not filed.");
                } else {
                    record.items.put(item[0], value);
                }
            }
            log.add("Record " + record.id + " imported.");
        }
        log.add("Import completed.");
    }

    /** "{{MPI}}value,-1,typeId" finds or creates the record holding that MPI id; else a record ID. */
    private ProviderRecord findRecord(String value) {
        if (!value.startsWith("{{MPI}}")) {
            return records.get(value);
        }
        String[] parts = value.substring("{{MPI}}".length()).split(",");
        if (parts.length != 3 || parts[0].isEmpty()) {
            return null;
        }
        ProviderRecord found = findByMpi(parts[2], parts[0]);
        if (found == null) {
            found = new ProviderRecord(String.valueOf(nextRecordId++));
            found.mpiIds.put(parts[2], parts[0]);
            records.put(found.id, found);
        }
        return found;
    }

    private ProviderRecord findByMpi(String typeId, String value) {
        for (ProviderRecord record : records.values()) {
            if (value.equals(record.mpiIds.get(typeId))) {
                return record;
            }
        }
        return null;
    }

    private void importLog(HttpExchange exchange, Map<String, String> query) throws IOException {
        int first;
        int second;
        try {
            first = Integer.parseInt(query.get("FirstLogIndex"));
            second = Integer.parseInt(query.get("SecondLogIndex"));
        } catch (NumberFormatException e) {
            answer(exchange, 400, Map.of("Message", "FirstLogIndex and SecondLogIndex must be numbers."));
            return;
        }
        List<String> lines;
        synchronized (this) {
            int from = Math.max(first, 1) - 1;
            int to = Math.min(second, log.size());
            lines = from < to ? new ArrayList<>(log.subList(from, to)) : new ArrayList<>();
        }
        answer(exchange, 200, Map.of("Log", lines, "LinesRemaining", 0));
    }

    private void practitioner(HttpExchange exchange, Map<String, String> query) throws IOException {
        // Only the identifier parameter is read and any other search parameter is ignored in this
        // stub, while a FHIR Practitioner search also filters by parameters such as name.
        String identifier = query.getOrDefault("identifier", "");
        int bar = identifier.indexOf('|');
        List<Object> entries = new ArrayList<>();
        if (bar > 0) {
            String typeName = identifier.substring(0, bar);
            synchronized (this) {
                for (Map.Entry<String, String> type : mpiTypes.entrySet()) {
                    ProviderRecord record = type.getValue().equals(typeName)
                            ? findByMpi(type.getKey(), identifier.substring(bar + 1)) : null;
                    if (record != null) {
                        entries.add(Map.of("resource", practitioner(record)));
                        // The search stops at the first record found, so the bundle holds 0 or 1
                        // entries in this stub, while a FHIR searchset bundle lists every matching
                        // resource.
                        break;
                    }
                }
            }
        }
        Map<String, Object> bundle = new LinkedHashMap<>();
        bundle.put("resourceType", "Bundle");
        bundle.put("type", "searchset");
        bundle.put("total", entries.size());
        bundle.put("entry", entries);
        answer(exchange, 200, bundle);
    }

    private Map<String, Object> practitioner(ProviderRecord record) {
        List<Object> identifiers = new ArrayList<>();
        record.mpiIds.forEach((typeId, value) ->
                identifiers.add(Map.of("system", mpiTypes.getOrDefault(typeId, typeId), "value", value)));
        identifiers.add(Map.of("system", recordIdSystem, "value", record.id));
        return Map.of("resourceType", "Practitioner", "id", record.id, "identifier", identifiers);
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length == 2 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static void answer(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = MAPPER.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
