/*
 * Radio button whose text color follows its checked state: white when checked, the weak standard
 * font color when unchecked. Every constructor ends in the three-argument one, which installs the
 * check listener. On each change the listener first forwards the event to the GrowingIO click
 * injector and then recolors the text.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NcRadioButton extends AppCompatRadioButton {
    @JvmOverloads
    public NcRadioButton(@NotNull final Context context) {
        this(context,null,androidx.appcompat.R.attr.radioButtonStyle);
    }

    @JvmOverloads
    public NcRadioButton(@NotNull final Context context, @Nullable final AttributeSet attrs) {
        this(context,attrs,androidx.appcompat.R.attr.radioButtonStyle);
    }

    // Default-arguments constructor: attrs defaults to null, defStyleAttr to 0
    public NcRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 covers attrs and bit 4 defStyleAttr. Mask 6 reaches the main constructor with null
        // and 0, so this path gets no radioButtonStyle default, unlike the one- and two-argument
        // constructors.
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public NcRadioButton(@NotNull final Context context, @Nullable final AttributeSet attrs,int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // A button holds a single checked-change listener, so a later setOnCheckedChangeListener
        // call replaces this one and the color switching stops. The color is also not set until
        // the first check change.
        setOnCheckedChangeListener((buttonView, isChecked) -> {
            ViewClickInjector.compoundButtonOnChecked(null, buttonView, isChecked);
            if(isChecked){
                this.setTextColor(context.getResources().getColor(R.color.white));
            }else{
                this.setTextColor(context.getResources().getColor(R.color.standard_font_weak));
            }
        });
    }
}
