/*
 * Binds a layout rooted in a NestedChildCoordinatorLayout to its app bar, collapsing toolbar,
 * MagicIndicator, hot/new switch bar and NoSwipeViewPager. The inflate overloads pass the new root
 * to bind. bind casts the root for its own field and resolves the other five views by id in order,
 * building the binding only when every lookup succeeds. The first missing id ends binding with a
 * NullPointerException naming that resource, so constructed instances carry no null fields.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.bigSearch.view.widget.NCHotNewOptionSwitchBar;
import com.elvovel.app.nc_core.common.view.NestedChildCoordinatorLayout;
import com.elvovel.app.nowcoderuilibrary.widgets.NoSwipeViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentBigsearchResultBinding implements ViewBinding {
  @NonNull
  private final NestedChildCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  /**
   * Same instance as the private rootView; both come from casting the root passed to bind.
   */
  @NonNull
  public final NestedChildCoordinatorLayout llBigsearchRoot;

  @NonNull
  public final MagicIndicator miBigsearchResult;

  @NonNull
  public final NCHotNewOptionSwitchBar switchBarHotNew;

  /**
   * Stored next to miBigsearchResult; linking the indicator to this pager is left to the caller.
   */
  @NonNull
  public final NoSwipeViewPager vpBigsearchResult;

  private FragmentBigsearchResultBinding(@NonNull NestedChildCoordinatorLayout rootView,
      @NonNull AppBarLayout abl, @NonNull CollapsingToolbarLayout ctl,
      @NonNull NestedChildCoordinatorLayout llBigsearchRoot,
      @NonNull MagicIndicator miBigsearchResult, @NonNull NCHotNewOptionSwitchBar switchBarHotNew,
      @NonNull NoSwipeViewPager vpBigsearchResult) {
    this.rootView = rootView;
    this.abl = abl;
    this.ctl = ctl;
    this.llBigsearchRoot = llBigsearchRoot;
    this.miBigsearchResult = miBigsearchResult;
    this.switchBarHotNew = switchBarHotNew;
    this.vpBigsearchResult = vpBigsearchResult;
  }

  @Override
  @NonNull
  public NestedChildCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigsearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBigsearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachment happens only through the explicit addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bigsearch_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBigsearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // If abl is missing, the block breaks before anything else runs, so the message names abl
      // even when later views are also absent.
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      // The root is this view, so it is cast instead of found, because findChildViewById only
      // searches beneath the root. Sitting between lookups, a wrong root type throws
      // ClassCastException only after abl and ctl were found.
      NestedChildCoordinatorLayout llBigsearchRoot = (NestedChildCoordinatorLayout) rootView;

      id = R.id.mi_bigsearch_result;
      MagicIndicator miBigsearchResult = ViewBindings.findChildViewById(rootView, id);
      if (miBigsearchResult == null) {
        break missingId;
      }

      id = R.id.switch_bar_hot_new;
      NCHotNewOptionSwitchBar switchBarHotNew = ViewBindings.findChildViewById(rootView, id);
      if (switchBarHotNew == null) {
        break missingId;
      }

      id = R.id.vp_bigsearch_result;
      NoSwipeViewPager vpBigsearchResult = ViewBindings.findChildViewById(rootView, id);
      if (vpBigsearchResult == null) {
        break missingId;
      }

      return new FragmentBigsearchResultBinding((NestedChildCoordinatorLayout) rootView, abl, ctl,
          llBigsearchRoot, miBigsearchResult, switchBarHotNew, vpBigsearchResult);
    }
    // id holds the id of the last lookup that ran, which is the one whose result was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
