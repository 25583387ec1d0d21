/*
 * Stand-in for the web-services SDK's endpoint: one HTTP request and how its answer is mapped.
 */
package connector.sdk.webservices;

import java.util.Map;

import connector.sdk.webservices.WebServicesSdkConstants.HTTP_METHOD;

public class EndpointConfig {

    private final String name;
    private final String operation;
    private final String url;
    private final String body;
    private final Map<String, String> headers;
    private final HTTP_METHOD httpMethod;
    private final Map<String, String> attributeMapping;
    private final Map<String, Object> sslOptions;

    public EndpointConfig(String name, String operation, String url, String body, Map<String, String> headers,
            HTTP_METHOD httpMethod, Map<String, String> attributeMapping, Map<String, Object> sslOptions) {
        this.name = name;
        this.operation = operation;
        this.url = url;
        this.body = body;
        this.headers = headers;
        this.httpMethod = httpMethod;
        this.attributeMapping = attributeMapping;
        this.sslOptions = sslOptions;
    }

    public String getUrl() {
        return url;
    }

    public String getBody() {
        return body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public HTTP_METHOD getHttpMethod() {
        return httpMethod;
    }

    public Map<String, String> getAttributeMapping() {
        return attributeMapping;
    }

    public Map<String, Object> getSslOptions() {
        return sslOptions;
    }

    @Override
    public String toString() {
        return name + " (" + operation + "): " + httpMethod + " " + url;
    }
}
