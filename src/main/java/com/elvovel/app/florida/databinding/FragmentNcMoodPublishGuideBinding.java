/*
 * Inflates a layout resource and holds typed references to its ConstraintLayout root and eight
 * child views. Both inflate overloads end in bind, which looks each child up by id in a fixed
 * order. It builds the instance only when every lookup succeeds. Otherwise it throws an exception
 * that names the first id it could not find. The fields are final and set once, and the
 * constructor is private, so callers get instances only through inflate or bind.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentNcMoodPublishGuideBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBaseView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final AppCompatImageView ivPublishGuide;

  @NonNull
  public final TextView tvGuideDesc;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvPublishGuide;

  @NonNull
  public final View vDivider;

  /**
   * Private, so the only caller is bind after all eight child lookups have passed; it only stores
   * the references.
   */
  private FragmentNcMoodPublishGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBaseView, @NonNull FrameLayout flClose,
      @NonNull AppCompatImageView ivPublishGuide, @NonNull TextView tvGuideDesc,
      @NonNull TextView tvGuideTitle, @NonNull TextView tvPublish, @NonNull TextView tvPublishGuide,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.clBaseView = clBaseView;
    this.flClose = flClose;
    this.ivPublishGuide = ivPublishGuide;
    this.tvGuideDesc = tvGuideDesc;
    this.tvGuideTitle = tvGuideTitle;
    this.tvPublish = tvPublish;
    this.tvPublishGuide = tvPublishGuide;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNcMoodPublishGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNcMoodPublishGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_nc_mood_publish_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNcMoodPublishGuideBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in field order, and id always holds the last id tried. For example, if
    // cl_base_view and fl_close are found but iv_publish_guide is not, the break leaves id at
    // R.id.iv_publish_guide.
    missingId: {
      id = R.id.cl_base_view;
      ConstraintLayout clBaseView = ViewBindings.findChildViewById(rootView, id);
      if (clBaseView == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.iv_publish_guide;
      AppCompatImageView ivPublishGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishGuide == null) {
        break missingId;
      }

      id = R.id.tv_guide_desc;
      TextView tvGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideDesc == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_publish_guide;
      TextView tvPublishGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishGuide == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout. Any other root class
      // fails here with a ClassCastException rather than the missing-view exception.
      return new FragmentNcMoodPublishGuideBinding((ConstraintLayout) rootView, clBaseView, flClose,
          ivPublishGuide, tvGuideDesc, tvGuideTitle, tvPublish, tvPublishGuide, vDivider);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
