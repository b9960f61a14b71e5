/*
 * Binds one row of a ranked hot list: a rank image, a tail icon, and whatever a subclass adds.
 * bindData calls handleNumber and then handleTail, and both read the row's adapter position, so
 * rank styling follows where the row sits in the adapter, not anything in the data. Subclasses
 * choose the data type T and may override handleNumber. They can call updateNumberByImage to show
 * a supplied rank image, with the position-based image as the fallback.
 */
package com.elvovel.app.florida.modules.bigSearch.recommendV2.itemmodel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.ItemBigsearchRecommendHotsearchV2Binding;

import java.lang.reflect.InvocationTargetException;

import unnamed.ImageLoader2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BigSearchRecommendBaseHotItemModel<T> extends CementModel<BigSearchRecommendBaseHotItemModel.ViewHolder> {

    @Nullable
    private T data;

    public BigSearchRecommendBaseHotItemModel(@Nullable T data) {
        this.data = data;
    }

    @Nullable
    public final T getData() {
        return data;
    }

    public final void setData(@Nullable T data) {
        this.data = data;
    }

    /**
     * Every position takes the default branch, so the image name is the one-based rank: position 0
     * gives image 1, and position 9 gives image 10.
     */
    private final String getNetNumberIcon(int position) {
        switch (position) {
            // return网络图片
            default:
                return "https://static.elvovel.com/files/subject-sort-icon/" + (position + 1) + ".png";
        }
    }


    @Override
    public int getLayoutRes() {
        return R.layout.item_bigsearch_recommend_hotsearch_v2;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> new ViewHolder(view);
    }

    /**
     * 处理排名样式，默认使用按位置生成的网络序号图片
     * @param holder ViewHolder
     */
    protected void handleNumber(@NotNull ViewHolder holder) {
        updateDefaultNumberStyle(holder);
    }

    private final void updateDefaultNumberStyle(ViewHolder holder) {
        ImageLoader2.defaultDisplayer.displayImage(getNetNumberIcon(holder.getBindingAdapterPosition()), holder.getMBinding().ivNumber);
    }


    /**
     * 根据网络图片更新样式，地址为空时使用默认样式
     * @param iconUrl 网络图片地址
     */
    protected final void updateNumberByImage(@Nullable String iconUrl, @NotNull ViewHolder holder) {
        // Both null and an empty string fall back to the position-based image, so the rank slot
        // gets an image either way.
        if (iconUrl != null && iconUrl.length() != 0) {
            ImageLoader2.defaultDisplayer.displayImage(iconUrl, holder.getMBinding().ivNumber);
        } else {
            updateDefaultNumberStyle(holder);
        }
    }


    @Override
    public void bindData(@NotNull ViewHolder holder) {
        // The superclass binding runs first, and then the rank and the tail are set, in that
        // order.
        super.bindData(holder);
        handleNumber(holder);
        handleTail(holder);
    }

    private final void handleTail(ViewHolder holder) {
        ItemBigsearchRecommendHotsearchV2Binding mBinding = holder.getMBinding();
        // The first three rows get the rising icon and every later row gets the normal one; for
        // example, position 3 (the fourth row) gets the normal icon.
        switch (holder.getBindingAdapterPosition()) {
            case 0:
            case 1:
            case 2:
                mBinding.ivTail.setImageResource(R.drawable.ic_bigsearch_recommend_hot_up);
                break;
            default:
                mBinding.ivTail.setImageResource(R.drawable.ic_bigsearch_recommend_hot_normal);
                break;
        }
        // Visibility is set back on at each bind, because a subclass can hide the tail and holders
        // are reused.
        mBinding.ivTail.setVisibility(View.VISIBLE);
    }

    public static class ViewHolder extends CementBindingViewHolder<ItemBigsearchRecommendHotsearchV2Binding> {

        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
        }
    }
}
