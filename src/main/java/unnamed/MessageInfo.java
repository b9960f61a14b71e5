/*
 * Holds six immutable message fields. headUrl, msgId, msgSender and msgStatus are checked as
 * non-null, while createTime and preMsgTime may be null. The mask constructor swaps in defaults
 * for selected parameters and then delegates to the checking constructor. The no-argument
 * constructor sets every bit, so it takes all the defaults.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.elvovel.app.messageKit.enums.MessageStatusEnum;

public final class MessageInfo {
    @NotNull
    private final String headUrl;
    @NotNull
    private final String msgId;
    @NotNull
    private final String msgSender;
    @NotNull
    private final MessageStatusEnum msgStatus;
    @Nullable
    private final Long createTime;
    @Nullable
    private final Long preMsgTime;

    public MessageInfo() {
        // 63 is 1|2|4|8|16|32, all six bits, giving "", "0", "", SEND_NONE, null and null.
        this((String) null, (String) null, (String) null, (MessageStatusEnum) null, (Long) null, (Long) null, 63, (DefaultConstructorMarker) null);
    }

    public MessageInfo(@NotNull String headUrl, @NotNull String msgId, @NotNull String msgSender, @NotNull MessageStatusEnum msgStatus, @Nullable Long createTime, @Nullable Long preMsgTime) {
        // These checks throw before any field is assigned, so a partly built instance is never
        // stored.
        Intrinsics.checkNotNullParameter(headUrl, "headUrl");
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        Intrinsics.checkNotNullParameter(msgSender, "msgSender");
        Intrinsics.checkNotNullParameter(msgStatus, "msgStatus");
        this.headUrl = headUrl;
        this.msgId = msgId;
        this.msgSender = msgSender;
        this.msgStatus = msgStatus;
        this.createTime = createTime;
        this.preMsgTime = preMsgTime;
    }

    @NotNull
    public final String getHeadUrl() {
        return this.headUrl;
    }

    @NotNull
    public final String getMsgId() {
        return this.msgId;
    }

    @NotNull
    public final String getMsgSender() {
        return this.msgSender;
    }

    @NotNull
    public final MessageStatusEnum getMsgStatus() {
        return this.msgStatus;
    }

    @Nullable
    public final Long getCreateTime() {
        return this.createTime;
    }

    @Nullable
    public final Long getPreMsgTime() {
        return this.preMsgTime;
    }

    /**
     * Bit 1, 2, 4, 8, 16 or 32 selects the default for the first through sixth parameter; e.g.
     * mask 6 keeps the given headUrl and status but uses "0" for msgId and "" for msgSender.
     * Values in masked positions are ignored, unmasked non-null parameters still must not be null,
     * and the marker is never read.
     */
    public MessageInfo(String headUrl, String msgId, String msgSender, MessageStatusEnum msgStatus, Long createTime, Long preMsgTime, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : headUrl, (mask & 2) != 0 ? "0" : msgId, (mask & 4) != 0 ? "" : msgSender, (mask & 8) != 0 ? MessageStatusEnum.SEND_NONE : msgStatus, (mask & 16) != 0 ? null : createTime, (mask & 32) != 0 ? null : preMsgTime);
    }
}
