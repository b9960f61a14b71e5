/*
 * Binds the fragment_jobv2_list layout, whose root is a FrameLayout holding a
 * RecyclerViewAtViewPager2 list. inflate builds the tree detached and passes it to bind, which
 * checks for the list and either builds the binding or throws naming the missing ID.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.widgets.RecyclerViewAtViewPager2;

public final class FragmentJobv2ListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final RecyclerViewAtViewPager2 rvJobv2List;

  private FragmentJobv2ListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull RecyclerViewAtViewPager2 rvJobv2List) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.rvJobv2List = rvJobv2List;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobv2ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobv2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jobv2_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobv2ListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flRoot is the root view itself. The cast runs before id is assigned, so a root of the
      // wrong type throws ClassCastException and never reaches the missing-view message.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.rv_jobv2_list;
      RecyclerViewAtViewPager2 rvJobv2List = ViewBindings.findChildViewById(rootView, id);
      if (rvJobv2List == null) {
        break missingId;
      }

      // rootView is cast a second time, so getRoot and flRoot return the same FrameLayout.
      return new FragmentJobv2ListBinding((FrameLayout) rootView, flRoot, rvJobv2List);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
