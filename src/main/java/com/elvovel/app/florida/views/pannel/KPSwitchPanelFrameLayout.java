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

    /** Hears each time the panel turns visible. */
    public interface OnPanelShowListener {
        void onPanelShow();
    }

    private int keyboardHeight;

    private OnPanelShowListener panelShowListener;

    public KPSwitchPanelFrameLayout(Context context) {
        super(context);
    }

    public KPSwitchPanelFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KPSwitchPanelFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPanelShowListener(OnPanelShowListener listener) {
        this.panelShowListener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        boolean show = visibility == VISIBLE && getVisibility() != VISIBLE;
        super.setVisibility(visibility);
        if (show && panelShowListener != null) {
            panelShowListener.onPanelShow();
        }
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
