/*
 * Binds the follow_tag_bottom_sheet layout, whose root is a card, to typed fields for its cancel
 * text, save text and tag flow view. `inflate` creates the tree and `bind` resolves the three
 * children by id before calling the private constructor. The root card is exposed twice, as
 * `getRoot` and as `followTagBottomSheet`.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FollowTagBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The very same object as `rootView`, since `bind` takes it from the root rather than by lookup,
   * so this field and `getRoot` are interchangeable.
   */
  @NonNull
  public final CardView followTagBottomSheet;

  @NonNull
  public final TextView followTagCancelTextView;

  @NonNull
  public final TagFlowLayout followTagFlowView;

  @NonNull
  public final TextView saveFollowTagTextView;

  private FollowTagBottomSheetBinding(@NonNull CardView rootView,
      @NonNull CardView followTagBottomSheet, @NonNull TextView followTagCancelTextView,
      @NonNull TagFlowLayout followTagFlowView, @NonNull TextView saveFollowTagTextView) {
    this.rootView = rootView;
    this.followTagBottomSheet = followTagBottomSheet;
    this.followTagCancelTextView = followTagCancelTextView;
    this.followTagFlowView = followTagFlowView;
    this.saveFollowTagTextView = saveFollowTagTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowTagBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowTagBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the layout root instead of `parent`. Attaching, when asked
    // for, happens by hand afterwards and needs a non-null `parent`.
    View root = inflater.inflate(R.layout.follow_tag_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowTagBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root serves as the bottom-sheet card, so no lookup is needed. This cast runs before
      // any check, so a root that is not a `CardView` fails with `ClassCastException` rather than
      // the missing-view error.
      CardView followTagBottomSheet = (CardView) rootView;

      // `id` is set ahead of each lookup so the error below can name whichever of the three
      // children is missing first, in the order cancel, flow, save.
      id = R.id.follow_tag_cancel_text_view;
      TextView followTagCancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (followTagCancelTextView == null) {
        break missingId;
      }

      id = R.id.follow_tag_flow_view;
      TagFlowLayout followTagFlowView = ViewBindings.findChildViewById(rootView, id);
      if (followTagFlowView == null) {
        break missingId;
      }

      id = R.id.save_follow_tag_text_view;
      TextView saveFollowTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveFollowTagTextView == null) {
        break missingId;
      }

      return new FollowTagBottomSheetBinding((CardView) rootView, followTagBottomSheet,
          followTagCancelTextView, followTagFlowView, saveFollowTagTextView);
    }
    // Maps the id of the first missing child to its resource name and reports it as
    // `NullPointerException`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
