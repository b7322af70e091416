/*
 * Runs HTTP requests on a shared thread pool and keeps running totals for enqueue time, socket
 * time and data size. Callers reach the shared instance through getInstance, which falls back to
 * the synchronized createInstance; the constructor calls init, which builds the HTTP client, the
 * executor and the cookie settings. execute wraps each HttpRequest in a RequestTask and then a
 * RequestFutureTask, submits it to the pool and returns the future. The add methods feed counters
 * that describeStats and the two average methods read.
 */
package http.transport;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HttpManager implements Transport {
	public Context mContext;

	public long totalEnqueueTime;

	public long totalDataSize;

	public long totalSocketTime;

	/**
	 * Raised only by addEnqueueTime, so it counts calls to that method and is the divisor in
	 * getAverageConnectTime.
	 */
	public int requestCount;

	public ThreadPoolExecutor executor;

	public static final ThreadFactory threadFactory = new TransportThreadFactory();

	/**
	 * volatile lets getInstance read it without a lock and see an instance that is fully built.
	 */
	public static volatile HttpManager instance;

	public TransportHttpClient mHttpClient;

	public HttpManager(Context context) {
		mContext = context;

		init();
	}

	public static final synchronized HttpManager createInstance(Context context) {
		if (instance != null) {
			return instance;
		}

		instance = new HttpManager(context);

		return instance;
	}

	/**
	 * The fast path returns the cached instance without locking. Only a null value takes the lock
	 * in createInstance, which checks again so that concurrent first callers share one instance.
	 */
	public static final HttpManager getInstance(Context context) {
		HttpManager manager = instance;

		if (manager != null) {
			return manager;
		}

		return createInstance(context);
	}

	/**
	 * Each call also counts one request, so enqueue time should be reported once per request for
	 * the averages to hold.
	 */
	public void addEnqueueTime(long eclap) {
		totalEnqueueTime += eclap;
		requestCount++;
	}

	public void addDataSize(long size) {
		totalDataSize += size;
	}

	public void addSocketTime(long eclap) {
		totalSocketTime += eclap;
	}

	public String describeStats() {
		StringBuilder sb = new StringBuilder();
		sb.append("HttpManager").append(hashCode()).append(": ");
		sb.append("Active Task = %d, Completed Task = %d, All Task = %d,")
				.append("Avarage Speed = %d KB/S, Connetct Time = %d ms, All data size = %d bytes, All enqueueConnect time = %d ms, All socket time = %d ms, All request times = %d times");

		return String.format(sb.toString(), executor.getActiveCount(), executor.getCompletedTaskCount(),
				executor.getTaskCount(), getAverageSpeed(), getAverageConnectTime(), totalDataSize, totalEnqueueTime,
				totalSocketTime, requestCount);
	}

	public long getAverageConnectTime() {
		// A zero count returns 0 instead of dividing by zero.
		if (requestCount == 0) {
			return 0;
		}

		return this.totalEnqueueTime / requestCount;
	}

	public long getAverageSpeed() {

		if (totalSocketTime == 0) {
			return 0;
		}

		// Example: 2,048,000 bytes over 1000 ms of socket time gives 2,048,000*1000/1000 =
		// 2,048,000 bytes per second, and shifting right by 10 (dividing by 1024) gives 2000.
		return (totalDataSize * 1000 / totalSocketTime) >> 10; // Bytes per
																// second to KB
																// per second
	}

	public TransportHttpClient getHttpClient() {
		return mHttpClient;
	}

	public final FutureTask<Response> newFutureTask(RequestTask task) {
		// The task is passed twice: once as the Callable that produces the Response and once as
		// the task whose request done() reads for the callback.
		return new RequestFutureTask(this, task, task);
	}

	public RequestTask newRequestTask(HttpRequest request) {
		return new RequestTask(this, request);
	}

	@Override
	public Future<Response> execute(Request request) {

		// Only an HttpRequest can become a RequestTask, so other Request types fail here before
		// anything is queued.
		if (!(request instanceof HttpRequest)) {
			throw new RuntimeException("request send error.");
		}

		if (DebugUtils.isDebug(mContext)) {
			describeStats();
		}

		FutureTask<Response> futureTask = newFutureTask(newRequestTask((HttpRequest) request));
		executor.execute(futureTask);

		return futureTask;
	}

	public final void init() {
		mHttpClient = TransportHttpClient.newInstance("android");
		// There are 10 core threads and at most 11, and threads idle for 3 seconds may end. Up to
		// 20 tasks wait in the queue. When the queue is full and all 11 threads are busy,
		// CallerRunsPolicy runs the task on the caller's thread, so execute can block until that
		// request finishes.
		executor = new ThreadPoolExecutor(10, 11,
				3L, TimeUnit.SECONDS,
				new ArrayBlockingQueue<Runnable>(20), threadFactory,
				new ThreadPoolExecutor.CallerRunsPolicy());
		try {
			// This lets core threads time out as well, and any exception is ignored so that init
			// still finishes.
			executor.allowCoreThreadTimeOut(true);
		} catch (Exception e) {
		}

		CookieSyncManager.createInstance(mContext);
		CookieManager.getInstance().setAcceptCookie(true);
	}
}
