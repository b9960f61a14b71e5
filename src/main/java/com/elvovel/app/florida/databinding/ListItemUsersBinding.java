/*
 * Binds the list_item_users layout, whose root is a ConstraintLayout, to typed fields for an
 * ImageView, an NCHeaderView and a TextView. inflate builds the tree and forwards the root to
 * bind. bind resolves the children by id, and the private constructor stores the results. The root
 * is exposed twice, through getRoot and as the layout field. Lookup order decides which id the
 * NullPointerException names when several are missing.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.widgets.NCHeaderView;

public final class ListItemUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView identityImage;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final NCHeaderView userHead;

  @NonNull
  public final TextView userName;

  private ListItemUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView identityImage, @NonNull ConstraintLayout layout,
      @NonNull NCHeaderView userHead, @NonNull TextView userName) {
    this.rootView = rootView;
    this.identityImage = identityImage;
    this.layout = layout;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_users, parent, false);
    // Attaching is done by hand after inflation, so with attachToParent true the parent must not
    // be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUsersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.identity_image;
      ImageView identityImage = ViewBindings.findChildViewById(rootView, id);
      if (identityImage == null) {
        break missingId;
      }

      // This cast runs only after identity_image is found. A missing identity_image is therefore
      // reported as a missing id even if the root is not a ConstraintLayout. Otherwise a root of
      // the wrong type fails here with ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.user_head;
      NCHeaderView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ListItemUsersBinding((ConstraintLayout) rootView, identityImage, layout, userHead,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
