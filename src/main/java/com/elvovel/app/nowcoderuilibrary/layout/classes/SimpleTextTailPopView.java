/*
 * A TailFrameLayout whose content is a single TextView, configured through a Builder. The Builder
 * pairs a TailFrameLayout.Builder with a Config holding text, text size, color and dp spacing, and
 * every setter returns the same Builder for chaining. build() passes the Builder to a private
 * constructor. That constructor applies the wrapped builder, removes existing children and adds a
 * TextView styled from Config. Config is read only at build time, so later edits do not reach
 * views that were already built.
 */
package com.elvovel.app.nowcoderuilibrary.layout.classes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nowcoderuilibrary.R;

import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleTextTailPopView extends TailFrameLayout {
    @JvmOverloads
    public SimpleTextTailPopView(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public SimpleTextTailPopView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    /**
     * The context is taken from the wrapped TailFrameLayout.Builder.
     */
    private SimpleTextTailPopView(Builder builder) {
        this(builder.getSuperBuilder().getContext(), null);
        super.setBuilder(builder.getSuperBuilder());
        // Drops whatever children exist once setBuilder has run, before the TextView is added.
        removeAllViews();
        TextView view = new TextView(getContext());
        view.setText(builder.getConfig().getText());
        // TextView.setTextSize(float) uses sp, so the default of 14 becomes 14sp.
        view.setTextSize(builder.getConfig().getTextSize());
        view.setTextColor(builder.getConfig().getTextColor());
        // The "padding" values are applied as margins around the TextView, not as padding inside
        // it.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        DensityUtils.Companion companion = DensityUtils.Companion;
        Context context = view.getContext();
        // Each getContext() result is null-checked before conversion, and a null result throws.
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The horizontal value is used for both left and right and the vertical value for top and
        // bottom. By default that gives 12dp on the sides and 8dp above and below, each converted
        // to pixels through dp2px.
        int dp2px1 = companion.dp2px(context, builder.getConfig().getHPaddingDP());
        Context context1 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
        int dp2px2 = companion.dp2px(context1, builder.getConfig().getVPaddingDP());
        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        int dp2px3 = companion.dp2px(context2, builder.getConfig().getHPaddingDP());
        Context context3 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
        params.setMargins(dp2px1,dp2px2,dp2px3,companion.dp2px(context3,builder.getConfig().getVPaddingDP()));
        view.setLayoutParams(params);
        addView(view);
    }

    public static final class Builder {
        @NotNull
        private final TailFrameLayout.Builder superBuilder;
        @NotNull
        private final Config config;

        /**
         * Each Builder owns a fresh Config. The wrapped builder is kept as given.
         */
        public Builder(@NotNull TailFrameLayout.Builder superBuilder) {
            Intrinsics.checkNotNullParameter(superBuilder, "superBuilder");
            this.superBuilder = superBuilder;
            this.config = new Config();
        }

        @NotNull
        public final SimpleTextTailPopView build() {
            // Every call creates a new view from the current Config, so one Builder can produce
            // several views.
            return new SimpleTextTailPopView(this);
        }

        @NotNull
        public final Config getConfig() {
            return this.config;
        }

        @NotNull
        public final TailFrameLayout.Builder getSuperBuilder() {
            return this.superBuilder;
        }

        @NotNull
        public final Builder padding(float hDP, float vDP) {
            this.config.setHPaddingDP(hDP);
            this.config.setVPaddingDP(vDP);
            return this;
        }

        @NotNull
        public final Builder text(@NotNull String text) {
            // A null text is rejected with an exception before it is stored.
            Intrinsics.checkNotNullParameter(text, "text");
            this.config.setText(text);
            return this;
        }

        @NotNull
        public final Builder textColor(int color) {
            this.config.setTextColor(color);
            return this;
        }

        @NotNull
        public final Builder textSize(int size) {
            this.config.setTextSize(size);
            return this;
        }
    }

    /**
     * Defaults: empty text, size 14, horizontal spacing 12dp, vertical spacing 8dp.
     */
    public static final class Config {
        @NotNull
        private String text = "";
        private int textSize = 14;
        private float hPaddingDP = 12.0f;
        private float vPaddingDP = 8.0f;
        /**
         * The color is resolved from the resource once, when the Config is created inside the
         * Builder constructor.
         */
        private int textColor = ValuesUtils.Companion.getColor(R.color.common_white_text);

        public final float getHPaddingDP() {
            return this.hPaddingDP;
        }

        @NotNull
        public final String getText() {
            return this.text;
        }

        public final int getTextColor() {
            return this.textColor;
        }

        public final int getTextSize() {
            return this.textSize;
        }

        public final float getVPaddingDP() {
            return this.vPaddingDP;
        }


        public final void setHPaddingDP(float f) {
            this.hPaddingDP = f;
        }


        public final void setText(@NotNull String str) {
            // A null value is rejected with an exception, so text is never null.
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.text = str;
        }


        public final void setTextColor(int i) {
            this.textColor = i;
        }


        public final void setTextSize(int i) {
            this.textSize = i;
        }

        public final void setVPaddingDP(float f) {
            this.vPaddingDP = f;
        }
    }
}
