/*
 * A serializable string-to-string map, used as the response headers in HttpResponse2. putValue
 * replaces any earlier value for the same key, and getValue returns null for a missing key.
 */
package http.transport;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class RequestParams implements Serializable {

	public static final long serialVersionUID = -6098125857367743614L;
	public Map<String, String> values = new HashMap<String, String>();

	public String getValue(String key) {
		return values.get(key);
	}

	public void putValue(String key, String value) {
		values.put(key, value);
	}
}
