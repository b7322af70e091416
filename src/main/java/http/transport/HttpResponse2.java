/*
 * Holds one HTTP result: the status code, the message, the response headers as RequestParams and
 * the body bytes in the inherited mData. Charset, startTime and endTime keep their default values
 * until their setters are called.
 */
package http.transport;

public class HttpResponse2 extends Response {

    public int mCode;

    public String charset;

    public String mMsg;

    public RequestParams headers;

    public long startTime;

    public long endTime;

    public HttpResponse2(RequestParams headers, int code, String msg, byte[] data) {
        this.headers = headers;
        mCode = code;
        mMsg = msg;
        mData = data;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public RequestParams getHeaders() {
        return headers;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

}
