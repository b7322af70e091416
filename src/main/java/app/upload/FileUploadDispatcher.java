/*
 * Chooses how a file path is uploaded. The content type selects one of three decoded API paths.
 * Files under 100 KB go to SmallFileUploader in one request, and larger ones go to
 * ChunkedFileUploader.
 */
package app.upload;

import cn.jpush.im.android.api.enums.ContentType;

import app.upload.callback.UploadProgressListener;
import app.upload.callback.UploadResultCallback;

import java.io.File;

/**
 * 文件上传分发器
 * 
 * 分发小文件/大文件(分块)上传
 *
 */
public class FileUploadDispatcher {

	/** 运行时解码的字符串表 */
	public static final String[] strings;

	static {
		String[] encoded = {"", "", ""};
		String[] decoded = new String[encoded.length];
		for (int i = 0; i < encoded.length; i++) {
			decoded[i] = decode(encoded[i]);
		}
		strings = decoded;
	}

	// 上传文件分发
	public void upload(String appId, String appSecret,	ContentType contentType, String filePath, UploadProgressListener callBack, UploadResultCallback resultCallback) throws Exception {
		File file = new File(filePath);

		String contentTypePath;
		// Voice and image each map to their own table entry, and every other content type shares
		// strings[0].
		switch (contentType) {
		case voice :
			contentTypePath = strings[2];
			break;
		case image :
			contentTypePath = strings[1];
			break;
		default :
			contentTypePath = strings[0];
			break;
		}

		// The limit is 102,400 bytes, so a file of exactly that size is chunked. A path with no
		// file reports length 0 and takes the small-file route.
		if(file.length() < 100 * 1024 ) { //小于100KB , 作为小文件上传
			SmallFileUploader uploader = new SmallFileUploader();
			// The app id and secret are passed in the token and sig positions of
			// SmallFileUploader.upload.
			uploader.upload(appId, appSecret, contentTypePath, filePath, callBack, resultCallback);
		} else { //不小于100KB , 分块上传
			ChunkedFileUploader uploader = new ChunkedFileUploader(contentTypePath);
			uploader.uploadChunked(appId, appSecret, file, callBack, resultCallback);
		}
	}

	/**
	 * 按位置循环异或解码字符串
	 */
	private static String decode(String encoded) {
		// Its key cycle differs from the other uploaders', so each class can decode only its own
		// table.
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0 :
				key = 58;
				break;
			case 1 :
				key = 97;
				break;
			case 2 :
				key = 104;
				break;
			case 3 :
				key = 102;
				break;
			default :
				key = 98;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
