// Stand-in for the Aliyun VOD player SDK's com.aliyun.player.AliPlayer: an IPlayer that takes a
// VidAuth or UrlSource as its data source.
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

public interface AliPlayer extends IPlayer {

    void setDataSource(VidAuth source);

    void setDataSource(UrlSource source);
}
