package com.elvovel.app.nc_core.emoji.pannel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The panel (emoji and the like) that takes the keyboard's place below an input; the listener hears
 * each time the panel is shown.
 */
public class KPSwitchPanelFrameLayout extends FrameLayout {

    public interface OnPanelShowListener {
        void onPanelShow();
    }

    @Nullable
    private OnPanelShowListener panelShowListener;

    private int keyboardHeight;

    public KPSwitchPanelFrameLayout(@NonNull Context context) {
        super(context);
    }

    public KPSwitchPanelFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public KPSwitchPanelFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPanelShowListener(@Nullable OnPanelShowListener listener) {
        this.panelShowListener = listener;
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public void setVisibility(int visibility) {
        // Worked out before super.setVisibility, because afterwards getVisibility() already
        // returns VISIBLE. The listener fires only on a change to VISIBLE, never when the panel is
        // already showing.
        boolean show = visibility == VISIBLE && getVisibility() != VISIBLE;
        super.setVisibility(visibility);
        if (show && panelShowListener != null) {
            panelShowListener.onPanelShow();
        }
    }

    /** The panel takes the height the keyboard was last seen with. */
    public void setKeyboardHeight(int height) {
        // Zero or negative heights are ignored, and so is a repeat of the current height, so no
        // layout is requested for it.
        if (height <= 0 || height == keyboardHeight) {
            return;
        }
        keyboardHeight = height;
        ViewGroup.LayoutParams params = getLayoutParams();
        // With no layout params yet, the height is only recorded.
        if (params != null) {
            params.height = height;
            setLayoutParams(params);
        }
    }
}
