// Stand-in for the Aliyun VOD player SDK's com.aliyun.player.bean.ErrorInfo.
package com.aliyun.player.bean;

public class ErrorInfo {
    private ErrorCode code;
    private String msg;

    public ErrorCode getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
