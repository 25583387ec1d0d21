/*
 * Stand-in for the connector SDK's log context: values registered here are masked in every
 * later log message.
 */
package connector.common.logging;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LogContext {

    private static final Set<String> SENSITIVE_VALUES = ConcurrentHashMap.newKeySet();

    public static void addSensitiveValue(String value) {
        if (value != null && !value.isEmpty()) {
            SENSITIVE_VALUES.add(value);
        }
    }

    static String mask(String message) {
        if (message == null) {
            return null;
        }
        for (String value : SENSITIVE_VALUES) {
            message = message.replace(value, "****");
        }
        return message;
    }
}
