package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;

/**
 * Binding of one vote option row: the percent bar, check mark, title and result text.
 */
public final class LayoutVoteViewV2OptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a child view.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final View percentView;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  private LayoutVoteViewV2OptionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout parentLayout, @NonNull ImageView ivSelect, @NonNull View percentView, @NonNull TextView tvResult, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.ivSelect = ivSelect;
    this.percentView = percentView;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoteViewV2OptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoteViewV2OptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is this layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_vote_view_v2_option, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoteViewV2OptionBinding bind(@NonNull View rootView) {
    int id;
    // Looked up one by one; the error names the first view that is missing.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.percent_view;
      View percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never be the missing view.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutVoteViewV2OptionBinding((ConstraintLayout) rootView, parentLayout, ivSelect, percentView, tvResult, tvTitle);
    }
    // Only reached by a break, so id is the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
