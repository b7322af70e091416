/*
 * Ties the audio seek bar to playback. Every progress change refreshes the time label, and a drag
 * marks the fragment as seeking until release, when the activity is asked to seek the fragment's
 * media to the chosen position.
 */
package part.test.listeners;

import android.widget.SeekBar;

import com.belraren.part_test.activity.TestActivity;
import com.belraren.part_test.fragment.TestFragment;

/**
 * 音频进度条监听。
 */
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    private final TestFragment testFragment;

    public SeekBarListener(TestFragment testFragment) {
        this.testFragment = testFragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This also fires for programmatic progress changes, so the time label tracks playback,
        // e.g. "progress/max" both through formatTime.
        testFragment.audiotime.setText(testFragment.formatTime(progress) + "/"
                + testFragment.formatTime(seekBar.getMax()));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The flag stays set for the whole drag and is cleared on release.
        testFragment.isSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Cleared before seeking; the released position, in the bar's units, is sent with the
        // media URL to the activity, which must be a TestActivity for the cast to succeed.
        testFragment.isSeeking = false;
        ((TestActivity) testFragment.activity)
                .seekAudio(seekBar.getProgress(), testFragment.mediaUrl);
    }
}
