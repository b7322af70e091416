// Stand-in for the Aliyun VOD player SDK's com.aliyun.player.nativeclass.TrackInfo (a VOD
// definition track: index, definition name such as "LD"/"SD"/"HD", file size in bytes).
package com.aliyun.player.nativeclass;

public class TrackInfo {
    private final int index;
    private final String vodDefinition;
    private final long vodFileSize;

    public TrackInfo(int index, String vodDefinition, long vodFileSize) {
        this.index = index;
        this.vodDefinition = vodDefinition;
        this.vodFileSize = vodFileSize;
    }

    public int getIndex() {
        return index;
    }

    public String getVodDefinition() {
        return vodDefinition;
    }

    public long getVodFileSize() {
        return vodFileSize;
    }
}
