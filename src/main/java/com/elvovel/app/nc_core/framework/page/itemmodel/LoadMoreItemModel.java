/*
 * A Cement footer item for paged lists that shows a progress bar and a status line through the
 * load-more callbacks of CementLoadMoreModel. onLoadMoreStart shows the bar with the library's
 * loading string. onLoadMoreComplete and onLoadMoreFailed hide the bar and set fixed Chinese
 * texts. If a click callback exists, bindData makes the whole item clickable to run it, and
 * whether the callback exists also decides if the completed state invites a tap or says that
 * loading is finished.
 */
package com.elvovel.app.nc_core.framework.page.itemmodel;

import android.view.View;

import androidx.annotation.ColorInt;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementViewHolder;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nc_core.R;
import com.elvovel.app.nc_core.databinding.LayoutItemListLoadMoreBinding;

import com.immomo.framework.cement.CementLoadMoreModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class LoadMoreItemModel extends CementLoadMoreModel<LoadMoreItemModel.ViewHolder> {

    /**
     * This callback is read at bind time to install the click listener and at completion to choose
     * the status text; when it is null, bindData sets no listener.
     */
    @Nullable
    private Function0<Unit> startLoadMoreClickCallBack;
    /**
     * A colour int applied to the root view when loading starts; 0 means the background is left
     * unchanged.
     */
    private int bgColor;

    public LoadMoreItemModel() {
        // Delegates with bgColor 0, so this footer never recolours its background.
        this(0, null);
    }

    public LoadMoreItemModel(@Nullable Function0<Unit> startLoadMoreClickCallBack) {
        this(0, startLoadMoreClickCallBack);
    }

    public LoadMoreItemModel(@ColorInt int bgColor, @Nullable Function0<Unit> startLoadMoreClickCallBack) {
        super();
        this.startLoadMoreClickCallBack = startLoadMoreClickCallBack;
        this.bgColor = bgColor;
    }

    @Nullable
    public final Function0<Unit> getStartLoadMoreClickCallBack() {
        return this.startLoadMoreClickCallBack;
    }

    public final void setStartLoadMoreClickCallBack(@Nullable Function0<Unit> function0) {
        this.startLoadMoreClickCallBack = function0;
    }

    public final int getBgColor() {
        return this.bgColor;
    }

    public final void setBgColor(int i) {
        this.bgColor = i;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_item_list_load_more;
    }

    @NotNull
    @Override
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> createViewHolder(this, view);
    }

    private static final ViewHolder createViewHolder(LoadMoreItemModel model, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return model.new ViewHolder(view);
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        Function0<Unit> function0 = this.startLoadMoreClickCallBack;
        // The callback is captured when the item is bound, so a callback set afterwards takes
        // effect only on the next bind.
        if (function0 != null) {
            // The listener covers the whole item and fires in every state, not only after
            // completion or failure.
            holder.itemView.setOnClickListener(view -> dispatchClick(function0, view));
        }
    }

    private static final void dispatchClick(Function0 callBack, View view) {
        // The click is reported to ViewClickInjector before the callback runs.
        ViewClickInjector.viewOnClick(null, view);
        callBack.invoke();
    }

    @Override
    public void onLoadMoreStart(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getMBinding().tvLoading.setText(ValuesUtils.Companion.getString(com.chad.library.R.string.brvah_loading));
        // Zero counts as "no colour", so a fully transparent background cannot be set this way;
        // the colour is also applied only here, not in the completed or failed states.
        if (this.bgColor != 0) {
            holder.getRootView().setBackgroundColor(this.bgColor);
        }
        showProgress(holder);
    }

    @Override
    public void onLoadMoreComplete(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (this.startLoadMoreClickCallBack != null) {
            // With a callback, the text asks the user to tap to load more; without one, it says
            // loading is finished.
            holder.getMBinding().tvLoading.setText("点击加载更多");
        } else {
            holder.getMBinding().tvLoading.setText("加载完毕");
        }
        hideProgress(holder);
    }

    @Override
    public void onLoadMoreFailed(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The text asks the user to tap to retry, but a tap does something only if a click
        // callback was present at bind time.
        holder.getMBinding().tvLoading.setText("加载失败，请点击重试");
        hideProgress(holder);
    }

    private final void showProgress(ViewHolder holder) {
        holder.getMBinding().progressBar.setVisibility(View.VISIBLE);
    }

    private final void hideProgress(ViewHolder holder) {
        holder.getMBinding().progressBar.setVisibility(View.GONE);
    }

    /**
     * The binding is created once from the constructor's view; mBinding stays tied to that view
     * even if setRootView later replaces rootView.
     */
    public final class ViewHolder extends CementViewHolder {

        @NotNull
        private final LayoutItemListLoadMoreBinding mBinding;
        @NotNull
        private View rootView;

        public ViewHolder(@NotNull View rootView) {
            super(rootView);
            Intrinsics.checkNotNullParameter(rootView, "rootView");
            this.rootView = rootView;
            LayoutItemListLoadMoreBinding bind = LayoutItemListLoadMoreBinding.bind(rootView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
            this.mBinding = bind;
        }

        @NotNull
        public final LayoutItemListLoadMoreBinding getMBinding() {
            return this.mBinding;
        }

        @NotNull
        public final View getRootView() {
            return this.rootView;
        }

        public final void setRootView(@NotNull View view) {
            Intrinsics.checkNotNullParameter(view, "<set-?>");
            this.rootView = view;
        }
    }

}
