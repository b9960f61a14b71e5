/*
 * Binds the item_user_archive_parent layout, a LinearLayout with a RecyclerView and an NCTextView
 * title, to typed fields. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up rv_user and then tv_title beneath that root, and throws, naming the id, when
 * either is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class ItemUserArchiveParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final NCTextView tvTitle;

  private ItemUserArchiveParentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvUser, @NonNull NCTextView tvTitle) {
    this.rootView = rootView;
    this.rvUser = rvUser;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserArchiveParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes get no parent LayoutParams, and the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserArchiveParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_archive_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserArchiveParentBinding bind(@NonNull View rootView) {
    // Any lookup that fails jumps to the shared error below, naming the last id tried.
    int id;
    missingId: {
      // rv_user is checked first, so when the RecyclerView is missing the title lookup never runs
      // and the error names rv_user.
      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NCTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both children were found, so every public field is non-null; the cast requires the root to
      // be a LinearLayout.
      return new ItemUserArchiveParentBinding((LinearLayout) rootView, rvUser, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
