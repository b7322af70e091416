/*
 * Gives a request caller its URL, gzip setting, request info and the Transport that sends the
 * request.
 */
package http.transport;

public interface RequestContext {
	boolean isGzip();

	RequestInfo getRequestInfo();

	Transport getManager();

	String getUrl();
}
