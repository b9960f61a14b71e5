/*
 * Recycler list model for the notice settings row. It inflates item_setting_wx_notice_style, wraps
 * it in a ViewHolder, and in bindData fills in the title, a status label with its colour, and then
 * the dividers. Status 1 gives the enabled label in the assist colour, and any other value gives
 * the recommendation label in green. Divider handling repeats NCSettingItemModel's rules inline:
 * no dividers at position 0, and otherwise only the one that matches the entity's divider type.
 */
package com.elvovel.app.nowpick.biz.setting.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.nowpick.R;
import com.elvovel.app.nowpick.biz.setting.entity.NPSettingConstants;
import com.elvovel.app.nowpick.biz.setting.entity.WXNoticeSettingItemEntity;
import com.elvovel.app.nowpick.databinding.ItemSettingWxNoticeStyleBinding;

import java.lang.reflect.InvocationTargetException;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nNCSettingWXNoticeItemModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NCSettingWXNoticeItemModel.kt\ncom/nowcoder/app/nowpick/biz/setting/itemModel/NCSettingWXNoticeItemModel\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,60:1\n256#2,2:61\n256#2,2:63\n256#2,2:65\n256#2,2:67\n256#2,2:69\n256#2,2:71\n*S KotlinDebug\n*F\n+ 1 NCSettingWXNoticeItemModel.kt\ncom/nowcoder/app/nowpick/biz/setting/itemModel/NCSettingWXNoticeItemModel\n*L\n33#1:61,2\n34#1:63,2\n38#1:65,2\n39#1:67,2\n42#1:69,2\n43#1:71,2\n*E\n")
public final class NCSettingWXNoticeItemModel
        extends com.immomo.framework.cement.CementModel<NCSettingWXNoticeItemModel.ViewHolder> {

    /**
     * This is the caller's entity itself, so later edits to its status or title appear on the next
     * bind.
     */
    @NotNull
    private final WXNoticeSettingItemEntity wxNoticeEntity;

    public final class ViewHolder extends CementBindingViewHolder<ItemSettingWxNoticeStyleBinding> {
        public ViewHolder(@NotNull View view) throws IllegalAccessException, InvocationTargetException {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    public NCSettingWXNoticeItemModel(@NotNull WXNoticeSettingItemEntity itemEntity) {
        Intrinsics.checkNotNullParameter(itemEntity, "itemEntity");
        this.wxNoticeEntity = itemEntity;
    }

    @NotNull
    public final WXNoticeSettingItemEntity getItemEntity() {
        // Returns the stored entity, for example so code outside the model can read or update its
        // status.
        return this.wxNoticeEntity;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_setting_wx_notice_style;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // The adapter calls this to wrap the view it inflates from getLayoutRes in a ViewHolder.
        return view -> {
            Intrinsics.checkNotNullParameter(view, "view");
            return new ViewHolder(view);
        };
    }

    @Override
    public void bindData(@NotNull ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        super.bindData(viewHolder);
        ItemSettingWxNoticeStyleBinding mBinding = viewHolder.getMBinding();
        mBinding.titleText.setText(this.wxNoticeEntity.getTitle());
        // Only exactly 1 counts as enabled. The 0 that NPSettingUtils sets, or a value such as 2,
        // goes to the else branch and shows the recommendation label.
        if (this.wxNoticeEntity.getStatus() == 1) {
            mBinding.openStatusText.setText("已开启");
            // Both branches set the text and the colour, so a recycled holder never keeps the
            // other state's colour.
            mBinding.openStatusText.setTextColor(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text));
        } else {
            mBinding.openStatusText.setText("推荐开启");
            mBinding.openStatusText.setTextColor(ValuesUtils.Companion.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_green_text));
        }
        // The first row hides both dividers and returns early, which skips the divider-type check.
        if (viewHolder.getAbsoluteAdapterPosition() == 0) {
            View view = viewHolder.getMBinding().dividerSmall;
            Intrinsics.checkNotNullExpressionValue(view, "viewDividerSmall");
            // The hidden divider takes up no space.
            view.setVisibility(View.GONE);
            View view2 = viewHolder.getMBinding().dividerBig;
            Intrinsics.checkNotNullExpressionValue(view2, "viewDividerBig");
            view2.setVisibility(View.GONE);
            return;
        }
        // Each branch below sets both divider views, so a recycled holder doesn't keep the
        // visibility of a previous row.
        NPSettingConstants.NPSettingDividerType dividerType = this.wxNoticeEntity.getDividerType();
        if (dividerType == NPSettingConstants.NPSettingDividerType.SMALL) {
            View view3 = viewHolder.getMBinding().dividerSmall;
            Intrinsics.checkNotNullExpressionValue(view3, "viewDividerSmall");
            view3.setVisibility(View.VISIBLE);
            View view4 = viewHolder.getMBinding().dividerBig;
            Intrinsics.checkNotNullExpressionValue(view4, "viewDividerBig");
            view4.setVisibility(View.GONE);
        } else if (dividerType != NPSettingConstants.NPSettingDividerType.BIG) {
            // This can only be reached by a divider type other than SMALL or BIG, and the enum has
            // no such constant at present.
            throw new NoWhenBranchMatchedException();
        } else {
            View view5 = viewHolder.getMBinding().dividerSmall;
            Intrinsics.checkNotNullExpressionValue(view5, "viewDividerSmall");
            view5.setVisibility(View.GONE);
            View view6 = viewHolder.getMBinding().dividerBig;
            Intrinsics.checkNotNullExpressionValue(view6, "viewDividerBig");
            view6.setVisibility(View.VISIBLE);
        }
    }
}
