/*
 * Binds each message source type to a fixed integer source id returned by getSourceId. The ids are
 * not contiguous (1200, 2101, 3104 and so on), so a constant must be matched by its id, never by
 * its ordinal.
 */
package com.elvovel.app.nowpick.biz.cChat.enums;

public enum NPCMsgSourceTypeEnum {
    TEXT(1200),
    IMAGE(1201),
    EMOJI(1202),
    INVITATION(2101),
    RESUME(2200),
    REJECT_SEND_RESUME(2203),
    CHANGE_JOB(3201),
    CLOSE_JOB(3202),
    JOB_JD(3104),
    CUSTOM_NOTIFY(3301),
    EVALUATION(3302),
    REFUSE_JOB(3303);

    private final int sourceId;

    NPCMsgSourceTypeEnum(int sourceId) {
        this.sourceId = sourceId;
    }

    public final int getSourceId() {
        return sourceId;
    }
}
