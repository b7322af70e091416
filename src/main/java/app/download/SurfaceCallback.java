/*
 * Ties the player held by an AliyunVodPlayerView to the life of a drawing surface. On creation it
 * attaches the holder and redraws, and on size changes it redraws. On destruction it detaches the
 * display so the player stops rendering to a surface that is gone. Each step looks the player up
 * again and skips the work when it is null.
 */
package app.download;

import android.view.SurfaceHolder;

import com.aliyun.utils.VcPlayerLog;
import com.belraren.aliplayer.AliyunVodPlayerView;

public class SurfaceCallback implements SurfaceHolder.Callback {
    public final AliyunVodPlayerView playerView;

    public SurfaceCallback(AliyunVodPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // The player is fetched on every call because it may not exist yet or may have been
        // released.
        VcPlayerLog.d(AliyunVodPlayerView.TAG, " surfaceChanged surfaceHolder = " + surfaceHolder + " ,  width = " + width + " , height = " + height);
        if (AliyunVodPlayerView.getPlayer(playerView) != null) {
            AliyunVodPlayerView.getPlayer(playerView).redraw();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        VcPlayerLog.d(AliyunVodPlayerView.TAG, " surfaceCreated = surfaceHolder = " + surfaceHolder);
        if (AliyunVodPlayerView.getPlayer(playerView) != null) {
            // The display must be set before redraw so the frame goes to the new surface.
            AliyunVodPlayerView.getPlayer(playerView).setDisplay(surfaceHolder);
            AliyunVodPlayerView.getPlayer(playerView).redraw();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        VcPlayerLog.d(AliyunVodPlayerView.TAG, " surfaceDestroyed = surfaceHolder = " + surfaceHolder);
        if (AliyunVodPlayerView.getPlayer(playerView) != null) {
            // Passing null detaches the destroyed surface from the player.
            AliyunVodPlayerView.getPlayer(playerView).setDisplay(null);
        }
    }
}
