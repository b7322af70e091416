/*
 * Resolves a picture Uri to a file path by trying file Uris, then media and downloads document
 * Uris, then plain content Uris, in that order. The last three query the provider's _data column
 * through getDataColumn, and anything left unresolved yields null.
 */
package app.core.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 文件路径工具类
 */
public class FileUtils {

    /**
     * 由选图返回的 Uri 取得文件的真实路径（file、content、媒体文档 Uri），取不到时返回 null
     */
    public static String getRealPath(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Document Uris exist only from KitKat on; document Uris from other authorities fall
        // through to the content check below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // 形如 image:123
                String id = docId.split(":")[1];
                return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{id});
            }
            if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    // A non-numeric document id makes Long.valueOf throw, which is answered with
                    // null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    /**
     * 查询 _data 列
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] args) {
        Cursor cursor = null;
        try {
            // Only the _data column is projected; a null selection and null args match the Uri
            // itself.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, args, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception e) {
            // Any query failure, including a missing _data column from getColumnIndexOrThrow, is
            // printed and ends in the null below.
            e.printStackTrace();
        } finally {
            // Runs on every path, including the early return with a value, so the cursor is always
            // closed.
            if (cursor != null) cursor.close();
        }
        return null;
    }
}
