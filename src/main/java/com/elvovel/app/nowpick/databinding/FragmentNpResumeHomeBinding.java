/*
 * Binds the fragment_np_resume_home layout. inflate builds the view tree and passes it to bind,
 * which gathers a nested shimmer binding, a content container, a tab indicator and a ViewPager2
 * with its wrapper into one holder of final references. bind checks the ids in a fixed order and
 * throws naming the first one absent. The root is exposed twice, through getRoot and as
 * rootContent, and both are the same object.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvovel.app.nowcoderuilibrary.layout.classes.ViewPager2Container;
import com.elvovel.app.nowpick.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentNpResumeHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root rather than searching, because the child
   * lookup never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  /**
   * Built from the view with id inc_shimmer once that view is found; it sits inside the same root
   * as the real content.
   */
  @NonNull
  public final LayoutNpResumeShimmerBinding shimmerBinding;

  @NonNull
  public final LinearLayoutCompat contentRoot;

  @NonNull
  public final MagicIndicator stateTab;

  /**
   * Found by resume_state_vp; its wrapper stateViewPagerContainer is looked up separately, and
   * both must be present.
   */
  @NonNull
  public final ViewPager2 stateViewPager;

  @NonNull
  public final ViewPager2Container stateViewPagerContainer;

  private FragmentNpResumeHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContent,
      @NonNull LayoutNpResumeShimmerBinding shimmerBinding,
      @NonNull LinearLayoutCompat contentRoot, @NonNull MagicIndicator stateTab,
      @NonNull ViewPager2 stateViewPager,
      @NonNull ViewPager2Container stateViewPagerContainer) {
    this.rootView = rootView;
    this.rootContent = rootContent;
    this.shimmerBinding = shimmerBinding;
    this.contentRoot = contentRoot;
    this.stateTab = stateTab;
    this.stateViewPager = stateViewPager;
    this.stateViewPagerContainer = stateViewPagerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNpResumeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNpResumeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds manually below, so the returned binding always wraps the
    // layout root, not parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_np_resume_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNpResumeHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every id exists.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.inc_shimmer;
      View incShimmer = ViewBindings.findChildViewById(rootView, id);
      if (incShimmer == null) {
        break missingId;
      }
      LayoutNpResumeShimmerBinding shimmerBinding = LayoutNpResumeShimmerBinding.bind(incShimmer);

      id = R.id.ll_content_root;
      LinearLayoutCompat llContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (llContentRoot == null) {
        break missingId;
      }

      id = R.id.resume_state_tab;
      MagicIndicator resumeStateTab = ViewBindings.findChildViewById(rootView, id);
      if (resumeStateTab == null) {
        break missingId;
      }

      id = R.id.resume_state_vp;
      ViewPager2 resumeStateVp = ViewBindings.findChildViewById(rootView, id);
      if (resumeStateVp == null) {
        break missingId;
      }

      id = R.id.resume_state_vp_container;
      ViewPager2Container resumeStateVpContainer = ViewBindings.findChildViewById(rootView, id);
      if (resumeStateVpContainer == null) {
        break missingId;
      }

      return new FragmentNpResumeHomeBinding((ConstraintLayout) rootView, rootContent,
          shimmerBinding, llContentRoot, resumeStateTab, resumeStateVp, resumeStateVpContainer);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
