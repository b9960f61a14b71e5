/*
 * Builds a switch with no background and no on-track text. Its thumb comes from the android:thumb
 * attribute or falls back to a library default, and its track is always a fixed library drawable.
 * The two shorter constructors chain into the three-argument one with the app-compat switchStyle
 * default, so every path runs initAttributes after the superclass has applied its own styling.
 */
package com.elvovel.app.nowcoderuilibrary.ncswitch.classes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.elvovel.app.nowcoderuilibrary.R;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NCSwitch extends SwitchCompat {

    public NCSwitch(@NotNull Context context) {
        this(context, null);
    }

    public NCSwitch(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.switchStyle);
    }

    public NCSwitch(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        setBackground(null);
        setShowText(false);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.NCSwitch);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        Drawable drawable = typedArray.getDrawable(com.elvovel.app.nowcoderuilibrary.R.styleable.NCSwitch_android_thumb);
        setThumbDrawable(drawable);
        // The attribute is optional, and a null result here means the default thumb drawable is
        // used.
        if (getThumbDrawable() == null) {
            setThumbDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_nc_switch_thumb_28));
        }
        Drawable thumbDrawable = getThumbDrawable();
        if (thumbDrawable != null) {
            // Registering this view as the callback lets the thumb's invalidations redraw the
            // switch.
            thumbDrawable.setCallback(this);
        }
        typedArray.recycle();
        // This is set last and unconditionally, so any track the superclass took from attributes
        // or style is replaced.
        setTrackDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_nc_switch_track));
    }
}
