// Stand-in for the Aliyun VOD player SDK's com.aliyun.player.bean.InfoBean: what the player reports
// to an OnInfoListener, a code and its value (for InfoCode.CurrentPosition, the position in ms).
package com.aliyun.player.bean;

public class InfoBean {
    private InfoCode code;
    private long extraValue;

    public InfoCode getCode() {
        return code;
    }

    public long getExtraValue() {
        return extraValue;
    }
}
