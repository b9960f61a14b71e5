/*
 * Binds the layout_bigsearch_feedback resource, rooted in a LinearLayoutCompat, to final
 * references for a FrameLayout, an ImageView and two TextViews. Both inflate overloads end in
 * bind. bind resolves the four children by id in a fixed order and builds the instance through the
 * private constructor. If any lookup returns null, it throws a NullPointerException whose message
 * names that view's resource id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutBigsearchFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivFeedbackClose;

  @NonNull
  public final TextView tvBigsearchResultFeedback;

  @NonNull
  public final TextView tvFeedback1;

  private LayoutBigsearchFeedbackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivFeedbackClose,
      @NonNull TextView tvBigsearchResultFeedback, @NonNull TextView tvFeedback1) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivFeedbackClose = ivFeedbackClose;
    this.tvBigsearchResultFeedback = tvBigsearchResultFeedback;
    this.tvFeedback1 = tvFeedback1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigsearchFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach keep the addView branch below unreachable for this overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigsearchFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built; attaching happens
    // afterwards through addView. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bigsearch_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBigsearchFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the failing id. For
    // example, if only tv_feedback1 is absent, the first three lookups succeed and the message
    // ends with id/tv_feedback1.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_feedback_close;
      ImageView ivFeedbackClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackClose == null) {
        break missingId;
      }

      id = R.id.tv_bigsearch_result_feedback;
      TextView tvBigsearchResultFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvBigsearchResultFeedback == null) {
        break missingId;
      }

      id = R.id.tv_feedback1;
      TextView tvFeedback1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback1 == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat throws ClassCastException if the layout's top view is of
      // another class.
      return new LayoutBigsearchFeedbackBinding((LinearLayoutCompat) rootView, flContainer,
          ivFeedbackClose, tvBigsearchResultFeedback, tvFeedback1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
