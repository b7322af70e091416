// Stand-in for the Aliyun VOD player SDK's com.aliyun.player.source.UrlSource (a URL or local path).
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
