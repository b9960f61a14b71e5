/*
 * Binds a filter chip drawn by an NCNetTagView from the BaseNetTag held by a
 * NormalFilterIndicatorItem. bindData sizes the tag view in dp, writes the selection state and
 * colours into the tag object itself, sets the corner radius from the item's corner type, and
 * hands the prepared tag to the view last. Empty origin colour strings fall back to theme colours,
 * which ColorStringUtils converts to colour strings. When the data is not a
 * NormalFilterIndicatorItem, or its tag is null, nothing is changed, so the view keeps its
 * previous state. The holder factory and layout resource are supplied the same way as for the
 * other indicator models.
 */
package com.elvovel.app.nowcoderuilibrary.filterIndicator.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.nowcoderuilibrary.databinding.ItemFilterNormalIndicatorBinding;
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.FilterIndicatorCornerType;
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.IFilterIndicatorData;
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.NormalFilterIndicatorItem;
import com.elvovel.app.tag.NCNetTagView;
import com.elvovel.app.tag.entity.BaseNetTag;
import com.elvovel.app.tag.entity.NCTextTag;

import java.lang.reflect.InvocationTargetException;

import unnamed.BaseFilterIndicatorItemModel;
import unnamed.ColorStringUtils;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NormalFilterIndicatorItemModel extends BaseFilterIndicatorItemModel<NormalFilterIndicatorItemModel.ViewHolder> {

    /**
     * Inner class bound to its enclosing model instance; holders are created only through
     * createViewHolder.
     */
    public final class ViewHolder extends CementBindingViewHolder<ItemFilterNormalIndicatorBinding> {
        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    public NormalFilterIndicatorItemModel(@Nullable NormalFilterIndicatorItem data) {
        super(data);
    }

    private static final ViewHolder createViewHolder(NormalFilterIndicatorItemModel normalFilterIndicatorItemModel, View view) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(view, "view");
        return normalFilterIndicatorItemModel.new ViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_filter_normal_indicator;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        NormalFilterIndicatorItemModel model = this;
        return view -> createViewHolder(model, view);
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        IFilterIndicatorData data = getData();
        NormalFilterIndicatorItem normalFilterIndicatorItem = data instanceof NormalFilterIndicatorItem ? (NormalFilterIndicatorItem) data : null;
        ItemFilterNormalIndicatorBinding mBinding = holder.getMBinding();
        if (normalFilterIndicatorItem != null) {
            BaseNetTag tag = normalFilterIndicatorItem.getTag();
            // Returning here happens before any view property is touched, so a reused holder shows
            // whatever tag it was last given.
            if (tag == null) {
                return;
            }
            // dp2px converts using the root view's context: 28dp height and 8dp horizontal
            // padding, the same for every tag.
            mBinding.tagView.setHeight(DensityUtils.Companion.dp2px(28.0f, mBinding.getRoot().getContext()));
            mBinding.tagView.setPaddingHorizontal(DensityUtils.Companion.dp2px(8.0f, mBinding.getRoot().getContext()));
            mBinding.tagView.setCornerRadius(DensityUtils.Companion.dp2px(4.0f, mBinding.getRoot().getContext()));
            // The tag belongs to the item and is changed in place, so setData below sees these
            // values, and every bind overwrites the same fields on the shared tag object.
            tag.setSelected(normalFilterIndicatorItem.isSelected());
            if (normalFilterIndicatorItem.isSelected()) {
                // Only NCTextTag gets a background colour; other BaseNetTag subtypes keep their
                // own. An empty origin background becomes the card background colour whether or
                // not the item is selected.
                if (tag instanceof NCTextTag) {
                    String originBgColor = normalFilterIndicatorItem.getOriginBgColor();
                    if (originBgColor.length() == 0) {
                        originBgColor = ColorStringUtils.INSTANCE.toColorString(ValuesUtils.Companion.getColor(R.color.common_card_bg));
                    }
                    tag.setBgColor(originBgColor);
                }
                // A selected tag's border falls back to the main green colour when no origin
                // border is set.
                String originBorderColor = normalFilterIndicatorItem.getOriginBorderColor();
                if (originBorderColor.length() == 0) {
                    originBorderColor = ColorStringUtils.INSTANCE.toColorString(ValuesUtils.Companion.getColor(R.color.common_main_green));
                }
                tag.setBorderColor(originBorderColor);
            } else {
                if (tag instanceof NCTextTag) {
                    String originBgColor2 = normalFilterIndicatorItem.getOriginBgColor();
                    if (originBgColor2.length() == 0) {
                        originBgColor2 = ColorStringUtils.INSTANCE.toColorString(ValuesUtils.Companion.getColor(R.color.common_card_bg));
                    }
                    tag.setBgColor(originBgColor2);
                }
                // Unselected tags take the origin border string as it is, including an empty one.
                tag.setBorderColor(normalFilterIndicatorItem.getOriginBorderColor());
            }
            // Sets the final radius, replacing the 4dp set above: 14dp for BIG and 4dp for any
            // other corner type.
            if (normalFilterIndicatorItem.getCornerType() == FilterIndicatorCornerType.BIG) {
                mBinding.tagView.setCornerRadius(DensityUtils.Companion.dp2px(14.0f, mBinding.getRoot().getContext()));
            } else {
                mBinding.tagView.setCornerRadius(DensityUtils.Companion.dp2px(4.0f, mBinding.getRoot().getContext()));
            }
            NCNetTagView tagView = mBinding.tagView;
            // setData is called last so the view reads the tag only after selection, colours and
            // sizing are all in place.
            tagView.setData(tag);
        }
    }
}
