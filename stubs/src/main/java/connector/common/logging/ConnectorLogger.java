/*
 * Stand-in for the connector SDK's logger, handed on to java.util.logging: debug is FINE, warn
 * is WARNING and error is SEVERE, and sensitive values are masked.
 */
package connector.common.logging;

import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ConnectorLogger {

    private final Logger logger;

    ConnectorLogger(String name) {
        this.logger = Logger.getLogger(name);
    }

    public static ConnectorLogger getLogger(Class<?> type) {
        return new ConnectorLogger(type.getName());
    }

    public void debug(Supplier<String> message) {
        log(Level.FINE, message, null);
    }

    public void warn(Supplier<String> message) {
        log(Level.WARNING, message, null);
    }

    public void error(Supplier<String> message) {
        log(Level.SEVERE, message, null);
    }

    public void error(Supplier<String> message, Throwable error) {
        log(Level.SEVERE, message, error);
    }

    void log(Level level, Supplier<String> message, Throwable error) {
        if (logger.isLoggable(level)) {
            logger.logp(level, logger.getName(), null, LogContext.mask(message.get()), error);
        }
    }
}
