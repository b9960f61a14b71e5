/*
 * A vertical LinearLayout that holds a fixed feature-introduction layout. The constructor sets
 * full-width, wrap-content layout params with 12dp side margins, then inflates the feature layout
 * into itself.
 */
package com.elvovel.app.aiCopilot.resume.guide.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.elvovel.app.aiCopilot.R;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class FeatureIntroduceView extends LinearLayout {

    @JvmOverloads
    public FeatureIntroduceView(@NotNull Context context) {
        // Mask 6 defaults both attrs and defStyleAttr.
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public FeatureIntroduceView(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 keeps attrs and defaults only defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
    }

    // mask 标记的参数使用默认值
    public FeatureIntroduceView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask forces attrs to null and bit 4 forces defStyleAttr to 0; the marker is
        // unused.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public FeatureIntroduceView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MarginLayoutParams layoutParams = new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT);
        int margin4 = DensityUtils.Companion.dp2px(12f, context);
        layoutParams.setMargins(margin4, 0, margin4, 0);
        // Because the params are set on the view itself, a parent that adds it without its own
        // params keeps the 12dp margins.
        setLayoutParams(layoutParams);
        setOrientation(LinearLayout.VERTICAL);
        inflateFeatures();
    }

    private void inflateFeatures() {
        // attachToRoot true makes the inflated views children of this layout, so they stack
        // vertically.
        LayoutInflater.from(getContext()).inflate(R.layout.view_ai_resume_features, this, true);
    }
}
