/*
 * An exception that carries a numeric transport error code and a message. RequestFutureTask passes
 * these to callbacks, and RequestCallable maps them to RequestException codes.
 */
package http.transport;

public class HttpTransportException extends Exception {

	public static final long serialVersionUID = -6320569206365033676L;

	public int mCode;

	/**
	 * Error message.
	 */
	public String mMsg;

	public HttpTransportException(Integer errorCode, String errorMsg) {
		super(buildMessage(errorCode, errorMsg));
		mCode = errorCode;
		mMsg = errorMsg;
	}

	/**
	 * Example: code 3 with message "timeout" gives "Http Transport error[3] : timeout". A null
	 * code drops the bracketed part, and a null message leaves the text ending in " : ".
	 */
	public static String buildMessage(Integer errorCode, String errorMsg) {
		StringBuilder sb = new StringBuilder();
		sb.append("Http Transport error");

		if (errorCode != null) {
			sb.append("[").append(errorCode).append("]");
		}

		sb.append(" : ");

		if (errorMsg != null) {
			sb.append(errorMsg);
		}

		return sb.toString();
	}

	public int getCode() {
		return mCode;
	}

	public String getMsg() {
		return mMsg;
	}
}
