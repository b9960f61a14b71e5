package com.elvovel.app.florida.views.pannel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The panel (emoji, tools) that takes the soft keyboard's place under an input: it is as tall as
 * the keyboard was last seen.
 */
public class KPSwitchPanelFrameLayout extends FrameLayout {

    private int keyboardHeight;

    public KPSwitchPanelFrameLayout(Context context) {
        super(context);
    }

    public KPSwitchPanelFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KPSwitchPanelFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void setKeyboardHeight(int height) {
        if (height <= 0 || height == keyboardHeight) {
            return;
        }
        keyboardHeight = height;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = height;
            setLayoutParams(params);
        }
    }
}
