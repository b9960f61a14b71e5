/*
 * Immutable value holding a message's content view, the text to copy, and two flags for whether
 * copy and revoke are offered. It has getters and no setters.
 */
package com.elvovel.app.nowpick.biz.cChat.entity;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CopyDeleteMsg {

    /**
     * 复制
     */
    private final boolean showCopy;

    /**
     * 撤回
     */
    private final boolean showRevoke;

    /**
     * 布局
     */
    @NotNull
    private final View contentView;

    /**
     * 复制的文本
     */
    @NotNull
    private final String text;

    /**
     * A null view or text throws at once, so the getters never return null.
     */
    public CopyDeleteMsg(boolean showCopy, boolean showRevoke, @NotNull View contentView, @NotNull String text) {
        Intrinsics.checkNotNullParameter(contentView, "contentView");
        Intrinsics.checkNotNullParameter(text, "text");
        this.showCopy = showCopy;
        this.showRevoke = showRevoke;
        this.contentView = contentView;
        this.text = text;
    }

    // Default-argument constructor: bits set in mask select the default values.
    public CopyDeleteMsg(boolean showCopy, boolean showRevoke, View view, String str, int mask,  DefaultConstructorMarker marker) {
        // Bit 1 forces showCopy to true, bit 2 forces showRevoke to true, and bit 8 replaces text
        // with "". No bit is tested for the view, so it is always used as given. For example, mask
        // 9 gives showCopy true and text "" while keeping showRevoke.
        this((mask & 1) != 0 ? true : showCopy, (mask & 2) != 0 ? true : showRevoke, view, (mask & 8) != 0 ? "" : str);
    }

    @NotNull
    public final View getContentView() {
        return this.contentView;
    }

    public final boolean getShowCopy() {
        return this.showCopy;
    }

    public final boolean getShowRevoke() {
        return this.showRevoke;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }
}
