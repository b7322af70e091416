// Stand-in for ExoPlayer 2.9's com.google.android.exoplayer2.source.MediaSource.
package com.google.android.exoplayer2.source;

import android.os.Handler;

public interface MediaSource {
    void addEventListener(Handler handler, MediaSourceEventListener eventListener);

    /**
     * Empty in this stub, unlike ExoPlayer's MediaPeriodId, which carries fields that identify a
     * media period.
     */
    final class MediaPeriodId {
    }
}
