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
        // e.g. "progress/max" both through formatAudioTime.
        testFragment.audiotime.setText(TestFragment.formatAudioTime(testFragment, progress) + "/"
                + TestFragment.formatAudioTime(testFragment, seekBar.getMax()));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The flag marks a drag in progress.
        TestFragment.setSeeking(testFragment, true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Audio seeks only on release, to the final progress. The host activity must be a
        // TestActivity or the cast throws.
        TestFragment.setSeeking(testFragment, false);
        ((TestActivity) TestFragment.getActivity(testFragment))
                .seekAudio(seekBar.getProgress(), TestFragment.getMediaUrl(testFragment));
    }
}
