/*
 * Resolves strings, colors and drawables from resource ids and joins strings. It uses a shared
 * application Context unless the caller passes one. Companion holds the logic, and the class-level
 * static methods only forward to part of it.
 */
package com.elvovel.app.florida.commonlib.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.elvovel.app.florida.commonlib.ability.AppKit;

import java.util.Arrays;

public final class ValuesUtils {

    @NonNull
    public static final Companion Companion = new Companion();

    // Static forms of the Companion members, for callers that call them on the class itself.
    public static String getString(@StringRes int id) { return Companion.getString(id); }
    public static String getFormatString(@StringRes int id, @NonNull Object... objects) { return Companion.getFormatString(id, objects); }
    public static int getColor(@ColorRes int colorId) { return Companion.getColor(colorId); }
    public static int getColor(@ColorRes int colorId, @NonNull Context context) { return Companion.getColor(colorId, context); }
    public static Drawable getDrawableById(@DrawableRes int drawableId) { return Companion.getDrawableById(drawableId); }
    public static Drawable getDrawableById(@DrawableRes int drawableId, @NonNull Context context) { return Companion.getDrawableById(drawableId, context); }


    public static final class Companion {

        @NonNull
        public final String getAppendString(@StringRes int ...ids) {

            // No ids gives an empty string; each id is resolved in order and joined with no
            // separator.
            StringBuilder stringBuilder = new StringBuilder();

            for (int id : ids) {
                stringBuilder.append(getApplication().getString(id));
            }
            return stringBuilder.toString();

        }

        @NonNull
        public final String getAppendString(@NonNull String... strings) {
            StringBuilder stringBuilder = new StringBuilder();

            for (String string : strings) {
                stringBuilder.append(string);
            }
            return stringBuilder.toString();
        }

        @NonNull
        public final String getString(@StringRes int id) {
            String string = getApplication().getString(id);
            return string;
        }

        @NonNull
        public final String getFormatString(@StringRes int id, @NonNull Object ...objects) {
            // The arguments are copied into a new array of the same length and applied as format
            // arguments. A resource "%1$s has %2$d items" with "Cart" and 3 yields "Cart has 3
            // items".
            String string = getApplication().getString(id, Arrays.copyOf(objects, objects.length));
            return string;
        }

        @NonNull
        public final String getAppendString(@StringRes int id, @NonNull String ...strings) {
            // The resolved resource string is the prefix, and the given strings follow it
            // unchanged.
            StringBuilder stringBuilder = new StringBuilder(getApplication().getString(id));

            for (String string : strings) {
                stringBuilder.append(string);
            }
            return stringBuilder.toString();
        }

        public final int getColor(@ColorRes int colorId) {
            // Resolved against the application Context, so theme-dependent colors follow the
            // application theme rather than an activity's.
            return ContextCompat.getColor(getApplication(), colorId);
        }

        public final int getColor(@ColorRes int colorId ,@NonNull Context context) {
            // Passing an activity resolves the color against that activity's theme instead.
            return ContextCompat.getColor(context, colorId);
        }

        @Nullable
        public final Drawable getDrawableById(@DrawableRes int drawableId) {
            // Nullable because ContextCompat.getDrawable is declared nullable.
            return ContextCompat.getDrawable(getApplication(), drawableId);
        }

        @Nullable
        public final Drawable getDrawableById(@DrawableRes int drawableId, @NonNull Context context) {
            return ContextCompat.getDrawable(context, drawableId);
        }

        private Companion() {
        }

        /**
         * Every overload without a Context argument goes through the Context returned here.
         */
        private final Context getApplication() {
            return AppKit.Companion.getContext();
        }

    }

}
