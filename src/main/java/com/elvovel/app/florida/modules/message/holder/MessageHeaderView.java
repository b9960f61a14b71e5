/*
 * A vertical LinearLayout that inflates the message header layout into itself at full width and a
 * fixed height of 110 dp. The one-argument and two-argument constructors pass the masks 6 and 4 to
 * a bitmask constructor. It fills each missing argument with its default before every path reaches
 * the three-argument constructor, which does the setup.
 */
package com.elvovel.app.florida.modules.message.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MessageHeaderView extends LinearLayout {

    @JvmOverloads
    public MessageHeaderView(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    private final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_message_header, this, true);
    }

    @JvmOverloads
    public MessageHeaderView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Each mask bit marks an argument to default: 2 sets attributeSet to null and 4 sets i to 0.
     * For example, mask 6 has both bits set, giving (context, null, 0), while mask 4 keeps
     * attributeSet and sets only i to 0.
     */
    public MessageHeaderView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    @JvmOverloads
    public MessageHeaderView(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // dp2px converts the 110 dp height into pixels for this context's display.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.Companion.dp2px(context, 110.0F)));
        setOrientation(LinearLayout.VERTICAL);
        // Inflating with attachToRoot set to true adds the layout's views straight into this view,
        // after the orientation has been set.
        initView();
    }
}
