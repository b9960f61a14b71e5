/*
 * Subclass of the picture library's complete-select view whose three constructors each forward to
 * the matching superclass constructor and then call setGravity(Gravity.CENTER), so the view
 * centers its content however it is created.
 */
package com.elvovel.app.picture.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.luck.picture.lib.widget.CompleteSelectView;

import org.jetbrains.annotations.Nullable;

public final class CustomPreviewCompleteSelectView extends CompleteSelectView {
    public CustomPreviewCompleteSelectView(@Nullable Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public CustomPreviewCompleteSelectView(@Nullable Context context, @Nullable AttributeSet attr) {
        super(context, attr);
        setGravity(Gravity.CENTER);
    }

    public CustomPreviewCompleteSelectView(@Nullable Context context, @Nullable AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        setGravity(Gravity.CENTER);
    }
}
