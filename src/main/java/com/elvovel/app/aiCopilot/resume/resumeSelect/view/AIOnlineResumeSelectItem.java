/*
 * A 64dp-high row that shows a single title. The constructor sets full-width params with a 12dp
 * bottom margin, then setupView inflates the item binding, writes the title into it and adds its
 * root as a child. The binding is reachable both as a public field and through getMBinding, and
 * getMBinding throws if it is read before the binding is set.
 */
package com.elvovel.app.aiCopilot.resume.resumeSelect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.elvovel.app.aiCopilot.databinding.ItemAiResumeSelectBinding;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class AIOnlineResumeSelectItem extends LinearLayout {

    @NotNull
    private final String title;

    /**
     * Null until setupView runs inside the constructor. Being public, it can be read or replaced
     * directly, bypassing the setter's null check.
     */
    public ItemAiResumeSelectBinding binding;

    @NotNull
    public final ItemAiResumeSelectBinding getMBinding() {
        ItemAiResumeSelectBinding itemAiResumeSelectBinding = binding;
        if (itemAiResumeSelectBinding != null) {
            return itemAiResumeSelectBinding;
        }
        // Throws for a binding that was never set, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        return null;
    }

    public final void setMBinding(@NotNull ItemAiResumeSelectBinding itemAiResumeSelectBinding) {
        Intrinsics.checkNotNullParameter(itemAiResumeSelectBinding, "<set-?>");
        this.binding = itemAiResumeSelectBinding;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    @JvmOverloads
    public AIOnlineResumeSelectItem(@NotNull String title, @NotNull Context context) {
        // Title comes first, so the mask bits shift: 12 sets bits 4 and 8, which default both
        // attrs and defStyleAttr.
        this(title, context, null, 0, 12, null);
    }

    @JvmOverloads
    public AIOnlineResumeSelectItem(@NotNull String title, @NotNull Context context, @Nullable AttributeSet attrs) {
        // Mask 8 keeps attrs and defaults only defStyleAttr to 0.
        this(title, context, attrs, 0, 8, null);
    }

    // mask 标记的参数使用默认值
    public AIOnlineResumeSelectItem(String title, Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 4 forces attrs to null and bit 8 forces defStyleAttr to 0; the marker is unused.
        this(title, context, (mask & 4) != 0 ? null : attrs, (mask & 8) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public AIOnlineResumeSelectItem(@NotNull String title, @NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(context, "context");
        // title must be assigned before setupView, which writes it into the inflated layout.
        this.title = title;

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.Companion.dp2px(context, 64f));
        layoutParams.setMargins(0, 0, 0, DensityUtils.Companion.dp2px(12f, context));
        setLayoutParams(layoutParams);

        setupView();
    }

    private void setupView() {
        // Inflating with attachToRoot false still uses this view to build the root's params from
        // the layout file. The explicit addView below then attaches the root with those params.
        setMBinding(ItemAiResumeSelectBinding.inflate(LayoutInflater.from(getContext()), this, false));
        getMBinding().title.setText(title);
        addView(getMBinding().getRoot());
    }
}
