/*
 * Holds the URL, body, content type, gzip flag, headers and string parameters of one HTTP request,
 * with form-encoded content as the default. Equality compares only the body bytes, the URL and the
 * "id" parameter, and hashCode mixes only the "id" parameter with the URL. So requests that share
 * a URL, body and id match even when their headers or other parameters differ.
 */
package http.transport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

public class HttpRequest extends Request {

	public boolean gzip;

	public String contentType;

	public byte[] body;

	public String mUrl;

	public ArrayList<Header> headers;

	public Map<String, String> params;

	public HttpRequest(String url) {
		this.mUrl = url;
		this.headers = new ArrayList<Header>();
		this.params = new HashMap<String, String>();
		this.contentType = "application/x-www-form-urlencoded";
	}

	public void setGzip(boolean gzip) {
		this.gzip = gzip;
	}

	public void addHeader(Header header) {
		headers.add(header);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (HttpRequest.class != obj.getClass()) {
			return false;
		}
		HttpRequest other = (HttpRequest) obj;
		if (body == null) {
			if (other.body != null) {
				return false;
			}
		} else if (!Arrays.equals(body, other.body)) {
			return false;
		}
		if (mUrl == null) {
			if (other.mUrl != null) {
				return false;
			}
		} else if (!mUrl.equals(other.mUrl)) {
			return false;
		}
		// getParam returns null when params is null or has no "id", so two requests that both lack
		// an id count as equal here.
		String id = getParam("id");
		String otherId = other.getParam("id");
		if (id == null ? otherId != null : !id.equals(otherId)) {
			return false;
		}
		return true;
	}

	public String getContentType() {
		return contentType;
	}

	public ArrayList<Header> getHeaders() {
		return headers;
	}

	public String getUrl() {
		return mUrl;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		if (params != null) {
			if (params.containsKey("id"))
				result = prime * result + params.get("id").hashCode();
		}

		return prime * result + ((mUrl == null) ? 0 : mUrl.hashCode());
	}

	public void setBody(byte[] body) {
		this.body = body;
	}

	public String getParam(String key) {
		return params == null ? null : params.get(key);
	}

	public byte[] getBody() {
		return body;
	}

	public boolean isGzip() {
		return gzip;
	}

	public void putParam(String key, String value) {
		// params is public and may have been set to null from outside, so it is created again
		// before the put.
		if (params == null) {
			params = new HashMap<String, String>();
		}
		params.put(key, value);
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	@Override
	public String toString() {
		// Only the URL and headers appear; the body and params are left out.
		String str = String.format("Url : %s,HttpHeader: %s", getUrl(), getHeaders());
		return str;
	}
}
