/*
 * Stand-in for the connector SDK's general helpers that the connector calls.
 */
package connector.common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Util {

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNotNullOrEmpty(String value) {
        return !isNullOrEmpty(value);
    }

    public static boolean isEmpty(String value) {
        return isNullOrEmpty(value);
    }

    public static boolean isEmpty(Collection<?> values) {
        return values == null || values.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> values) {
        return values == null || values.isEmpty();
    }

    /**
     * Reads a whole number, giving 0 for null or text that is not one.
     */
    public static int atoi(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String otos(Object value) {
        return value == null ? null : value.toString();
    }

    /**
     * A collection becomes a list of its elements as text; any other value a list of one.
     */
    public static List<String> otol(Object value) {
        if (value == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        if (value instanceof Collection) {
            for (Object element : (Collection<?>) value) {
                list.add(otos(element));
            }
        } else {
            list.add(otos(value));
        }
        return list;
    }

    public static String uuid() {
        return UUID.randomUUID().toString();
    }
}
