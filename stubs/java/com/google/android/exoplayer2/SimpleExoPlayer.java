// Stand-in for ExoPlayer 2.9's com.google.android.exoplayer2.SimpleExoPlayer (not served here).
// A player is a device: this one keeps the position and play-when-ready state it is given and
// plays nothing, so the position only moves by seekTo.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer {
    public MediaSource mediaSource;
    public boolean playWhenReady;
    public long position;

    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        position = 0;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void seekTo(long positionMs) {
        position = positionMs;
    }

    public long getCurrentPosition() {
        return position;
    }

    // No media is ever loaded, so the duration is not known.
    public long getDuration() {
        return 0;
    }

    public void release() {
        playWhenReady = false;
        mediaSource = null;
    }
}
