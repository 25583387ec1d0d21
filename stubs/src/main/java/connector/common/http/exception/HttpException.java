/*
 * Stand-in for the connector SDK's HTTP failure: the status code and the server's answer.
 */
package connector.common.http.exception;

public class HttpException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int errorCode;

    public HttpException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
