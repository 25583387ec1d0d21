/*
 * Stand-in for the web-services SDK's endpoint builder.
 */
package connector.sdk.webservices.builder;

import java.util.Map;

import connector.sdk.webservices.EndpointConfig;
import connector.sdk.webservices.WebServicesSdkConstants.HTTP_METHOD;

public class EndpointConfigBuilder {

    private final String name;
    private final String operation;
    private String url;
    private String body;
    private Map<String, String> headers;
    private HTTP_METHOD httpMethod = HTTP_METHOD.GET;
    private Map<String, String> attributeMapping;
    private Map<String, Object> sslOptions;

    public EndpointConfigBuilder(String name, String operation) {
        this.name = name;
        this.operation = operation;
    }

    public EndpointConfigBuilder url(String url) {
        this.url = url;
        return this;
    }

    public EndpointConfigBuilder body(String body) {
        this.body = body;
        return this;
    }

    public EndpointConfigBuilder headers(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public EndpointConfigBuilder httpMethod(HTTP_METHOD httpMethod) {
        this.httpMethod = httpMethod;
        return this;
    }

    public EndpointConfigBuilder attributeMapping(Map<String, String> attributeMapping) {
        this.attributeMapping = attributeMapping;
        return this;
    }

    public EndpointConfigBuilder sslOptions(Map<String, Object> sslOptions) {
        this.sslOptions = sslOptions;
        return this;
    }

    public EndpointConfig build() {
        return new EndpointConfig(name, operation, url, body, headers, httpMethod, attributeMapping, sslOptions);
    }
}
