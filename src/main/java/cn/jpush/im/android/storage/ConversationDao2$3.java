/*
 * Turns the row count from an earlier async step into the Boolean existence flag used by
 * getOrCreateConversationFull. A count above zero means a matching conversation row is already
 * stored. The outcome is logged under tag strings[1] and returned, and ConversationDao2$1 then
 * uses it to choose between update and insert.
 */
package cn.jpush.im.android.storage;

import cn.jpush.im.android.async.AsyncCallback;
import cn.jpush.im.android.async.AsyncResult;
import cn.jpush.im.android.message.JLogger;

public final class ConversationDao2$3 implements AsyncCallback {
    public static final String[] strings;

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
     * index % 5 cycles through five values, so the key repeats every five characters.
     */
    private static int keyAt(int index) {
        switch (index % 5) {
            case 0:
                return 113;
            case 1:
                return 74;
            case 2:
                return 25;
            case 3:
                return 53;
            default:
                return 81;
        }
    }

    @Override
    public final Object then(AsyncResult result) {
        // The previous step must produce a non-null Integer. For example, a count of 2 logs and
        // returns true, and a count of 0 returns false.
        JLogger.debug(strings[1], new StringBuilder().append(strings[0]).append(((Integer) result.getResult()).intValue() > 0).toString());
        return Boolean.valueOf(((Integer) result.getResult()).intValue() > 0);
    }
}
