/*
 * Recycler list model that renders one SettingItemEntity as a row. The item_np_setting layout is
 * inflated and wrapped in a ViewHolder by the creator, then bindData writes the title and picks
 * which divider view is visible. The divider choice depends on both the row's adapter position and
 * the entity's divider type, so it is worked out again on every bind rather than stored.
 */
package com.elvovel.app.nowpick.biz.setting.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.nowpick.R;
import com.elvovel.app.nowpick.biz.setting.entity.NPSettingConstants;
import com.elvovel.app.nowpick.biz.setting.entity.SettingItemEntity;
import com.elvovel.app.nowpick.databinding.ItemNpSettingBinding;

import java.lang.reflect.InvocationTargetException;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nNCSettingItemModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NCSettingItemModel.kt\ncom/nowcoder/app/nowpick/biz/setting/itemModel/NCSettingItemModel\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,59:1\n256#2,2:60\n256#2,2:62\n256#2,2:64\n256#2,2:66\n256#2,2:68\n256#2,2:70\n*S KotlinDebug\n*F\n+ 1 NCSettingItemModel.kt\ncom/nowcoder/app/nowpick/biz/setting/itemModel/NCSettingItemModel\n*L\n42#1:60,2\n43#1:62,2\n47#1:64,2\n48#1:66,2\n51#1:68,2\n52#1:70,2\n*E\n")
public final class NCSettingItemModel extends com.immomo.framework.cement.CementModel<NCSettingItemModel.ViewHolder> {

    /**
     * The constructor stores the caller's entity reference, so changes to that entity appear on
     * the next bind.
     */
    @NotNull
    private final SettingItemEntity settingItem;

    /**
     * Typed with ItemNpSettingBinding so that getMBinding gives direct access to the row's title
     * and divider views.
     */
    public final class ViewHolder extends CementBindingViewHolder<ItemNpSettingBinding> {
        public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    public NCSettingItemModel(@NotNull SettingItemEntity data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.settingItem = data;
    }

    /**
     * Shows at most one divider. The row at position 0 hides both, and any other row shows only
     * dividerSmall for SMALL or only dividerBig for BIG. For example, an item with BIG at position
     * 3 shows dividerBig and hides dividerSmall.
     */
    private final void updateDividerVisibility(ViewHolder viewHolder) {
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
        // Each branch sets both views because holders are recycled and can still carry the
        // visibility of a previous row.
        NPSettingConstants.NPSettingDividerType dividerType = this.settingItem.getDividerType();
        if (dividerType == NPSettingConstants.NPSettingDividerType.SMALL) {
            View view3 = viewHolder.getMBinding().dividerSmall;
            Intrinsics.checkNotNullExpressionValue(view3, "viewDividerSmall");
            view3.setVisibility(View.VISIBLE);
            View view4 = viewHolder.getMBinding().dividerBig;
            Intrinsics.checkNotNullExpressionValue(view4, "viewDividerBig");
            view4.setVisibility(View.GONE);
        } else if (dividerType != NPSettingConstants.NPSettingDividerType.BIG) {
            // This can't be reached with the two current enum constants; it throws only if a new
            // constant is added without a matching branch here.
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

    @NotNull
    public final SettingItemEntity getData() {
        return this.settingItem;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_np_setting;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // The adapter calls this to build a ViewHolder around the view it inflates from
        // getLayoutRes.
        return view -> {
            Intrinsics.checkNotNullParameter(view, "view");
            return new ViewHolder(view);
        };
    }

    @Override
    public void bindData(@NotNull ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        super.bindData(viewHolder);
        viewHolder.getMBinding().settingNameText.setText(this.settingItem.getTitle());
        // The position is read from the holder at bind time, so a row that moves to or from the
        // top must be rebound before its dividers change.
        updateDividerVisibility(viewHolder);
    }
}
