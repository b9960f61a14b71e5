/*
 * Holds a chat message for the messaging layer; the getMsg overrides read the same fields as the
 * plain getters. Messages link to their neighbours through preNode and nextNode. The static map
 * ties each contentShowType to a subclass, and parseData turns the raw JSON content into that
 * subclass, then copies this message's fields onto it with cloneFrom. The send status starts as
 * SEND_INITIALIZED and is settled from hasRead on first read. The Creator rebuilds a message in
 * the exact field order that writeToParcel uses.
 */
package com.elvovel.app.nowpick.biz.cChat.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils;
import com.elvovel.app.messageKit.entity.IMEntity;
import com.elvovel.app.messageKit.enums.MessageStatusEnum;
import com.elvovel.app.nowpick.biz.cChat.entity.message.NPCEmojiMessage;
import com.elvovel.app.nowpick.biz.cChat.entity.message.NPCInterviewMessage;
import com.elvovel.app.nowpick.biz.cChat.entity.message.NPCInvitationMessage;
import com.elvovel.app.nowpick.biz.cChat.entity.message.NPCJobDescriptionMessage;
import com.elvovel.app.nowpick.biz.cChat.entity.message.NPCLinkJumpMessage;
import com.elvovel.app.nowpick.biz.cChat.entity.message.NPCOptionMessage;
import com.elvovel.app.nowpick.biz.cChat.entity.message.NPCResumeMessage;
import com.elvovel.app.nowpick.biz.cChat.entity.message.NPCRevokeMessage;
import com.elvovel.app.nowpick.biz.cChat.entity.message.NPCSystemNotifyMessage;
import com.elvovel.app.nowpick.biz.cChat.entity.message.NPCTextMessage;

import java.util.HashMap;

import unnamed.ChatMessage;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.Keep;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

@Keep
public class NPCMessage extends IMEntity<NPCMessage> implements Parcelable {
  @NotNull
  private String id;
  
  private long createTime;
  
  private int contentShowType;
  
  @NotNull
  private String conversationId;
  
  @Nullable
  private JSONObject content;
  
  @NotNull
  private String receiver;
  
  private int sourceType;
  
  /**
   * The value 1 resolves the send status to read; any other value resolves it to unread.
   */
  private int hasRead;
  
  @NotNull
  private String sender;
  
  @NotNull
  private String senderHeadUrl;
  
  /**
   * The neighbour links exist only on the live object, because writeToParcel stores them as null.
   */
  @Nullable
  private NPCMessage nextNode;
  
  @Nullable
  private NPCMessage preNode;
  
  @Nullable
  private String messageHint;
  
  /**
   * The constructor never takes this from a caller, and neither the parcel nor cloneFrom carries
   * it.
   */
  @NotNull
  private MessageStatusEnum sendStatus;
  
  /**
   * Keyed by contentShowType. parseData looks up the subclass here, and Companion.getMap hands out
   * this same instance.
   */
  @NotNull
  private static final HashMap<Integer, Class<? extends NPCMessage>> map;
  
  @NotNull
  public static final Parcelable.Creator<NPCMessage> CREATOR;
  
  @NotNull
  public static final Companion Companion;
  
  @Override
  @NotNull
  public String getMsgId() {
    return this.id;
  }
  
  @Override
  public void setMsgId(@NotNull String id) {
    Intrinsics.checkNotNullParameter(id, "id");
    this.id = id;
  }
  
  @Override
  public int getMsgSourceType() {
    return this.sourceType;
  }
  
  @Override
  public void setMsgSourceType(int sourceType) {
    this.sourceType = sourceType;
  }
  
  @Override
  public int getMsgContentShowType() {
    return this.contentShowType;
  }
  
  @Override
  public void setMsgContentShowType(int contentShowType) {
    this.contentShowType = contentShowType;
  }
  
  @Override
  @NotNull
  public String getMsgSender() {
    return this.sender;
  }
  
  @Override
  public void setMsgSender(@NotNull String senderId) {
    Intrinsics.checkNotNullParameter(senderId, "senderId");
    this.sender = senderId;
  }
  
  @Override
  @NotNull
  public String getMsgSenderHeadUrl() {
    return this.senderHeadUrl;
  }
  
  @Override
  public void setMsgSenderHeadUrl(@NotNull String headUrl) {
    Intrinsics.checkNotNullParameter(headUrl, "headUrl");
  }
  
