/*
 * Binds the item_liveroom_setting layout: a LinearLayout root holding an ImageView, an NCTextView
 * and a second, plain TextView. Inflating always routes through bind. bind resolves the three IDs
 * in order and either returns a binding with all three set or throws naming the first ID it could
 * not find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

/**
 * <p>A view Binding utility class that can be used to bind and inflate a layout.</p>
 *
 */
public final class ItemLiveroomSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemLiveroomSetting;

  @NonNull
  public final NCTextView tvItemLiveroomSetting;

  @NonNull
  public final TextView tvItemLiveroomSettingCenter;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ItemLiveroomSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemLiveroomSetting, @NonNull NCTextView tvItemLiveroomSetting,
      @NonNull TextView tvItemLiveroomSettingCenter) {
    this.rootView = rootView;
    this.ivItemLiveroomSetting = ivItemLiveroomSetting;
    this.tvItemLiveroomSetting = tvItemLiveroomSetting;
    this.tvItemLiveroomSettingCenter = tvItemLiveroomSettingCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveroomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveroomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. When attachToParent is true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_liveroom_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveroomSettingBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is image, text, then center text, so if the image view is missing along
    // with others, the image view is the one reported.
    missingId: {
      id = R.id.iv_item_liveroom_setting;
      ImageView ivItemLiveroomSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLiveroomSetting == null) {
        break missingId;
      }

      id = R.id.tv_item_liveroom_setting;
      NCTextView tvItemLiveroomSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiveroomSetting == null) {
        break missingId;
      }

      id = R.id.tv_item_liveroom_setting_center;
      TextView tvItemLiveroomSettingCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiveroomSettingCenter == null) {
        break missingId;
      }

      return new ItemLiveroomSettingBinding((LinearLayout) rootView, ivItemLiveroomSetting,
          tvItemLiveroomSetting, tvItemLiveroomSettingCenter);
    }
    // Reached only by a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
