/*
 * Wraps the home skeleton layout, whose root is an NCRefreshLayout containing a required
 * ShimmerLayout. inflate creates the root, optionally attaches it to parent, and passes it to
 * bind, which casts the root and looks up the shimmer child. The root is exposed twice, privately
 * through getRoot and publicly as ncrlHomepagev2Skeleton, and both are the same object.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.widgets.ShimmerLayout;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

public final class LayoutHomepagev2SkeletonBinding implements ViewBinding {
  @NonNull
  private final NCRefreshLayout rootView;

  @NonNull
  public final NCRefreshLayout ncrlHomepagev2Skeleton;

  @NonNull
  public final ShimmerLayout slHomepagev2;

  private LayoutHomepagev2SkeletonBinding(@NonNull NCRefreshLayout rootView,
      @NonNull NCRefreshLayout ncrlHomepagev2Skeleton, @NonNull ShimmerLayout slHomepagev2) {
    this.rootView = rootView;
    this.ncrlHomepagev2Skeleton = ncrlHomepagev2Skeleton;
    this.slHomepagev2 = slHomepagev2;
  }

  @Override
  @NonNull
  public NCRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomepagev2SkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomepagev2SkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_homepagev2_skeleton, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails with an NPE here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomepagev2SkeletonBinding bind(@NonNull View rootView) {
    // The root itself is the refresh layout; the shimmer layout is a required child.

    NCRefreshLayout ncrlHomepagev2Skeleton = (NCRefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.sl_homepagev2;
      ShimmerLayout slHomepagev2 = ViewBindings.findChildViewById(rootView, id);
      if (slHomepagev2 == null) {
        break missingId;
      }

      return new LayoutHomepagev2SkeletonBinding((NCRefreshLayout) rootView,
          ncrlHomepagev2Skeleton, slHomepagev2);
    }
    // id is R.id.sl_homepagev2 on this path, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
