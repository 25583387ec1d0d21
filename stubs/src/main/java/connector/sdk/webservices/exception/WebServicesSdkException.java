/*
 * Stand-in for the web-services SDK's failure, caused by the HTTP or connection error.
 */
package connector.sdk.webservices.exception;

public class WebServicesSdkException extends Exception {

    private static final long serialVersionUID = 1L;

    public WebServicesSdkException(String message, Throwable cause) {
        super(message, cause);
    }
}
