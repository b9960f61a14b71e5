/*
 * Shows a salary attachment as a padded, rounded, gray-tinted card in the publish editor, with a
 * close button. A close click goes first to the analytics click injector and then to the
 * caller-set onCloseClickListener. setData fills the info text and the anonymous badge from the
 * first salary item of a Salary.
 */
package com.elvovel.app.florida.modules.feed.publish.v2.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.LayoutFeedSalaryCardPublishBinding;
import com.elvovel.app.florida.modules.feed.publish.entity.Salary;
import com.elvovel.app.florida.modules.feed.publish.entity.SalaryItem;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

/**
 * 发布卡片的预览版本:薪资
 */
public final class FeedSalaryPublishCardView extends RelativeLayout {
    /**
     * Optional; with no listener set, a close click does nothing beyond the analytics report.
     */
    @Nullable
    private Function0<Unit> onCloseClickListener;

    @NotNull
    private final LayoutFeedSalaryCardPublishBinding mBinding;

    @JvmOverloads
    public FeedSalaryPublishCardView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated with this view as its parent, so its views become children of
        // this card.
        LayoutFeedSalaryCardPublishBinding binding = LayoutFeedSalaryCardPublishBinding.inflate(
                LayoutInflater.from(context), this
        );
        this.mBinding = binding;
        // The card fills the parent's width and wraps its height; 12dp padding on every side
        // follows.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = DensityUtils.Companion.dp2px(12.0f, context);
        setPadding(padding, padding, padding, padding);
        setBackgroundResource(R.drawable.bg_corners_6);
        setBackgroundTintList(ColorStateList.valueOf(ValuesUtils.Companion.getColor(com.elvovel.app.picture.R.color.button_tag_gray_bg)));
        binding.salaryClose.setOnClickListener(it -> {
            ViewClickInjector.viewOnClick(null, it);
            Function0<Unit> listener = this.onCloseClickListener;
            if (listener != null) {
                listener.invoke();
            }
        });
    }

    /**
     * Mask bits choose defaults: bit 2 replaces attrs with null and bit 4 replaces defStyleAttr
     * with 0.
     */
    public FeedSalaryPublishCardView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public FeedSalaryPublishCardView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public FeedSalaryPublishCardView(@NotNull Context context) {
        // Mask 6 is 2 plus 4, so both attrs and defStyleAttr take their defaults, null and 0.
        this(context, null, 0, 6, null);
    }

    @Nullable
    public final Function0<Unit> getOnCloseClickListener() {
        return this.onCloseClickListener;
    }

    /**
     * Returns without touching the views for a null Salary, a null or empty list, or a first item
     * whose toString is empty. In those cases whatever an earlier call showed stays on screen.
     */
    public final void setData(@Nullable Salary feedSalary) {
        SalaryItem salaryItem;
        if (feedSalary == null) {
            return;
        }
        if (feedSalary.getSalaryList() != null && !feedSalary.getSalaryList().isEmpty()) {
            CharSequence firstName;
            ArrayList<SalaryItem> salaryList = feedSalary.getSalaryList();
            if (salaryList == null || (salaryItem = CollectionsKt.firstOrNull(salaryList)) == null) {
                firstName = null;
            } else {
                firstName = salaryItem.toString();
            }
            if (firstName != null && firstName.length() != 0) {
                // Compared with Boolean.TRUE so that a null flag counts as not anonymous. For
                // example, TRUE shows the badge, while null or FALSE hides it and frees its space.
                this.mBinding.salaryAnonymous.setVisibility(Intrinsics.areEqual(feedSalary.isAnonymous(), Boolean.TRUE) ? View.VISIBLE : View.GONE);
                TextView textView = this.mBinding.salaryInfo;
                ArrayList<SalaryItem> currentList = feedSalary.getSalaryList();
                SalaryItem item = currentList != null ? CollectionsKt.firstOrNull(currentList) : null;
                textView.setText(item != null ? item.toString() : "");
            }
        }
    }

    public final void setOnCloseClickListener(@Nullable Function0<Unit> onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }

}
