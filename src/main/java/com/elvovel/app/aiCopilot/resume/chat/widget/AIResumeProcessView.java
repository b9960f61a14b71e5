/*
 * Shows a progress card for one resume-processing step. The constructor inflates the bound layout
 * into this ConstraintLayout and adds padding. setProgress then copies a ProcessingUpdateMsg into
 * the progress bar, the stage text and the percent label. The binding is created once and reused
 * on every update, so setProgress can be called repeatedly on the same view.
 */
package com.elvovel.app.aiCopilot.resume.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvovel.app.aiCopilot.databinding.LayoutAiChatResumeProgressBinding;
import com.elvovel.app.aiCopilot.resume.entity.ProcessingUpdateMsg;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class AIResumeProcessView extends ConstraintLayout {

    @NotNull
    private final LayoutAiChatResumeProgressBinding binding;

    @JvmOverloads
    public AIResumeProcessView(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so the masked constructor replaces both attrs and defStyleAttr
        // with null and 0.
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public AIResumeProcessView(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 keeps the given attrs and replaces only defStyleAttr with 0.
        this(context, attrs, 0, 4, null);
    }

    // mask 标记的参数使用默认值
    public AIResumeProcessView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Each set bit in mask swaps one argument for its default: bit 2 forces attrs to null and
        // bit 4 forces defStyleAttr to 0. The marker is never read.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public AIResumeProcessView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as the parent attaches the inflated views directly under this view.
        binding = LayoutAiChatResumeProgressBinding.inflate(LayoutInflater.from(context), this);
        int padding = DensityUtils.Companion.dp2px(12f, context);
        int pSide = DensityUtils.Companion.dp2px(16f, context);
        // Applies 16dp horizontal and 12dp vertical padding, converted to pixels for the current
        // density.
        setPadding(pSide, padding, pSide, padding);
    }

    public final void setProgress(@Nullable ProcessingUpdateMsg msg) {
        // A null message leaves whatever progress was shown before unchanged.
        if (msg == null) {
            return;
        }
        binding.progressBar.setProgress(msg.getPercent());
        binding.tvContent.setText(msg.getStage());
        // The percent is shown as received, so 42 becomes "42%", with no clamping.
        binding.tvProgress.setText(msg.getPercent() + "%");
    }
}
