/*
 * Models one chat room's details, keyed by the room id given at construction, and resolves the
 * room's owner as a UserInfo. An ownerUID of 0 means the owner is not yet known. In that case
 * getOwnerInfo first fetches the room info, caches the owner id, then requests the user. Otherwise
 * it asks UserInfoApi directly. copyFrom copies every descriptive field except roomID, so an
 * object shared with ChatRoomConversation can be refreshed in place.
 */
package cn.jpush.im.android.conversation;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.ChatRoomInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.message.ApiGuard;
import cn.jpush.im.android.message.UserInfoApi;
import cn.jpush.im.android.tasks.GetChatRoomInfoTask;
import cn.jpush.im.android.tasks.GetUserInfoTask;

import java.util.Collections;
import java.util.List;

public final class ChatRoomDetail extends ChatRoomInfo {
  public static final String strings;

  // Decodes the obfuscated string constant.
  static {
    char[] chars = "".toCharArray();
    int i = 0;
    do {
      int mod = i % 5;
      chars[i] = (char) (chars[i] ^ (mod == 0 ? 75 : mod == 1 ? 126 : mod == 2 ? 48 : mod == 3 ? 19 : 49));
      i++;
    } while (i < chars.length);
    strings = new String(chars).intern();
  }

  /**
   * Static accessors used by the anonymous callback in getOwnerInfo to read and set ownerUID.
   */
  public static long setOwnerUID(ChatRoomDetail chatRoomDetail, long ownerUID) {
    return chatRoomDetail.ownerUID = ownerUID;
  }

  public final void setName(String name) {
    this.name = name;
  }

  public static long getOwnerUID(ChatRoomDetail chatRoomDetail) {
    return chatRoomDetail.ownerUID;
  }

  public static long readOwnerUID(ChatRoomDetail chatRoomDetail) {
    return chatRoomDetail.ownerUID;
  }

  public ChatRoomDetail(long roomID) {
    this.roomID = roomID;
  }

  /**
   * A guard refusal returns without further action, because checkApiCall receives the callback.
   */
  @Override
  public final void getOwnerInfo(final GetUserInfoCallback callback) {
    if(!ApiGuard.checkApiCall(strings, callback)) {
      return;
    } else {
      long ownerUID = this.ownerUID;
      // When the room has to be fetched first, the user request that follows gets the caller's
      // callback directly, so it reports the result from there.
      if(0L == ownerUID) {
        (new GetChatRoomInfoTask(Collections.singleton(this.roomID), new RequestCallback() {
          @Override
          public final void gotResult(int responseCode, String responseMessage, Object result) {
            List list = (List)result;
            if(list != null && list.size() > 0) {
              ChatRoomDetail detail = (ChatRoomDetail)list.get(0);
              // Caching the fetched owner id means later calls take the direct UserInfoApi branch.
              ChatRoomDetail.setOwnerUID(ChatRoomDetail.this, ChatRoomDetail.getOwnerUID(detail));
              GetUserInfoTask task = new GetUserInfoTask(ChatRoomDetail.readOwnerUID(detail), callback, true, false, false);
              task.execute();
            } else {
              // A null or empty room list reports the task's response code and message with no
              // user.
              ApiGuard.dispatchUserInfo(callback, responseCode, responseMessage, null);
            }

          }
        }, false)).execute();
      } else {
        UserInfoApi.getUserInfo(ownerUID, new GetUserInfoListCallback() {
          @Override
          public final void gotResult(int responseCode, String responseMessage, List<UserInfo> userInfos) {
            // Only the first returned user is reported, or null when the list is null or empty.
            UserInfo info = userInfos != null && !userInfos.isEmpty()?(UserInfo)userInfos.get(0):null;
            ApiGuard.dispatchUserInfo(callback, responseCode, responseMessage, info);
          }
        });
      }

    }
  }

  /**
   * roomID is deliberately left as it is, so the target keeps its own identity.
   */
  public final void copyFrom(ChatRoomDetail chatRoomDetail) {
    this.name = chatRoomDetail.name;
    this.appkey = chatRoomDetail.appkey;
    this.ownerUID = chatRoomDetail.ownerUID;
    this.maxMemberCount = chatRoomDetail.maxMemberCount;
    this.desc = chatRoomDetail.desc;
    this.totalMemberCount = chatRoomDetail.totalMemberCount;
    this.createTime = chatRoomDetail.createTime;
  }
}
