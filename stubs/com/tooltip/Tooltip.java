// Stand-in for the Tooltip library (ViHtarb): a text bubble shown in a popup below its anchor view.
package com.tooltip;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;

public final class Tooltip {
    private final PopupWindow popup;
    private final View anchor;

    private Tooltip(Builder builder) {
        anchor = builder.anchor;
        TextView text = new TextView(anchor.getContext());
        text.setText(builder.text);
        text.setTextColor(builder.textColor);
        if (builder.textSizeRes != 0) {
            text.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX,
                    anchor.getResources().getDimension(builder.textSizeRes));
        }
        text.setPadding(builder.padding, builder.padding, builder.padding, builder.padding);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setCompoundDrawablesWithIntrinsicBounds(null, null, builder.drawableEnd, null);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        background.setCornerRadius(builder.cornerRadius);
        text.setBackground(background);
        popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(builder.cancelable);
        popup.setFocusable(false);
        if (builder.dismissOnClick) text.setOnClickListener(v -> dismiss());
    }

    public void show() {
        if (!popup.isShowing() && anchor.getWindowToken() != null) popup.showAsDropDown(anchor);
    }

    public void dismiss() {
        popup.dismiss();
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public static final class Builder {
        private final View anchor;
        private CharSequence text;
        private int textColor = 0xFFFFFFFF;
        private int backgroundColor = 0xFF333333;
        @DimenRes
        private int textSizeRes;
        private int padding;
        private float cornerRadius;
        private Drawable drawableEnd;
        private boolean cancelable;
        private boolean dismissOnClick;

        public Builder(@NonNull View anchor) {
            this.anchor = anchor;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setTextColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setTextSize(@DimenRes int resId) {
            this.textSizeRes = resId;
            return this;
        }

        public Builder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public Builder setCornerRadius(float radius) {
            this.cornerRadius = radius;
            return this;
        }

        public Builder setDrawableEnd(Drawable drawable) {
            this.drawableEnd = drawable;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setDismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

        public Tooltip build() {
            return new Tooltip(this);
        }
    }
}
