/*
 * Stand-in for the connector SDK's HTTP helper.
 */
package connector.common.http;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

public class HttpUtils {

    /**
     * Percent-encodes the characters that may not stand in a URL, such as the "|" of a query.
     */
    public static String encodeUrl(String url)
            throws URISyntaxException, MalformedURLException, UnsupportedEncodingException {
        URL parsed = new URL(url);
        return new URI(parsed.getProtocol(), parsed.getUserInfo(), parsed.getHost(), parsed.getPort(),
                parsed.getPath(), parsed.getQuery(), parsed.getRef()).toASCIIString();
    }
}
