/*
 * Binds the company progress layout, whose ConstraintLayout root holds a tab indicator, a view
 * pager and two included sub-layouts. bind resolves the four child ids in order. It wraps the two
 * included views in their own binding types, so vEmpty and vSkeleton expose nested bindings rather
 * than raw views. If a lookup finds nothing, bind throws a NullPointerException naming that id.
 * clRoot and getRoot return the same root object.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.databinding.LayoutErrorTipsCoreBinding;
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardTabIndicator;
import com.elvovel.app.nowcoderuilibrary.widgets.NoSwipeViewPager;

public final class FragmentCompanyTerminalProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clRoot is the root itself, cast in bind, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CardTabIndicator cti;

  /**
   * Holds a nested binding for the included v_empty layout; reach its views through this object's
   * own fields or getRoot.
   */
  @NonNull
  public final LayoutErrorTipsCoreBinding vEmpty;

  @NonNull
  public final LayoutCompanyProgressSkeletonBinding vSkeleton;

  @NonNull
  public final NoSwipeViewPager vpProgress;

  private FragmentCompanyTerminalProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull CardTabIndicator cti,
      @NonNull LayoutErrorTipsCoreBinding vEmpty,
      @NonNull LayoutCompanyProgressSkeletonBinding vSkeleton, @NonNull NoSwipeViewPager vpProgress) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.cti = cti;
    this.vEmpty = vEmpty;
    this.vSkeleton = vSkeleton;
    this.vpProgress = vpProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyTerminalProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyTerminalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_company_terminal_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyTerminalProgressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Done before any lookup; a root that is not a ConstraintLayout fails here with
      // ClassCastException before any id is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cti;
      CardTabIndicator cti = ViewBindings.findChildViewById(rootView, id);
      if (cti == null) {
        break missingId;
      }

      id = R.id.v_empty;
      // Looked up as a plain View because only the included layout's root is needed; the nested
      // binding below types it.
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }
      // The found view becomes the root of a LayoutErrorTipsCoreBinding, whose own bind resolves
      // that layout's children.
      LayoutErrorTipsCoreBinding binding_vEmpty = LayoutErrorTipsCoreBinding.bind(vEmpty);

      id = R.id.v_skeleton;
      View vSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton == null) {
        break missingId;
      }
      // Same pattern as v_empty: only a non-null view reaches the nested bind, and vp_progress is
      // checked only after this bind returns.
      LayoutCompanyProgressSkeletonBinding binding_vSkeleton = LayoutCompanyProgressSkeletonBinding.bind(vSkeleton);

      id = R.id.vp_progress;
      NoSwipeViewPager vpProgress = ViewBindings.findChildViewById(rootView, id);
      if (vpProgress == null) {
        break missingId;
      }

      // The two nested bindings are stored in place of the raw views found for v_empty and
      // v_skeleton.
      return new FragmentCompanyTerminalProgressBinding((ConstraintLayout) rootView, clRoot, cti,
          binding_vEmpty, binding_vSkeleton, vpProgress);
    }
    // id still holds the last id assigned, so the message names the lookup that returned null, for
    // example v_skeleton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
