package com.elvovel.app.florida.utils;

import android.content.Context;

import com.elvovel.app.florida.commonlib.utils.DensityUtils;

/**
 * dp and sp to pixels; a null context falls back to the application context.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        return DensityUtils.Companion.dp2px(dpValue, context);
    }

    public static int dip2px(Context context, int dpValue) {
        return dip2px(context, (float) dpValue);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * (context != null ? context : com.elvovel.app.florida.commonlib.ability.AppKit.Companion.getContext()).getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
