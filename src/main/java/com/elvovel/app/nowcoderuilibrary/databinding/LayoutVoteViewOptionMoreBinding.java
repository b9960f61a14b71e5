/*
 * Binds the option layout, whose root is a ConstraintLayout, to its one TextView. inflate creates
 * a new root, optionally adds it to parent and binds that new root. bind throws a
 * NullPointerException naming tv_option_text if the text view is absent.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;

public final class LayoutVoteViewOptionMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView optionText;

  private LayoutVoteViewOptionMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView optionText) {
    this.rootView = rootView;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the caller to attach the returned root.
   */
  @NonNull
  public static LayoutVoteViewOptionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoteViewOptionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and attached afterwards with addView, so passing true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.layout_vote_view_option_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoteViewOptionMoreBinding bind(@NonNull View rootView) {
    // With only one required child, the id is used directly instead of a labeled block that tracks
    // the missing id.
    TextView optionText = ViewBindings.findChildViewById(rootView, R.id.tv_option_text);
    if (optionText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_option_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the child is found, so a root that is not a ConstraintLayout fails with
    // ClassCastException.
    return new LayoutVoteViewOptionMoreBinding((ConstraintLayout) rootView, optionText);
  }

}
