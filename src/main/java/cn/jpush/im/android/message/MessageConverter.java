/*
 * Turns server message protocol buffers into MessageImpl objects and attaches them to local
 * conversations. fromProtoMessage and fromSendProto take the UTF-8 JSON body and the direction
 * from one proto and pass them to buildMessage, which parses, validates and fills in the message.
 * attachToConversation then resolves the conversation through findConversation and records the
 * message there. buildMessageList parses a batch of roaming SendMessageProtos the same way, counts
 * unread messages, sorts the batch and hands it to a single conversation's loadRoamingMessages.
 * Conversion failures are logged, often reported through ConversationCacheManager.reportError, and
 * surface to callers as null.
 */
package cn.jpush.im.android.message;

import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.CurrentUser;
import cn.jpush.im.android.api.content.MediaContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.android.common.ConversationCacheManager;
import cn.jpush.im.android.conversation.ConversationImpl;
import cn.jpush.im.android.conversation.MessageImpl;
import cn.jpush.im.android.protocol.proto.MemberInfoProtos.MemberInfoProto;
import cn.jpush.im.android.protocol.proto.MessageProtos.MessageProto;
import cn.jpush.im.android.protocol.proto.SendMessageProtos.SendMessageProto;
import cn.jpush.im.android.storage.ConversationDao;

