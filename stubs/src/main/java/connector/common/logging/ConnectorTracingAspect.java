/*
 * Stand-in for the connector SDK's tracing aspect. Each traced class makes its own instance and
 * reports its constructors and methods to it; the signature, arguments and result of each call
 * are logged at FINE under the traced class's name.
 */
package connector.common.logging;

import java.util.Arrays;
import java.util.function.Supplier;
import java.util.logging.Level;

import org.aspectj.lang.JoinPoint;

public class ConnectorTracingAspect {

    private final ConnectorLogger logger;

    private ConnectorTracingAspect(String className) {
        this.logger = new ConnectorLogger(className);
    }

    public static ConnectorTracingAspect ajc$createAspectInstance(String className) {
        return new ConnectorTracingAspect(className);
    }

    public void initLogger(JoinPoint.StaticPart staticPart) {
        trace(() -> "Initialized " + staticPart.getSignature().toLongString());
    }

    public void traceConstructorEntry(JoinPoint jp) {
        traceEntry(jp);
    }

    public void traceConstructorExit(JoinPoint jp) {
        trace(() -> "Exiting " + jp.getSignature().toLongString());
    }

    public void traceConstructorThrow(JoinPoint jp, Throwable thrown) {
        traceThrow(jp, thrown);
    }

    public void traceMethodEntry(JoinPoint jp) {
        traceEntry(jp);
    }

    public void traceMethodExit(JoinPoint jp, Object result) {
        trace(() -> "Exiting " + jp.getSignature().toLongString() + " returning " + result);
    }

    public void traceMethodThrow(JoinPoint jp, Throwable thrown) {
        traceThrow(jp, thrown);
    }

    private void traceEntry(JoinPoint jp) {
        trace(() -> "Entering " + jp.getSignature().toLongString() + " with " + Arrays.toString(jp.getArgs()));
    }

    private void traceThrow(JoinPoint jp, Throwable thrown) {
        trace(() -> "Throwing from " + jp.getSignature().toLongString() + ": " + thrown);
    }

    private void trace(Supplier<String> message) {
        logger.log(Level.FINE, message, null);
    }
}
