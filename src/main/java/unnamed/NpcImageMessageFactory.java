/*
 * Builds local NPC chat messages that carry an image, through one shared instance.
 */
package unnamed;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

import com.elvovel.app.nowpick.biz.cChat.entity.ChatImageMsg;
import com.elvovel.app.nowpick.biz.cChat.entity.ConversationInfoEntity;
import com.elvovel.app.nowpick.biz.cChat.entity.NPCImageMessage;
import com.elvovel.app.nowpick.biz.cChat.enums.NPCMsgSourceTypeEnum;

/**
 * NPC图片消息工厂
 */
public final class NpcImageMessageFactory extends BaseMessageFactory<NPCImageMessage> {

    @NotNull
    public static final NpcImageMessageFactory INSTANCE = new NpcImageMessageFactory();

    private NpcImageMessageFactory() { }

    @NotNull
    public final NPCImageMessage createLocalMessage(@NotNull String url,
                                                    @Nullable ConversationInfoEntity convInfo) {
        ChatImageMsg imageMsg = new ChatImageMsg(url, 0.0);
        NPCImageMessage message = new NPCImageMessage(imageMsg);
        // The shared fields are filled from convInfo first, which may be null. The show type and
        // source type are set afterwards, so these are the values the message keeps whatever the
        // base step assigns.
        configBaseMessage(message, convInfo);
        message.setContentShowType(2);
        message.setSourceType(NPCMsgSourceTypeEnum.IMAGE.getSourceId());
        return message;
    }
}
