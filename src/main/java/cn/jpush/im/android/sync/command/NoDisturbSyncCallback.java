/*
 * Callback that RequestResultCallback gives to GetNoDisturbListTask; it ignores the response code
 * and both lists and only reloads the shared ConversationCacheManager.
 */
package cn.jpush.im.android.sync.command;

import cn.jpush.im.android.api.callback.GetNoDisurbListCallback;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.common.ConversationCacheManager;

import java.util.List;

public final class NoDisturbSyncCallback extends GetNoDisurbListCallback {
    public NoDisturbSyncCallback() {
    }

    @Override
    public final void gotResult(int responseCode, String responseMessage, List<UserInfo> users, List<GroupInfo> groups) {
        ConversationCacheManager.getInstance().reload();
    }
}
