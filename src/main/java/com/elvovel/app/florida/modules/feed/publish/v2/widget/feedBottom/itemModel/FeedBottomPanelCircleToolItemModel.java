/*
 * List item for the circle tool. After the shared icon and name binding, it shows the chosen
 * circle's name on a background label, or hides the label when there is no usable name. The holder
 * takes its icon and name views from the circle layout binding.
 */
package com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.itemModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.immomo.framework.cement.CementAdapter;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.ItemFeedBottomToolCircleBinding;
import com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.entity.FeedBottomCircleToolEntity;
import com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.entity.FeedBottomToolsEntity;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedBottomPanelCircleToolItemModel extends BaseFeedBottomToolsItemModel<FeedBottomPanelCircleToolItemModel.ViewHolder> {

  /**
   * Only a circle entity can be passed in, so the instanceof check in bindData fails only when the
   * tool is null.
   */
  public FeedBottomPanelCircleToolItemModel(@Nullable FeedBottomCircleToolEntity tool) {
    super(tool);
  }

  @NotNull
  @Override
  public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
    // The adapter calls this with the view inflated from getLayoutRes.
    return view -> new ViewHolder(view);
  }

  @Override
  public void bindData(@NotNull ViewHolder holder) {
    super.bindData(holder);
    FeedBottomCircleToolEntity entity = null;
    FeedBottomToolsEntity tool = getTool();
    if (tool instanceof FeedBottomCircleToolEntity) {
      entity = (FeedBottomCircleToolEntity) tool;
    }
    if (entity != null) {
      // A missing circle and an empty name are handled alike. For example, a name of "" takes the
      // else branch and hides the label.
      if (entity.getCircle() != null
        && (entity.getCircle().getName() != null && entity.getCircle().getName().length() != 0)) {
        holder.getMBinding().tvCircleChooseText.setText(entity.getCircle().getName());
        // The background and the text are shown together, and both branches set both views,
        // because a reused holder may keep the visibility from an earlier item.
        holder.getMBinding().ivCircleBg.setVisibility(View.VISIBLE);
        holder.getMBinding().tvCircleChooseText.setVisibility(View.VISIBLE);
      } else {
        holder.getMBinding().ivCircleBg.setVisibility(View.GONE);
        holder.getMBinding().tvCircleChooseText.setVisibility(View.GONE);
      }
    } else {
      // no circle tool: hide the chosen circle label
      holder.getMBinding().ivCircleBg.setVisibility(View.GONE);
      holder.getMBinding().tvCircleChooseText.setVisibility(View.GONE);
    }
  }

  @Override
  public int getLayoutRes() {
    return com.elvovel.app.florida.R.layout.item_feed_bottom_tool_circle;
  }

  public static final class ViewHolder extends BaseFeedBottomToolsItemModel.ViewHolder<ItemFeedBottomToolCircleBinding> {

    @NotNull
    private final ImageView iconIv;

    @NotNull
    private final TextView nameTv;

    /**
     * The binding is ready once super returns. The null checks throw at once if the layout lacks
     * ivIcon or tvName, which keeps the getters below non-null.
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
