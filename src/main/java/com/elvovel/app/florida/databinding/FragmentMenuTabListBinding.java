/*
 * Binds the fragment_menu_tab_list layout, whose root is itself the NCRefreshLayout, to a typed
 * reference for its companylist ListView. Only companylist is looked up by id. The refresh layout
 * is the root view, so it is exposed twice: through getRoot and as swipeContainer. inflate creates
 * the hierarchy and hands its root to bind.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

public final class FragmentMenuTabListBinding implements ViewBinding {
  @NonNull
  private final NCRefreshLayout rootView;

  @NonNull
  public final ListView companylist;

  /**
   * Always the same object as rootView, since bind takes it from the root rather than searching
   * for it.
   */
  @NonNull
  public final NCRefreshLayout swipeContainer;

  private FragmentMenuTabListBinding(@NonNull NCRefreshLayout rootView,
      @NonNull ListView companylist, @NonNull NCRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.companylist = companylist;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public NCRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_menu_tab_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuTabListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.companylist;
      ListView companylist = ViewBindings.findChildViewById(rootView, id);
      if (companylist == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root's own id cannot be found that
      // way. The cast is used instead, and it throws ClassCastException if the root is not an
      // NCRefreshLayout.
      NCRefreshLayout swipeContainer = (NCRefreshLayout) rootView;

      return new FragmentMenuTabListBinding((NCRefreshLayout) rootView, companylist, swipeContainer
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
