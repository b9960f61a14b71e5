/*
 * Builds a rounded, tinted horizontal search bar around an inflated layout that holds an EditText,
 * a clear button and an optional AI search button. The constructor styles the container and
 * inflates the binding into it. It then wires a text watcher that shows the clear button only
 * while text is present, and wires the clear button to empty the field and then run the optional
 * clear callback. Last, it applies text, hint and tint from XML attributes. Callers then read or
 * change the field through the text, hint and EditText accessors, and the bar always measures to a
 * fixed 38dp height.
 */
package com.elvovel.app.nowcoderuilibrary.searchLayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.res.ResourcesCompat;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutSearchBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

/**
 * 搜索框组件
 *
 */

/**
 * 两种使用方式
 * 1、在xml中静态获取editText，然后调用setText和setHint方法
 * 2、在xml中使用attr属性设置text和hint
 */

public final class NCSearchLayout extends LinearLayoutCompat {

    /**
     * Inflated with this view as parent, so the layout's views become children of the row itself;
     * every accessor below reads its views through it.
     */
    private LayoutSearchBinding binding;

    /**
     * Fixed bar height in pixels: 38dp converted with the context's density, which onMeasure
     * forces on every measure.
     */
    private int height = DensityUtils.Companion.dp2px(38f, getContext());

    /**
     * Runs after the clear button has emptied the field; when it is null, clearing only empties
     * the text.
     */
    @Nullable
    private Function0<Unit> clearCallback;

    @JvmOverloads
    public NCSearchLayout(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public NCSearchLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_circle_corner, null)); // 设置背景图
        // Default tint, which applyAttributes replaces when XML supplies android:backgroundTint.
        setBackgroundTintList(ColorStateList.valueOf(ValuesUtils.Companion.getColor(R.color.common_search_bg))); //设置背景色
        setPadding(DensityUtils.Companion.dp2px(context, 12f), 0, DensityUtils.Companion.dp2px(context, 12f), 0);
        setBaselineAligned(false);
        // Inflating with this view as root attaches the views directly to the row, so the
        // orientation, gravity and padding set above apply to them.
        binding = LayoutSearchBinding.inflate(LayoutInflater.from(context), this);
        // Registered before applyAttributes runs, so text supplied from XML already passes through
        // this watcher and shows the clear button.
        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable counts as empty, so the clear button is hidden.
                if ((s != null ? s.toString() : "").length() > 0) {
                    // if not empty, show the clear button
                    binding.clear.setVisibility(VISIBLE);
                } else {
                    binding.clear.setVisibility(GONE);
                }
            }
        });


        binding.clear.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            // Setting empty text fires afterTextChanged, which hides the clear button before the
            // callback runs.
            binding.search.setText("");
            if (clearCallback!=null) {
                clearCallback.invoke();
            }
        });

        applyAttributes(attrs);
    }

    /**
     * Entry point for default arguments: when bit 2 of mask is set, attrs is replaced by null, so
     * no XML attributes are applied; marker is not used.
     */
    public NCSearchLayout(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public final void addTextChangedListener(@NotNull TextWatcher textWatcher) {
        binding.search.addTextChangedListener(textWatcher);
    }

    /**
     * Add a click callback to the AIsearch button
     * @param callback
     */
    public final void showAISearch(boolean isAiSearchVisible, @NotNull Function0<Unit> callback) {
        // Visibility and click handler are set together; passing false hides the button but still
        // installs the handler.
        binding.aiSearch.setVisibility(isAiSearchVisible ? View.VISIBLE : View.GONE);
        binding.aiSearch.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            callback.invoke();
        });
    }

    @Nullable
    public final Function0<Unit> getClearCallback() {
        return clearCallback;
    }

    public final void setClearCallback(@Nullable Function0<Unit> clearCallback) {
        this.clearCallback = clearCallback;
    }

    public final void setHint(@NotNull CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        binding.search.setHint(value);
    }

    public final void setText(@NotNull CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        binding.search.setText(value);
    }

    @NotNull
    public final CharSequence getText() {
        CharSequence text = binding.search.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        return text;
    }

    @NotNull
    public final CharSequence getHint() {
        CharSequence hint = binding.search.getHint();
        Intrinsics.checkNotNullExpressionValue(hint, "getHint(...)");
        return hint;
    }

    @NotNull
    public final EditText getEditText() {
        EditText editText = binding.search;
        Intrinsics.checkNotNullExpressionValue(editText, "etSearch");
        return editText;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is discarded and replaced by exactly the 38dp height, while the
        // width still follows the parent's spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    private void applyAttributes(AttributeSet attrs) {
        // Layouts built in code pass null attrs and keep the defaults set in the constructor.
        if (attrs == null) return;

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.NCSearchLayout);

        // 1. set text, hint and background tint
        if (a.hasValue(R.styleable.NCSearchLayout_android_text)) {
            // getString can return null for an attribute without a string value, and the empty
            // string is used in that case.
            getEditText().setText(a.getString(R.styleable.NCSearchLayout_android_text) != null ? a.getString(R.styleable.NCSearchLayout_android_text) : "");
        }
        if (a.hasValue(R.styleable.NCSearchLayout_android_hint)) {
            getEditText().setHint(a.getString(R.styleable.NCSearchLayout_android_hint) != null ? a.getString(R.styleable.NCSearchLayout_android_hint)  : "");
        }
        if (a.hasValue(R.styleable.NCSearchLayout_android_backgroundTint)) {
            // The tint is read as a string and parsed by Color.parseColor, which accepts forms
            // like #RRGGBB and throws IllegalArgumentException on other strings; a null string
            // falls back to the fixed colour.
            setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(a.getString(R.styleable.NCSearchLayout_android_backgroundTint) != null ? a.getString(R.styleable.NCSearchLayout_android_backgroundTint) : "#F7F8F9")));
        }
        // 2. release TypedArray
        a.recycle();
    }
}
