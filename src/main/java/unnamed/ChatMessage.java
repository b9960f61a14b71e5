/*
 * Declares a chat message: its id, display and source type codes, sender, sender avatar address,
 * receiver, conversation id, send status and creation time, most with a matching setter.
 * Neighbouring messages and the hint have only getters and may be null.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.elvovel.app.messageKit.enums.MessageStatusEnum;

/**
 * im消息基类
 */
public interface ChatMessage {

    //消息id
    @NotNull
    String getMsgId();

    //消息展示类型
    int getMsgContentShowType();

    //消息发送者
    @NotNull
    String getMsgSender();

    //发送者头像url
    @NotNull
    String getMsgSenderHeadUrl();

    //消息接收方
    @NotNull
    String getMsgReceiver();

    //消息发送状态
    @NotNull
    MessageStatusEnum getStatus();

    //消息来源类型
    int getMsgSourceType();

    void setMsgId(@NotNull String id);

    void setMsgContentShowType(int type);

    void setMsgSender(@NotNull String msgSender);

    void setMsgSenderHeadUrl(@NotNull String msgSenderHeadUrl);


    void setMsgReceiver(@NotNull String msgReceiver);

    /**
     * The matching non-null getter, getMsgConversationId, is declared further down.
     */
    void setMsgConversationId(@NotNull String msgConversationId);

    void setStatus(@NotNull MessageStatusEnum status);

    void setMsgSourceType(int type);

    @NotNull
    String getMsgConversationId();

    @Nullable
    ChatMessage getPreMsg();

    @Nullable
    ChatMessage getNextMsg();

    @Nullable
    String getMsgHint();

    /**
     * The interface fixes no unit or epoch for this long value.
     */
    long getMsgCreateTime();

    void setMsgCreateTime(long createTime);

}
