/*
 * Binds the activity_user_completion_v2 layout, whose root is a FrameLayout, and exposes two
 * LinearLayouts and one plain view from it. bind checks the three ids in order and throws, naming
 * the first one that has no view.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ActivityUserCompletionV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llGotoNowpick;

  @NonNull
  public final LinearLayout progressBar;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View viewProgressBar;

  private ActivityUserCompletionV2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llGotoNowpick, @NonNull LinearLayout progressBar,
      @NonNull View viewProgressBar) {
    this.rootView = rootView;
    this.llGotoNowpick = llGotoNowpick;
    this.progressBar = progressBar;
    this.viewProgressBar = viewProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCompletionV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCompletionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_completion_v2, parent, false);
    // A non-null parent is required here because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCompletionV2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.ll_goto_nowpick;
      LinearLayout llGotoNowpick = ViewBindings.findChildViewById(rootView, id);
      if (llGotoNowpick == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_progress_bar;
      // Unlike the two lookups above, this one accepts any view type, so only absence of the id
      // can fail it.
      View viewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ActivityUserCompletionV2Binding((FrameLayout) rootView, llGotoNowpick, progressBar,
          viewProgressBar);
    }
    // With progress_bar missing, id already holds R.id.progress_bar, since the first lookup passed
    // and the second set id before failing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
