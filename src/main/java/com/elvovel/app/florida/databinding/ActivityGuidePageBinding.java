/*
 * Binds the guide-page layout, whose root is a FrameLayout, to typed fields for an ImageView, a
 * MagicIndicator and a ViewPager. Callers either inflate the layout here or pass an already
 * inflated root to bind. bind resolves all three children or throws before any binding object
 * exists, so each public field is non-null once a binding is returned.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.florida.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGuidePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGuidePageGogogo;

  @NonNull
  public final MagicIndicator miGuidePage;

  @NonNull
  public final ViewPager vpGuidePage;

  private ActivityGuidePageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivGuidePageGogogo, @NonNull MagicIndicator miGuidePage,
      @NonNull ViewPager vpGuidePage) {
    this.rootView = rootView;
    this.ivGuidePageGogogo = ivGuidePageGogogo;
    this.miGuidePage = miGuidePage;
    this.vpGuidePage = vpGuidePage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params from it, but attaching is left
    // to the addView below. When attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the first missing
    // view. For example, if mi_guide_page is absent, the exception names that id and vp_guide_page
    // is never searched.
    missingId: {
      id = R.id.iv_guide_page_gogogo;
      ImageView ivGuidePageGogogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGuidePageGogogo == null) {
        break missingId;
      }

      id = R.id.mi_guide_page;
      MagicIndicator miGuidePage = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (miGuidePage == null) {
        break missingId;
      }

      id = R.id.vp_guide_page;
      ViewPager vpGuidePage = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpGuidePage == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityGuidePageBinding((FrameLayout) rootView, ivGuidePageGogogo, miGuidePage,
          vpGuidePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
