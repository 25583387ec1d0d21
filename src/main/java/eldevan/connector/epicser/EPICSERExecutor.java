/*
 * Runs one web-service endpoint call for the connector and turns its failures into connector
 * exceptions, reporting entry, exit and throw of the constructor, the method and its log-message
 * suppliers to a per-class tracing aspect. executeEndpoint opens an ExecutionMediator from the
 * config, has it process the endpoint and returns the resources it yields. An HTTP 403 becomes an
 * InvalidConfigurationException, while other HTTP, SDK or general failures are logged and become
 * ConnectorException. The static initializer must finish first: it builds the join-point
 * descriptors, then the aspect instance, then the logger, and the constructor and executeEndpoint
 * read all three.
 */
package eldevan.connector.epicser;

import connector.common.http.exception.HttpException;
import connector.common.logging.ConnectorLogger;
import connector.common.logging.ConnectorTracingAspect;
import connector.sdk.webservices.EndpointConfig;
import connector.sdk.webservices.ExecutionMediator;
import connector.sdk.webservices.exception.WebServicesSdkException;
import connector.sdk.webservices.resource.Resource;

import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import eldevan.ConnectorConfig;
import eldevan.ConnectorException;
import eldevan.InvalidConfigurationException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no instance state; callers use the static executeEndpoint, and the constructor only
 * reports itself to the tracing aspect.
 */
public class EPICSERExecutor {

    private static final ConnectorLogger LOGGER;
    /**
     * The single aspect instance for this class, set in the static initializer and handed out by
     * the localAspectOf accessor below.
     */
    private static transient ConnectorTracingAspect tracingAspectInstance;
    /**
     * Static join-point descriptors, one per traced site, built once by initJoinPoints and
     * combined with runtime arguments through Factory.makeJP on each call.
     */
    private static JoinPoint.StaticPart constructorJp;
    private static JoinPoint.StaticPart executeEndpointJp;
    private static JoinPoint.StaticPart lambda3Jp;
    private static JoinPoint.StaticPart lambda2Jp;
    private static JoinPoint.StaticPart lambda1Jp;
    private static JoinPoint.StaticPart lambda0Jp;
    private static JoinPoint.StaticPart initializerJp;

    public EPICSERExecutor(){
        JoinPoint jp = Factory.makeJP(constructorJp, this, this);

        try {
            // Entry and exit are reported back to back because the constructor has no body of its
            // own.
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorEntry(jp);
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorExit(jp);
        } catch (Throwable t) {
            // The throwable is reported and then rethrown unchanged.
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceConstructorThrow(jp, t);
            throw t;
        }
    }

    protected static List<Resource> executeEndpoint(EndpointConfig endPoint, ConnectorConfig config){
        // The method is static, so this and target are passed as null and only the two arguments
        // are recorded.
        JoinPoint jp = Factory.makeJP(executeEndpointJp, null, null, endPoint, config);

        try {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(jp);
            // Starts as null so the variable is definitely assigned when it is read after the try.
            List<Resource> jsonList = null;
            // The mediator is closed whether processing succeeds or fails, and a failure while
            // closing goes to the same catch clauses.
            try (ExecutionMediator executionMediator = new ExecutionMediator(config.getConfig())) {
                jsonList = executionMediator.processEndpoint(endPoint, null, null);
            } catch (WebServicesSdkException wse) {
                // Only the direct cause is inspected, so an HttpException wrapped more than one
                // level deep takes the non-HTTP branch.
                Throwable cause = wse.getCause();
                if (cause instanceof HttpException) {

                    HttpException httpEx = (HttpException) cause;
                    final int errorCode = httpEx.getErrorCode();

                    final String errorMsg;
                    // The message comes from the HttpException's own cause when there is one,
                    // otherwise from the HttpException itself.
                    if (httpEx.getCause() == null) {
                        errorMsg = httpEx.getMessage();
                    } else {
                        errorMsg = httpEx.getCause().getMessage();
                    }

                    // A 403 is treated as bad credentials; any other code, say 500 with a cause
                    // message of timeout, yields "HTTP Execution failed with error code 500 and
                    // error message: timeout".
                    if(errorCode == HttpsURLConnection.HTTP_FORBIDDEN){
                        // The logger receives a supplier, so the message is built only when it is
                        // needed, and that supplier is traced under its own join point.
                        LOGGER.error(() -> {
                            JoinPoint lambdaJp = Factory.makeJP(lambda1Jp, null, null);
                            try {
                                ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(lambdaJp);
                                String message = "Provided authentication information is invalid ";
                                ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(lambdaJp, message);
                                return message;
                            } catch (Throwable t) {
                                ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(lambdaJp, t);
                                throw t;
                            }
                        }, httpEx);
                        throw new InvalidConfigurationException("Provided authentication information is invalid ", httpEx);
                    } else {
                        LOGGER.error(() -> {
                            JoinPoint lambdaJp = Factory.makeJP(lambda2Jp, null, null);
                            try {
                                ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(lambdaJp);
                                String message = "HTTP Execution failed ";
                                ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(lambdaJp, message);
                                return message;
                            } catch (Throwable t) {
                                ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(lambdaJp, t);
                                throw t;
                            }
                        }, httpEx);
                        throw new ConnectorException("HTTP Execution failed with error code "
                                + errorCode + " and error message: " + errorMsg, httpEx);
                    }

                } else {
                    LOGGER.error(() -> {
                        JoinPoint lambdaJp = Factory.makeJP(lambda0Jp, null, null);
                        try {
                            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(lambdaJp);
                            String message = "HTTP Execution failed: ";
                            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(lambdaJp, message);
                            return message;
                        } catch (Throwable t) {
                            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(lambdaJp, t);
                            throw t;
                        }
                    }, wse);
                    // Any WebServicesSdkException whose cause is not an HttpException ends here
                    // with a fixed message and the original exception attached.
                    throw new ConnectorException("WebServicesSdkException ", wse);
                }
            } catch (Exception e){
                LOGGER.error(() -> {
                    JoinPoint lambdaJp = Factory.makeJP(lambda3Jp, null, null);
                    try {
                        ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodEntry(lambdaJp);
                        String message = "Error in executing request ";
                        ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(lambdaJp, message);
                        return message;
                    } catch (Throwable t) {
                        ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(lambdaJp, t);
                        throw t;
                    }
                }, e);
                throw new ConnectorException("Error in executing request ", e);
            }
            // Exit is reported only on normal completion, together with the returned list.
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodExit(jp, jsonList);
            return jsonList;

        } catch (Throwable t) {
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().traceMethodThrow(jp, t);
            throw t;
        }
    }

