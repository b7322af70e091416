/*
 * Answers RequestContext by reading the URL, gzip flag and headers from a RequestInfo. It reaches
 * the shared HttpManager through the Context held by its factory.
 */
package http.transport;

import android.content.Context;

public class RequestContextImpl implements RequestContext {

	public final RequestInfo requestInfo;

	public final ServiceProxyFactory serviceProxyFactory;

	public RequestContextImpl(ServiceProxyFactory serviceProxyFactory, RequestInfo requestInfo) {
		this.serviceProxyFactory = serviceProxyFactory;
		this.requestInfo = requestInfo;
	}

	public boolean isGzip() {
		return requestInfo.isGzip();
	}

	public RequestInfo getRequestInfo() {
		return requestInfo;
	}

	public Transport getManager() {
		// The application Context is passed, but only the first call that finds no instance
		// creates the manager; later calls reuse it whatever the Context.
		return HttpManager.getInstance(getApplicationContext());
	}

	public Context getApplicationContext() {
		return ServiceProxyFactory.getContext(serviceProxyFactory).getApplicationContext();
	}

	public String getUrl() {
		return requestInfo.getUrl();
	}

}
