// Stand-in for ExoPlayer 2.9's com.google.android.exoplayer2.source.MediaSource.
package com.google.android.exoplayer2.source;

import android.os.Handler;

public interface MediaSource {
    void addEventListener(Handler handler, MediaSourceEventListener eventListener);

    final class MediaPeriodId {
        public final Object periodUid;

        public MediaPeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }

        @Override
        public String toString() {
            return "MediaPeriodId(" + periodUid + ")";
        }
    }
}
