/*
 * Inflates a list screen whose root is an NCRefreshLayout and holds references to that root and to
 * the ExpandableListView inside it. Both inflate overloads finish in bind. bind needs only one
 * child lookup, because the refresh container is the root itself.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

public final class FragmentPaperItelliNologinListBinding implements ViewBinding {
  @NonNull
  private final NCRefreshLayout rootView;

  @NonNull
  public final ExpandableListView catelist;

  @NonNull
  public final NCRefreshLayout swipeContainer;

  private FragmentPaperItelliNologinListBinding(@NonNull NCRefreshLayout rootView,
      @NonNull ExpandableListView catelist, @NonNull NCRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.catelist = catelist;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public NCRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaperItelliNologinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaperItelliNologinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached. Attaching happens only
    // through the addView below, and only when it is requested.
    View root = inflater.inflate(R.layout.fragment_paper_itelli_nologin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaperItelliNologinListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // Only catelist is looked up, so it is the only id that can appear in the missing-view
    // exception.
    missingId: {
      id = R.id.catelist;
      ExpandableListView catelist = ViewBindings.findChildViewById(rootView, id);
      if (catelist == null) {
        break missingId;
      }

      // swipeContainer and rootView are the same object, so both this field and getRoot return the
      // view passed to bind.
      NCRefreshLayout swipeContainer = (NCRefreshLayout) rootView;

      return new FragmentPaperItelliNologinListBinding((NCRefreshLayout) rootView, catelist,
          swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
