/*
 * Inflates a layout with a ConstraintLayout root and binds four required children by id: an image
 * view, a LinearLayoutCompat and two TextViews. Both inflate overloads inflate and then delegate
 * to bind. bind is the only path to the private constructor and throws on the first missing id.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowpick.R;

public final class LayoutNpResumeSiftResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final LinearLayoutCompat clearLayout;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView resultDescText;

  /**
   * Private so that only bind constructs instances; each argument is already checked as non-null
   * there.
   */
  private LayoutNpResumeSiftResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearIcon, @NonNull LinearLayoutCompat clearLayout,
      @NonNull TextView clearText, @NonNull TextView resultDescText) {
    this.rootView = rootView;
    this.clearIcon = clearIcon;
    this.clearLayout = clearLayout;
    this.clearText = clearText;
    this.resultDescText = resultDescText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNpResumeSiftResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNpResumeSiftResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true, the view is added below, and that
    // requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_np_resume_sift_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNpResumeSiftResultBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The block is left by break only on a miss, with id holding the failed lookup; success
    // returns from inside the block.
    missingId: {
      // Checked in this order, so if iv_sift_clear and tv_sift_clear are both absent, the error
      // names iv_sift_clear.
      id = R.id.iv_sift_clear;
      AppCompatImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.ll_sift_clear;
      LinearLayoutCompat clearLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearLayout == null) {
        break missingId;
      }

      id = R.id.tv_sift_clear;
      TextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.tv_sift_result_desc;
      TextView resultDescText = ViewBindings.findChildViewById(rootView, id);
      if (resultDescText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutNpResumeSiftResultBinding((ConstraintLayout) rootView, clearIcon,
          clearLayout, clearText, resultDescText);
    }
    // Turns the kept id into its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
