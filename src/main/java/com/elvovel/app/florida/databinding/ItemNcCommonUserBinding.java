package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.nfuture.widget.NFutureTagView;
import com.elvovel.app.nowcoderuilibrary.widgets.NCHeaderView;

/**
 * Holds the views of item_nc_common_user that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class ItemNcCommonUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flItemCommonUserAttribute;

  @NonNull
  public final FrameLayout flItemCommonUserFollow;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final NCHeaderView ivItemCommonUserHeader;

  @NonNull
  public final TextView tvItemCommonUserAttribute;

  @NonNull
  public final TextView tvItemCommonUserFollow;

  @NonNull
  public final TextView tvItemCommonUserFollowed;

  @NonNull
  public final TextView tvItemCommonUserName;

  @NonNull
  public final NFutureTagView vNfuture;

  private ItemNcCommonUserBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flItemCommonUserAttribute, @NonNull FrameLayout flItemCommonUserFollow, @NonNull ImageView ivArrow, @NonNull NCHeaderView ivItemCommonUserHeader, @NonNull TextView tvItemCommonUserAttribute, @NonNull TextView tvItemCommonUserFollow, @NonNull TextView tvItemCommonUserFollowed, @NonNull TextView tvItemCommonUserName, @NonNull NFutureTagView vNfuture) {
    this.rootView = rootView;
    this.flItemCommonUserAttribute = flItemCommonUserAttribute;
    this.flItemCommonUserFollow = flItemCommonUserFollow;
    this.ivArrow = ivArrow;
    this.ivItemCommonUserHeader = ivItemCommonUserHeader;
    this.tvItemCommonUserAttribute = tvItemCommonUserAttribute;
    this.tvItemCommonUserFollow = tvItemCommonUserFollow;
    this.tvItemCommonUserFollowed = tvItemCommonUserFollowed;
    this.tvItemCommonUserName = tvItemCommonUserName;
    this.vNfuture = vNfuture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is a ConstraintLayout here, not a LinearLayout, so callers get that type from
    // getRoot().
    return rootView;
  }

  @NonNull
  public static ItemNcCommonUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNcCommonUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so bind receives the ConstraintLayout root rather than the
    // parent. The parent is passed only for its LayoutParams type.
    View root = inflater.inflate(R.layout.item_nc_common_user, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNcCommonUserBinding bind(@NonNull View rootView) {
    // Nine children are required. id tracks the current lookup so the exception names the first
    // absent one in field order: the two FrameLayouts, iv_arrow, the header, the four TextViews,
    // then v_nfuture.
    int id;
    missingId: {
      id = R.id.fl_item_common_user_attribute;
      FrameLayout flItemCommonUserAttribute = ViewBindings.findChildViewById(rootView, id);
      if (flItemCommonUserAttribute == null) {
        break missingId;
      }

      id = R.id.fl_item_common_user_follow;
      FrameLayout flItemCommonUserFollow = ViewBindings.findChildViewById(rootView, id);
      if (flItemCommonUserFollow == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_item_common_user_header;
      // ivItemCommonUserHeader is typed NCHeaderView despite its "iv" prefix. A plain ImageView
      // under this ID throws ClassCastException on assignment.
      NCHeaderView ivItemCommonUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCommonUserHeader == null) {
        break missingId;
      }

      id = R.id.tv_item_common_user_attribute;
      TextView tvItemCommonUserAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCommonUserAttribute == null) {
        break missingId;
      }

      id = R.id.tv_item_common_user_follow;
      TextView tvItemCommonUserFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCommonUserFollow == null) {
        break missingId;
      }

      id = R.id.tv_item_common_user_followed;
      TextView tvItemCommonUserFollowed = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCommonUserFollowed == null) {
        break missingId;
      }

      id = R.id.tv_item_common_user_name;
      TextView tvItemCommonUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCommonUserName == null) {
        break missingId;
      }

      id = R.id.v_nfuture;
      // NFutureTagView is cast the same way, so the layout must declare that class, or a subclass,
      // for v_nfuture.
      NFutureTagView vNfuture = ViewBindings.findChildViewById(rootView, id);
      if (vNfuture == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemNcCommonUserBinding((ConstraintLayout) rootView, flItemCommonUserAttribute, flItemCommonUserFollow, ivArrow, ivItemCommonUserHeader, tvItemCommonUserAttribute, tvItemCommonUserFollow, tvItemCommonUserFollowed, tvItemCommonUserName, vNfuture);
    }
    // Reached only via break, with id set to the absent view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
