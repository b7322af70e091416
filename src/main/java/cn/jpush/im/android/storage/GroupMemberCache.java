/*
 * In-memory cache of group membership, mapping each group id to a set of member ids, filled lazily
 * from GroupMemberDao the first time a group is touched. addMember writes to the set first and
 * inserts a database row only when the set actually changed. addMembersAsync inserts a whole batch
 * in one DatabaseUtil transaction. The key from buildCacheKey ties a cached set to its stored rows
 * and is also handed to ApiGuard.checkCacheSet. One shared instance comes from getInstance, but
 * the map itself is a plain HashMap that its methods access without locking.
 */
package cn.jpush.im.android.storage;

import cn.jpush.im.android.async.AsyncResult;
import cn.jpush.im.android.message.ApiGuard;
import cn.jpush.im.android.message.JLogger;
import cn.jpush.im.android.sync.model.MemberInfo;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class GroupMemberCache {
    public static final String[] strings = {decode(""), decode(""), decode(""), decode(""), decode(""), decode("")};
    public static GroupMemberCache instance;
    /**
     * Group id to member ids; getOrCreateSet creates a group's entry on first access, and clearAll
     * drops every entry.
     */
    public Map<Long, Set<Long>> groupMembers = new HashMap();

    public AsyncResult<Long> addMember(long groupId, long memberId, long extra) {
        String key = buildCacheKey(groupId);
        Set members = getOrCreateSet(groupId);
        ApiGuard.checkCacheSet(members, key);
        // Set.add returns false for a member already cached, so a duplicate skips the insert and
        // the method returns null rather than an AsyncResult.
        if (members.add(Long.valueOf(memberId))) {
            return GroupMemberDao.insertMember(memberId, extra, key);
        }
        return null;
    }

    public AsyncResult<Void> addMembersAsync(final long groupId, final Collection<MemberInfo> memberInfos) {
        if (memberInfos != null) {
            if (!memberInfos.isEmpty()) {
                final String key = buildCacheKey(groupId);
                // Loads the group's set before the transaction starts; the inserted members are
                // not added to the cached set here.
                ApiGuard.checkCacheSet(getOrCreateSet(groupId), key);
                // The whole collection is inserted inside one transaction on the database
                // executor, with the key and group id passed through.
                return DatabaseUtil.runInTransaction(new DatabaseUtil.TransactionBlock<Void>() {
                    @Override
                    public Void execInTransaction() {
                        GroupMemberDao.insertMembers(memberInfos, key, groupId);
                        return null;
                    }
                });
            }
        }
        // Null or empty input completes at once with a null value and touches neither the cache
        // nor the database.
        return AsyncResult.forResult(null);
    }

    /**
     * Filters rather than deletes: it removes from memberIds every id already cached for the group
     * and returns that same, now changed, collection. Example: cached {1, 2} and input [2, 3]
     * returns [3].
     */
    public Collection<Long> removeMembers(long groupId, Collection<Long> memberIds) {
        // An empty input is logged and returned unchanged, without loading the group.
        if (memberIds.isEmpty()) {
            JLogger.info(strings[2], strings[3]);
            return memberIds;
        }
        Set members = getOrCreateSet(groupId);
        JLogger.info(strings[2], new StringBuilder(strings[5]).append(groupId).append(strings[4]).append(members).toString());
        memberIds.removeAll(members);
        return memberIds;
    }

    public boolean containsMember(long groupId, long memberId) {
        Set members = getOrCreateSet(groupId);
        // Returns false when no set was found or loaded for the group.
        return members != null && members.contains(Long.valueOf(memberId));
    }

    public void clearAll() {
        this.groupMembers.clear();
    }

    /**
     * Creates the single shared cache on first use; both the method modifier and the inner block
     * lock GroupMemberCache.class.
     */
    public static synchronized GroupMemberCache getInstance() {
        GroupMemberCache groupMemberCache;
        synchronized (GroupMemberCache.class) {
            if (instance == null) {
                instance = new GroupMemberCache();
            }
            groupMemberCache = instance;
        }
        return groupMemberCache;
    }

    /**
     * Adds to memory only; unlike addMember, nothing is written to the database.
     */
    public void cacheMember(long groupId, long memberId) {
        getOrCreateSet(groupId).add(Long.valueOf(memberId));
    }

    /**
     * On a miss the set is read from storage through the group's cache key and stored in the map,
     * so later calls for that group hit the map; after clearAll it reloads from storage.
     */
    private Set<Long> getOrCreateSet(long groupId) {
        Set<Long> set = (Set) this.groupMembers.get(Long.valueOf(groupId));
        if (set == null) {
            set = GroupMemberDao.loadMembers(buildCacheKey(groupId));
            this.groupMembers.put(Long.valueOf(groupId), set);
        }
        return set;
    }

    /**
     * Group id 0 maps to the fixed key strings[1]; any other id gets the strings[0] prefix
     * followed by the conversation id built from the id's decimal text.
     */
    public static String buildCacheKey(long groupId) {
        return 0 != groupId ? strings[0] + ConversationDao2.generateConversationId(String.valueOf(groupId), "") : strings[1];
    }

    // Reverses the XOR obfuscation of the string constants.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int position = i % 5;
            chars[i] ^= position == 0 ? 88 : position == 1 ? 34 : position == 2 ? 19 : position == 3 ? 104 : 30;
        }
        return new String(chars).intern();
    }
}
