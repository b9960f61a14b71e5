/*
 * Binds a bottom data row of three NCTextView labels and two divider Views to typed fields.
 * inflate puts the layout's views into the caller's parent and binds against that parent. bind
 * checks the two dividers before the three text views and builds the binding only when all five
 * exist; otherwise it throws with the first missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class LayoutCommonNormalDataBottomViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * There are dividers 2 and 3 but no divider 1 field. Each divider is bound as a plain View, so
   * only View methods apply to it.
   */
  @NonNull
  public final View dividerCommonNormalDataBottom2;

  @NonNull
  public final View dividerCommonNormalDataBottom3;

  @NonNull
  public final NCTextView tvCommonNormalDataBottom1;

  @NonNull
  public final NCTextView tvCommonNormalDataBottom2;

  @NonNull
  public final NCTextView tvCommonNormalDataBottom3;

  private LayoutCommonNormalDataBottomViewBinding(@NonNull View rootView,
      @NonNull View dividerCommonNormalDataBottom2, @NonNull View dividerCommonNormalDataBottom3,
      @NonNull NCTextView tvCommonNormalDataBottom1, @NonNull NCTextView tvCommonNormalDataBottom2,
      @NonNull NCTextView tvCommonNormalDataBottom3) {
    this.rootView = rootView;
    this.dividerCommonNormalDataBottom2 = dividerCommonNormalDataBottom2;
    this.dividerCommonNormalDataBottom3 = dividerCommonNormalDataBottom3;
    this.tvCommonNormalDataBottom1 = tvCommonNormalDataBottom1;
    this.tvCommonNormalDataBottom2 = tvCommonNormalDataBottom2;
    this.tvCommonNormalDataBottom3 = tvCommonNormalDataBottom3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonNormalDataBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null explicitly because this binding has no parentless inflate path and the
    // annotation is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches when given a parent, which is why the returned view is
    // ignored and parent is bound instead.
    inflater.inflate(R.layout.layout_common_normal_data_bottom_view, parent);
    return LayoutCommonNormalDataBottomViewBinding.bind(parent);
  }

  @NonNull
  public static LayoutCommonNormalDataBottomViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Dividers come first in the lookup order, so a missing divider is reported even if text
      // views are also missing.
      id = R.id.divider_common_normal_data_bottom_2;
      View dividerCommonNormalDataBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerCommonNormalDataBottom2 == null) {
        break missingId;
      }

      id = R.id.divider_common_normal_data_bottom_3;
      View dividerCommonNormalDataBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerCommonNormalDataBottom3 == null) {
        break missingId;
      }

      id = R.id.tv_common_normal_data_bottom_1;
      NCTextView tvCommonNormalDataBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonNormalDataBottom1 == null) {
        break missingId;
      }

      id = R.id.tv_common_normal_data_bottom_2;
      NCTextView tvCommonNormalDataBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonNormalDataBottom2 == null) {
        break missingId;
      }

      id = R.id.tv_common_normal_data_bottom_3;
      NCTextView tvCommonNormalDataBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonNormalDataBottom3 == null) {
        break missingId;
      }

      return new LayoutCommonNormalDataBottomViewBinding(rootView,
          dividerCommonNormalDataBottom2, dividerCommonNormalDataBottom3, tvCommonNormalDataBottom1,
          tvCommonNormalDataBottom2, tvCommonNormalDataBottom3);
    }
    // For example, with every view present except tv_common_normal_data_bottom_3, the first four
    // lookups pass, id ends on that text view, and its full resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
