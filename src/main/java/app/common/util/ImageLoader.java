/*
 * Loads, shows and caches the user's avatar and saves bitmaps to files. The avatar cache is
 * head.png in internal storage: loadImage and setDefaultHeadImage write it, and loadCachedHead
 * reads it, falling back to the "img" preference URL when the file is absent. Saving to other
 * paths goes through saveBitmap, which reports success through ImageSaveCallback.
 */
package app.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.belraren.base.BaseApplication;
import com.belraren.lctiku.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片加载工具类
 */
public class ImageLoader {

    /**
     * 加载网络图片并保存到头像缓存
     *
     * @param url       图片地址
     * @param imageView 显示控件
     */
    public static void loadImage(String url, ImageView imageView) {
        // Built on the application context, so the request follows the application lifecycle
        // rather than the ImageView's activity.
        RequestBuilder<Bitmap> request = Glide.with(BaseApplication.context).asBitmap();
        request.load(url);
        // HeadImageSaveTarget both displays the bitmap and overwrites head.png.
        request.into(new HeadImageSaveTarget(imageView));
    }

    /**
     * 显示默认头像并缓存
     */
    public static void setDefaultHeadImage(ImageView imageView) {
        // Decoded synchronously on the calling thread.
        Bitmap bmp = BitmapFactory.decodeResource(BaseApplication.context.getResources(), R.mipmap.headportrait);
        imageView.setImageBitmap(bmp);
        // 保存到文件
        File file = new File(BaseApplication.context.getFilesDir().getPath() + "/head.png");
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 从缓存加载头像，缓存不存在时按保存的地址重新加载
     */
    public static void loadCachedHead(ImageView imageView) {
        // openFileInput resolves "head.png" inside getFilesDir(), where the avatar is written.
        try (FileInputStream in = BaseApplication.context.openFileInput("head.png")) {
            // 从文件读取
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // A file that exists but does not decode leaves the ImageView unchanged.
            if (bitmap != null) imageView.setImageBitmap(bitmap);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Logger.info("错误模式");
            // handleLoginResult stores "" here when the account has no photo, so the empty check
            // skips the network load.
            String dataURL = BaseApplication.preferences.getString("img");
            if (!dataURL.equals("")) {
                RequestBuilder<Bitmap> request = Glide.with(BaseApplication.context).asBitmap();
                request.load(dataURL);
                // HeadImageTarget only displays, so this fallback does not recreate head.png.
                request.into(new HeadImageTarget(imageView));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存图片到外部存储的 default1.png
     */
    public static void saveDefaultImage(Bitmap bitmap, ImageSaveCallback callback) {
        // Writes to the root of external storage.
        String path = Environment.getExternalStorageDirectory().getPath() + "/default1.png";
        saveBitmap(path, bitmap, callback);
    }

    /**
     * 保存图片到指定路径
     * 写入Bitmap
     *
     * @param path     文件路径
     * @param bitmap   图片
     * @param callback 回调
     */
    public static void saveBitmap(String path, Bitmap bitmap, ImageSaveCallback callback) {
        File file = new File(path);
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
            // The callback fires only after a successful write and flush; on IOException it is
            // never called.
            if (callback != null) callback.onImageSaved(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 图片保存回调接口
     */
    public interface ImageSaveCallback {
        /**
         * Receives the same path that was passed to saveBitmap.
         */
        void onImageSaved(String path);
    }
}
