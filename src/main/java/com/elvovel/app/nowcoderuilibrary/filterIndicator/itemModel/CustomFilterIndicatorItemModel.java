/*
 * Binds one filter chip from a CustomFilterIndicatorItem: title text, an optional dropdown arrow,
 * an optional left icon picked by selection state, a selected look (green arrow tint, selected
 * title, optional border) and a root background whose corner size follows the item's corner type.
 * The adapter inflates the layout from getLayoutRes and builds holders through
 * getViewHolderCreator, then bindData reads getData() on every bind. Every branch sets each view
 * property explicitly, so a reused holder carries nothing over from an earlier item. Null data, or
 * data of another IFilterIndicatorData type, renders as an unselected chip with a visible arrow,
 * no left icon and small corners.
 */
package com.elvovel.app.nowcoderuilibrary.filterIndicator.itemModel;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.nowcoderuilibrary.databinding.ItemFilterCustomIndicatorBinding;
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.CustomFilterIndicatorItem;
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.FilterIndicatorCornerType;
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.IFilterIndicatorData;

import java.lang.reflect.InvocationTargetException;

import unnamed.BaseFilterIndicatorItemModel;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomFilterIndicatorItemModel extends BaseFilterIndicatorItemModel<CustomFilterIndicatorItemModel.ViewHolder> {

    /**
     * Inner (non-static) class, so an instance can only be made through an enclosing model, which
     * is why createViewHolder takes the model as an argument.
     */
    public final class ViewHolder extends CementBindingViewHolder<ItemFilterCustomIndicatorBinding> {
        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    public CustomFilterIndicatorItemModel(@Nullable CustomFilterIndicatorItem data) {
        super(data);
    }

    private static final ViewHolder createViewHolder(CustomFilterIndicatorItemModel customFilterIndicatorItemModel, View view) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(view, "view");
        return customFilterIndicatorItemModel.new ViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_filter_custom_indicator;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        CustomFilterIndicatorItemModel model = this;
        return view -> createViewHolder(model, view);
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        IFilterIndicatorData data = getData();
        CustomFilterIndicatorItem customFilterIndicatorItem = null;
        // On a failed cast the local stays null, and each later check treats null as the default
        // case rather than throwing.
        if (data instanceof CustomFilterIndicatorItem) {
            customFilterIndicatorItem = (CustomFilterIndicatorItem) data;
        }
        ItemFilterCustomIndicatorBinding mBinding = holder.getMBinding();
        mBinding.titleText.setText(StringUtil.check(customFilterIndicatorItem != null ? customFilterIndicatorItem.getText() : null));
        ImageView imageView = mBinding.arrowIcon;
        // The arrow is hidden only when getShowArrow is exactly Boolean.FALSE; a null value
        // (unset) or TRUE keeps it visible, because areEqual compares null-safely.
        boolean hideArrow = false;
        if (customFilterIndicatorItem != null) {
            hideArrow = Intrinsics.areEqual(customFilterIndicatorItem.getShowArrow(), Boolean.FALSE);
        }
        imageView.setVisibility(hideArrow ? View.GONE : View.VISIBLE);
        if (customFilterIndicatorItem != null && customFilterIndicatorItem.getShowLeftIcon()) {
            mBinding.leftIcon.setVisibility(View.VISIBLE);
            // A selected item uses the selected icon resource and an unselected one uses the
            // other; a null resource clears the drawable so an icon from a previous bind does not
            // stay on screen.
            Integer selectedLeftIconRes = customFilterIndicatorItem.isSelected() ? customFilterIndicatorItem.getSelectedLeftIconRes() : customFilterIndicatorItem.getUnselectedLeftIconRes();
            if (selectedLeftIconRes != null) {
                mBinding.leftIcon.setImageResource(selectedLeftIconRes.intValue());
            } else {
                mBinding.leftIcon.setImageDrawable(null);
            }
        } else {
            mBinding.leftIcon.setVisibility(View.GONE);
        }
        // This flag is checked before isSelected, so a selected item with the default selected
        // style disabled looks exactly like an unselected one: no border, plain title, untinted
        // arrow.
        if (customFilterIndicatorItem != null && customFilterIndicatorItem.getDisableDefaultSelectedStyle()) {
            mBinding.titleText.setSelected(false);
            mBinding.border.setVisibility(View.GONE);
            mBinding.arrowIcon.setImageTintList(null);
        } else if (customFilterIndicatorItem != null && customFilterIndicatorItem.isSelected()) {
            mBinding.titleText.setSelected(true);
            // Even when selected, the border appears only if the item also wants a background;
            // with getShowBackground false it stays hidden.
            mBinding.border.setVisibility(customFilterIndicatorItem.getShowBackground() ? 0 : 8);
            mBinding.arrowIcon.setImageTintList(ColorStateList.valueOf(ValuesUtils.Companion.getColor(R.color.common_main_green)));
        } else {
            mBinding.titleText.setSelected(false);
            mBinding.border.setVisibility(View.GONE);
            mBinding.arrowIcon.setImageTintList(null);
        }
        // Turning the background off removes the root drawable and leaves the border drawable as
        // it was; the border is already hidden above in that case.
        if (customFilterIndicatorItem != null && !customFilterIndicatorItem.getShowBackground()) {
            holder.getMBinding().getRoot().setBackground(null);
        } else {
            // Only FilterIndicatorCornerType.BIG selects the 14-corner drawables. Any other corner
            // type, and a null item, falls to the 4-corner pair, so root and border always share
            // the same corner size.
            if ((customFilterIndicatorItem != null ? customFilterIndicatorItem.getCornerType() : null) == FilterIndicatorCornerType.BIG) {
                holder.getMBinding().getRoot().setBackground(ValuesUtils.Companion.getDrawableById(R.drawable.bg_corner_14));
                holder.getMBinding().border.setBackground(ValuesUtils.Companion.getDrawableById(R.drawable.bg_border_corner_14_w05));
            } else {
                holder.getMBinding().getRoot().setBackground(ValuesUtils.Companion.getDrawableById(R.drawable.bg_corner_4));
                holder.getMBinding().border.setBackground(ValuesUtils.Companion.getDrawableById(R.drawable.bg_border_corner_4_w05));
            }
        }
    }
}
