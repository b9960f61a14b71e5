/*
 * Immutable request body for submitting a barrage message to the path in @PostByBody. It carries
 * the content, live id, level, type and the relative send time, each exposed by a getter. Three
 * constructors exist: the full one, a bitmask one that swaps chosen arguments for defaults, and a
 * no-argument one that defaults everything.
 */
package com.elvovel.app.florida.modules.live.bean;

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.PostByBody;
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;

@PostByBody(path = "/api/live/barrage/commit")
public final class SubmitBarrageRequestBean extends RequestBaseBean {

    /**
     * 弹幕内容
     */
    @Nullable
    private final String content;

    /**
     * 直播id
     */
    private final int liveId;

    /**
     * 弹幕等级
     */
    private final int level;

    /**
     * 弹幕类型
     */
    private final int type;

    /**
     * 弹幕发送时的相对时间
     */
    private final long relativeTime;

    /**
     * Each mask bit replaces one argument: 1 content→null, 2 liveId→0, 4 level→0, 8 type→0, 16
     * relativeTime→0. Mask 6 keeps content, type and relativeTime but zeroes liveId and level. The
     * marker argument is ignored.
     */
    public SubmitBarrageRequestBean(
            String content,
            int liveId,
            int level,
            int type,
            long relativeTime,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker){
        this(
                ((mask & 1) != 0 ? null : content),
                ((mask & 2) != 0 ? 0 : liveId),
                ((mask & 4) != 0 ? 0 : level),
                ((mask & 8) != 0 ? 0 : type),
                ((mask & 16) != 0 ? 0L : relativeTime)
        );
    }

    public SubmitBarrageRequestBean(@Nullable String content, int liveId, int level, int type, long relativeTime) {
        // RequestBaseBean receives only null and zero arguments plus 255 here. No request field is
        // passed to the base.
        super(null, 0, null, 0, null, null, null, null, 255, null);
        this.content = content;
        this.liveId = liveId;
        this.level = level;
        this.type = type;
        this.relativeTime = relativeTime;
    }

    public SubmitBarrageRequestBean() {
        // 31 sets all five bits (1+2+4+8+16), so every field takes its default.
        this(null, 0, 0, 0, 0L, 31, null);
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    public final int getLevel() {
        return this.level;
    }

    public final int getLiveId() {
        return this.liveId;
    }

    public final long getRelativeTime() {
        return this.relativeTime;
    }

    public final int getType() {
        return this.type;
    }
}
