/*
 * Decides, once the existence check for a conversation row has finished, whether to update that
 * row or insert it. getOrCreateConversationFull builds this callback with the row's ContentValues
 * and its conversation, then registers it with onFinished. When the Boolean result arrives, then
 * either runs an async update on table strings[0] with selection strings[1], or runs an async
 * insert followed by a ConversationDao2$1$1 step.
 */
package cn.jpush.im.android.storage;

import android.content.ContentValues;

import cn.jpush.im.android.async.AsyncCallback;
import cn.jpush.im.android.async.AsyncResult;
import cn.jpush.im.android.conversation.ConversationImpl;

public final class ConversationDao2$1 implements AsyncCallback {
    /**
     * Filled once by the static block, before any instance can exist, and read by index in then.
     */
    public static final String[] strings;

    /**
     * Column values written by whichever branch then takes.
     */
    public final ContentValues values;
    /**
     * Not used by then itself; it is reachable from the insert continuation through this callback.
     */
    public final ConversationImpl conversation;

    static {
        String[] encoded = {"", ""};
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            decoded[index] = decode(encoded[index]);
        }
        strings = decoded;
    }

    /**
     * Decodes a string stored XOR-encoded with a five-step key.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int index = 0;
        do {
            chars[index] = (char) (chars[index] ^ keyAt(index));
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }

    /**
     * index % 5 cycles through five values, so character 7 uses the same key as character 2.
     */
    private static int keyAt(int index) {
        switch (index % 5) {
            case 0:
                return 33;
            case 1:
                return 122;
            case 2:
                return 103;
            case 3:
                return 50;
            default:
                return 66;
        }
    }

    public ConversationDao2$1(ContentValues values, ConversationImpl conversation) {

        this.values = values;
        this.conversation = conversation;
    }

    @Override
    public final Object then(AsyncResult result) {
        // Precondition: the finished step must yield a non-null Boolean, because unboxing null
        // throws NullPointerException.
        boolean updated = (Boolean) result.getResult();
        if (updated) {
            return DatabaseUtil.updateAsync(strings[0], this.values, strings[1], new String[0]);
        } else {
            // The continuation receives this callback, so it can reach the public values and
            // conversation fields.
            return DatabaseUtil.insertAsync(strings[0], this.values).continueWith(new ConversationDao2$1$1(this));
        }
    }
}
