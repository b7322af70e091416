/*
 * A FutureTask that, once its RequestTask finishes, reports the outcome to the request's
 * TransportCallback.
 */
package http.transport;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class RequestFutureTask extends FutureTask<Response> {

	public final HttpManager httpManager;

	public final RequestTask task;

	public RequestFutureTask(HttpManager manager, Callable<Response> callable, RequestTask task) {
		super(callable);
		this.httpManager = manager;
		this.task = task;
	}

	@Override
	public void done() {
		Request request = task.getRequest();
		TransportCallback callback = request.getCallback();
		if (null == callback) {
			super.done();
			return;
		}

		try {
			Response response = this.get();

			if (isCancelled() || request.isCanceled()) {
				request.cancel();
				if (!isCancelled() || !isDone()) {
					cancel(false);
				}

				callback.onCancelled(request);

				return;
			}
			if (response != null) {
				callback.onResponse(request, response);
			}
		} catch (InterruptedException e) {
			callback.onFailed(request, 7, String.valueOf(e));
		} catch (ExecutionException ee) {
			if (ee.getCause() != null && ee.getCause() instanceof HttpTransportException) {
				HttpTransportException e = (HttpTransportException) ee.getCause();
				callback.onFailed(request, e.getCode(), e.getMsg());
			} else {
				callback.onFailed(request, 6, String.valueOf(ee));
			}
		} catch (CancellationException ce) {
			request.cancel();
			callback.onCancelled(request);
		} catch (Throwable t) {
			// This also catches exceptions thrown by the callbacks inside the try and rethrows
			// them wrapped.
			throw new RuntimeException("An error occured while executing http request", t);
		}
	}
}
