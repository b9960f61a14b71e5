/*
 * Supplies a toast whose view pairs a drawable with the message text: getToastView inflates the
 * image toast layout from the application context, sets the icon from the resource id fixed at
 * construction and the title from the message, and returns the layout root. onToast logs each
 * shown message under the NCToast tag, and getLocationInfo hands back a new default location on
 * every call.
 */
package com.elvovel.app.nc_core.utils.toast;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;

import com.elvovel.app.florida.commonlib.ability.AppKit;
import com.elvovel.app.florida.commonlib.ability.Logger;
import com.elvovel.app.florida.commonlib.ability.ToastLocationInfo;
import com.elvovel.app.nc_core.databinding.LayoutNaToastImgBinding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageToaster extends NCToaster {
    /**
     * Drawable resource id, set once in the constructor and applied to the icon on every
     * getToastView call.
     */
    private final int resId;
    @NotNull
    private final String logTag = "NCToast";

    public ImageToaster(@DrawableRes int resId) {
        this.resId = resId;
    }

    @Override
    @NotNull
    public ToastLocationInfo getLocationInfo() {
        return new ToastLocationInfo();
    }

    public final int getResId() {
        return this.resId;
    }

    @Override
    public void getTag() {
        NCToaster.Companion.TAG tag = NCToaster.Companion.TAG.DEFAULT;
    }

    @Override
    @Nullable
    public View getToastView(@NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        LayoutNaToastImgBinding binding = LayoutNaToastImgBinding.inflate(LayoutInflater.from(AppKit.Companion.getContext()));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        binding.ivIcon.setImageResource(resId);
        binding.tvTitle.setText(message);
        return binding.getRoot();
    }

    @Override
    public void onToast(@NotNull  String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Logger.INSTANCE.logI(logTag, "showToast: " + message);
    }
}
