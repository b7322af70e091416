package com.belraren.part_video;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;

import com.belraren.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSeekBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import host.AppTest;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** What the video tests share: a signed-in user, fresh singletons, and screens that end with the test. */
abstract class VideoTestBase extends AppTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** The app's process-wide singletons start afresh, as in a new process. */
    @Before
    public void freshProcess() {
        app.cache.CourseCache.instance = null;
        app.download.DownloadManager.instance = null;
        app.video.player.PlayDialogManager.instance = null;
        AliPlayActivity.activity = null;
    }

    /** The players' ticker threads outlive a test; paused and destroyed screens ignore their beats. */
    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<?> c = opened.get(i);
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
    }

    /** The app after its first launch: the category list it keeps as "cateBean", category 1 chosen. */
    static void installed() throws IOException {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url("http://api.example/1/ModuleType").build()).execute()) {
            BaseApplication.preferences.putString("cateBean", r.body().string());
        }
        BaseApplication.preferences.put("categoryId", "1");
        BaseApplication.categoryId = 1;
    }

    static void signedIn(String phone, String password) throws IOException {
        installed();
        signIn(phone, password);
    }

    <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        opened.add(c);
        return c.setup().get();
    }

    private ActivityController<?> controller(Activity a) {
        for (ActivityController<?> c : opened) if (c.get() == a) return c;
        throw new AssertionError(a + " was not opened by the test");
    }

    /** The activity `from` started last, built and resumed over `from`, which is paused and stopped. */
    <T extends Activity> T opened(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + type.getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        controller(from).pause().stop();
        return open(type, next);
    }

    /** The user leaves a screen: paused, stopped and destroyed. */
    void close(Activity a) {
        ActivityController<?> c = controller(a);
        if (!a.isDestroyed()) c.pause().stop().destroy();
    }

    /** The screen `to` comes back once `from` has closed. */
    void back(Activity from, Activity to) {
        close(from);
        controller(to).restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view at a position, laid out as the screen would. */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The user drags a seek bar to a value (seconds) and lets go. */
    static void drag(SeekBar bar, int value) {
        ShadowSeekBar s = shadowOf(bar);
        s.getOnSeekBarChangeListener().onStartTrackingTouch(bar);
        bar.setProgress(value);
        s.getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
