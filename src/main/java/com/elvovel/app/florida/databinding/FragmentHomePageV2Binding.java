/*
 * Builds a typed holder for the second home page layout, whose root is a MourningFrameLayout. The
 * inflate overloads inflate R.layout.fragment_home_page_v2, optionally add it to a parent, and
 * pass the root to bind. bind looks up twenty views by id in a fixed order, wraps the included
 * guide layout in its own binding, and takes one field straight from the root. The private
 * constructor stores the results in final fields. Any missing id makes bind throw a
 * NullPointerException that names it, so callers get either a complete holder or an exception.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.MourningFrameLayout;
import com.elvovel.app.florida.common.view.PointerViewPager;
import com.elvovel.app.florida.modules.bigSearch.customview.CustomNestedScrollView;
import com.elvovel.app.florida.modules.homePageV2.customView.HomeHeaderViewV2;
import com.elvovel.app.florida.modules.homePageV2.customView.HomeRecruitmentView;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomePageV2Binding implements ViewBinding {
  /**
   * Top view returned by getRoot; it is the same object that bind also stores in flRootHomev2.
   */
  @NonNull
  private final MourningFrameLayout rootView;

  /**
   * Holds a nested binding for the included layout rather than a plain view; its own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutHomeCompletionGuideBinding clHomeGuide;

  @NonNull
  public final FrameLayout flActionClockHomev2;

  @NonNull
  public final FrameLayout flMoreOptionsHomev2;

  @NonNull
  public final MourningFrameLayout flRootHomev2;

  @NonNull
  public final FrameLayout flVpHomev2;

  @NonNull
  public final HomeHeaderViewV2 homeHeaderViewHomev2;

  @NonNull
  public final HomeRecruitmentView homeRecruitmentViewHomev2;

  @NonNull
  public final ImageView ivActionClockHomev2;

  @NonNull
  public final ImageView ivHomev2FloatingPublish;

  @NonNull
  public final ImageView ivHomev2Overlay;

  @NonNull
  public final ImageView ivMoreOptionsHomev2;

  @NonNull
  public final CircleImageView ivUserEntranceHomev2;

  @NonNull
  public final LinearLayout llHomev2Search;

  @NonNull
  public final LinearLayout llRootHomev2;

  @NonNull
  public final LinearLayout llToolbarHomev2;

  @NonNull
  public final MagicIndicator miHomev2;

  @NonNull
  public final CustomNestedScrollView nsvHomev2;

  @NonNull
  public final NCRefreshLayout refreshLayoutHomev2;

  @NonNull
  public final ViewFlipper viewFlipperHomev2;

  /**
   * Typed as a plain View, so the lookup accepts any view carrying this id regardless of its
   * class.
   */
  @NonNull
  public final View viewHomev2HeaderShadow;

  @NonNull
  public final PointerViewPager vpHomev2;

  /**
   * Points at the stub; after the stub is inflated, it replaces itself in the hierarchy, so this
   * field does not lead to the inflated content.
   */
  @NonNull
  public final ViewStub vsHomev2NewbieEnter;

  private FragmentHomePageV2Binding(@NonNull MourningFrameLayout rootView,
      @NonNull LayoutHomeCompletionGuideBinding clHomeGuide,
      @NonNull FrameLayout flActionClockHomev2, @NonNull FrameLayout flMoreOptionsHomev2,
      @NonNull MourningFrameLayout flRootHomev2, @NonNull FrameLayout flVpHomev2,
      @NonNull HomeHeaderViewV2 homeHeaderViewHomev2,
      @NonNull HomeRecruitmentView homeRecruitmentViewHomev2, @NonNull ImageView ivActionClockHomev2,
      @NonNull ImageView ivHomev2FloatingPublish, @NonNull ImageView ivHomev2Overlay,
      @NonNull ImageView ivMoreOptionsHomev2, @NonNull CircleImageView ivUserEntranceHomev2,
      @NonNull LinearLayout llHomev2Search, @NonNull LinearLayout llRootHomev2,
      @NonNull LinearLayout llToolbarHomev2, @NonNull MagicIndicator miHomev2,
      @NonNull CustomNestedScrollView nsvHomev2, @NonNull NCRefreshLayout refreshLayoutHomev2,
      @NonNull ViewFlipper viewFlipperHomev2, @NonNull View viewHomev2HeaderShadow,
      @NonNull PointerViewPager vpHomev2, @NonNull ViewStub vsHomev2NewbieEnter) {
    this.rootView = rootView;
    this.clHomeGuide = clHomeGuide;
    this.flActionClockHomev2 = flActionClockHomev2;
    this.flMoreOptionsHomev2 = flMoreOptionsHomev2;
    this.flRootHomev2 = flRootHomev2;
    this.flVpHomev2 = flVpHomev2;
    this.homeHeaderViewHomev2 = homeHeaderViewHomev2;
    this.homeRecruitmentViewHomev2 = homeRecruitmentViewHomev2;
    this.ivActionClockHomev2 = ivActionClockHomev2;
    this.ivHomev2FloatingPublish = ivHomev2FloatingPublish;
    this.ivHomev2Overlay = ivHomev2Overlay;
    this.ivMoreOptionsHomev2 = ivMoreOptionsHomev2;
    this.ivUserEntranceHomev2 = ivUserEntranceHomev2;
    this.llHomev2Search = llHomev2Search;
    this.llRootHomev2 = llRootHomev2;
    this.llToolbarHomev2 = llToolbarHomev2;
    this.miHomev2 = miHomev2;
    this.nsvHomev2 = nsvHomev2;
    this.refreshLayoutHomev2 = refreshLayoutHomev2;
    this.viewFlipperHomev2 = viewFlipperHomev2;
    this.viewHomev2HeaderShadow = viewHomev2HeaderShadow;
    this.vpHomev2 = vpHomev2;
    this.vsHomev2NewbieEnter = vsHomev2NewbieEnter;
  }

  @Override
  @NonNull
  public MourningFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params; addView then attaches it before binding. A true attachToParent needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home_page_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageV2Binding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // A null lookup breaks out of this block, skipping the return and landing on the error below
    // with id set to the failed lookup. For example, if mi_homev2 is absent, the lookups after it
    // are skipped and the message names mi_homev2.
    missingId: {
      id = R.id.cl_home_guide;
      // findChildViewById searches the descendants of rootView. The result is kept as a plain View
      // because it is only passed on to the nested binding.
      View clHomeGuide = ViewBindings.findChildViewById(rootView, id);
      if (clHomeGuide == null) {
        break missingId;
      }
      // Resolves the included layout's views under clHomeGuide, so they are looked up in that
      // subtree rather than in the whole page.
      LayoutHomeCompletionGuideBinding binding_clHomeGuide = LayoutHomeCompletionGuideBinding.bind(clHomeGuide);

      id = R.id.fl_action_clock_homev2;
      FrameLayout flActionClockHomev2 = ViewBindings.findChildViewById(rootView, id);
      if (flActionClockHomev2 == null) {
        break missingId;
      }

      id = R.id.fl_more_options_homev2;
      FrameLayout flMoreOptionsHomev2 = ViewBindings.findChildViewById(rootView, id);
      if (flMoreOptionsHomev2 == null) {
        break missingId;
      }

      // The root fills this field with no lookup, because findChildViewById does not match the
      // root itself. id is left unchanged here, and a wrong root type throws ClassCastException
      // before the remaining lookups run.
      MourningFrameLayout flRootHomev2 = (MourningFrameLayout) rootView;

      id = R.id.fl_vp_homev2;
      FrameLayout flVpHomev2 = ViewBindings.findChildViewById(rootView, id);
      if (flVpHomev2 == null) {
        break missingId;
      }

      id = R.id.home_header_view_homev2;
      HomeHeaderViewV2 homeHeaderViewHomev2 = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderViewHomev2 == null) {
        break missingId;
      }

      id = R.id.home_recruitment_view_homev2;
      HomeRecruitmentView homeRecruitmentViewHomev2 = ViewBindings.findChildViewById(rootView, id);
      if (homeRecruitmentViewHomev2 == null) {
        break missingId;
      }

      id = R.id.iv_action_clock_homev2;
      ImageView ivActionClockHomev2 = ViewBindings.findChildViewById(rootView, id);
      if (ivActionClockHomev2 == null) {
        break missingId;
      }

      id = R.id.iv_homev2_floating_publish;
      ImageView ivHomev2FloatingPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivHomev2FloatingPublish == null) {
        break missingId;
      }

      id = R.id.iv_homev2_overlay;
      ImageView ivHomev2Overlay = ViewBindings.findChildViewById(rootView, id);
      if (ivHomev2Overlay == null) {
        break missingId;
      }

      id = R.id.iv_more_options_homev2;
      ImageView ivMoreOptionsHomev2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOptionsHomev2 == null) {
        break missingId;
      }

      id = R.id.iv_user_entrance_homev2;
      CircleImageView ivUserEntranceHomev2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserEntranceHomev2 == null) {
        break missingId;
      }

      id = R.id.ll_homev2_search;
      LinearLayout llHomev2Search = ViewBindings.findChildViewById(rootView, id);
      if (llHomev2Search == null) {
        break missingId;
      }

      id = R.id.ll_root_homev2;
      LinearLayout llRootHomev2 = ViewBindings.findChildViewById(rootView, id);
      if (llRootHomev2 == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_homev2;
      LinearLayout llToolbarHomev2 = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarHomev2 == null) {
        break missingId;
      }

      id = R.id.mi_homev2;
      MagicIndicator miHomev2 = ViewBindings.findChildViewById(rootView, id);
      if (miHomev2 == null) {
        break missingId;
      }

      id = R.id.nsv_homev2;
      CustomNestedScrollView nsvHomev2 = ViewBindings.findChildViewById(rootView, id);
      if (nsvHomev2 == null) {
        break missingId;
      }

      id = R.id.refresh_layout_homev2;
      NCRefreshLayout refreshLayoutHomev2 = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutHomev2 == null) {
        break missingId;
      }

      id = R.id.view_flipper_homev2;
      ViewFlipper viewFlipperHomev2 = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperHomev2 == null) {
        break missingId;
      }

      id = R.id.view_homev2_header_shadow;
      View viewHomev2HeaderShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewHomev2HeaderShadow == null) {
        break missingId;
      }

      id = R.id.vp_homev2;
      PointerViewPager vpHomev2 = ViewBindings.findChildViewById(rootView, id);
      if (vpHomev2 == null) {
        break missingId;
      }

      id = R.id.vs_homev2_newbie_enter;
      ViewStub vsHomev2NewbieEnter = ViewBindings.findChildViewById(rootView, id);
      if (vsHomev2NewbieEnter == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as flRootHomev2, so getRoot and that
      // field refer to one view.
      return new FragmentHomePageV2Binding((MourningFrameLayout) rootView, binding_clHomeGuide,
          flActionClockHomev2, flMoreOptionsHomev2, flRootHomev2, flVpHomev2, homeHeaderViewHomev2,
          homeRecruitmentViewHomev2, ivActionClockHomev2, ivHomev2FloatingPublish, ivHomev2Overlay,
          ivMoreOptionsHomev2, ivUserEntranceHomev2, llHomev2Search, llRootHomev2, llToolbarHomev2,
          miHomev2, nsvHomev2, refreshLayoutHomev2, viewFlipperHomev2, viewHomev2HeaderShadow,
          vpHomev2, vsHomev2NewbieEnter);
    }
    // Converts the numeric id to its full resource name for the message, and the failure is thrown
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
