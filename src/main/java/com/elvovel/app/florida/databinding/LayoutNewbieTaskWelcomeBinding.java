/*
 * Wraps the inflated welcome layout, whose root is a LinearLayout, and exposes five required child
 * views: a content frame, a cancel image and three text views. Both inflate methods funnel into
 * bind, which resolves the children one ID at a time in declaration order. The private constructor
 * runs only after every lookup has returned a view. A layout missing any of these IDs therefore
 * produces an exception instead of a half-filled binding.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutNewbieTaskWelcomeBinding implements ViewBinding {
  /**
   * This is returned unchanged by getRoot. bind's cast means the inflated layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNewbieDialogContent;

  @NonNull
  public final ImageView ivNewbieDialogCancel;

  @NonNull
  public final TextView tvDoLater;

  @NonNull
  public final TextView tvDoNow;

  @NonNull
  public final TextView tvWelcome;

  private LayoutNewbieTaskWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNewbieDialogContent, @NonNull ImageView ivNewbieDialogCancel,
      @NonNull TextView tvDoLater, @NonNull TextView tvDoNow, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.flNewbieDialogContent = flNewbieDialogContent;
    this.ivNewbieDialogCancel = ivNewbieDialogCancel;
    this.tvDoLater = tvDoLater;
    this.tvDoNow = tvDoNow;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewbieTaskWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment. The caller places the returned root into
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewbieTaskWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so it can generate matching LayoutParams, while attachment
    // stays under the attachToParent flag. A true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_newbie_task_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewbieTaskWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_newbie_dialog_content;
      // Each lookup overwrites id before it runs. That ordering is what lets the error path below
      // report exactly which view was absent.
      FrameLayout flNewbieDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (flNewbieDialogContent == null) {
        break missingId;
      }

      id = R.id.iv_newbie_dialog_cancel;
      ImageView ivNewbieDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivNewbieDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_do_later;
      TextView tvDoLater = ViewBindings.findChildViewById(rootView, id);
      if (tvDoLater == null) {
        break missingId;
      }

      id = R.id.tv_do_now;
      TextView tvDoNow = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNow == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // All five views are known to be non-null here. The cast succeeds only for a LinearLayout
      // root.
      return new LayoutNewbieTaskWelcomeBinding((LinearLayout) rootView, flNewbieDialogContent,
          ivNewbieDialogCancel, tvDoLater, tvDoNow, tvWelcome);
    }
    // getResourceName turns the failing integer ID into its resource name, for example the entry
    // for tv_do_now if only the first three lookups succeeded. That name is then appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
