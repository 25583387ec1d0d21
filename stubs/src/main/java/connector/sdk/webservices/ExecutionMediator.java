/*
 * Stand-in for the web-services SDK's mediator: sends an endpoint's request with java.net.http
 * and maps the JSON answer (Jackson, and Jayway JsonPath for "$." paths) into one Resource.
 */
package connector.sdk.webservices;

import java.io.Closeable;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.PathNotFoundException;

import connector.common.Util;
import connector.common.http.exception.HttpException;
import connector.sdk.webservices.exception.WebServicesSdkException;
import connector.sdk.webservices.resource.Resource;

public class ExecutionMediator implements Closeable {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Takes the connector's configuration; each endpoint carries all that this stand-in reads.
     */
    public ExecutionMediator(Map<String, Object> config) {
    }

    /**
     * Sends the endpoint's request. A 2xx answer holding a JSON object gives one Resource; any
     * other status throws with an HttpException cause. The last two arguments take a parent
     * endpoint's resources, which this connector never passes.
     */
    public List<Resource> processEndpoint(EndpointConfig endpoint, List<Resource> parentResources,
            Map<String, Object> parentAttributes) throws WebServicesSdkException {
        Map<String, Object> options = endpoint.getSslOptions();
        HttpClient client = HttpClient.newBuilder()
                .connectTimeout(Duration.ofMillis(timeout(options, "http.connection.timeout")))
                .build();
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(endpoint.getUrl()))
                .timeout(Duration.ofMillis(timeout(options, "http.socket.timeout")));
        if (endpoint.getHeaders() != null) {
            endpoint.getHeaders().forEach(request::header);
        }
        String body = endpoint.getBody();
        request.method(endpoint.getHttpMethod().name(), body == null
                ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));

        HttpResponse<String> response;
        try {
            response = client.send(request.build(), HttpResponse.BodyHandlers.ofString());
        } catch (Exception e) {
            throw new WebServicesSdkException("Unable to send request to " + endpoint.getUrl(), e);
        }
        if (response.statusCode() / 100 != 2) {
            throw new WebServicesSdkException("HTTP request failed for " + endpoint.getUrl(),
                    new HttpException(response.statusCode(), response.body()));
        }

        List<Resource> resources = new ArrayList<>();
        try {
            if (!response.body().isBlank()) {
                Map<?, ?> answer = MAPPER.readValue(response.body(), Map.class);
                resources.add(map(answer, endpoint.getAttributeMapping()));
            }
        } catch (Exception e) {
            throw new WebServicesSdkException("Unable to read the answer of " + endpoint.getUrl(), e);
        }
        return resources;
    }

    private static Resource map(Map<?, ?> answer, Map<String, String> attributeMapping) {
        Resource resource = new Resource();
        if (Util.isEmpty(attributeMapping)) {
            answer.forEach((key, value) -> resource.put(key.toString(), value));
            return resource;
        }
        for (Map.Entry<String, String> mapping : attributeMapping.entrySet()) {
            String path = mapping.getValue();
            Object value;
            if (path.startsWith("$.")) {
                try {
                    value = JsonPath.read(answer, path);
                } catch (PathNotFoundException e) {
                    value = null;
                }
            } else {
                value = answer.get(path);
            }
            resource.put(mapping.getKey(), value);
        }
        return resource;
    }

    private static long timeout(Map<String, Object> options, String name) {
        int timeout = options == null ? 0 : Util.atoi(Util.otos(options.get(name)));
        return timeout > 0 ? timeout : 30000;
    }

    @Override
    public void close() {
    }
}