  @Override
  @NotNull
  public String getMsgReceiver() {
    return this.receiver;
  }
  
  @Override
  public void setMsgReceiver(@NotNull String receiver) {
    Intrinsics.checkNotNullParameter(receiver, "receiver");
    this.receiver = receiver;
  }
  
  @Override
  @Nullable
  public String getMsgHint() {
    return this.messageHint;
  }
  
  @Override
  public long getMsgCreateTime() {
    return this.createTime;
  }
  
  @Override
  public void setMsgCreateTime(long createTime) {
    this.createTime = createTime;
  }
  
  @Override
  @NotNull
  public String getMsgConversationId() {
    return this.conversationId;
  }
  
  @Override
  public void setMsgConversationId(@NotNull String conversationId) {
    Intrinsics.checkNotNullParameter(conversationId, "conversationId");
    this.conversationId = conversationId;
  }
  
  @Override
  @Nullable
  public ChatMessage getPreMsg() {
    return (ChatMessage)getPreNode();
  }
  
  @Override
  @Nullable
  public ChatMessage getNextMsg() {
    return (ChatMessage)getNextNode();
  }
  
  /**
   * All five non-null String parameters are checked before any field is set, so a null one throws.
   * sendStatus always starts as SEND_INITIALIZED.
   */
  public NPCMessage(@NotNull String id, long createTime, int contentShowType, @NotNull String conversationId, @Nullable JSONObject content, @NotNull String receiver, int sourceType, int hasRead, @NotNull String sender, @NotNull String senderHeadUrl, @Nullable NPCMessage nextNode, @Nullable NPCMessage preNode, @Nullable String messageHint) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(conversationId, "conversationId");
    Intrinsics.checkNotNullParameter(receiver, "receiver");
    Intrinsics.checkNotNullParameter(sender, "sender");
    Intrinsics.checkNotNullParameter(senderHeadUrl, "senderHeadUrl");
    this.id = id;
    this.createTime = createTime;
    this.contentShowType = contentShowType;
    this.conversationId = conversationId;
    this.content = content;
    this.receiver = receiver;
    this.sourceType = sourceType;
    this.hasRead = hasRead;
    this.sender = sender;
    this.senderHeadUrl = senderHeadUrl;
    this.nextNode = nextNode;
    this.preNode = preNode;
    this.messageHint = messageHint;
    this.sendStatus = MessageStatusEnum.SEND_INITIALIZED;
  }
  
  public NPCMessage() {
    // Mask 8191 sets all 13 bits, one per parameter, so every null here is replaced. id and
    // senderHeadUrl become "", conversationId, receiver and sender become "0", the numbers become
    // 0, and content, the links and the hint stay null.
    this((String)null, 0L, 0, (String)null, (JSONObject)null, (String)null, 0, 0, (String)null, (String)null, (NPCMessage)null, (NPCMessage)null, (String)null, 8191, (DefaultConstructorMarker)null);
  }
  
  @Nullable
  public final JSONObject getContent() {
    return this.content;
  }
  
  public final void setContent(@Nullable JSONObject content) {
    this.content = content;
  }
  
  public final int getContentShowType() {
    return this.contentShowType;
  }
  
  public final void setContentShowType(int contentShowType) {
    this.contentShowType = contentShowType;
  }
  
  public final long getCreateTime() {
    return this.createTime;
  }
  
  public final void setCreateTime(long createTime) {
    this.createTime = createTime;
  }
  
  @NotNull
  public final String getConversationId() {
    return this.conversationId;
  }
  
  public final void setConversationId(@NotNull String conversationId) {
    Intrinsics.checkNotNullParameter(conversationId, "<set-?>");
    this.conversationId = conversationId;
  }
  
  @NotNull
  public final String getReceiver() {
    return this.receiver;
  }
  
  public final void setReceiver(@NotNull String receiver) {
    Intrinsics.checkNotNullParameter(receiver, "<set-?>");
    this.receiver = receiver;
  }
  
  public final int getSourceType() {
    return this.sourceType;
  }
  
  public final void setSourceType(int sourceType) {
    this.sourceType = sourceType;
  }
  
  public final int getHasRead() {
    return this.hasRead;
  }
  
  public final void setHasRead(int hasRead) {
    this.hasRead = hasRead;
  }
  
  @NotNull
  public final String getId() {
    return this.id;
  }
  
  public final void setId(@NotNull String id) {
    Intrinsics.checkNotNullParameter(id, "<set-?>");
    this.id = id;
  }
  
  @NotNull
  public final String getSender() {
    return this.sender;
  }
  
  public final void setSender(@NotNull String sender) {
    Intrinsics.checkNotNullParameter(sender, "<set-?>");
    this.sender = sender;
  }
  
  @NotNull
  public final String getSenderHeadUrl() {
    return this.senderHeadUrl;
  }
  
  public final void setSenderHeadUrl(@NotNull String senderHeadUrl) {
    Intrinsics.checkNotNullParameter(senderHeadUrl, "<set-?>");
    this.senderHeadUrl = senderHeadUrl;
  }
  
  @Override
  @NotNull
  public MessageStatusEnum getStatus() {
    // This goes through getSendStatus, so reading the status also settles an initial one.
    return this.getSendStatus();
  }
  
  @Override
  @Nullable
  public NPCMessage getNextNode() {
    return this.nextNode;
  }
  
  @Override
  public void setNextNode(@Nullable NPCMessage nextNode) {
    this.nextNode = nextNode;
  }
  
  @Override
  @Nullable
  public NPCMessage getPreNode() {
    return this.preNode;
  }
  
  @Override
  public void setPreNode(@Nullable NPCMessage preNode) {
    this.preNode = preNode;
  }
  
  @Nullable
  public final String getMessageHint() {
    return this.messageHint;
  }
  
  public final void setMessageHint(@Nullable String messageHint) {
    this.messageHint = messageHint;
  }
  
  @Override
  public void setStatus(@NotNull MessageStatusEnum status) {
    Intrinsics.checkNotNullParameter(status, "status");
    this.sendStatus = status;
  }
  
  public final void setSendStatus(@NotNull MessageStatusEnum sendStatus) {
    Intrinsics.checkNotNullParameter(sendStatus, "<set-?>");
    this.sendStatus = sendStatus;
  }
  
  @NotNull
  public final MessageStatusEnum getSendStatus() {
    // An initial status is resolved from the read flag on first access.
    if (this.sendStatus == MessageStatusEnum.SEND_INITIALIZED) {
      // For example, hasRead 1 gives SEND_READ, while 0 or 2 gives SEND_UNREAD. The result is
      // stored, so a later setHasRead does not change it. setStatus and setSendStatus skip this
      // step.
      this.sendStatus = this.hasRead == 1 ? MessageStatusEnum.SEND_READ : MessageStatusEnum.SEND_UNREAD;
    }
    return this.sendStatus;
  }
  
  /**
   * Copies every constructor field from message except sendStatus. This object keeps its own
   * status, and if that is still SEND_INITIALIZED it is later resolved from the copied hasRead.
   */
  public final void cloneFrom(@NotNull NPCMessage message) {
    Intrinsics.checkNotNullParameter(message, "message");
    this.contentShowType = message.contentShowType;
    this.conversationId = message.conversationId;
    this.createTime = message.createTime;
    this.content = message.content;
    this.receiver = message.receiver;
    this.sourceType = message.sourceType;
    this.hasRead = message.hasRead;
    this.sender = message.sender;
    this.id = message.id;
    // The links are shared, not copied. This message points at the same neighbours, but those
    // neighbours still point at message, not at this one.
    setNextNode(message.getNextNode());
    setPreNode(message.getPreNode());
    this.senderHeadUrl = message.senderHeadUrl;
    this.messageHint = message.messageHint;
  }
  
  @Override
  public int describeContents() {
    return 0;
  }
  
  @Override
  public void writeToParcel(@NotNull Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    // Fields go out in the order createFromParcel reads them back. Adding or moving one here
    // without the same change there shifts every later read.
    dest.writeString(this.id);
    dest.writeLong(this.createTime);
    dest.writeInt(this.contentShowType);
    dest.writeString(this.conversationId);
    // content goes through Java serialization, so a null content reads back as null.
    dest.writeSerializable(this.content);
    dest.writeString(this.receiver);
    dest.writeInt(this.sourceType);
    dest.writeInt(this.hasRead);
    dest.writeString(this.sender);
    dest.writeString(this.senderHeadUrl);
    // The neighbour links are written as null, so a read-back message is not linked to any other.
    dest.writeParcelable(null, flags);
    dest.writeParcelable(null, flags);
    dest.writeString(this.messageHint);
  }
  
  // Parses the JSON content into the message subclass registered for contentShowType.
  @Nullable
  public final NPCMessage parseData() {
    // For example, contentShowType 1 finds NPCTextMessage. The default 0, or any value above 11,
    // finds nothing, and null is returned without parsing.
    Class<? extends NPCMessage> messageClass = map.get(this.contentShowType);
    if (messageClass != null) {
      // String.valueOf turns a null content into the text "null" instead of throwing. A null
      // result from fromJson also leads to null.
      NPCMessage message = (NPCMessage)JsonUtils.INSTANCE.fromJson(String.valueOf(this.content), messageClass);
      if (message != null) {
        // cloneFrom runs after parsing, so this message's id, sender, content and other base
        // fields overwrite any same-named values the JSON put on the new object.
        message.cloneFrom(this);
        return message;
      }
    }
    return null;
  }
  
  public static void getSendStatus$annotations() {
  }
  
  // Default-argument constructor: bits set in mask select the default values.
  public NPCMessage(String id, long createTime, int contentShowType, String conversationId, JSONObject content, String receiver, int sourceType, int hasRead, String sender, String senderHeadUrl, NPCMessage nextNode, NPCMessage preNode, String messageHint, int mask, DefaultConstructorMarker marker) {
    // For example, mask 1 with a null id yields id "" while every other argument is used as given.
    // String defaults differ: "" for id and senderHeadUrl, "0" for conversationId, receiver and
    // sender.
    this((mask & 1) != 0 ? "" : id,
        (mask & 2) != 0 ? 0L : createTime,
        (mask & 4) != 0 ? 0 : contentShowType,
        (mask & 8) != 0 ? "0" : conversationId,
        (mask & 16) != 0 ? null : content,
        (mask & 32) != 0 ? "0" : receiver,
        (mask & 64) != 0 ? 0 : sourceType,
        (mask & 128) != 0 ? 0 : hasRead,
        (mask & 256) != 0 ? "0" : sender,
        (mask & 512) != 0 ? "" : senderHeadUrl,
        (mask & 1024) != 0 ? null : nextNode,
        (mask & 2048) != 0 ? null : preNode,
        (mask & 4096) != 0 ? null : messageHint);
  }
  
  static {
    // Keys 1 to 11 each map to one subclass. Listing 8 before 7 has no effect, since a hash map
    // keeps no order.
    map = MapsKt.hashMapOf(TuplesKt.to(1, NPCTextMessage.class), TuplesKt.to(2, NPCImageMessage.class), TuplesKt.to(3, NPCEmojiMessage.class), TuplesKt.to(4, NPCSystemNotifyMessage.class), TuplesKt.to(5, NPCResumeMessage.class), TuplesKt.to(6, NPCJobDescriptionMessage.class), TuplesKt.to(8, NPCOptionMessage.class), TuplesKt.to(7, NPCInvitationMessage.class), TuplesKt.to(9, NPCInterviewMessage.class), TuplesKt.to(10, NPCRevokeMessage.class), TuplesKt.to(11, NPCLinkJumpMessage.class));
    CREATOR = new Creator();
    Companion = new Companion((DefaultConstructorMarker)null);
  }
  
  public static final class Creator implements Parcelable.Creator<NPCMessage> {
    @Override
    public final NPCMessage createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // The two readParcelable calls consume the null slots left for the links, so the rebuilt
      // message is unlinked. No status is read, so the message starts as SEND_INITIALIZED.
      return new NPCMessage(parcel.readString(), parcel.readLong(), parcel.readInt(), parcel.readString(),
          (JSONObject)parcel.readSerializable(), parcel.readString(), parcel.readInt(), parcel.readInt(),
          parcel.readString(), parcel.readString(),
          (NPCMessage)parcel.readParcelable(NPCMessage.class.getClassLoader()),
          (NPCMessage)parcel.readParcelable(NPCMessage.class.getClassLoader()), parcel.readString());
    }
    
    @Override
    public final NPCMessage[] newArray(int size) {
      return new NPCMessage[size];
    }
  }
  
  public static final class Companion {
    /**
     * The marker is ignored; this only delegates to the private constructor.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    private Companion() {
    }
    
    @NotNull
    public final HashMap<Integer, Class<? extends NPCMessage>> getMap() {
      // Returns the shared static map itself, so a caller that adds or removes an entry changes
      // which subclass parseData picks for every message.
      return NPCMessage.map;
    }
  }
}
