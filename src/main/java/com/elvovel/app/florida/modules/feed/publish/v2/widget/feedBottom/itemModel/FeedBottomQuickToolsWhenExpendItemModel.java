/*
 * Quick-access tool item used while the bottom panel is expanded. It adds no binding of its own:
 * it supplies only the layout, and a holder that passes the binding's icon and name views to the
 * base model's colouring and text binding.
 */
package com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.itemModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.immomo.framework.cement.CementAdapter;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.ItemFeedBottomToolsQuickExpendBinding;
import com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.entity.FeedBottomToolsEntity;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedBottomQuickToolsWhenExpendItemModel extends BaseFeedBottomToolsItemModel<FeedBottomQuickToolsWhenExpendItemModel.ViewHolder> {

  public FeedBottomQuickToolsWhenExpendItemModel(@Nullable FeedBottomToolsEntity tool) {
    super(tool);
  }

  @NotNull
  @Override
  public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
    // The adapter calls this with the view inflated from getLayoutRes.
    return view -> new ViewHolder(view);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_feed_bottom_tools_quick_expend;
  }

  public static final class ViewHolder extends BaseFeedBottomToolsItemModel.ViewHolder<ItemFeedBottomToolsQuickExpendBinding> {

    @NotNull
    private final ImageView iconIv;

    @NotNull
    private final TextView nameTv;

    /**
     * getMBinding is usable only after super. Missing ivIcon or tvName views throw here, so the
     * overriding getters can return non-null views.
     */
    public ViewHolder(@NotNull View itemView) throws IllegalAccessException, InvocationTargetException {
      super(itemView);
      ImageView ivIcon = getMBinding().ivIcon;
      Intrinsics.checkNotNullExpressionValue(ivIcon, "ivIcon");
      iconIv = ivIcon;
      TextView tvName = getMBinding().tvName;
      Intrinsics.checkNotNullExpressionValue(tvName, "tvName");
      nameTv = tvName;
    }

    @NotNull
    @Override
    public ImageView getIconIv() {
      return iconIv;
    }

    @NotNull
    @Override
    public TextView getNameTv() {
      return nameTv;
    }
  }
}
