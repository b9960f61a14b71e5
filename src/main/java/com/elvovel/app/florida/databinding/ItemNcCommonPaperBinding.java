/*
 * Binds the item_nc_common_paper layout to typed references: an identity view, a frame container,
 * a flexbox and a name text view. inflate creates the root from the layout and passes it to bind.
 * bind resolves each child by id and throws with the resource name of the first one missing. The
 * root ConstraintLayout is stored both as rootView and as rootItemCommonPaper.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.common.widget.subunit.CommonIdentityView;

public final class ItemNcCommonPaperBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind puts the same view into rootItemCommonPaper.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonIdentityView civNcCommonPaper;

  @NonNull
  public final FrameLayout flNcCommonPaperMore;

  @NonNull
  public final FlexboxLayout flexNcCommonPaper;

  @NonNull
  public final ConstraintLayout rootItemCommonPaper;

  @NonNull
  public final NCTextView tvItemNcCommonPaperName;

  private ItemNcCommonPaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonIdentityView civNcCommonPaper, @NonNull FrameLayout flNcCommonPaperMore,
      @NonNull FlexboxLayout flexNcCommonPaper, @NonNull ConstraintLayout rootItemCommonPaper,
      @NonNull NCTextView tvItemNcCommonPaperName) {
    this.rootView = rootView;
    this.civNcCommonPaper = civNcCommonPaper;
    this.flNcCommonPaperMore = flNcCommonPaperMore;
    this.flexNcCommonPaper = flexNcCommonPaper;
    this.rootItemCommonPaper = rootItemCommonPaper;
    this.tvItemNcCommonPaperName = tvItemNcCommonPaperName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the root is neither attached nor given parent
   * layout params.
   */
  @NonNull
  public static ItemNcCommonPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNcCommonPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The parent.addView call below does it, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_nc_common_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the layout root: children are searched beneath it, and it is cast
   * to ConstraintLayout.
   */
  @NonNull
  public static ItemNcCommonPaperBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the resource that was not found.
    int id;
    // Leaving this block by break skips the return and falls through to the exception below.
    missingId: {
      id = R.id.civ_nc_common_paper;
      CommonIdentityView civNcCommonPaper = ViewBindings.findChildViewById(rootView, id);
      if (civNcCommonPaper == null) {
        break missingId;
      }

      id = R.id.fl_nc_common_paper_more;
      FrameLayout flNcCommonPaperMore = ViewBindings.findChildViewById(rootView, id);
      if (flNcCommonPaperMore == null) {
        break missingId;
      }

      id = R.id.flex_nc_common_paper;
      FlexboxLayout flexNcCommonPaper = ViewBindings.findChildViewById(rootView, id);
      if (flexNcCommonPaper == null) {
        break missingId;
      }

      // A cast rather than a lookup. It happens after three successful lookups, so a wrong root
      // with a missing child reports the missing child first.
      ConstraintLayout rootItemCommonPaper = (ConstraintLayout) rootView;

      id = R.id.tv_item_nc_common_paper_name;
      NCTextView tvItemNcCommonPaperName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNcCommonPaperName == null) {
        break missingId;
      }

      return new ItemNcCommonPaperBinding((ConstraintLayout) rootView, civNcCommonPaper,
          flNcCommonPaperMore, flexNcCommonPaper, rootItemCommonPaper, tvItemNcCommonPaperName);
    }
    // Example: with no name text view, id holds R.id.tv_item_nc_common_paper_name, and its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
