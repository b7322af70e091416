/*
 * Uploads a file in 512 KB chunks over HTTP POST, in three phases run by uploadChunked. postParams
 * sends the two given strings as a form and gets back a token, a secret and a per-chunk state
 * array. uploadChunks then sends each chunk whose state is 0 as a multipart request signed with
 * that secret, and postAndNotify posts the token and expiry time and reports the outcome through
 * the result callback. Each phase posts through executeRequest, which folds the status code,
 * redirect location and error fields into one JSONObject. All instances share one static
 * HttpClientWrapper and a string table decoded once when the class loads.
 */
package app.upload;

import cn.jpush.im.android.message.m;

import app.http.HttpClientWrapper;

import app.upload.callback.UploadProgressListener;
import app.upload.callback.UploadResultCallback;
import app.upload.entity.ProgressHttpEntity;
import app.upload.util.UploadUtils;

import app.http.mime.EntityMode;
import app.http.mime.MultipartBuilder;
import app.http.mime.content.ByteArrayPart;
import app.http.mime.content.StringPart;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChunkedFileUploader {

    /** 上传分块时的文件体参数 */
    public static final String CHUNK_PART_LABEL;

    /** 运行时解码的字符串表 */
    public static final String[] strings;

    /**
     * Shared by every instance, and each constructor call resets its timeouts and redirect flag,
     * so the latest settings apply to all uploaders at once.
     */
    public static HttpClientWrapper client;

    static {
        // Decoded before the table is built, with the same position-based XOR used for every
        // entry.
        CHUNK_PART_LABEL = decode("");
        String[] encoded = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        String[] decoded = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            decoded[i] = decode(encoded[i]);
        }
        strings = decoded;
        client = new HttpClientWrapper();
    }

    /** API 域名 */
    public String host = strings[13];

    /** 块大小 512KB*/
    private static final int CHUNK_SIZE = 512 * 1024;

    /** 过期时间 */
    public long expireTime = Calendar.getInstance().getTimeInMillis() + 60000L; // 1分钟后

    /** 待上传的文件 */
    public File file;

    /** 文件切块数量 */
    public int chunkCount;

    /** 上传凭证 */
    public String token;

    /** 签名密钥 */
    public String secret;

    /** 进度监听回调 */
    public UploadProgressListener progressListener = null;

    /** 结果回调 */
    public UploadResultCallback resultCallback = null;

    /** api路径前缀 */
    public String apiPath;

    /**
     * 初始化分块上传
     *
     * @param apiPath 接口路径
     */
    public ChunkedFileUploader(String apiPath) {
        // Redirects are disabled so that a 302 reaches executeRequest as a status code;
        // postAndNotify then follows the Location itself with followRedirect.
        this.apiPath = apiPath;
        client.setConnectTimeout(10000); //设置连接超时为10s
        client.setResponseTimeout(30000); //设置读取超时时间30s
        client.setEnableRedirects(false);
    }

    /**
     * Posts the two strings as a URL-encoded form under the keys strings[4] and strings[3].
     * uploadChunked passes the app id and app secret here, and the reply is expected to carry the
     * token, secret and chunk states. Any exception, checked or not, is rethrown unchanged.
     */
    public final JSONObject postParams(String json, String sig) {
        try {
            List<NameValuePair> nvps = new ArrayList <NameValuePair>();
            nvps.add(new BasicNameValuePair(strings[4], json));
            nvps.add(new BasicNameValuePair(strings[3], sig));
            return executeRequest(new UrlEncodedFormEntity(nvps), resolveUrl(apiPath));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * A 302 counts as success only if the GET to its location returns 200. Any other reply fails
     * if it has the strings[7] key. The callback always gets the code and the whole result JSON as
     * text, so resultCallback must already be set, as uploadChunked does.
     */
    public final void postAndNotify(String json, String sig) {
        try {
            List<NameValuePair> nvps = new ArrayList <NameValuePair>();
            nvps.add(new BasicNameValuePair(strings[4], json));
            nvps.add(new BasicNameValuePair(strings[3], sig));
            JSONObject result = executeRequest(new UrlEncodedFormEntity(nvps), resolveUrl(apiPath));
            int resultCode = result.getInt(strings[0]);
            if (resultCode == HttpStatus.SC_MOVED_TEMPORARILY) { //重定向
                String location = result.getString(strings[1]);
                result = followRedirect(location);
                resultCode = result.getInt(strings[0]);
                if (resultCode != HttpStatus.SC_OK) { //重定向后仍然出错
                    resultCallback.result(false, resultCode, result.toString());
                    return;
                }
            } else {
                if (result.has(strings[7])) { //发生错误
                    resultCallback.result(false, resultCode, result.toString());
                    return;
                }
            }
            resultCallback.result(true, resultCode, result.toString());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 建立POST，将文件data编码为multipart/form-data，提供请求参数给上传分块
     *
     * @param data 请求参数
     * @param chunk 分块数据
     * @param transferAmount 已传输字节数
     * @param totalAmount 文件总字节数
     * @return 响应结果
     */
    public final JSONObject buildChunkRequest(HashMap <String, Object> data, byte[] chunk, long transferAmount, long totalAmount) throws UnsupportedEncodingException {
        // The JSON and signature are both built from the same map, and secret must already hold
        // the value from the first phase.
        String json = UploadUtils.toJson(data);
        String sig = UploadUtils.sign(data, secret);

        // Three parts go in one body: the chunk bytes, the JSON payload and its signature.
        MultipartBuilder entity = new MultipartBuilder(EntityMode.DEFAULT);
        ByteArrayPart bap1 = new ByteArrayPart(chunk, CHUNK_PART_LABEL, strings[2]); //设置文件流域
        entity.addPart(strings[5], bap1);
        StringPart sp1 = new StringPart(json);
        entity.addPart(strings[4], sp1);
        StringPart sp2 = new StringPart(sig);
        entity.addPart(strings[3], sp2);

        // With a listener, the entity is wrapped with the bytes already sent before this chunk and
        // the total file length, so ProgressHttpEntity can report progress across the whole file
        // rather than per chunk.
        if(progressListener != null) {
            return executeRequest(new ProgressHttpEntity(entity, progressListener, transferAmount, totalAmount), resolveUrl(apiPath));
        } else {
            return executeRequest(entity, resolveUrl(apiPath));
        }

    }

    /**
     * 执行接口，获取响应后转json对象
     *
     * @return 响应结果
     */
    public final JSONObject executeRequest(HttpEntity entity, String url) {
        // Every path returns one JSONObject whose strings[0] key holds the HTTP status, so callers
        // branch on that key.
        JSONObject result = new JSONObject();
        try {
            HttpClient httpClient = client.getHttpClient();
            HttpPost httpPost = new HttpPost(url);
            httpPost.setEntity(entity);
            HttpResponse response = httpClient.execute(httpPost);
            int code = response.getStatusLine().getStatusCode();
            // For a 302 the body is not read, and the result holds only the status and the header
            // named strings[1]. If that header is absent, the [0] index throws.
            if (code == HttpStatus.SC_MOVED_TEMPORARILY) {
                result.put(strings[0], code);
                result.put(strings[1], response.getHeaders(strings[1])[0].getValue());
            } else {
                String content = EntityUtils.toString(response.getEntity());
                JSONObject jsonObject = new JSONObject(content);
                // On 200 or 201 the server's own JSON is returned with the status added.
                if (code == HttpStatus.SC_OK || code == HttpStatus.SC_CREATED) {
                    result = jsonObject;
                    result.put(strings[0], code);
                } else {
                    // For any other status only selected fields are copied. The header strings[12]
                    // and the body field strings[11] must both exist, or the resulting exception
                    // propagates.
                    if (jsonObject.has(strings[7])) {
                        result.put(strings[7], jsonObject.getInt(strings[7]));
                    }
                    result.put(strings[0], code);
                    result.put(strings[12], response.getHeaders(strings[12])[0].getValue());
                    result.put(strings[11], jsonObject.getString(strings[11]));
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        return result;
    }

    /**
     * 分块上传封装入口
     *
     * @param apiSecret 签名
     * @param file 待上传的文件
     * @throws Exception
     */
    public void uploadChunked(String appId, String apiSecret, File file, UploadProgressListener progressListener, UploadResultCallback resultCallback) throws Exception {
        // State is stored on the instance because uploadChunks and buildChunkRequest read file,
        // chunkCount, token, secret and the callbacks from fields.
        this.file = file;
        this.progressListener = progressListener;
        this.resultCallback = resultCallback;
        this.chunkCount = UploadUtils.countChunks(file, CHUNK_SIZE);
        //1.上报请求参数
        JSONObject json = postParams(appId, apiSecret);
        // An error key in the first reply ends the upload before any chunk is read, and the
        // callback gets that reply's status.
        if (json.has(strings[7])) { //错误提前结束
            resultCallback.result(false, json.getInt(strings[0]), json.toString());
            return;
        }
        // optString leaves token and secret empty instead of throwing if the keys are missing.
        this.token = json.optString(strings[9]);
        this.secret = json.optString(strings[10]);
        //2.上传需要上传的分块
        JSONArray states = json.getJSONArray(strings[8]);
        // Only indices whose state is 0 are kept. A TreeSet iterates in ascending order, which
        // uploadChunks needs because it reads the file forward only. Example: states [1,0,1,0]
        // give {1,3}.
        TreeSet<Integer> statesA = new TreeSet <Integer>();
        for (int i = 0; i < states.length(); i++) {
            if (states.getInt(i) == 0) {
                statesA.add(i);
            }
        }
        // If every chunk is already present, the upload goes straight to the completion call.
        if (statesA.size() != 0) {
            if (!uploadChunks(statesA)) {
                return; //分块失败已回调，不再通知完成
            }
        }
        //3.通知后台上传已完成
        HashMap <String, Object> data = new HashMap <String, Object>();
        // The completion payload reuses expireTime, fixed at construction, which chunk requests
        // also carried.
        data.put(strings[6], expireTime);
        data.put(strings[9], this.token);
        postAndNotify(UploadUtils.toJson(data), UploadUtils.sign(data, secret));
    }

    /**
     * 上传文件中的指定分块
     *
     * @param statesA 待上传的分块索引
     * @throws IOException
     * @throws JSONException
     */
    public final boolean uploadChunks(TreeSet <Integer> statesA) throws IOException, JSONException {
        RandomAccessFile raf = null;
        try {
            //创建数据容器
            byte[] chunk = new byte[CHUNK_SIZE];
            //加载文件
            raf = new RandomAccessFile(file, "");
            //设置请求参数
            HashMap <String, Object> data = new HashMap <String, Object>();
            data.put(strings[9], this.token);
            data.put(strings[6], this.expireTime);
            //顺序发起对应分块索引上传请求
            int indexs = 0, readSize, initTransferAmount = chunkCount - statesA.size(), transferAmount = initTransferAmount;
            JSONObject result = null;
            for (Integer index : statesA) {
                // Skipped chunks are consumed by whole-chunk reads. Example: going to index 3 with
                // indexs at 2 reads chunk 2 once and discards it.
                for (int i = 0; i < index - indexs; i++) {
                    raf.read(chunk, 0, CHUNK_SIZE);
                }
                readSize = raf.read(chunk, 0, CHUNK_SIZE);
                // A read of -1 means the index lies past the end of the file.
                if (readSize == -1) {
                    throw new IndexOutOfBoundsException(strings[14]);
                }
                indexs = index + 1;
                data.put(strings[16], index);
                // Only the last chunk is trimmed to its real length. Example: a 1,200,000-byte
                // file has 3 chunks, and chunk 2 gets 1,200,000 − 1,048,576 = 151,424 bytes.
                if (index == chunkCount - 1) { //最后需要设置block区块为最后一个块的大小
                    byte[] lastChunk = new byte[readSize];
                    System.arraycopy(chunk, 0, lastChunk, 0, readSize);
                    // The strings[15] value is m.b applied to exactly the bytes sent, lowercased.
                    data.put(strings[15], m.b(lastChunk).toLowerCase());
                    result = buildChunkRequest(data, lastChunk, transferAmount * CHUNK_SIZE, file.length());
                } else {
                    data.put(strings[15], m.b(chunk).toLowerCase());
                    result = buildChunkRequest(data, chunk, transferAmount * CHUNK_SIZE, file.length());
                }
                int resultCode = result.getInt(strings[0]);
                // Only statuses of 400 or more stop the loop, so a 302 or other 3xx reply is
                // treated as accepted.
                if (resultCode >= 400) { //不成功立即终止，继续无意义.
                    resultCallback.result(false, resultCode, result.toString());
                    return false;
                }
                // Advanced only after a chunk succeeds, so the next progress offset counts it.
                transferAmount++;
            }
            return true;
        } finally {
            // Closing in finally releases the file whether the loop returns, fails or throws.
            if (raf != null) {
                raf.close();
            }
        }
    }

    /**
     * Issues a GET to the given location and returns its JSON body with the status and location
     * added. The body must parse as JSON whatever the status.
     */
    public final JSONObject followRedirect(String location) {
        try {
            HttpClient httpClient = client.getHttpClient();
            HttpResponse response = httpClient.execute(new HttpGet(location));
            int code = response.getStatusLine().getStatusCode();
            String content = EntityUtils.toString(response.getEntity());
            JSONObject jsonObject = new JSONObject(content);
            jsonObject.put(strings[0], code);
            jsonObject.put(strings[1], location);
            return jsonObject;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 解析目标接口地址
     *
     * @param apiPath 接口路径
     * @return 完整地址
     */
    public final String resolveUrl(String apiPath) {
        // The URL is plain concatenation, so apiPath must carry any separator it needs.
        return host + apiPath + "";
    }

    /**
     * 按位置循环异或解码字符串
     */
    private static String decode(String encoded) {
        // Each char is XORed with a key chosen by its position modulo 5, and the result is
        // interned. Applying it twice gives back the input.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 106;
                    break;
                case 1:
                    key = 79;
                    break;
                case 2:
                    key = 32;
                    break;
                case 3:
                    key = 4;
                    break;
                default:
                    key = 18;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * 不声明受检异常地抛出原异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown even if checked. The
        // declared return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
