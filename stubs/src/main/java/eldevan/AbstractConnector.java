/*
 * Stand-in for the host program's connector base class: the host makes a connector, hands it
 * its configuration with configure, then calls one operation.
 */
package eldevan;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class AbstractConnector {

    protected ConnectorConfig config;

    public void configure(ConnectorConfig config) {
        this.config = config;
    }

    public String getString(String name) {
        return config.getString(name);
    }

    public abstract void testConnection();

    public abstract Iterator<Map<String, Object>> iterate(Filter filter);

    public abstract Map<String, Object> read(String id);

    public abstract Result create(String id, List<Item> items);

    public abstract Result update(String id, List<Item> items);

    public abstract Result delete(String id, Map<String, Object> options);

    public abstract Result enable(String id, Map<String, Object> options);

    public abstract Result disable(String id, Map<String, Object> options);

    public abstract Result setPassword(String id, String newPassword, String currentPassword,
            Date expiration, Map<String, Object> options);
}
