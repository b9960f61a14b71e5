package com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.itemModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.immomo.framework.cement.CementAdapter;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.ItemFeedBottomToolsInPanelBinding;
import com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.entity.FeedBottomToolsEntity;

import java.lang.reflect.InvocationTargetException;

import unnamed.Intrinsics;
import unnamed.NonNull2;
import unnamed.Nullable2;

/**
 * Grid tool shown inside the expanded panel; all binding comes from the base class.
 */
public final class FeedBottomPanelToolsItemModel extends BaseFeedBottomToolsItemModel<FeedBottomPanelToolsItemModel.ViewHolder> {

  public FeedBottomPanelToolsItemModel(@Nullable2 FeedBottomToolsEntity tool) {
    super(tool);
  }

  @NonNull2
  @Override
  public CementAdapter.f<ViewHolder> getViewHolderCreator() {
    return view -> new ViewHolder(view);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_feed_bottom_tools_in_panel;
  }

  public static final class ViewHolder extends BaseFeedBottomToolsItemModel.ViewHolder<ItemFeedBottomToolsInPanelBinding> {

    @NonNull2
    private final ImageView iconIv;

    @NonNull2
    private final TextView nameTv;

    /**
     * Binding views are checked non-null once so the overridden getters can be non-null.
     */
    public ViewHolder(@NonNull2 View itemView) throws IllegalAccessException, InvocationTargetException {
      super(itemView);
      ImageView ivIcon = getMBinding().ivIcon;
      Intrinsics.checkNotNullExpressionValue(ivIcon, "ivIcon");
      iconIv = ivIcon;
      TextView tvName = getMBinding().tvName;
      Intrinsics.checkNotNullExpressionValue(tvName, "tvName");
      nameTv = tvName;
    }

    @NonNull2
    @Override
    public ImageView getIconIv() {
      return iconIv;
    }

    @NonNull2
    @Override
    public TextView getNameTv() {
      return nameTv;
    }
  }
}
