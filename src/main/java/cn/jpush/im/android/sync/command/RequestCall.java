/*
 * Background step that handles the server's answer to a FriendRequestCommand. A non-zero code goes
 * straight to the command's callback, and the command is dropped from
 * MessageEventHelper.pendingCommands. A zero code instead opens the database of the user id
 * carried in the response, and RequestResultCallback does the rest once that succeeds, including
 * the callback and the removal.
 */
package cn.jpush.im.android.sync.command;

import cn.jpush.im.android.db.helper.DbHelper;
import cn.jpush.im.android.helpers.MessageEventHelper;
import cn.jpush.im.android.message.ApiGuard;
import cn.jpush.im.android.message.JLogger;

import java.util.concurrent.Callable;

public final class RequestCall implements Callable {
    public static final String[] strings = {decode(""), decode("")};
    public final FriendRequestCommand command;
    public final CommandPacket response;

    public RequestCall(FriendRequestCommand command, CommandPacket response) {
        this.command = command;
        this.response = response;
    }

    @Override
    public final Object call() {
        // Code and message come from the response body, and the message bytes are decoded as
        // UTF-8.
        int code = this.response.body.getCode();
        String message = this.response.body.getMessage().toStringUtf8();
        if (code != 0) {
            JLogger.info(strings[1], strings[0] + code);
            ApiGuard.invokeCallback(this.command.callback, code, message);
            // Removal by request id stops the command from being tracked as pending.
            MessageEventHelper.pendingCommands.remove(Long.valueOf(this.command.requestId));
        } else {
            long uid = this.response.uid;
            // On this path the callback fires and the pending entry is removed only in
            // RequestResultCallback.onSuccess, after the user's database has opened.
            DbHelper.openForUser(uid, new RequestResultCallback(this, uid, code, message));
        }
        return null;
    }

    // Reverses the XOR obfuscation of the string constants.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int position = i % 5;
            chars[i] ^= position == 0 ? 125 : position == 1 ? 62 : position == 2 ? 97 : position == 3 ? 124 : 109;
        }
        return new String(chars).intern();
    }
}
