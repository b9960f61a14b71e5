/*
 * Binds the fragment_special_performance_v2_layout layout, whose root is a LinearLayoutCompat
 * holding two required lists, rvPerformanceCompanyList and rvSpecialTitleList. Both inflate
 * methods build the tree from that resource and end in bind. bind returns a binding with the root
 * and both lists, or throws a NullPointerException naming the first missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.widgets.RecyclerViewAtViewPager2;

@SuppressWarnings("unused")
public final class FragmentSpecialPerformanceV2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 rvPerformanceCompanyList;

  @NonNull
  public final RecyclerView rvSpecialTitleList;

  private FragmentSpecialPerformanceV2LayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerViewAtViewPager2 rvPerformanceCompanyList,
      @NonNull RecyclerView rvSpecialTitleList) {
    this.rootView = rootView;
    this.rvPerformanceCompanyList = rvPerformanceCompanyList;
    this.rvSpecialTitleList = rvSpecialTitleList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialPerformanceV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialPerformanceV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root rather than parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_special_performance_v2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialPerformanceV2LayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported below.
    int id;
    missingId: {
      // rvPerformanceCompanyList is checked first, so if both lists are missing the message names
      // it; rvSpecialTitleList is the same id bound by FragmentSpecialPerformanceLayoutBinding,
      // looked up here only below this root.
      id = R.id.rvPerformanceCompanyList;
      RecyclerViewAtViewPager2 rvPerformanceCompanyList = ViewBindings.findChildViewById(rootView, id);
      if (rvPerformanceCompanyList == null) {
        break missingId;
      }

      id = R.id.rvSpecialTitleList;
      RecyclerView rvSpecialTitleList = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialTitleList == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; another root type throws ClassCastException
      // even when both lists were found.
      return new FragmentSpecialPerformanceV2LayoutBinding((LinearLayoutCompat) rootView,
          rvPerformanceCompanyList, rvSpecialTitleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
