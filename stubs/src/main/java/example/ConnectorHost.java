/*
 * Stand-in for the host program's part: reads a JSON file of the connector's configuration,
 * makes an EPICSERConnector, hands it the configuration and runs one operation.
 *
 * Run: ConnectorHost <config.json> test | iterate | create name=value ... | update <id> name=value ...
 *      | enable <id> [contactComment=...] | disable <id> [contactComment=...] | read <id> | delete <id>
 *      | setPassword <id> <password>
 */
package example;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;

import connector.common.JsonUtil;
import eldevan.ConnectorConfig;
import eldevan.Filter;
import eldevan.Item;
import eldevan.Result;
import eldevan.connector.epicser.EPICSERConnector;

public class ConnectorHost {

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: ConnectorHost <config.json> <operation> [arguments]");
            System.exit(2);
        }
        Map<String, Object> attributes = new ObjectMapper().readValue(new File(args[0]), HashMap.class);
        EPICSERConnector connector = new EPICSERConnector();
        connector.configure(new ConnectorConfig(attributes));
        List<String> rest = Arrays.asList(args).subList(2, args.length);
        try {
            run(connector, args[1], rest);
        } catch (Exception e) {
            System.out.println(e.getClass().getName() + ": " + e.getMessage());
            System.exit(1);
        }
    }

    private static void run(EPICSERConnector connector, String operation, List<String> rest) {
        switch (operation) {
            case "test":
                connector.testConnection();
                System.out.println("Test connection succeeded.");
                break;
            case "iterate":
                for (Iterator<Map<String, Object>> it = connector.iterate(new Filter()); it.hasNext();) {
                    System.out.println(JsonUtil.toJson(it.next()));
                }
                break;
            case "create":
                List<Item> created = items(rest);
                print(connector.create(null, created), created);
                break;
            case "update":
                List<Item> updated = items(rest.subList(1, rest.size()));
                print(connector.update(rest.get(0), updated), updated);
                break;
            case "enable":
                print(connector.enable(rest.get(0), options(rest)), List.of());
                break;
            case "disable":
                print(connector.disable(rest.get(0), options(rest)), List.of());
                break;
            case "read":
                System.out.println(connector.read(rest.get(0)));
                break;
            case "delete":
                print(connector.delete(rest.get(0), new HashMap<>()), List.of());
                break;
            case "setPassword":
                print(connector.setPassword(rest.get(0), rest.get(1), null, null, new HashMap<>()), List.of());
                break;
            default:
                throw new IllegalArgumentException("Unknown operation " + operation);
        }
    }

    private static List<Item> items(List<String> pairs) {
        List<Item> items = new ArrayList<>();
        for (String pair : pairs) {
            String[] nameValue = pair.split("=", 2);
            items.add(new Item(nameValue[0], nameValue.length == 2 ? nameValue[1] : null));
        }
        return items;
    }

    private static Map<String, Object> options(List<String> rest) {
        Map<String, Object> options = new HashMap<>();
        for (Item item : items(rest.subList(1, rest.size()))) {
            options.put(item.getName(), item.getValue());
        }
        return options;
    }

    private static void print(Result result, List<Item> items) {
        System.out.println("Status: " + result.getStatus());
        if (result.getObject() != null) {
            System.out.println("Object: " + JsonUtil.toJson(result.getObject()));
        }
        for (Item item : items) {
            if (item.getResult() != null && item.getResult().getStatus() == Result.Status.Failed) {
                System.out.println("Failed item " + item.getName() + ": " + item.getResult().getMessages());
            }
        }
    }
}
