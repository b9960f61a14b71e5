/*
 * Binds a layout whose views are inflated straight into a parent the caller supplies, so the
 * binding's root is that parent, and the binding exposes the RecyclerView found beneath it.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutUserPageInfoFollowBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rv;

  private LayoutUserPageInfoFollowBinding(@NonNull View rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserPageInfoFollowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation alone does not stop a null argument at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind then searches
    // parent for rv.
    inflater.inflate(R.layout.layout_user_page_info_follow, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUserPageInfoFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new LayoutUserPageInfoFollowBinding(rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
