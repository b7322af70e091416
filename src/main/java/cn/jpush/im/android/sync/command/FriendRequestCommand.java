/*
 * Sync command carrying a username, an app key, a reason text and a type fixed at 1. toPacket
 * copies these exposed fields into a RequestBody protobuf wrapped in a CommandPacket. When the
 * server answers, handleResponse logs it and hands the packet, together with this command, to
 * RequestCall through AsyncResult.call. The two send hooks only call complete, sendRequest with
 * code 871201 and a fixed string, and sendRequestWithId with code 871300 and the caller's message.
 */
package cn.jpush.im.android.sync.command;

import cn.jpush.im.android.async.AsyncResult;
import cn.jpush.im.android.message.JLogger;
import cn.jpush.im.android.sync.proto.RequestBody;
import com.google.gson.jpush.annotations.Expose;
import com.google.protobuf.jpush.ByteString;

public final class FriendRequestCommand extends SyncCommand {
    public static final String[] strings = {decode(""), decode(""), decode("")};
    @Expose
    public String appKey;
    @Expose
    public String reason;
    @Expose
    public int type;
    @Expose
    public String username;

    public FriendRequestCommand(String username, String appKey, String reason, long rid) {
        super(1, 0L, rid);
        this.username = username;
        this.appKey = appKey;
        // Always 1 for this command; toPacket copies it into the request body.
        this.type = 1;
        this.reason = reason;
    }

    @Override
    public final void sendRequest() {
        complete(871201, strings[0]);
    }

    @Override
    public final void sendRequestWithId(String message) {
        complete(871300, message);
    }

    @Override
    public final void handleResponse(CommandPacket packet) {
        JLogger.info(strings[2], strings[1]);
        AsyncResult.call(new RequestCall(this, packet));
    }

    @Override
    public final CommandPacket toPacket(long rid, String tag) {
        RequestBody.Builder builder = RequestBody.newBuilder().setType(this.type);
        // Each string field is written as UTF-8 bytes only when it is non-null, so a null field
        // stays unset in the protobuf instead of being encoded.
        String value = this.username;
        if (value != null) {
            builder.setUsername(ByteString.copyFromUtf8(value));
        }
        value = this.appKey;
        if (value != null) {
            builder.setAppKey(ByteString.copyFromUtf8(value));
        }
        value = this.reason;
        if (value != null) {
            builder.setReason(ByteString.copyFromUtf8(value));
        }
        return new CommandPacket(1, 1, rid, tag, builder.build());
    }

    // Reverses the XOR obfuscation of the string constants.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int position = i % 5;
            chars[i] ^= position == 0 ? 7 : position == 1 ? 2 : position == 2 ? 105 : position == 3 ? 11 : 26;
        }
        return new String(chars).intern();
    }
}
