/*
 * Binds the fragment_user_archive layout, whose root is a FrameLayout, to fields for that root and
 * a RecyclerView. inflate inflates the layout detached, adds it to a parent only when asked, and
 * passes the root to bind, which throws a NullPointerException naming rv_archive if that child is
 * absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentUserArchiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView: bind assigns the root itself here instead of looking up a child.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView rvArchive;

  private FragmentUserArchiveBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RecyclerView rvArchive) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rvArchive = rvArchive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_user_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserArchiveBinding bind(@NonNull View rootView) {
    // The root view itself is the container; only the list is looked up among its children.
    int id;
    missingId: {
      // This cast happens before any id is assigned. A non-FrameLayout root therefore throws a
      // ClassCastException rather than the missing-view message, and the same cast repeats in the
      // return.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.rv_archive;
      RecyclerView rvArchive = ViewBindings.findChildViewById(rootView, id);
      if (rvArchive == null) {
        break missingId;
      }

      return new FragmentUserArchiveBinding((FrameLayout) rootView, flContainer, rvArchive);
    }
    // Only rv_archive can reach this point, because it is the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
