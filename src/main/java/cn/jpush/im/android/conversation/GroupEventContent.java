/*
 * Builds group event notification content. Display names are resolved from user ids, and the
 * content records whether the current user is among the affected users. It can also carry display
 * names of other group members, drawn from up to 300 ids with the operator and the current user
 * removed. create returns null and logs a warning when either the id list or the name list is
 * empty. The constructors only store their arguments, always with the eventNotification content
 * type.
 */
package cn.jpush.im.android.conversation;

import cn.jpush.im.android.api.content.EventNotificationContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.CurrentUser;
import cn.jpush.im.android.message.ApiGuard;
import cn.jpush.im.android.message.JLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class GroupEventContent extends EventNotificationContent {
  public static final String strings;
  public static final String TAG;

  // Decodes the obfuscated string constant.
  static {
    char[] chars = "".toCharArray();
    int i = 0;
    do {
      int mod = i % 5;
      chars[i] = (char) (chars[i] ^ (mod == 0 ? 41 : mod == 1 ? 72 : mod == 2 ? 35 : mod == 3 ? 58 : 47));
      i++;
    } while (i < chars.length);
    strings = new String(chars).intern();
    TAG = GroupEventContent.class.getSimpleName();
  }

  /**
   * Chains to the six-argument constructor so the shared fields and content type are set first.
   */
  public GroupEventContent(long groupID, long operator, EventNotificationType eventNotificationType, List<String> userNames, List<String> userDisplayNames, boolean isContainsMyself, List<String> otherMemberDisplayNames) {
    this(groupID, operator, eventNotificationType, userNames, userDisplayNames, isContainsMyself);
    this.otherMemberDisplayNames = otherMemberDisplayNames;
  }

  public GroupEventContent(long groupID, long operator, EventNotificationType eventNotificationType, List<String> userNames, List<String> userDisplayNames, boolean isContainsMyself) {
    this.groupID = groupID;
    this.operator = operator;
    this.eventNotificationType = eventNotificationType;
    this.userNames = userNames;
    this.userDisplayNames = userDisplayNames;
    this.isContainsMyself = isContainsMyself;
    this.contentType = ContentType.eventNotification;
  }

  /**
   * userNames is stored as given, while display names are looked up separately from userIds.
   */
  public static GroupEventContent create(long groupID, long operator, EventNotificationType type, List<Long> userIds, List<String> userNames, Collection<Long> memberIds) {
    if(!userIds.isEmpty() && !userNames.isEmpty()) {
      List<String> displayNames = ApiGuard.getDisplayNames(userIds);
      boolean containsMyself = userIds.contains(Long.valueOf(CurrentUser.getUid()));
      List<String> otherMemberDisplayNames;
      if(memberIds != null) {
        ArrayList<Long> otherMembers;
        // Only the first 300 ids in the collection's iteration order are used. With 450 members,
        // 300 are kept, and removing the operator and the current user leaves 298 to 300.
        if(memberIds.size() > 300) {
          Long[] ids = new Long[memberIds.size()];
          memberIds.toArray(ids);
          otherMembers = new ArrayList<Long>(Arrays.asList(Arrays.copyOf(ids, 300)));
        } else {
          otherMembers = new ArrayList<Long>(memberIds);
        }

        // Long.valueOf selects remove(Object) instead of remove(int), so ids are removed by value.
        // Only the first matching entry goes.
        otherMembers.remove(Long.valueOf(operator));
        otherMembers.remove(Long.valueOf(CurrentUser.getUid()));
        otherMemberDisplayNames = ApiGuard.getDisplayNames(otherMembers);
      } else {
        // A null member collection gives null other-member names, not an empty list.
        otherMemberDisplayNames = null;
      }

      return new GroupEventContent(groupID, operator, type, userNames, displayNames, containsMyself, otherMemberDisplayNames);
    } else {
      JLogger.warn(TAG, strings);
      return null;
    }
  }
}
