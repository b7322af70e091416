// Stand-in for ExoPlayer 2.9's com.google.android.exoplayer2.source.MediaSourceEventListener
// (the callbacks the app overrides, and the two event data types).
package com.google.android.exoplayer2.source;

import java.io.IOException;

public interface MediaSourceEventListener {
    void onMediaPeriodCreated(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

    void onReadingStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

    void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo,
                     MediaLoadData mediaLoadData, IOException error, boolean wasCanceled);

    final class LoadEventInfo {
    }

    final class MediaLoadData {
    }
}
