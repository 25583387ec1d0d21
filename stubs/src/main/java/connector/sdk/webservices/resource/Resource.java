/*
 * Stand-in for the web-services SDK's resource: the attributes mapped from one answer.
 */
package connector.sdk.webservices.resource;

import java.util.HashMap;

public class Resource extends HashMap<String, Object> {

    private static final long serialVersionUID = 1L;
}
