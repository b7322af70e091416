/*
 * Turns one proxied call into an HttpRequest, sends it through the Transport from the
 * RequestContext and blocks until its bytes arrive. call copies the body, content type and gzip
 * flag from the base class, adds the "id", "operationType" and "gzip" parameters, a random uuid
 * header and the context's headers, then waits on the future. Failures come back as
 * RequestException: transport errors keep their message with remapped codes, interruption and
 * cancellation become 13, and other failures become 9.
 */
package http.transport;

import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

public class RequestCallable extends AbstractRequestCaller {

    public RequestContext requestContext;

    public RequestCallable(RequestContext request, Method method, int id, String operationType, byte[] body,
                           boolean isGzip) {
        super(method, id, operationType, body, "application/x-www-form-urlencoded", isGzip);
        this.requestContext = request;
    }

    // Maps a transport error code to the code reported to the caller.
    public final int mapErrorCode(int code) {
        // Codes 1 to 7 each go up by one, 8 becomes 15 and 9 becomes 16; any other code, such as 0
        // or 10, is returned unchanged.
        switch (code) {
            case 1:
                code = 2;
                break;
            case 2:
                code = 3;
                break;
            case 3:
                code = 4;
                break;
            case 4:
                code = 5;
                break;
            case 5:
                code = 6;
                break;
            case 6:
                code = 7;
                break;
            case 7:
                code = 8;
                break;
            case 8:
                code = 15;
                break;
            case 9:
                code = 16;
                break;
        }
        return code;

    }

    public final void addHeaders(final HttpRequest request) {
        // A new random uuid header is added on every call, even when the context has no headers;
        // the context's headers follow in list order.
        request.addHeader(new BasicHeader("uuid", UUID.randomUUID().toString()));
        if (requestContext.getRequestInfo().getHeaders() == null
                || requestContext.getRequestInfo().getHeaders().isEmpty()) {
            return;
        }
        List<Header> headers = requestContext.getRequestInfo().getHeaders();
        for (Header header : headers) {
            request.addHeader(header);
        }
    }

    @Override
    public Object call() {
        HttpRequest request = new HttpRequest(requestContext.getUrl());

        request.setBody(this.body);
        request.setContentType(this.contentType);
        request.setGzip(this.gzip);

        // The "id" parameter feeds HttpRequest.equals and hashCode. The "gzip" parameter comes
        // from the context, while setGzip above uses this caller's own flag.
        request.putParam("id", String.valueOf(this.id));
        request.putParam("operationType", this.operationType);
        request.putParam("gzip", String.valueOf(requestContext.isGzip()));

        addHeaders(request);
        StringBuilder sb = new StringBuilder();
        sb.append("threadid = ").append(Thread.currentThread().getId()).append("; ");
        sb.append(request.toString());
        try {
            Future<Response> future = getManager().execute(request);
            // get blocks until a pool thread finishes the task; when the pool is full, execute has
            // already run the task on this thread.
            Response response = future.get();
            if (response == null) {
                throw new RequestException(9, "response is null");
            }

            return response.getData();
        } catch (InterruptedException e) {
            throw new RequestException(13, "", e);
        } catch (ExecutionException e) {
            Throwable t = e.getCause();
            // Only an HttpTransportException cause keeps its message. Any other cause gives code 9
            // with an empty message and wraps the exception.
            if (t != null && (t instanceof HttpTransportException)) {
                HttpTransportException te = (HttpTransportException) t;
                throw new RequestException(mapErrorCode(te.getCode()), te.getMsg());

            }
            throw new RequestException(9, "", e);
        } catch (CancellationException e) {
            throw new RequestException(13, "", e);
        }

    }

    public final Transport getManager() {
        return requestContext.getManager();
    }

}
