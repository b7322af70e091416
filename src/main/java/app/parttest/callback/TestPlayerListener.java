package app.parttest.callback;

import android.widget.Toast;

import app.common.util.Logger;
import com.belraren.part_test.activity.TestActivity;

import java.io.IOException;

/**
 * Seeks the audio to startSeconds once reading starts, then marks it prepared.
 */
public class TestPlayerListener extends d.e.a.a.h.c_2 {
    public final TestActivity activity;
    public final int startSeconds;

    public TestPlayerListener(TestActivity activity, int startSeconds) {
        this.activity = activity;
        this.startSeconds = startSeconds;
    }

    @Override
    public void a(int i, d.e.a.a.h.k.a_2 periodId) {
        super.c(i, periodId);
        Logger.info("onReadingStarted" + TestActivity.getAudioPlayer(activity).getDuration() / 1000);
        // The duration is kept in whole seconds, e.g. 95 500 becomes 95.
        TestActivity.setDuration(activity, (int) (TestActivity.getAudioPlayer(activity).getDuration() / 1000));
        // startSeconds is scaled by 1000 for seekTo, e.g. 30 becomes 30 000. The seek happens
        // before the prepared flag is set, so readers of the flag see the start position applied.
        TestActivity.getAudioPlayer(activity).seekTo(startSeconds * 1000);
        TestActivity.getAudioPlayer(activity).n(true);
        TestActivity.setAudioPrepared(activity, true);
        super.a(i, periodId);
    }

    @Override
    public void a(int i, d.e.a.a.h.k.a_2 periodId, d.e.a.a.h.t.b_2 loadInfo, d.e.a.a.h.t.c_2 loadData, IOException e, boolean canceled) {
        super.a(i, periodId, loadInfo, loadData, e, canceled);
        // A load error only shows a short toast with the period id and the exception message. No
        // state is reset.
        Toast.makeText(activity, "onLoadError" + periodId + "," + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
