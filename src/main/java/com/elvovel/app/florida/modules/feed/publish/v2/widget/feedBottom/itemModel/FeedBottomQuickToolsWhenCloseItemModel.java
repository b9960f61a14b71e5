/*
 * Quick-access tool item used while the bottom panel is closed. On top of the shared icon and name
 * binding, it chooses the item's background from the tool type: the AI image tool gets its own
 * drawable with no tint, and every other tool gets a rounded background tinted the page grey
 * colour. The holder takes its icon and name views from this layout's binding.
 */
package com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.itemModel;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.immomo.framework.cement.CementAdapter;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.ItemFeedBottomToolsQuickClosedBinding;
import com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.FeedBottomToolType;
import com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.entity.FeedBottomToolsEntity;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedBottomQuickToolsWhenCloseItemModel extends BaseFeedBottomToolsItemModel<FeedBottomQuickToolsWhenCloseItemModel.ViewHolder> {

  public FeedBottomQuickToolsWhenCloseItemModel(@Nullable FeedBottomToolsEntity tool) {
    super(tool);
  }

  @NotNull
  @Override
  public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
    return view -> new ViewHolder(view);
  }

  @Override
  public void bindData(@NotNull ViewHolder holder) {
    super.bindData(holder);

    FeedBottomToolsEntity tool = getTool();
    // A null tool yields a null type here, so it takes the grey default branch.
    if ((tool != null ? tool.getType() : null) == FeedBottomToolType.AI_IMG) {
      holder.getMBinding().getRoot().setBackgroundResource(R.drawable.bg_pub_bottom_tools_aiimg);
      // The tint must be cleared because a reused holder may still carry the grey tint set by the
      // other branch, and that tint would recolour this drawable.
      holder.getMBinding().getRoot().setBackgroundTintList(null);
    } else {
      holder.getMBinding().getRoot().setBackgroundResource(com.elvovel.app.picture.R.drawable.bg_circle_corner);
      // The resource and the tint are set together so that the background never keeps settings
      // from an earlier AI image item.
      holder.getMBinding().getRoot().setBackgroundTintList(ColorStateList.valueOf(ValuesUtils.Companion.getColor(com.elvovel.app.picture.R.color.common_page_gray_bg)));
    }
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_feed_bottom_tools_quick_closed;
  }

  public static final class ViewHolder extends BaseFeedBottomToolsItemModel.ViewHolder<ItemFeedBottomToolsQuickClosedBinding> {

    @NotNull
    private final ImageView iconIv;

    @NotNull
    private final TextView nameTv;

    /**
     * The binding exists once super returns. The null checks fail at once if the layout lacks
     * ivIcon or tvName.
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
