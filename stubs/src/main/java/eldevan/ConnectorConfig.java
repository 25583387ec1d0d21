/*
 * Stand-in for the host program's connector configuration: the attributes the host hands to a
 * connector, kept in one map.
 */
package eldevan;

import java.util.HashMap;
import java.util.Map;

public class ConnectorConfig {

    private final Map<String, Object> config;

    public ConnectorConfig(Map<String, Object> config) {
        this.config = config != null ? config : new HashMap<>();
    }

    public Map<String, Object> getConfig() {
        return config;
    }

    public Object getAttribute(String name) {
        return config.get(name);
    }

    /**
     * Returns the attribute as text, or null when it is not set.
     */
    public String getString(String name) {
        Object value = config.get(name);
        return value != null ? value.toString() : null;
    }

    /**
     * Returns false when the attribute is not set; text is read as "true" or not.
     */
    public boolean getBoolean(String name) {
        Object value = config.get(name);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value != null && Boolean.parseBoolean(value.toString());
    }
}
