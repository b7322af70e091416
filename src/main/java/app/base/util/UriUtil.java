package app.base.util;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 文件 Uri 工具类
 */
public class UriUtil {

    /**
     * 通过 FileProvider 取得文件的 content Uri（7.0 及以上安装 apk 用），authority 为 包名 + ".fileprovider"
     */
    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
