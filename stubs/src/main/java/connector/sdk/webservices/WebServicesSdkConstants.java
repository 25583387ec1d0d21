/*
 * Stand-in for the web-services SDK's constants.
 */
package connector.sdk.webservices;

public class WebServicesSdkConstants {

    public enum HTTP_METHOD {
        GET, POST
    }
}
