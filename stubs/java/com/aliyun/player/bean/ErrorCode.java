// Stand-in for the Aliyun VOD player SDK's com.aliyun.player.bean.ErrorCode (only the code the app
// compares with).
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_SERVER_POP_UNKNOWN(0x20010000);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
