/*
 * An abstract FrameLayout base for video controllers that act on a TxVideoLayout. The host binds
 * that layout with bindTxVideoView, and subclasses reach it through getMTxVideoLayout. Until
 * binding, the getter returns null, so subclasses null-check it before each use. Subclasses supply
 * a possibly null layout view through getLayout and a destroy hook. Every constructor ends in the
 * three-argument one, which installs a LayoutTransition.
 */
package com.elvovel.app.florida.modules.live.customView.video;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elvovel.app.florida.modules.live.customView.TxVideoLayout;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class TXVideoBaseController extends FrameLayout {

    @Nullable
    private TxVideoLayout mTxVideoLayout;

    @Nullable
    public abstract View getLayout(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup parent);

    public abstract void destroy();

    // Default-arguments bridge: bit 2 of mask defaults attrs, bit 4 defaults defStyleAttr.
    public TXVideoBaseController(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public TXVideoBaseController(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // A LayoutTransition animates child views being added to or removed from this controller.
        setLayoutTransition(new LayoutTransition());
    }

    @JvmOverloads
    public TXVideoBaseController(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 makes the bridge use defStyleAttr 0.
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public TXVideoBaseController(@NotNull Context context) {
        // Mask 6 makes the bridge use null attrs and defStyleAttr 0.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Nullable
    protected final TxVideoLayout getMTxVideoLayout() {
        return this.mTxVideoLayout;
    }

    protected final void setMTxVideoLayout(@Nullable TxVideoLayout mTxVideoLayout) {
        this.mTxVideoLayout = mTxVideoLayout;
    }

    public final void bindTxVideoView(@NotNull TxVideoLayout view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Replaces any layout bound earlier; later subclass calls act only on the new one.
        this.mTxVideoLayout = view;
    }
}
