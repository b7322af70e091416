/*
 * Finishes a successful request once the user's database is open. It records the response's user
 * id, plus the command's username and app key, as the current user, then refreshes
 * MessageEventHelper. Next it starts five background fetches: user info, black list, no-disturb
 * list, blocked groups and friend list. If no mode is stored yet, it converts a legacy mode into
 * the stored mode, and last it reports to the command's callback and clears the pending entry.
 */
package cn.jpush.im.android.sync.command;

import cn.jpush.im.android.CurrentUser;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.db.helper.DbHelper;
import cn.jpush.im.android.helpers.MessageEventHelper;
import cn.jpush.im.android.message.ApiGuard;
import cn.jpush.im.android.message.JLogger;
import cn.jpush.im.android.tasks.GetBlackListTask;
import cn.jpush.im.android.tasks.GetBlockedGroupsTask;
import cn.jpush.im.android.tasks.GetFriendListTask;
import cn.jpush.im.android.tasks.GetNoDisturbListTask;
import cn.jpush.im.android.tasks.GetUserInfoTask;

public final class RequestResultCallback implements DbHelper.OpenCallback {
    public static final String[] strings = {decode(""), decode(""), decode(""), decode("")};
    public final int code;
    public final String content;
    public final RequestCall requestCall;
    /**
     * User id taken from the response packet, not from the command.
     */
    public final long userId;

    public RequestResultCallback(RequestCall requestCall, long userId, int code, String content) {
        this.requestCall = requestCall;
        this.userId = userId;
        this.code = code;
        this.content = content;
    }

    @Override
    public final void onSuccess() {
        JLogger.info(strings[3], strings[1] + this.requestCall.command.username + strings[2] + this.requestCall.command.appKey + strings[0] + this.userId);
        CurrentUser.setUid(this.userId);
        CurrentUser.setUsername(this.requestCall.command.username);
        CurrentUser.setAppKey(this.requestCall.command.appKey);
        CurrentUser.setSdkVersion(JMessageClient.getSdkVersionString());
        MessageEventHelper.refresh();
        new GetUserInfoTask(this.userId, null, true, false, false).execute();
        new GetBlackListTask(null, false).execute();
        // The only fetch given a callback; NoDisturbSyncCallback reloads the conversation cache
        // when the fetch completes.
        new GetNoDisturbListTask(new NoDisturbSyncCallback(), false).execute();
        new GetBlockedGroupsTask(null, false).execute();
        new GetFriendListTask(null, false).execute();
        // Runs only while the stored mode still holds -100, converting once from the legacy mode.
        if (-100 == CurrentUser.getStoredMode()) {
            int legacyMode = CurrentUser.getLegacyMode();
            // Mapping: legacy -100, 1 or any unlisted value gives Integer.MAX_VALUE, 0 gives
            // Integer.MIN_VALUE, 2 gives 6, 3 gives 5 and 4 gives 0. Example: legacy 3 fails the
            // -100, 0, 1 and 2 tests and yields 5.
            CurrentUser.setStoredMode(-100 == legacyMode ? Integer.MAX_VALUE : legacyMode != 0 ? legacyMode != 1 ? legacyMode != 2 ? legacyMode != 3 ? legacyMode != 4 ? Integer.MAX_VALUE : 0 : 5 : 6 : Integer.MAX_VALUE : Integer.MIN_VALUE);
        }
        // The code passed here is always 0, because RequestCall opens the database and reaches
        // this callback only for a zero response code.
        ApiGuard.invokeCallback(this.requestCall.command.callback, this.code, this.content);
        MessageEventHelper.pendingCommands.remove(Long.valueOf(this.requestCall.command.requestId));
    }

    // Reverses the XOR obfuscation of the string constants.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int position = i % 5;
            chars[i] ^= position == 0 ? 114 : position == 1 ? 6 : position == 2 ? 56 : position == 3 ? 124 : 27;
        }
        return new String(chars).intern();
    }
}
