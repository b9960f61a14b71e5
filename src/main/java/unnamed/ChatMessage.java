package unnamed;

import com.elvovel.app.messageKit.enums.MessageStatusEnum;

/**
 * im消息基类
 */
public interface ChatMessage {

    //消息id
    @t58
    String getMsgId();

    //消息展示类型
    int getMsgContentShowType();

    //消息发送者
    @t58
    String getMsgSender();

    //发送者头像url
    @t58
    String getMsgSenderHeadUrl();

    //消息接收方
    @t58
    String getMsgReceiver();

    //消息发送状态
    @t58
    MessageStatusEnum getStatus();

    //消息来源类型
    int getMsgSourceType();

    /**
     * These setters mirror the getters above. The conversation id's setter is here and its getter
     * follows.
     */
    void setMsgId(@t58 String id);

    void setMsgContentShowType(int type);

    void setMsgSender(@t58 String msgSender);

    void setMsgSenderHeadUrl(@t58 String msgSenderHeadUrl);


    void setMsgReceiver(@t58 String msgReceiver);

    void setMsgConversationId(@t58 String msgConversationId);

    void setStatus(@t58 MessageStatusEnum status);

    void setMsgSourceType(int type);

    @t58
    String getMsgConversationId();

    @s78
    ChatMessage getPreMsg();

    @s78
    ChatMessage getNextMsg();

    @s78
    String getMsgHint();

    /**
     * The interface fixes the creation time as a long but gives no unit.
     */
    long getMsgCreateTime();

    void setMsgCreateTime(long createTime);

}
