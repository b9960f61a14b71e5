/*
 * Binds item_cival_banks_list: an NCRouterNetTagFlexView tag view plus count and title text views
 * under a ConstraintLayout root. Each inflate call builds the tree and passes it to bind. bind
 * resolves the three children in order and either returns them in final fields or throws, naming
 * the first one missing.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.common.view.NCRouterNetTagFlexView;
import com.elvovel.app.ncquestionbank.R;

public final class ItemCivalBanksListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById's generic result is cast to this type on assignment, so a view of another
   * class under R.id.flex_tag throws ClassCastException.
   */
  @NonNull
  public final NCRouterNetTagFlexView flexTag;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ItemCivalBanksListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NCRouterNetTagFlexView flexTag, @NonNull TextView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flexTag = flexTag;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCivalBanksListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the LayoutInflater does not turn the root's XML layout attributes into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCivalBanksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cival_banks_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCivalBanksListBinding bind(@NonNull View rootView) {
    int id;
    // Order is flex_tag, tv_count, tv_title. id always holds the one being tried, so a break
    // reports the earliest missing view.
    missingId: {
      id = R.id.flex_tag;
      NCRouterNetTagFlexView flexTag = ViewBindings.findChildViewById(rootView, id);
      if (flexTag == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemCivalBanksListBinding((ConstraintLayout) rootView, flexTag, tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
