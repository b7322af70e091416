/*
 * Builds a proxy for an interface. Each proxy gets a new RequestContextImpl that wraps the given
 * RequestInfo and this factory's Android Context.
 */
package http.transport;

import android.content.Context;

public class ServiceProxyFactory extends AbstractProxyFactory {

    public Context mContext;

    public ServiceProxyFactory(Context context) {
        mContext = context;
    }

    /**
     * RequestContextImpl calls this to reach the Context it needs to get the HttpManager.
     */
    public static Context getContext(ServiceProxyFactory factory) {
        return factory.mContext;
    }

    public final RequestContext newRequestContext(RequestInfo requestInfo) {
        return new RequestContextImpl(this, requestInfo);
    }

    @Override
    public <T> T createProxy(Class<T> interfaceClass, RequestInfo requestInfo) {

        RequestContext context = newRequestContext(requestInfo);

        return new ProxyBuilder(context).build(interfaceClass);
    }

}
