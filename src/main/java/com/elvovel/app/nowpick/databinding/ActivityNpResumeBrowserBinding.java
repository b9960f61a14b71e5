/*
 * Binds the activity_np_resume_browser layout to its root ConstraintLayout and four child views: a
 * guide mask layout, a toolbar, a text view and a ViewPager2. inflate produces the root and passes
 * it to bind, which looks up each child by id, throws NullPointerException naming the first absent
 * id, and otherwise builds a binding whose fields never change.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;
import com.elvovel.app.nowpick.R;

public final class ActivityNpResumeBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.ll_guide_mask.
   */
  @NonNull
  public final LinearLayoutCompat guideMask;

  @NonNull
  public final NCCommonSimpleToolbar toolbar;

  /**
   * Bound from R.id.tv_know.
   */
  @NonNull
  public final TextView knowText;

  /**
   * Bound from R.id.vp_resume.
   */
  @NonNull
  public final ViewPager2 resumePager;

  private ActivityNpResumeBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat guideMask, @NonNull NCCommonSimpleToolbar toolbar,
      @NonNull TextView knowText, @NonNull ViewPager2 resumePager) {
    this.rootView = rootView;
    this.guideMask = guideMask;
    this.toolbar = toolbar;
    this.knowText = knowText;
    this.resumePager = resumePager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNpResumeBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNpResumeBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; the root is attached below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_np_resume_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNpResumeBrowserBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id kept in "id".
    int id;
    // Lookup order is ll_guide_mask, toolbar, tv_know, vp_resume; e.g. with both toolbar and
    // vp_resume absent, id still holds R.id.toolbar at the break.
    missingId: {
      id = R.id.ll_guide_mask;
      LinearLayoutCompat guideMask = ViewBindings.findChildViewById(rootView, id);
      if (guideMask == null) {
        break missingId;
      }

      id = R.id.toolbar;
      NCCommonSimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView knowText = ViewBindings.findChildViewById(rootView, id);
      if (knowText == null) {
        break missingId;
      }

      id = R.id.vp_resume;
      ViewPager2 resumePager = ViewBindings.findChildViewById(rootView, id);
      if (resumePager == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast fails.
      return new ActivityNpResumeBrowserBinding((ConstraintLayout) rootView, guideMask, toolbar,
          knowText, resumePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
