/*
 * Reads a text file from the app's assets through the application context and returns its whole
 * content as one string, decoded as GB2312.
 */
package app.common.util;

import android.content.res.Resources;

import com.belraren.base.BaseApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Asset文件读取工具类
 * 从assets资产目录读取文本文件。
 */
public class AssetReader {

    /**
     * 从assets路径读取文本文件内容
     *
     * @param path assets下的文件路径
     * @return 文件文本内容
     * @throws IOException IO异常
     */
    public static String readAssetText(String path) throws IOException {
        Resources res = BaseApplication.context.getResources();
        // The stream is opened before the try, so a missing asset throws IOException from open and
        // there is nothing to close.
        InputStream is = res.getAssets().open(path);
        try {
            InputStreamReader inputReader = new InputStreamReader(is, "GB2312");
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line;
            String result = "";
            while ((line = bufReader.readLine()) != null)
                result += line;
            return result;
        } finally {
            // Closing in finally runs both after a normal return and after a read failure.
            is.close();
        }
    }
}
