/*
 * Shows a one-off tip bubble. It inflates the tip layout, writes the text into it, and opens a
 * TailPopup anchored at the given view with zero offset. On dismissal, a guide flag is set to true
 * through FilterTagTransformer. The class keeps no state, and its only instance is INSTANCE.
 */
package com.elvovel.app.florida.modules.message.flowers.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.elvovel.app.florida.databinding.PopupMsgFlowerTipLayoutBinding;

import unnamed.FilterTagTransformer;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.TailPopup;
import kotlin.Unit;

public final class FlowerTipPopup {

    @NotNull
    public static final FlowerTipPopup INSTANCE = new FlowerTipPopup();

    private FlowerTipPopup() {
    }

    public final void popup(@NotNull String tip, @NotNull Context context, @Nullable View targetView) {
        Intrinsics.checkNotNullParameter(tip, "tip");
        Intrinsics.checkNotNullParameter(context, "context");

        PopupMsgFlowerTipLayoutBinding inflate = PopupMsgFlowerTipLayoutBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");

        inflate.tvTip.setText(tip);

        // targetView is declared nullable, but a null value throws here, before any popup is
        // built.
        Intrinsics.checkNotNull(targetView);
        new TailPopup.Builder(context)
                .anchorView(targetView)
                .offset(0, 0)
                .targetView(inflate.getRoot())
                .dismissCallback(() -> popup$lambda$0())
                .show();
    }

    /**
     * Runs on each dismissal, so the flag is set to true however the popup was closed.
     */
    private static final Unit popup$lambda$0() {
        FilterTagTransformer.Companion.setJobExchangeRecruitTypeGuide(true);
        return Unit.INSTANCE;
    }
}
