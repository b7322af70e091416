/*
 * Starts the exam server and the app under Robolectric with native graphics and builds
 * FirstActivity through its full lifecycle. It lets the main looper run for about a second, then
 * draws the window, plus any dialog still showing, into a PNG under target/screens. main runs this
 * single test through JUnitCore so it works as a program, printing failure traces and exiting with
 * 0 or 1.
 */
package host;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belraren.part_first.FirstActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import examservice.ExamServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the exam-service stand-in, then the app in its host, Robolectric, the way
 * Android starts it — the Application, then the launcher activity — run until it waits for the
 * user; what it shows is written to target/screens/. It taps nothing.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppStart.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        ExamServer.start();
        // AppStart does not extend AppTest, so the FileDownloader services its @Before binds are
        // bound here.
        AppTest.bindLibraryServices();
        Activity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Fifty rounds of idle with 20 ms sleeps give about a second of wall time, so replies from
        // background threads can be posted and handled.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View decor = first.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        // The new bitmap starts transparent, so it is filled white before the window is drawn.
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            // A translucent black wash dims the activity, then the dialog is drawn centred; the
            // vertical offset is clamped at zero, so a dialog taller than the screen starts at the
            // top. E.g. a 1080-wide screen and a 900-wide dialog give an x offset of 90.
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((screen.getWidth() - d.getWidth()) / 2f, Math.max(0, (screen.getHeight() - d.getHeight()) / 2f));
            d.draw(canvas);
            canvas.restore();
            System.out.println("FirstActivity waits for the user: " + texts(d));
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, "start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Collects the text of each TextView under v depth first, each followed by a space; other leaf
     * views add nothing.
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) sb.append(texts(g.getChildAt(i)));
        }
        return sb.toString();
    }
}
