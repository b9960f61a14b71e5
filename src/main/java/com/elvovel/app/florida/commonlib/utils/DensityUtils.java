/*
 * Converts between dp, sp and pixels using the density values in a Context's DisplayMetrics,
 * rounding to an int. The nested Companion holds the logic, and the static methods on the outer
 * class only forward to it. Each conversion has two forms. One takes a non-null Context first. The
 * other takes the value first with a nullable Context, swaps in AppKit's context when it is null,
 * and then calls the first form.
 */
package com.elvovel.app.florida.commonlib.utils;

import android.content.Context;

import com.elvovel.app.florida.commonlib.ability.AppKit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DensityUtils {
    @NotNull
    public static final Companion Companion = new Companion(null);

    // Static forms of the Companion members, for callers that call them on the class itself.
    public static int dp2px(@NotNull Context context, float dpValue) { return Companion.dp2px(context, dpValue); }
    public static int dp2px(float dpValue, @Nullable Context context) { return Companion.dp2px(dpValue, context); }
    public static int px2dp(@NotNull Context context, float pxValue) { return Companion.px2dp(context, pxValue); }
    public static int px2dp(float pxValue, @Nullable Context context) { return Companion.px2dp(pxValue, context); }
    public static int px2sp(@NotNull Context context, float pxValue) { return Companion.px2sp(context, pxValue); }
    public static int px2sp(float pxValue, @Nullable Context context) { return Companion.px2sp(pxValue, context); }
    public static int sp2px(@NotNull Context context, float spValue) { return Companion.sp2px(context, spValue); }
    public static int sp2px(float spValue, @Nullable Context context) { return Companion.sp2px(spValue, context); }


    public static final class Companion {
        /**
         * Takes the marker argument, passed as null by the Companion field, and forwards to the
         * private no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final int dp2px(@NotNull Context context, float dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds positive results to nearest: at density 2.75,
            // 10dp gives 27.5 + 0.5 = 28.0, so 28. The cast truncates toward zero, so negative
            // results round differently.
            return (int) (dpValue * scale + 0.5f);
        }

        public final int px2dp(@NotNull Context context, float pxValue) {
            float scale = context.getResources().getDisplayMetrics().density;
            // Dividing by density inverts dp2px, for example 28px at density 2.75 gives 10.18 +
            // 0.5, so 10dp.
            return (int) (pxValue / scale + 0.5f);
        }

        public final int px2sp(@NotNull Context context, float pxValue) {
            // scaledDensity also carries the user's font-size setting, so sp conversions change
            // with that setting while dp conversions do not.
            float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
            return (int) (pxValue / fontScale + 0.5f);
        }

        public final int sp2px(@NotNull Context context, float spValue) {
            float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
            return (int) (spValue * fontScale + 0.5f);
        }

        /**
         * 允许 context 传空，默认使用 App Context。
         * 注意：不缓存 context。
         */
        public final int dp2px(float dpValue, @Nullable Context context) {
            // A null argument works only if AppKit.Companion.getContext() returns a usable Context
            // at that moment.
            return dp2px(context != null ? context : AppKit.Companion.getContext(), dpValue);
        }

        public final int px2dp(float pxValue, @Nullable Context context) {
            return px2dp(context != null ? context : AppKit.Companion.getContext(), pxValue);
        }

        public final int px2sp(float pxValue, @Nullable Context context) {
            return px2sp(context != null ? context : AppKit.Companion.getContext(), pxValue);
        }

        public final int sp2px(float spValue, @Nullable Context context) {
            // Uses the same null fallback as the other value-first overloads.
            return sp2px(context != null ? context : AppKit.Companion.getContext(), spValue);
        }
    }
}
