// Stand-in for the Aliyun VOD player SDK's com.aliyun.player.bean.InfoCode (only the code the app
// compares with).
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition
}
