/*
 * Sends a whole file in one multipart POST along with a token and signature. upload first rejects
 * null or empty arguments, then builds the body, optionally wrapping it for progress. On status
 * 200 it returns the field strings[0] from the reply. Any other status triggers a failure callback
 * and an exception carrying the server's message. All instances share one static client whose
 * settings each constructor resets.
 */
package app.upload;

import cn.jpush.im.android.message.f_2;

import app.http.HttpClientWrapper;

import app.upload.callback.UploadProgressListener;
import app.upload.callback.UploadResultCallback;
import app.upload.entity.ProgressHttpEntity;

import app.http.mime.EntityMode;
import app.http.mime.MultipartBuilder;
import app.http.mime.content.ByteArrayPart;
import app.http.mime.content.StringPart;

import java.io.File;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * 小文件上传类
 */
public class SmallFileUploader {

    /**
     * 运行时解码的字符串表
     */
    public static final String[] strings;

    /**
     * Shared across instances, and each constructor reapplies the same timeouts and disables
     * redirects.
     */
    public static HttpClientWrapper httpclient;

    static {
        String[] encoded = {"", "", "", "", "", "", "", "", "", "", "", ""};
        String[] decoded = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            decoded[i] = decode(encoded[i]);
        }
        strings = decoded;
        httpclient = new HttpClientWrapper();
    }

    public SmallFileUploader() {
        httpclient.setConnectTimeout(10000); //设置连接超时为10s
        httpclient.setResponseTimeout(30000); //设置读取超时时间30s
        httpclient.setEnableRedirects(false);
    }

    /**
     * 上传文件
     * @param token 上传参数
     * @param sig 签名
     * @param domain 接口路径
     * @param fileUrl 文件路径
     * @param callBack 进度回调
     * @param resultCallback 结果回调
     * @return 上传成功时服务端返回的结果字段
     */
    public String upload(String token, String sig, String domain, String fileUrl, UploadProgressListener callBack, UploadResultCallback resultCallback) {
        // The checks run in the order domain, file path, token, signature. A failure throws before
        // any request and without calling resultCallback.
        try {
            if (null == domain || domain.equals("")) {
                throw new Exception(strings[8]);
            }

            if (null == fileUrl || fileUrl.equals("")) {
                throw new Exception(strings[6]);
            }

            if (null == token || token.equals("")) {
                throw new Exception(strings[9]);
            }

            if (null == sig || sig.equals("")) {
                throw new Exception(strings[2]);
            }

            // The URL is strings[5] followed directly by domain.
            HttpPost httpPost = new HttpPost(strings[5] + domain + "");

            MultipartBuilder entity = new MultipartBuilder(EntityMode.DEFAULT);
            // The whole file is held as one byte array, which the dispatcher's 100 KB limit keeps
            // small.
            byte[] fileBytes = f_2.a(fileUrl); //读取文件为字节数组
            ByteArrayPart bap1 = new ByteArrayPart(fileBytes, strings[3], strings[10]); //设置文件流域
            entity.addPart(strings[10], bap1);
            StringPart sp1 = new StringPart(token);
            entity.addPart(strings[4], sp1);
            StringPart sp2 = new StringPart(sig);
            entity.addPart(strings[11], sp2);
            // Progress starts at 0 and runs to the file length, since the full file goes in this
            // single request.
            if (callBack != null) {
                httpPost.setEntity(new ProgressHttpEntity(entity, callBack, 0L, new File(fileUrl).length()));
            } else {
                httpPost.setEntity(entity);
            }

            // 响应上传结果
            HttpClient httpClient = httpclient.getHttpClient();
            HttpResponse response = httpClient.execute(httpPost);

            int stateCode = response.getStatusLine().getStatusCode();

            String result = EntityUtils.toString(response.getEntity());

            // Only 200 counts as success here, so a 201 goes to the error branch.
            if (stateCode == 200) {
                JSONObject jsonObject = new JSONObject(result);
                String fileKey = jsonObject.getString(strings[0]);

                // The callback gets an empty message, and the file key reaches the caller only
                // through the return value.
                resultCallback.result(true, stateCode, "");

                return fileKey;
            } else {
                JSONObject jsonObject = new JSONObject(result);
                String errorMessage = jsonObject.getString(strings[7]);

                // Encoding and decoding with the same charset yields the same text.
                errorMessage = new String(errorMessage.getBytes(strings[1]), strings[1]);

                Exception exception = new Exception(errorMessage);
                // The failure callback runs before the exception, so callers get both.
                resultCallback.result(false, stateCode, "");
                throw exception;
            }
        } catch (Throwable e) {
            // Exceptions from validation, I/O or JSON parsing all propagate unchanged.
            throw sneakyThrow(e);
        }
    }

    /**
     * 按位置循环异或解码字符串
     */
    private static String decode(String encoded) {
        // Uses its own five-key XOR cycle over positions, matching only this class's table.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 13;
                    break;
                case 1:
                    key = 50;
                    break;
                case 2:
                    key = 114;
                    break;
                case 3:
                    key = 90;
                    break;
                default:
                    key = 82;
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
        // Rethrows the given exception as is, checked or not, and the return type allows throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