import com.google.gson.jpush.JsonElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MessageConverter {
    /**
     * Log and error-report literals, read by fixed index throughout the class. The static block
     * fills it once, so every index used below must stay below the 23 entries of the encoded
     * array.
     */
    public static final String[] STRINGS;

    static {
        // Entries are decoded in order, so index i of STRINGS always comes from index i here;
        // inserting or reordering an entry shifts every message that reads by index.
        String[] encoded = new String[]{
                "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", ""
        };
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            decoded[index] = decode(encoded[index]);
        }
        STRINGS = decoded;
    }

    // XOR-decodes a literal with a five-character repeating key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            // The key depends only on the position modulo 5, cycling 4, 3, 7, 102, 100 and
            // restarting at position 5. For example, the character at index 7 uses key 7, because
            // 7 % 5 is 2.
            switch (index % 5) {
                case 0:
                    key = 4;
                    break;
                case 1:
                    key = 3;
                    break;
                case 2:
                    key = 7;
                    break;
                case 3:
                    key = 102;
                    break;
                default:
                    key = 100;
                    break;
            }
            // XOR with the same key undoes itself, so running decode twice on a string returns the
            // input.
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Returns null for a null message or when no conversation can be obtained. Otherwise it
     * returns the object that addIncomingMessage hands back, which need not be the argument, with
     * the conversation's target info copied onto it.
     */
    public static Message attachToConversation(MessageImpl message) {
        if (message == null) {
            return null;
        } else {
            ConversationImpl conversation = findConversation(message);
            if (conversation == null) {
                JLogger.warn(STRINGS[3], STRINGS[4]);
                return null;
            } else {
                // The flag is true only for received, non-custom messages newer than the
                // conversation's read timestamp. For example, a createTime of 1000 against a
                // readTimestamp of 900 gives true; a createTime of 900 gives false.
                MessageImpl impl = conversation.addIncomingMessage(message, message.getDirect() == MessageDirect.receive && message.getContentType() != ContentType.custom && message.getCreateTime() > conversation.getReadTimestamp());
                impl.setTargetInfo(conversation.getTargetInfo());
                return impl;
            }
        }
    }

    /**
     * Direction is send when the proto's sender uid equals the current user's uid, otherwise
     * receive. Returns null for a null proto, an empty body or any exception, and reports an error
     * in each of those cases.
     */
    public static Message fromProtoMessage(MessageProto msgProto, int unreceiptCount) {
        if (msgProto != null) {
            MessageDirect msgDir;
            if (msgProto.getFromUid() == CurrentUser.getUid()) {
                msgDir = MessageDirect.send;
            } else {
                msgDir = MessageDirect.receive;
            }
            String msgJson = msgProto.getContent().toStringUtf8();
            if (TextUtils.isEmpty(msgJson)) {
                JLogger.error(STRINGS[3], STRINGS[20]);
                ConversationCacheManager.getInstance();
                ConversationCacheManager.reportError(871315, STRINGS[10], null);
            } else {
                try {
                    JLogger.debug(STRINGS[3], STRINGS[21] + msgJson);
                    // The create time is passed both as the create time and as the receipt time,
                    // so a sent message's unreceipt mtime equals its create time. No sending
                    // options are attached. If buildMessage rejects the JSON, it reports the
                    // failure itself; attachToConversation(null) then returns null, and this
                    // method returns null without a second report.
                    Message message = attachToConversation(buildMessage(msgJson, msgDir, msgProto.getCreateTime(), msgProto.getMessageId(), unreceiptCount, msgProto.getCreateTime(), null, true));
                    JLogger.debug(STRINGS[3], STRINGS[19] + message);
                    return message;
                } catch (Exception e) {
                    JLogger.logException(STRINGS[3], STRINGS[22] + e.getMessage(), e);
                    ConversationCacheManager.getInstance();
                    ConversationCacheManager.reportError(871315, STRINGS[10], null);
                }
            }
        } else {
            JLogger.error(STRINGS[3], STRINGS[20]);
            ConversationCacheManager.getInstance();
            ConversationCacheManager.reportError(871315, STRINGS[10], null);
        }
        return null;
    }

    /**
     * Follows the same steps as fromProtoMessage, but reads the body from getMessageBody and
     * builds sending options from the proto's notification fields.
     */
    public static Message fromSendProto(SendMessageProto sendProto, int unreceiptCount) {
        if (sendProto != null) {
            MessageDirect msgDir;
            if (sendProto.getFromUid() == CurrentUser.getUid()) {
                msgDir = MessageDirect.send;
            } else {
                msgDir = MessageDirect.receive;
            }
            String msgJson = sendProto.getMessageBody().getContent().toStringUtf8();
            if (TextUtils.isEmpty(msgJson)) {
                JLogger.error(STRINGS[3], STRINGS[20]);
                ConversationCacheManager.getInstance();
                ConversationCacheManager.reportError(871315, STRINGS[10], null);
            } else {
                try {
                    JLogger.debug(STRINGS[3], STRINGS[21] + msgJson);
                    MessageSendingOptions options = new MessageSendingOptions();
                    // The proto carries a noNotification flag, so it is inverted to give
                    // showNotification.
                    options.setShowNotification(!sendProto.getOptions().getNoNotification());
                    options.setCustomNotificationEnabled(sendProto.getMessageBody().getNotification().isCustomNotificationEnabled());
                    options.setNotificationTitle(sendProto.getMessageBody().getNotification().getTitle().toStringUtf8());
                    options.setNotificationText(sendProto.getMessageBody().getNotification().getText().toStringUtf8());
                    options.setNotificationAtPrefix(sendProto.getMessageBody().getNotification().getAtPrefix().toStringUtf8());
                    Message message = attachToConversation(buildMessage(msgJson, msgDir, sendProto.getCreateTime(), sendProto.getMessageId(), unreceiptCount, sendProto.getCreateTime(), options, true));
                    JLogger.debug(STRINGS[3], STRINGS[19] + message);
                    return message;
                } catch (Exception e) {
                    JLogger.logException(STRINGS[3], STRINGS[22] + e.getMessage(), e);
                    ConversationCacheManager.getInstance();
                    ConversationCacheManager.reportError(871315, STRINGS[10], null);
                }
            }
        } else {
            JLogger.error(STRINGS[3], STRINGS[20]);
            ConversationCacheManager.getInstance();
            ConversationCacheManager.reportError(871315, STRINGS[10], null);
        }
        return null;
    }

    /**
     * Parses the JSON into a MessageImpl, rejects it with null if validation fails, and otherwise
     * overwrites its time, id, type, content, direction, options and status from the arguments.
     * The notification flag only decides whether rejections are also sent to reportError; they are
     * logged either way.
     */
    public static MessageImpl buildMessage(String msgJson, MessageDirect msgDir, long createTime, long serverMessageId, int receiptCount, long receiptTime, MessageSendingOptions options, boolean notification) {
        MessageImpl impl = JsonUtils.fromJson(msgJson, MessageImpl.class);
        if (impl == null) {
            JLogger.warn(STRINGS[3], STRINGS[18]);
            return null;
        } else {
            int tempDt = impl.getVersion();
            String targetID = impl.getTargetID();
            String fromID = impl.getFromID();
            String ctType = impl.getContentTypeString();
            JsonElement content = impl.getContentJson();
            // A version of zero or less, an empty target or sender id, or a missing type string or
            // content all reject the message.
            if (tempDt <= 0 || InClauseBuilder.isEmpty(targetID) || InClauseBuilder.isEmpty(fromID) || ctType == null || content == null) {
                JLogger.error(STRINGS[3], STRINGS[5] + STRINGS[15] + STRINGS[6] + tempDt + STRINGS[13] + targetID + STRINGS[11] + fromID + STRINGS[16] + ctType + STRINGS[7] + content);
                if (notification) {
                    ConversationCacheManager.getInstance();
                    ConversationCacheManager.reportError(871314, STRINGS[15], null);
                }
                return null;
            } else if (1 != impl.getVersion()) {
                JLogger.error(STRINGS[3], STRINGS[5] + STRINGS[8] + STRINGS[6] + impl.getVersion());
                if (notification) {
                    ConversationCacheManager.getInstance();
                    ConversationCacheManager.reportError(871313, STRINGS[8], null);
                }
                return null;
            } else {
                // Group and chatroom target ids must parse as a long, so "abc" is rejected while
                // "12345" passes. Single-chat ids are not checked.
                if (ConversationType.group == impl.getTargetType() || ConversationType.chatroom == impl.getTargetType()) {
                    try {
                        Long.parseLong(targetID);
                    } catch (NumberFormatException e) {
                        JLogger.error(STRINGS[3], STRINGS[14]);
                        if (notification) {
                            ConversationCacheManager.getInstance();
                            ConversationCacheManager.reportError(871315, STRINGS[10], null);
                        }
                        return null;
                    }
                }
                ConversationType convType = impl.getTargetType();
                String tAPPKey = impl.getTargetAppKey();
                String fAPPKey = impl.getFromAppKey();
                // A missing target type defaults to single, which also makes the target app key
                // default below apply.
                if (convType == null) {
                    JLogger.info(STRINGS[3], STRINGS[12]);
                    impl.setTargetType(ConversationType.single);
                    convType = ConversationType.single;
                }
                // The target app key defaults to the JCoreInterface app key only for single
                // conversations. The sender app key defaults for every type.
                if (convType == ConversationType.single && InClauseBuilder.isEmpty(tAPPKey)) {
                    impl.setTargetAppKey(JCoreInterface.getAppKey());
                }
                if (InClauseBuilder.isEmpty(fAPPKey)) {
                    JLogger.info(STRINGS[3], STRINGS[17]);
                    impl.setFromAppKey(JCoreInterface.getAppKey());
                }
                impl.setCreateTime(createTime);
                impl.setServerMessageId(serverMessageId);
                ContentType type;
                // An unrecognised type name becomes ContentType.unknown and the whole JSON is kept
                // in rawJson. The original string is still stored by setContentTypeString.
                try {
                    type = ContentType.valueOf(ctType);
                } catch (IllegalArgumentException e) {
                    JLogger.warn(STRINGS[3], STRINGS[9]);
                    type = ContentType.unknown;
                    impl.rawJson = msgJson;
                }
                impl.setContentType(type);
                impl.setContentTypeString(ctType);
                // Content is parsed according to the resolved type, so unknown types go through
                // the unknown branch of MessageContent.fromJson.
                impl.setContent(MessageContent.fromJson(content, type));
                impl.setDirect(msgDir);
                impl.setMessageSendingOptions(options);
                // Sent messages are marked send_success and carry receipt data. A non-zero
                // receiptTime replaces the create time as the unreceipt mtime. For example,
                // createTime 500 with receiptTime 800 gives an mtime of 800, while receiptTime 0
                // gives 500.
                if (msgDir == MessageDirect.send) {
                    impl.setStatus(MessageStatus.send_success);
                    impl.setUnreceiptCnt(receiptCount);
                    if (0 != receiptTime) {
                        createTime = receiptTime;
                    }
                    impl.setUnreceiptMtime(createTime);
                } else {
                    // For received single-chat messages the target becomes the sender, so the
                    // message is filed under the other party rather than under the current user.
                    if(convType == ConversationType.single) {
                        impl.setTargetAppKey(impl.getFromAppKey());
                        impl.setTargetID(impl.getFromID());
                        impl.setTargetName(impl.getFromName());
                    }
                    // Received messages with MediaContent start as receive_fail; all other
                    // received messages start as receive_success.
                    impl.setStatus(impl.getContent() instanceof MediaContent ? MessageStatus.receive_fail : MessageStatus.receive_success);
                }
                return impl;
            }
        }
    }

    /**
     * Converts each roaming proto, attaches target info and counts unread messages. Messages that
     * fail buildMessage are skipped. Returns null when no message is built or no conversation is
     * found; otherwise it returns the result of loadRoamingMessages on the sorted list.
     */
    public static List<MessageImpl> buildMessageList(long lastViewChatMsgId, List<SendMessageProto> roamingProtos, Map<Long, MemberInfoProto> receiptMap, Collection<Long> receipUids, Collection<Long> receipMids) {
        List<MessageImpl> imList = new ArrayList<>();
        long uid = CurrentUser.getUid();
        ConversationImpl conversation = null;
        int unReadCount = 0;
        MessageImpl latestMessage = null;
        for (SendMessageProto msgProto : roamingProtos) {
            MessageDirect msgDir;
            MessageImpl message;
            int receiptCount;
            long receiptTime;
            // A fresh options object is built for each proto, so messages never share one
            // instance.
            MessageSendingOptions msgSendingOptions = new MessageSendingOptions();
            msgSendingOptions.setShowNotification(!msgProto.getOptions().getNoNotification());
            msgSendingOptions.setCustomNotificationEnabled(msgProto.getMessageBody().getNotification().isCustomNotificationEnabled());
            msgSendingOptions.setNotificationTitle(msgProto.getMessageBody().getNotification().getTitle().toStringUtf8());
            msgSendingOptions.setNotificationText(msgProto.getMessageBody().getNotification().getText().toStringUtf8());
            msgSendingOptions.setNotificationAtPrefix(msgProto.getMessageBody().getNotification().getAtPrefix().toStringUtf8());
            if (msgProto.getFromUid() == uid) {
                // Receipt data is looked up by server message id. With no entry, count and time
                // both fall back to 0, so buildMessage uses the create time as the mtime.
                MemberInfoProto receiptProto = receiptMap.get(msgProto.getMessageId());
                if (receiptProto != null) {
                    receiptCount = receiptProto.getUnreceiptCount();
                    receiptTime = receiptProto.getUnreceiptMtime();
                    JLogger.debug(STRINGS[3], STRINGS[1] + receiptCount + STRINGS[2] + receiptTime);
                } else {
                    receiptTime = 0;
                    receiptCount = 0;
                }
                String msgContent = msgProto.getMessageBody().getContent().toStringUtf8();
                msgDir = MessageDirect.send;
                long createTime = msgProto.getCreateTime();
                message = buildMessage(msgContent, msgDir, createTime, msgProto.getMessageId(), receiptCount, receiptTime, msgSendingOptions, true);
            } else {
                String receivedContent = msgProto.getMessageBody().getContent().toStringUtf8();
                msgDir = MessageDirect.receive;
                // For received messages this variable holds the create time; buildMessage gets 0
                // as its receipt time, which it ignores for received messages.
                receiptTime = msgProto.getCreateTime();
                receiptCount = 0;
                message = buildMessage(receivedContent, msgDir, receiptTime, msgProto.getMessageId(), receiptCount, 0, msgSendingOptions, true);
            }
            if (message != null) {
                imList.add(message);
                // The conversation is resolved once, from the first message that builds, and is
                // then used for every later message in the batch.
                if (conversation == null) {
                    conversation = findConversation(message);
                }
                if (conversation != null) {
                    // Unread counting needs the same conditions as attachToConversation, and also
                    // requires the server message id to appear in receipMids.
                    if (message.getDirect() == MessageDirect.receive && ContentType.custom != message.getContentType() && message.getCreateTime() > conversation.getReadTimestamp() && receipMids.contains(message.getServerMessageId())) {
                        unReadCount++;
                    }
                    message.setTargetInfo(conversation.getTargetInfo());
                }
                // The strict comparison keeps the earlier-listed message when two share the newest
                // create time.
                if (latestMessage == null || message.getCreateTime() > latestMessage.getCreateTime()) {
                    latestMessage = message;
                }
            }
        }
        if (imList.isEmpty()) {
            JLogger.warn(STRINGS[3], STRINGS[0]);
            return null;
        } else if (conversation == null) {
            JLogger.warn(STRINGS[3], STRINGS[4]);
            return null;
        } else {
            // The list is sorted with CreateTimeComparator before loadRoamingMessages receives it,
            // together with the newest message and the unread count.
            Collections.sort(imList, new MessageComparators.CreateTimeComparator());
            return conversation.loadRoamingMessages(lastViewChatMsgId, imList, receipUids, receipMids, latestMessage, unReadCount);
        }
    }

    /**
     * Obtains the conversation from ConversationDao by the message's target type, id, app key,
     * name and create time, and returns null if none is returned. For single chats the title
     * becomes the target name on sent messages and the sender name on received ones; other types
     * always use the target name.
     */
    public static ConversationImpl findConversation(MessageImpl message) {
        String tempID = message.getTargetID();
        String tempName = message.getTargetName();
        String targetAppKey = message.getTargetAppKey();
        ConversationType conversationType = message.getTargetType();
        ConversationImpl conversation = ConversationDao.getInstance().obtainConversation(conversationType, tempID, targetAppKey, tempName, message.getCreateTime());
        if (conversation == null) {
            return null;
        }
        if (conversationType == ConversationType.single) {
            conversation.updateTitle(message.getDirect() == MessageDirect.send ? tempName : message.getFromName());
        } else {
            conversation.updateTitle(tempName);
        }
        return conversation;
    }
}