    /**
     * Returns null if it is called before the static initializer has set the instance.
     */
    public static ConnectorTracingAspect ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf() {
        return EPICSERExecutor.tracingAspectInstance;
    }

    // The tracing aspect is bound per type; the logger's creation is reported to it either way.
    static {
        // Runs first because initializerJp, which is used on both the success and failure paths
        // below, must already exist.
        initJoinPoints();
        // Created before the logger so that the catch below can reach the aspect.
        tracingAspectInstance = ConnectorTracingAspect.ajc$createAspectInstance("eldevan.connector.epicser.EPICSERExecutor");
        try {
            LOGGER = ConnectorLogger.getLogger(EPICSERExecutor.class);

        } catch (Throwable t) {
            // An ExceptionInInitializerError is rethrown at once without the initLogger report.
            if (t instanceof ExceptionInInitializerError) {
                throw (ExceptionInInitializerError) t;
            }
            ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().initLogger(initializerJp);
            throw t;
        }

        ajc$connector_common_logging_ConnectorTracingAspect$localAspectOf().initLogger(initializerJp);
    }

    private static void initJoinPoints(){
        // The factory ties every descriptor it makes to this class and source file name.
        Factory factory = new Factory("EPICSERExecutor.java", EPICSERExecutor.class);
        // Each descriptor pairs a join-point kind with a constructor, method or initializer
        // signature, and the lambda signatures carry no parameters and return Object.
        constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "eldevan.connector.epicser.EPICSERExecutor", "", "", ""), 19);
        executeEndpointJp = factory.makeSJP("method-execution", factory.makeMethodSig("c", "executeEndpoint", "eldevan.connector.epicser.EPICSERExecutor", "connector.sdk.webservices.EndpointConfig:eldevan.ConnectorConfig", "endPoint:config", "", "java.util.List"), 30);
        lambda3Jp = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$executeEndpoint$3", "eldevan.connector.epicser.EPICSERExecutor", "", "", "", "java.lang.Object"), 57);
        lambda2Jp = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$executeEndpoint$2", "eldevan.connector.epicser.EPICSERExecutor", "", "", "", "java.lang.Object"), 53);
        lambda1Jp = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$executeEndpoint$1", "eldevan.connector.epicser.EPICSERExecutor", "", "", "", "java.lang.Object"), 49);
        lambda0Jp = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$executeEndpoint$0", "eldevan.connector.epicser.EPICSERExecutor", "", "", "", "java.lang.Object"), 38);
        initializerJp = factory.makeSJP("staticinitialization", factory.makeInitializerSig("8", "eldevan.connector.epicser.EPICSERExecutor"), 21);
    }
}
