/*
 * Binds the layout_bigsearch_result_all_head resource, a ConstraintLayout root, to final
 * references for a CardTabIndicator, two TextViews and a plain View. inflate creates the tree and
 * hands it to bind. bind resolves the four children in order and builds the instance, or throws a
 * NullPointerException naming the first id it could not resolve.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardTabIndicator;

public final class LayoutBigsearchResultAllHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardTabIndicator ctiTag;

  @NonNull
  public final TextView tvSortDefault;

  @NonNull
  public final TextView tvSortNew;

  /**
   * Typed as a plain View, so any view class under view_white_bg is accepted without a narrower
   * cast.
   */
  @NonNull
  public final View viewWhiteBg;

  private LayoutBigsearchResultAllHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardTabIndicator ctiTag, @NonNull TextView tvSortDefault,
      @NonNull TextView tvSortNew, @NonNull View viewWhiteBg) {
    this.rootView = rootView;
    this.ctiTag = ctiTag;
    this.tvSortDefault = tvSortDefault;
    this.tvSortNew = tvSortNew;
    this.viewWhiteBg = viewWhiteBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigsearchResultAllHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigsearchResultAllHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root is attached by the
    // explicit addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bigsearch_result_all_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBigsearchResultAllHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cti_tag;
      // The found view is cast to CardTabIndicator on assignment. A view of another class under
      // cti_tag would fail with ClassCastException rather than reaching the missing-view path.
      CardTabIndicator ctiTag = ViewBindings.findChildViewById(rootView, id);
      if (ctiTag == null) {
        break missingId;
      }

      id = R.id.tv_sort_default;
      TextView tvSortDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSortDefault == null) {
        break missingId;
      }

      id = R.id.tv_sort_new;
      TextView tvSortNew = ViewBindings.findChildViewById(rootView, id);
      if (tvSortNew == null) {
        break missingId;
      }

      id = R.id.view_white_bg;
      View viewWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWhiteBg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new LayoutBigsearchResultAllHeadBinding((ConstraintLayout) rootView, ctiTag,
          tvSortDefault, tvSortNew, viewWhiteBg);
    }
    // The message uses the full resource name. A missing tv_sort_new, for example, ends with
    // com.elvovel.app.florida:id/tv_sort_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
