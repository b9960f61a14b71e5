/*
 * Renders one list row that shows either an empty-data panel or an error panel, plus an optional
 * action button. The caller sets it up through the constructors and setters, and bindData reads
 * that state each time the row is bound. errorType picks the panel, title replaces the error text,
 * and setBtn decides whether the button appears and what it runs. errorType starts as the no-data
 * type and setErrorType ignores null, so it is never null when bindData compares it.
 */
package com.elvovel.app.florida.modules.message.itemmodel;

import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.ItemFollowListEmptyBinding;
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip;
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip.Companion.ErrorTipsType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FollowListEmptyViewItemModel extends CementModel<FollowListEmptyViewItemModel.ViewHolder> {

    @Nullable
    private String hint;

    @NonNull
    private ErrorTip.Companion.ErrorTipsType errorType;

    @Nullable
    private String title;

    @Nullable
    private Function0<Unit> onButtonClick;

    @Nullable
    private String btnText;

    public FollowListEmptyViewItemModel() {
        // Goes through the default-argument constructor with the title bit set, so title ends up
        // null and errorType is the no-data type.
        this(null, 1, null);
    }

    @Override // com.immomo.framework.cement.CementModel
    public int getLayoutRes() {
        return R.layout.item_follow_list_empty;
    }

    @Override // com.immomo.framework.cement.CementModel
    public int getSpanSize(int i, int i2, int i3) {
        // Returns its first argument unchanged rather than a fixed span size.
        return i;
    }

    @Override // com.immomo.framework.cement.CementModel
    @NonNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // Each created holder wraps the view inflated from the layout above.
        return it -> new ViewHolder(it);
    }

    public final boolean hasHint() {
        return !StringUtil.isEmpty(hint);
    }

    /**
     * Both values are read only at the next bind. A null callback hides the button, and an empty
     * text falls back to the reload string.
     */
    public final void setBtn(@Nullable String btnText, @Nullable Function0<Unit> onButtonClick) {
        this.btnText = btnText;
        this.onButtonClick = onButtonClick;
    }

    /**
     * A null argument keeps the current type, so errorType stays non-null.
     */
    public final void setErrorType(@Nullable ErrorTip.Companion.ErrorTipsType errorType) {
        if (errorType != null) {
            this.errorType = errorType;
        }
    }

    public final void setHint(@Nullable String hint) {
        this.hint = hint;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    public FollowListEmptyViewItemModel(@Nullable String title) {
        this.title = title;
        this.errorType = ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA;
    }

    // Default-argument bridge: bit 0 of the mask means the title was omitted
    public FollowListEmptyViewItemModel(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str);
    }

    @Override // com.immomo.framework.cement.CementModel
    public void bindData(@NonNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only the no-data type shows the empty panel, and every other type shows the error panel.
        // The error text is title when title is non-empty, otherwise the default message for that
        // type, so a no-data row never shows title.
        if (this.errorType == ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA) {
            holder.getMBinding().llErrorContainer.setVisibility(View.GONE);
            holder.getMBinding().llEmptyContainer.setVisibility(View.VISIBLE);
        } else {
            holder.getMBinding().llErrorContainer.setVisibility(View.VISIBLE);
            holder.getMBinding().llEmptyContainer.setVisibility(View.GONE);
            holder.getMBinding().tvErrorTips.setText(!StringUtil.isEmpty(this.title) ? this.title : ErrorTip.Companion.getDefaultMessage(this.errorType));
        }
        // The callback is copied to a local, so the listener keeps the one seen at bind time. A
        // later setBtn takes effect only after the row is bound again.
        Function0<Unit> onButtonClick = this.onButtonClick;
        if (onButtonClick == null) {
            // With no callback the button is hidden instead of being given a listener or text.
            holder.getMBinding().tvErrorTipsRefresh.setVisibility(View.GONE);
        } else {
            holder.getMBinding().tvErrorTipsRefresh.setOnClickListener(it -> {
                // The click is passed to the GrowingIO click injector before the stored callback
                // runs.
                ViewClickInjector.viewOnClick(null, it);
                onButtonClick.invoke();
            });
            holder.getMBinding().tvErrorTipsRefresh.setText(StringUtil.isEmpty(this.btnText) ? ValuesUtils.Companion.getString(R.string.reload) : this.btnText);
            holder.getMBinding().tvErrorTipsRefresh.setVisibility(View.VISIBLE);
        }
    }

    public final class ViewHolder extends CementBindingViewHolder<ItemFollowListEmptyBinding> {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
