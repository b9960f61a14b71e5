/*
 * A Cement list item that shows an error or empty-state tip. Each setter writes into a single
 * ErrorTipParams held by the model. bindData then hands that object, with the holder's
 * LayoutErrorTipsCoreBinding, to EmptyTipHelper.refreshView, so changes appear only when the item
 * is bound again. The view holder is an inner class built through getViewHolderCreator for the
 * layout_error_tips_core layout.
 */
package com.elvovel.app.nc_core.framework.page.itemmodel;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.nc_core.R;
import com.elvovel.app.nc_core.databinding.LayoutErrorTipsCoreBinding;
import com.elvovel.app.nc_core.framework.page.errorempty.EmptyTipHelper;
import com.elvovel.app.nc_core.framework.page.errorempty.EmptyTipHelper.ErrorTipParams;
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class EmptyViewItemModel extends CementModel<EmptyViewItemModel.ViewHolder> {

    /**
     * This object stores every display option. setParam replaces it whole, which discards anything
     * set earlier through the individual setters.
     */
    @NotNull
    private ErrorTipParams param = new ErrorTipParams();

    @Override
    public int getSpanSize(int totalSpanSize, int position, int itemCount) {
        // Returning the full span makes the tip fill a whole row in a grid layout; with 3 spans,
        // for example, it takes all 3.
        return totalSpanSize;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_error_tips_core;
    }

    @NotNull
    @Override
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // Each returned creator builds holders tied to this particular model instance.
        return view -> createViewHolder(this, view);
    }

    private static final ViewHolder createViewHolder(EmptyViewItemModel model, View view) throws IllegalAccessException,
            InvocationTargetException {
        Intrinsics.checkNotNullParameter(view, "view");
        // ViewHolder is an inner class, so it can only be created through a model instance.
        return model.new ViewHolder(view);
    }

    public final void setCustomPaddingTop(int value) {
        param.setCustomPaddingTop(value);
    }

    public final void setHeight(int value) {
        param.setHeight(value);
    }

    public final void setCustomPaddingBottom(int value) {
        param.setCustomPaddingBottom(value);
    }

    public final void setImageRes(int drawableId) {
        param.setImageRes(drawableId);
    }

    @Nullable
    public final String getTitle() {
        return param.getTitle();
    }

    @NotNull
    public final ErrorTip.Companion.ErrorTipsType getErrorType() {
        return param.getErrorType();
    }

    public final void setTitle(@Nullable String title) {
        param.setTitle(title);
    }

    public final void setErrorType(@Nullable ErrorTip.Companion.ErrorTipsType errorType) {
        // A null type is ignored, so the type set earlier stays in param.
        if (!(errorType == null)) {
            param.setErrorType(errorType);
        }
    }

    public final void setHint(@Nullable String hint) {
        param.setHint(hint);
    }

    public final void setImageUrl(@Nullable String url) {
        param.setImageUrl(url);
    }

    public final void setTitleMarginTop(int value) {
        param.setTitleMarginTop(value);
    }

    public final void setTitleSize(float value) {
        param.setTitleSize(value);
    }

    public final void setTitleTextColor(int color) {
        param.setTitleTextColor(color);
    }

    public final void setBgDrawable(@Nullable Drawable drawable) {
        param.setBgDrawable(drawable);
    }

    public final void setBtn(@Nullable String text, @Nullable Function0<Unit> callBack) {
        param.setBtn(text, callBack);
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // All drawing is delegated to the helper; the model only supplies the current param.
        EmptyTipHelper.INSTANCE.refreshView(holder.getMBinding(), param);
    }

    @NotNull
    public final ErrorTipParams getParam() {
        return this.param;
    }

    public final void setParam(@NotNull ErrorTipParams errorTipParams) {
        // Null is rejected because bindData and the getters read param without checking it.
        Intrinsics.checkNotNullParameter(errorTipParams, "<set-?>");
        this.param = errorTipParams;
    }

    public final class ViewHolder extends CementBindingViewHolder<LayoutErrorTipsCoreBinding> {
        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

}
