/*
 * Implements a conversation for chat rooms, where unread counts, membership, retraction and
 * app-key changes are turned off: those methods log a warning and return 0, false or nothing. The
 * message update methods first pass ApiGuard.checkApiCall, then change only the given MessageImpl
 * in memory. Receipt and read updates touch only the latest message. getTargetInfo builds a
 * ChatRoomDetail from targetId and title on first use and starts a GetChatRoomInfoTask. Its
 * callback fills that same object, resets title and posts a ConversationRefreshEvent. On failure
 * it clears targetInfo so a later call tries again.
 */
package cn.jpush.im.android.conversation;

import cn.jpush.im.android.async.AsyncResult;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.event.ConversationRefreshEvent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.protocol.im.GroupProto;
import cn.jpush.im.android.storage.ConversationDao;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.android.message.ApiGuard;
import cn.jpush.im.android.message.JLogger;
import cn.jpush.im.android.tasks.GetChatRoomInfoTask;
import cn.jpush.im.api.BasicCallback;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ChatRoomConversation extends ConversationImpl {
  /**
   * Texts used as API names for ApiGuard.checkApiCall and as warning and error log messages,
   * looked up by index in the methods below.
   */
  public static final String[] STRINGS;
  public static final String TAG;

  // Decodes the obfuscated string table.
  static {
    String[] encoded = new String[] {
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", ""
    };
    String[] decoded = new String[29];
    for (int n = 0; n < encoded.length; n++) {
      char[] chars = encoded[n].toCharArray();
      int i = 0;
      do {
        int mod = i % 5;
        chars[i] = (char) (chars[i] ^ (mod == 0 ? 73 : mod == 1 ? 34 : mod == 2 ? 81 : mod == 3 ? 57 : 42));
        i++;
      } while (i < chars.length);
      decoded[n] = new String(chars).intern();
    }
    STRINGS = decoded;
    TAG = ChatRoomConversation.class.getSimpleName();
  }

  public static String getTag() {
    return TAG;
  }

  /**
   * Static accessors that let the RequestCallback in getTargetInfo read and write this
   * conversation's targetInfo, title and targetId.
   */
  public static Object readTargetInfo(ChatRoomConversation chatRoomConversation) {
    return chatRoomConversation.targetInfo;
  }

  public static String setTitle(ChatRoomConversation chatRoomConversation, String title) {
    return chatRoomConversation.title = title;
  }

  public static String getTargetId2(ChatRoomConversation chatRoomConversation) {
    return chatRoomConversation.targetId;
  }

  public static Object clearTargetInfo(ChatRoomConversation chatRoomConversation) {
    return chatRoomConversation.targetInfo = null;
  }

  /**
   * Receipts are matched only against the latest message, by server message id, and any other
   * receipt is skipped. getLatestMessage is read again for each receipt. Returns null if the guard
   * refuses the call, and otherwise an empty result.
   */
  @Override
  public final AsyncResult<Void> updateReceipts(Collection<GroupProto.MemberInfoProto> receipts) {
    if(!ApiGuard.checkApiCall(STRINGS[7], null)) {
      return null;
    } else {
      Iterator<GroupProto.MemberInfoProto> iterator = receipts.iterator();

      while(iterator.hasNext()) {
        GroupProto.MemberInfoProto receipt = iterator.next();
        MessageImpl latestMessage = (MessageImpl)this.getLatestMessage();
        if(latestMessage != null && receipt.getMsgId() == latestMessage.getServerMessageId().longValue()) {
          latestMessage.setUnreceiptCnt(receipt.getUnreadCount());
          latestMessage.setUnreceiptMtime(receipt.getMtime());
        }
      }

      return AsyncResult.of(null);
    }
  }

  /**
   * Nothing is stored here except the latest-message update, and that happens only if the message
   * is not older than lastMsgDate. For example, with lastMsgDate 1000, a message created at 1000
   * becomes the latest and one created at 999 does not. The message is returned either way.
   */
  @Override
  public final Message addMessage(MessageImpl message) {
    if(message.getCreateTime() >= this.lastMsgDate) {
      ConversationDao.getInstance().updateLatestMessage(this.type, this.targetId, this.targetAppKey, message);
    }

    return message;
  }

  @Override
  public final AsyncResult<Long> addMemberId(long memberId, long memberUid) {
    JLogger.warn(TAG, STRINGS[25]);
    return AsyncResult.of(Long.valueOf(0L));
  }

  /**
   * title holds the room name once getTargetInfo has fetched it, and falls back to targetId.
   */
  @Override
  public final String computeDisplayName() {
    return this.title;
  }

  @Override
  public final void setMyUsername(String username) {
    JLogger.warn(TAG, STRINGS[11]);
  }

  @Override
  public final boolean adjustUnreadCount(int count) {
    JLogger.warn(TAG, STRINGS[26]);
    return false;
  }

  @Override
  public synchronized boolean resetUnreadCount() {
    JLogger.warn(TAG, STRINGS[8]);
    return false;
  }

  /**
   * An update wins only if its mtime is strictly newer than the one stored on the message. Stored
   * mtime 5 with an incoming 5 leaves the count alone and returns false, while 6 replaces both
   * count and mtime and returns true.
   */
  @Override
  public final boolean updateReceiptStatus(Message message, int unreceiptCount, long mtime) {
    if(!ApiGuard.checkApiCall(STRINGS[12], null)) {
      return false;
    } else {
      MessageImpl messageImpl = (MessageImpl)message;
      if(mtime > messageImpl.getUnreceiptMtime()) {
        messageImpl.setUnreceiptCnt(unreceiptCount);
        messageImpl.setUnreceiptMtime(mtime);
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public void retractMessage(Message message, BasicCallback callback) {
    JLogger.warn(TAG, STRINGS[15]);
  }

  /**
   * Only the in-memory creation time changes, so addMessage's comparison against lastMsgDate is
   * not rerun.
   */
  @Override
  public final boolean updateMessageTime(Message message, long time) {
    if(!ApiGuard.checkApiCall(STRINGS[9], null)) {
      return false;
    } else {
      ((MessageImpl)message).setCreateTime(time);
      return true;
    }
  }

  /**
   * The three updateMessageExtra overloads share one guard name and one rule: message, its
   * content, key and value must all be non-null. Otherwise they log all four and return false.
   */
  @Override
  public boolean updateMessageExtra(Message message, String key, Boolean value) {
    if(!ApiGuard.checkApiCall(STRINGS[2], null)) {
      return false;
    } else if(message != null && message.getContent() != null && key != null && value != null) {
      ((MessageImpl)message).getContent().setBooleanExtra(key, value.booleanValue());
      return true;
    } else {
      JLogger.error(TAG, STRINGS[1] + message + STRINGS[0] + key + STRINGS[3] + value);
      return false;
    }
  }

  @Override
  public boolean updateMessageExtra(Message message, String key, Number value) {
    if(!ApiGuard.checkApiCall(STRINGS[2], null)) {
      return false;
    } else if(message != null && message.getContent() != null && key != null && value != null) {
      ((MessageImpl)message).getContent().setNumberExtra(key, value);
      return true;
    } else {
      JLogger.error(TAG, STRINGS[1] + message + STRINGS[0] + key + STRINGS[3] + value);
      return false;
    }
  }

  @Override
  public boolean updateMessageExtra(Message message, String key, String value) {
    if(!ApiGuard.checkApiCall(STRINGS[2], null)) {
      return false;
    } else if(message != null && message.getContent() != null && key != null && value != null) {
      ((MessageImpl)message).getContent().setStringExtra(key, value);
      return true;
    } else {
      JLogger.error(TAG, STRINGS[1] + message + STRINGS[0] + key + STRINGS[3] + value);
      return false;
    }
  }

  @Override
  public boolean updateMessageExtras(Message message, Map<String, String> extras) {
    if(!ApiGuard.checkApiCall(STRINGS[17], null)) {
      return false;
    } else if(message != null && message.getContent() != null && extras != null) {
      ((MessageImpl)message).getContent().setExtras(extras);
      return true;
    } else {
      JLogger.error(TAG, STRINGS[18] + message + STRINGS[16] + extras);
      return false;
    }
  }

  /**
   * The content type enum, its string form and the content are set together so the three stay in
   * agreement.
   */
  @Override
  public final boolean updateMessageContent(Message message, MessageContent content) {
    if(!ApiGuard.checkApiCall(STRINGS[24], null)) {
      return false;
    } else if(message != null && content != null) {
      MessageImpl messageImpl = (MessageImpl)message;
      messageImpl.setContentType(content.getContentType());
      messageImpl.setMsgTypeString(content.getContentType().toString());
      messageImpl.setContent(content);
      return true;
    } else {
      JLogger.error(TAG, STRINGS[23] + message + STRINGS[22] + content);
      return false;
    }
  }

  @Override
  public final boolean updateMessageStatus(Message message, MessageStatus status) {
    if(!ApiGuard.checkApiCall(STRINGS[20], null)) {
      return false;
    } else if(message != null && status != null) {
      ((MessageImpl)message).setStatus(status);
      return true;
    } else {
      JLogger.error(TAG, STRINGS[6] + message + STRINGS[19] + status);
      return false;
    }
  }

  /**
   * Only ids greater than zero are accepted. An id of 0 or less is logged and the method returns
   * false.
   */
  @Override
  public final boolean updateServerMessageId(Message message, Long serverMessageId) {
    if(!ApiGuard.checkApiCall(STRINGS[5], null)) {
      return false;
    } else if(message != null && serverMessageId.longValue() > 0L) {
      ((MessageImpl)message).setServerMessageId(serverMessageId);
      return true;
    } else {
      JLogger.error(TAG, STRINGS[6] + message + STRINGS[4] + serverMessageId);
      return false;
    }
  }

  @Override
  public final synchronized int countUnreadMessages() {
    JLogger.warn(TAG, STRINGS[13]);
    return 0;
  }

  /**
   * As with updateReceipts, only the latest message can be flagged, matched by Long.equals on the
   * server id. The method returns true even when no id matches.
   */
  @Override
  public final boolean markMessagesRead(Collection<Long> serverMessageIds) {
    if(!ApiGuard.checkApiCall(STRINGS[10], null)) {
      return false;
    } else {
      Iterator<Long> iterator = serverMessageIds.iterator();

      while(iterator.hasNext()) {
        Long serverMessageId = iterator.next();
        MessageImpl latestMessage = (MessageImpl)this.getLatestMessage();
        if(latestMessage != null && serverMessageId.equals(latestMessage.getServerMessageId())) {
          latestMessage.setHaveReadFlag(1);
        }
      }

      return true;
    }
  }

  @Override
  public int getUnReadMsgCnt() {
    JLogger.warn(TAG, STRINGS[14]);
    return 0;
  }

  /**
   * The first call builds a placeholder and starts one info request. targetInfo is set before the
   * task runs, so calls made while the request is pending return the same object and start no
   * second request.
   */
  @Override
  public Object getTargetInfo() {
    if(!ApiGuard.checkApiCall(STRINGS[21], null)) {
      return null;
    } else {
      if(this.targetInfo == null) {
        // targetId must parse as a long, since it is also the room id sent in the request.
        ChatRoomDetail detail = new ChatRoomDetail(Long.parseLong(this.targetId));
        // A title equal to targetId means no real name is known, so the placeholder keeps no name
        // in that case.
        if(!this.targetId.equals(this.title)) {
          detail.setName(this.title);
        }

        this.targetInfo = detail;
        (new GetChatRoomInfoTask(Collections.singleton(Long.valueOf(Long.parseLong(this.targetId))), new RequestCallback() {
          public static final String FAILURE_LOG;

          // Decodes the obfuscated log string.
          static {
            char[] chars = "".toCharArray();
            int i = 0;
            do {
              int mod = i % 5;
              chars[i] = (char) (chars[i] ^ (mod == 0 ? 99 : mod == 1 ? 42 : mod == 2 ? 42 : mod == 3 ? 69 : 63));
              i++;
            } while (i < chars.length);
            FAILURE_LOG = new String(chars).intern();
          }

          @Override
          public final void gotResult(int responseCode, String responseMessage, Object result) {
            List list = (List)result;
            // On success the placeholder is updated in place, so callers already holding it see
            // the new fields. A missing room name falls back to targetId as the title.
            if(responseCode == 0 && list.size() > 0) {
              ChatRoomDetail current = (ChatRoomDetail)ChatRoomConversation.readTargetInfo(ChatRoomConversation.this);
              current.copyFrom((ChatRoomDetail)list.get(0));
              ChatRoomConversation.setTitle(ChatRoomConversation.this, current.getName() == null?ChatRoomConversation.getTargetId2(ChatRoomConversation.this):current.getName());
              ConversationRefreshEvent event = new ConversationRefreshEvent(ChatRoomConversation.this, ConversationRefreshEvent.Reason.CONVERSATION_INFO_UPDATED);
              EventBus.getDefault().post(event);
            } else {
              // Clearing targetInfo makes the next getTargetInfo call rebuild the placeholder and
              // request again. Earlier callers keep the object they already got.
              ChatRoomConversation.clearTargetInfo(ChatRoomConversation.this);
              JLogger.info(ChatRoomConversation.getTag(), FAILURE_LOG);
            }

          }
        }, false)).execute();
      }

      return this.targetInfo;
    }
  }

  @Override
  public final void setAppKey(String appKey) {
    JLogger.warn(TAG, STRINGS[28]);
  }

  @Override
  public synchronized boolean setUnReadMessageCnt(int count) {
    JLogger.warn(TAG, STRINGS[27]);
    return false;
  }
}
