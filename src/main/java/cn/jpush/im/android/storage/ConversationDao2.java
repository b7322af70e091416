/*
 * Stores and reads chat conversations in one SQLite table, named by strings[8], through
 * DatabaseUtil, and maps them to and from ConversationImpl objects via ContentValues and Cursor
 * rows. Rows are keyed by type and target id, plus the target app key for single conversations;
 * buildTypeSelection and buildKeyArgs produce that key as a matching selection and argument pair
 * used by most queries and writes. getOrCreateConversationFull first consults the UnreadCounter
 * cache under a shared lock. On a miss it builds a conversation, resolves its title and avatar,
 * creates its tables, and updates or inserts its row, either synchronously or through an async
 * chain. Most writes are gated by ApiGuard.checkEnabled and yield false or null when it refuses.
 */
package cn.jpush.im.android.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.IMGlobal;
import cn.jpush.im.android.async.AsyncCallback;
import cn.jpush.im.android.async.AsyncResult;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.conversation.ChatRoomConversation;
import cn.jpush.im.android.conversation.ConversationImpl;
import cn.jpush.im.android.conversation.GroupInfoImpl;
import cn.jpush.im.android.conversation.MessageImpl;
import cn.jpush.im.android.conversation.UserInfoImpl;
import cn.jpush.im.android.message.ApiGuard;
import cn.jpush.im.android.message.ConversationCleaner;
import cn.jpush.im.android.message.InClauseBuilder;
import cn.jpush.im.android.message.JLogger;
import cn.jpush.im.android.storage.database.SQLiteTransactionRunner;
import cn.jpush.im.android.storage.table.MessageTable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ConversationDao2 {
    /**
     * Literals used by position: strings[8] is the table handed to DatabaseUtil, strings[1] is the
     * log tag, and indexes such as 4, 5 and 9 to 19 are column keys shared by the writers and
     * readers below.
     */
    public static final String[] strings;
    /**
     * Taken only by getOrCreateConversationFull, so only one thread at a time runs its cache
     * lookup and creation sequence.
     */
    public static final Object lock;

    static {
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", ""
        };
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            decoded[index] = decode(encoded[index]);
        }
        strings = decoded;
        lock = new Object();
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
                return 14;
            case 1:
                return 19;
            case 2:
                return 1;
            case 3:
                return 38;
            default:
                return 56;
        }
    }

    /**
     * Writes only the extra column (strings[16]) synchronously through updateRow. It returns false
     * when the guard refuses or targetId is null.
     */
    public static boolean updateExtra(ConversationType conversationType, String targetId, String appKey, String extra) {
        ContentValues cv = new ContentValues();
        cv.put(strings[16], extra);

        Boolean ret = updateRow(conversationType, targetId, appKey, cv);
        return ret;
    }

    /**
     * Synchronous counterpart of updateConversation. The selection and the arguments are built
     * from the same type, so their counts line up: three values for single, two for group and
     * chatroom.
     */
    public static boolean updateRow(ConversationType type, String targetId, String appKey, ContentValues cv) {
        if (!ApiGuard.checkEnabled(strings[20])) {
            return false;
        }
        // Rejecting a null targetId here keeps a null out of the arguments that buildKeyArgs would
        // produce.
        if (targetId == null) {
            JLogger.warn(strings[1], strings[22] + type + strings[23] + targetId);
            return false;
        }
        JLogger.debug(strings[1], strings[21] + cv);
        boolean ret = DatabaseUtil.update(strings[8], cv, buildTypeSelection(type), buildKeyArgs(type, targetId, appKey));
        return ret;
    }

    /**
     * Stores the path exactly as given; unlike toContentValues, it does not check that the file
     * exists.
     */
    public static AsyncResult<Boolean> updateAvatar(ConversationType conversationType, String targetId, String appKey, String filePath) {
        ContentValues cv = new ContentValues();
        cv.put(strings[14], filePath);
        AsyncResult<Boolean> ret = updateConversation(conversationType, targetId, appKey, cv);
        return ret;
    }

    /**
     * Only text and prompt messages contribute text; any other type stores its type name, an empty
     * text and its create time. When msg is null, no time column is put, so the stored
     * last-message time is left unchanged.
     */
    public static AsyncResult<Boolean> updateLatestMessage(ConversationType conversationType, String targetId, String appKey, Message msg) {
        ContentValues cv = new ContentValues();

        String latestMsgText = "";

        if (msg != null) {
            cv.put(strings[11], msg.getContentType().toString());
            if (ContentType.text == msg.getContentType()) {
                latestMsgText = ((TextContent) msg.getContent()).getText();
            } else if (ContentType.prompt == msg.getContentType()) {
                latestMsgText = ((PromptContent) msg.getContent()).getPromptText();
            }
            cv.put(strings[12], latestMsgText);
            cv.put(strings[13], msg.getCreateTime());
        } else {
            cv.put(strings[11], ContentType.text.toString());
            cv.put(strings[12], latestMsgText);
        }

        AsyncResult<Boolean> ret = updateConversation(conversationType, targetId, appKey, cv);
        return ret;
    }

    public static AsyncResult<Boolean> updateTitle(ConversationType conversationType, String targetId, String appKey, String title) {
        ContentValues cv = new ContentValues();
        cv.put(strings[5], title);
        AsyncResult<Boolean> ret = updateConversation(conversationType, targetId, appKey, cv);
        return ret;
    }

    /**
     * Zeroes only the stored unread column (strings[4], the same key toContentValues fills from
     * getUnReadMsgCnt). No in-memory conversation is touched.
     */
    public static AsyncResult<Boolean> clearUnread(ConversationType type, String targetId, String appKey) {
        ContentValues cv = new ContentValues();
        cv.put(strings[4], 0);
        AsyncResult<Boolean> result = ConversationDao2.updateConversation(type, targetId, appKey, cv);
        return result;
    }

    /**
     * On refusal or a null targetId it returns an already completed false result, so callers can
     * chain continuations the same way in every case.
     */
    public static AsyncResult<Boolean> updateConversation(ConversationType type, String targetId, String appKey, final ContentValues cv) {
        if (!ApiGuard.checkEnabled(strings[35])) {
            return AsyncResult.forResult(false);
        }
        if (targetId == null) {
            JLogger.warn(strings[1], strings[34] + type + strings[23] + targetId);
            return AsyncResult.forResult(false);
        }
        AsyncResult<Boolean> result = DatabaseUtil.updateAsync(strings[8], cv, buildTypeSelection(type), buildKeyArgs(type, targetId, appKey));
        return result;
    }

    /**
     * Uses the defaults: no explicit title, the current timestamp as the last message date, and
     * persistence of the row.
     */
    public static ConversationImpl getOrCreateConversation(ConversationType conversationType, String target, String targetAppKey) {
        return getOrCreateConversationFull(conversationType, target, targetAppKey, null, ApiGuard.getTimestamp(), true);
    }

    public static ConversationImpl getOrCreateConversationFull(ConversationType conversationType, String target, String targetAppKey, String title, long lastMsgDate, boolean needUpdateDB) {

        if (!ApiGuard.checkEnabledWithCallback(strings[56], null)) {
            return null;
        }

        // A null type or empty target yields null before the lock is taken.
        if (null == conversationType || TextUtils.isEmpty(target)) {
            JLogger.info(strings[1], strings[55] + conversationType + strings[29] + target);
            return null;
        }
        // Group and chatroom targets must parse as long, so "123" passes and "abc" returns null.
        // resolveTitle later calls Long.parseLong on group targets and relies on this.
        if (conversationType == ConversationType.group || conversationType == ConversationType.chatroom) {
            try {
                Long.parseLong(target);
            } catch (NumberFormatException e) {
                JLogger.error(strings[1], strings[51], e);
                return null;
            }
        }
        // A single conversation without an app key falls back to this app's key, which then
        // becomes part of the cache key, the row key and the generated id.
        if (ConversationType.single == conversationType && TextUtils.isEmpty(targetAppKey)) {
            targetAppKey = JCoreInterface.getAppKey();
        }

        synchronized (lock) {

            ConversationImpl conversation;

            UnreadCounter unreadCounter = UnreadCounter.getInstance();
            // A cache hit returns the cached object as is; the database is neither checked nor
            // written in that case.
            conversation = unreadCounter.getConversation(conversationType, target, targetAppKey);

            if (conversation == null) {
                if (conversationType == ConversationType.single || conversationType == ConversationType.group) {
                    conversation = new ConversationImpl();
                    conversation.setType(conversationType);
                    conversation.setTargetId(target);
                    conversation.setLastMsgDate(lastMsgDate);
                    conversation.setTargetAppKey(targetAppKey);
                    // Both ids come from the same call with the same arguments, so myUsername and
                    // appKey share one hash suffix and differ only in their prefixes (strings[61]
                    // and strings[49]).
                    String currentUsername = ConversationDao2.generateConversationId(conversation.getTargetId(), conversation.getTargetAppKey());
                    String appkey = ConversationDao2.generateConversationId(conversation.getTargetId(), conversation.getTargetAppKey());
                    conversation.setMyUsername(strings[61] + currentUsername);
                    conversation.setAppKey(strings[49] + appkey);
                    JLogger.debug(strings[1], strings[57] + conversation.getAppKey());
                    String tableName = conversation.getMyUsername();
                    // Creates the table named by myUsername, then the message table named by
                    // appKey; both names must be set before these two statements run.
                    DatabaseUtil.execSql(strings[54] + tableName + strings[59]);
                    DatabaseUtil.execSql(MessageTable.buildCreateSql(conversation.getAppKey()));
                } else if (conversationType == ConversationType.chatroom) {
                    // A chatroom gets no username, app key or tables here, and its target app key
                    // stays unset.
                    conversation = new ChatRoomConversation();
                    conversation.setType(conversationType);
                    conversation.setTargetId(target);
                    conversation.setLastMsgDate(lastMsgDate);
                }
                // Runs before toContentValues in either branch below, so the stored row includes
                // the resolved title and any existing avatar path.
                resolveTitle(conversation, title);
                // true checks and writes asynchronously; false performs the same existence check
                // and write synchronously while the lock is held.
                if (needUpdateDB) {
                    /**
                     * 查询conversation为null，说明没有这条会话，则需要插入数据
                     */
                    ContentValues cv = ConversationDao2.toContentValues(conversation);
                    ConversationType type = conversation.getType();
                    String targetId = conversation.getTargetId();
                    String appKey = conversation.getTargetAppKey();

                    AsyncResult<Boolean> updateAsyncResult;
                    if (!ApiGuard.checkEnabled(strings[52])) {
                        updateAsyncResult = AsyncResult.forResult(false);
                    } else if (type != null && targetId != null) {
                        String where = buildTypeSelection(type);
                        String[] selectionArgs = buildKeyArgs(type, targetId, appKey);
                        String sql = strings[25];
                        // The count SQL is strings[25], with strings[24] plus the key selection
                        // appended when that selection is non-empty. ConversationDao2$4 runs next,
                        // and ConversationDao2$3 turns its Integer into the Boolean flag.
                        updateAsyncResult = DatabaseUtil.rawQueryAsync(!TextUtils.isEmpty(where) ? sql + strings[24] + where : sql, selectionArgs)
                                .continueWith(new ConversationDao2$4())
                                .continueWith(new ConversationDao2$3());
                    } else {
                        JLogger.warn(strings[1], strings[50] + type + strings[29] + targetId + strings[30] + appKey);
                        updateAsyncResult = AsyncResult.forResult(false);
                    }
                    // The update or insert happens inside ConversationDao2$1 when the check
                    // finishes, not in this method's own flow.
                    updateAsyncResult.onFinished(new ConversationDao2$1(cv, conversation));
                } else {
                    final ContentValues cv = ConversationDao2.toContentValues(conversation);
                    ConversationType type = conversation.getType();
                    String targetId = conversation.getTargetId();
                    String appKey = conversation.getTargetAppKey();

                    boolean updated;
                    if (ApiGuard.checkEnabled(strings[58])) {
                        if (type != null && targetId != null) {
                            // Uses the same key selection as the async path, via countRows; a
                            // count above 0 means the row exists.
                            updated = countRows(buildTypeSelection(type), buildKeyArgs(type, targetId, appKey)) > 0;
                        } else {
                            JLogger.warn(strings[1], strings[60] + type + strings[29] + targetId + strings[30] + appKey);
                            updated = false;
                        }
                    } else {
                        updated = false;
                    }
                    // The update matches the row by conversation id (strings[53] with getId()),
                    // while the existence check above matched by type key.
                    if (updated) {
                        //更新数据库
                        DatabaseUtil.update(strings[8], cv, strings[53], new String[]{conversation.getId()});
                    } else {
                        //不存在数据库则插入
                        DatabaseUtil.insert(strings[8], cv);
                    }
                }
            }
            return conversation;
        }
    }

    /**
     * Title precedence: an explicit title first; for single chats then the note name, then the
     * nickname, then the target id; for groups then the group name, then the target id if no group
     * info exists, and GroupDao.resolveGroupName otherwise; for chatrooms the target id. The
     * avatar comes only from user or group info.
     */
    public static void resolveTitle(ConversationImpl conversation, String titleStr) {
        File avatarFile = null;
        String title = null;
        ConversationType type = conversation.getType();
        String targetId = conversation.getTargetId();
        String appKey = conversation.getTargetAppKey();
        if (ConversationType.single == type) {
            // UserInfoManager is initialised before every lookup, so this method needs no prior
            // setup from its callers.
            UserInfoManager.init();
            UserInfoImpl info = UserInfoManager.getUserInfo(targetId, appKey);
            if (info != null) {
                avatarFile = info.getAvatarFile();
                if (!TextUtils.isEmpty(titleStr)) {
                    JLogger.debug(strings[1], strings[41] + titleStr);
                    title = titleStr;
                } else if (!TextUtils.isEmpty(info.getNotename())) {
                    JLogger.debug(strings[1], strings[38] + info.getNotename());
                    title = info.getNotename();
                } else if (!TextUtils.isEmpty(info.getNickname())) {
                    JLogger.debug(strings[1], strings[44] + info.getNickname());
                    title = info.getNickname();
                } else {
                    JLogger.debug(strings[1], strings[39]);
                    title = targetId;
                }
            } else {
                if (!TextUtils.isEmpty(titleStr)) {
                    JLogger.debug(strings[1], strings[41] + titleStr);
                    title = titleStr;
                } else {
                    JLogger.debug(strings[1], strings[42]);
                    title = targetId;
                }
            }
            conversation.setTitle(title);
        } else if (ConversationType.group == type) {
            // Throws NumberFormatException for a non-numeric group target;
            // getOrCreateConversationFull screens those out before calling here.
            long groupId = Long.parseLong(conversation.getTargetId());
            GroupInfoImpl groupInfo = GroupDao.getGroupInfo(groupId);
            if (groupInfo != null) {
                avatarFile = groupInfo.getAvatarFile();
            }

            if (!TextUtils.isEmpty(titleStr)) {
                JLogger.debug(strings[1], strings[41] + titleStr);
                title = titleStr;
            } else if (groupInfo != null && !TextUtils.isEmpty(groupInfo.getGroupName())) {
                JLogger.debug(strings[1], strings[43] + groupInfo.getGroupName());
                title = String.valueOf(groupInfo.getGroupName());
            } else {
                if (groupInfo == null) {
                    JLogger.debug(strings[1], strings[40]);
                    title = targetId;
                } else {
                    JLogger.debug(strings[1], strings[36]);
                    // Reached when group info exists but its name is empty, so titleStr is also
                    // empty at this point.
                    title = GroupDao.resolveGroupName(groupId, titleStr);
                }
            }
            conversation.setTitle(title);
        } else if (ConversationType.chatroom == type) {
            if (!TextUtils.isEmpty(titleStr)) {
                JLogger.debug(strings[1], strings[41] + titleStr);
                title = titleStr;
            } else {
                title = targetId;
            }
            conversation.setTitle(title);
        }

        // A path is set only when the file is actually present on disk, so a stale avatar
        // reference never replaces the current one.
        if (avatarFile != null && avatarFile.exists()) {
            JLogger.debug(strings[1], strings[37] + avatarFile.getAbsolutePath());
            conversation.setAvatarFile(avatarFile.getAbsolutePath());
        }
    }

    /**
     * Builds a full row for insert or update. The avatar path is included only if the file exists.
     * Latest-message text is stored only for text messages, so a prompt stores "" here, unlike in
     * updateLatestMessage. The time is the message's create time, or lastMsgDate when there is no
     * latest message.
     */
    public static ContentValues toContentValues(ConversationImpl conversation) {
        ContentValues cv = new ContentValues();
        cv.put(strings[15], conversation.getId());
        cv.put(strings[17], conversation.getType().toString());
        cv.put(strings[19], conversation.getTargetId());
        cv.put(strings[4], conversation.getUnReadMsgCnt());
        cv.put(strings[9], conversation.getMyUsername());
        cv.put(strings[5], conversation.getTitle());
        cv.put(strings[18], conversation.getTargetAppKey());
        cv.put(strings[10], conversation.getReadTimestamp());
        cv.put(strings[16], conversation.getExtra());

        File avatarFile = conversation.getAvatarFile();
        if (avatarFile != null && avatarFile.exists()) {
            cv.put(strings[14], avatarFile.getAbsolutePath());
        }

        MessageImpl msg = (MessageImpl) conversation.getLatestMessage();
        if (msg != null) {
            cv.put(strings[11], msg.getContentType().toString());
            if (msg.getContentType().compareTo(ContentType.text) == 0) {
                TextContent textContent = (TextContent) msg.getContent();
                cv.put(strings[12], textContent.getText());
            } else {
                cv.put(strings[12], "");
            }
            cv.put(strings[13], msg.getCreateTime());
        } else {
            cv.put(strings[11], ContentType.text.toString());
            cv.put(strings[12], "");
            cv.put(strings[13], conversation.getLastMsgDate());
        }

        return cv;
    }

    /**
     * Builds the count SQL the same way as the async path in getOrCreateConversationFull. With an
     * empty where, strings[25] runs alone and every row is counted.
     */
    public static int countRows(String where, String[] selectionArgs) {
        String sql = strings[25];
        if (!TextUtils.isEmpty(where)) {
            sql += strings[24] + where;
        }
        int retCount = countFromCursor(DatabaseUtil.rawQuery(sql, selectionArgs));

        return retCount;
    }

    /**
     * 根据conversationType和conversationLogName查询conversation
     *
     * @param type         会话类型
     * @param conversationLogName
     * @return conversation
     */
    public static ConversationImpl queryConversation(ConversationType type, String conversationLogName, String appKey) {
        // Type and name are checked before the guard, so null input logs a warning even when the
        // API is disabled.
        if (type == null || conversationLogName == null) {
            JLogger.warn(strings[1], strings[33] + type + strings[29] + conversationLogName + strings[30] + appKey);
            return null;
        }

        String selection = buildTypeSelection(type);
        String[] selectionArgs = buildKeyArgs(type, conversationLogName, appKey);

        if (!ApiGuard.checkEnabled(strings[32])) {
            return null;
        }

        // Rows are ordered by strings[31], the same ordering loadAll uses, and readFirst keeps
        // only the first row and closes the cursor.
        Cursor res = DatabaseUtil.queryCursor(strings[8], null, selection, selectionArgs, strings[31], null);

        ConversationImpl conversation = readFirst(res);
        if (conversation == null) {
            return null;
        }

        return conversation;
    }

    /**
     * Deletes the row inside the transaction executor. Messages are then removed and
     * ConversationCleaner runs only when the delete reported true and conversationId is non-null.
     * The returned result always resolves to true, even after a guard refusal or a failed delete.
     */
    public static AsyncResult<Boolean> deleteConversation(final ConversationType type, final String targetId, final String appKey, final String conversationId) {
        if (type == null || targetId == null) {
            JLogger.warn(strings[1], strings[27] + type + strings[23] + targetId + strings[28] + appKey);
            return AsyncResult.forResult(false);
        }
        final String table = strings[8];
        String selection = buildTypeSelection(type);
        String[] selectionArgs = buildKeyArgs(type, targetId, appKey);

        AsyncResult<Boolean> result;
        if (!ApiGuard.checkEnabled(strings[26] + table)) {
            result = AsyncResult.forResult(false);
        } else {
            // deleteAsync is given an already completed null result as the step it runs after.
            result = SQLiteTransactionRunner.getInstance(IMGlobal.appContext).getExecutor()
                    .deleteAsync(AsyncResult.forResult((Object) null), table, selection, selectionArgs);
        }

        result = result.continueWith(new AsyncCallback() {
            @Override
            public final Object then(AsyncResult result) {
                if ((Boolean) result.getResult()) {
                    if (conversationId != null) {
                        MessageDao.deleteMessagesOf(conversationId);
                        ConversationCleaner.clean(type, targetId, appKey);
                    }
                }

                return true;
            }
        });

        return result;
    }

    /**
     * Returns the unread column of the last matching row, or 0 when none matches.
     */
    public static int countUnread(ConversationType type, String targetId, String appKey) {
        String selection = buildTypeSelection(type);
        String[] selectionArgs = buildKeyArgs(type, targetId, appKey);
        Cursor cursor = DatabaseUtil.queryCursor(strings[8], new String[]{}, selection, selectionArgs, null, null);
        int count = ConversationDao2.readUnreadMsgCount(cursor);
        return count;
    }

    /**
     * Non-group, non-chatroom types match on type, target id and target app key; group and
     * chatroom match on type and target id only. buildKeyArgs must keep the same order and count.
     */
    public static String buildTypeSelection(ConversationType type) {
        String selection;
        if (ConversationType.group != type && ConversationType.chatroom != type) {
            selection = InClauseBuilder.build(new String[]{strings[17], strings[19], strings[18]});
        } else {
            selection = InClauseBuilder.build(new String[]{strings[17], strings[19]});
        }
        return selection;
    }

    /**
     * For example, (single, "42", "k") gives {"single", "42", "k"}, and (group, "42", any key)
     * gives {"group", "42"}; the values are type.toString(), as shown by that pair.
     */
    public static String[] buildKeyArgs(ConversationType type, String conversationLogName, String appKey) {
        String[] selectionArgs;
        if (ConversationType.group != type && ConversationType.chatroom != type) {
            selectionArgs = new String[]{type.toString(), conversationLogName, appKey};
        } else {
            selectionArgs = new String[]{type.toString(), conversationLogName};
        }
        return selectionArgs;
    }

    /**
     * Returns the absolute hashCode of the concatenation. For example, ("a", "b") hashes "ab" to
     * 97*31 + 98 = 3105, giving "3105". Equal pairs always give equal ids, and ("ab", "") gives
     * that same value.
     */
    public static String generateConversationId(String userId, String targetAppKey) {
        JLogger.debug(strings[1], strings[3] + userId + strings[2] + targetAppKey);
        JLogger.debug(strings[1], strings[0] + String.valueOf(Math.abs((userId + targetAppKey).hashCode())));
        return String.valueOf(Math.abs((userId + targetAppKey).hashCode()));
    }

    /**
     * Returns the strings[9] column of every row, which is the column readConversation loads into
     * myUsername.
     */
    public static List<String> getAllTargetIds() {
        Cursor res = DatabaseUtil.queryCursor(strings[8], new String[]{}, null, null, null, null);
        return readTargetIds(res);
    }

    /**
     * A null or empty cursor yields an empty list, and the cursor is closed in every case.
     */
    public static List<String> readTargetIds(Cursor cursor) {
        List<String> ret = new ArrayList<String>();
        try {
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    ret.add(cursor.getString(cursor.getColumnIndex(strings[9])));
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ret;
    }

    /**
     * 读取会话列表
     *
     * @param ret 为读取出的数据需要在外层初始化好
     * @return ret
     */
    public static <T extends Conversation> List<T> readAllInto(Cursor cursor, List<T> ret) {
        try {
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    Conversation conv = readConversation(cursor);
                    ret.add((T) conv);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ret;
    }

    /**
     * Fills the given list with every stored row, ordered by strings[31].
     */
    public static <T extends Conversation> List<T> loadAll(List<T> list) {
        Cursor res = DatabaseUtil.queryCursor(strings[8], null,
                null, null, strings[31], null);
        readAllInto(res, list);
        return list;
    }

    /**
     * 读取第一个会话
     *
     * @param cursor cursor
     * @return ConversationImpl
     */
    public static ConversationImpl readFirst(Cursor cursor) {
        ConversationImpl ret = null;
        try {
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToFirst()) {
                    ret = readConversation(cursor);
                    break;
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ret;
    }

    public static int readCount(Cursor cursor) {
        return countFromCursor(cursor);
    }

    /**
     * Every row overwrites ret, so the value of the last row in column strings[6] is returned; a
     * null or empty cursor gives 0.
     */
    public static int countFromCursor(Cursor cursor) {
        int ret = 0;
        try {
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    ret = cursor.getInt(cursor.getColumnIndex(strings[6]));
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        JLogger.debug(strings[1], strings[7] + ret);
        return ret;
    }

    /**
     * get ConversationImpl instance from cursor
     *
     * @param cursor cursor
     * @return ConversationImpl
     */
    public static ConversationImpl readConversation(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        ConversationImpl conversation = null;
        String title = null;
        String targetId = cursor.getString(cursor.getColumnIndex(strings[19]));
        // ConversationType.valueOf throws IllegalArgumentException if the stored type name matches
        // no constant.
        ConversationType conversationType = ConversationType.valueOf(cursor.getString(cursor.getColumnIndex(strings[17])));
        if (conversationType == ConversationType.single) {
            title = null;
            conversation = new ConversationImpl();
        } else if (conversationType == ConversationType.chatroom) {
            title = cursor.getString(cursor.getColumnIndex(strings[5]));
            conversation = new ChatRoomConversation();
        } else if (conversationType == ConversationType.group) {
            title = null;
            conversation = new ConversationImpl();
        }

        conversation.setId(cursor.getString(cursor.getColumnIndex(strings[15])));
        conversation.setTargetId(targetId);
        conversation.setType(conversationType);
        conversation.setLatestType(ContentType.valueOf(cursor.getString(cursor.getColumnIndex(strings[11]))));
        conversation.setLatestText(cursor.getString(cursor.getColumnIndex(strings[12])));
        conversation.setLastMsgDate(cursor.getLong(cursor.getColumnIndex(strings[13])));
        conversation.setUnReadMsgCnt(cursor.getInt(cursor.getColumnIndex(strings[4])));
        conversation.setMyUsername(cursor.getString(cursor.getColumnIndex(strings[9])));
        conversation.setExtra(cursor.getString(cursor.getColumnIndex(strings[16])));

        String targetAppKey = cursor.getString(cursor.getColumnIndex(strings[18]));

        // A single row with an empty app key gets this app's key in memory, matching the fallback
        // in getOrCreateConversationFull, so the id generated below agrees with the one created
        // there.
        if (TextUtils.isEmpty(targetAppKey) && conversationType == ConversationType.single) {
            targetAppKey = JCoreInterface.getAppKey();
            conversation.setTargetAppKey(targetAppKey);
            if (ApiGuard.checkEnabled(strings[48])) {
                if (targetId != null) {
                    ContentValues cv = new ContentValues();
                    cv.put(strings[18], JCoreInterface.getAppKey());

                    String selection = InClauseBuilder.build(new String[]{strings[17], strings[19]});

                    DatabaseUtil.updateAsync(strings[8], cv, selection, new String[]{});
                } else {
                    JLogger.warn(strings[1], strings[45]);
                    AsyncResult.forResult(false);
                }
            } else {
                AsyncResult.forResult(false);
            }
        } else {
            conversation.setTargetAppKey(targetAppKey);
        }

        resolveTitle(conversation, title);

        // Recomputed with the same formula used at creation, so the message table name matches.
        // myUsername, by contrast, is read back from the row.
        String appKey = generateConversationId(conversation.getTargetId(), conversation.getTargetAppKey());
        conversation.setAppKey(strings[49] + appKey);
        conversation.setReadTimestamp(cursor.getLong(cursor.getColumnIndex(strings[10])));
        JLogger.debug(strings[1], strings[46] + conversation.getAppKey());
        JLogger.debug(strings[1], strings[47] + conversation);

        return conversation;
    }

    /**
     * Reads the unread message count.
     *
     * @param cursor cursor of db.
     * @return unread count of msg.
     */
    public static int readUnreadMsgCount(Cursor cursor) {
        int count = 0;
        try {
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    count = cursor.getInt(cursor.getColumnIndex(strings[4]));
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return count;
    }
}
