/*
 * Binds the item_user_custom_added_bank_layout, rooted at a ConstraintLayout, to fields for two
 * ImageViews and one NCTextView title. inflate builds the tree and passes it to bind, which finds
 * ivBankDelete, ivBankDragLabel and nctvBankTitle in that order. This layout's ids are camelCase,
 * so each R.id name matches its field name exactly.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class ItemUserCustomAddedBankLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBankDelete;

  @NonNull
  public final ImageView ivBankDragLabel;

  @NonNull
  public final NCTextView nctvBankTitle;

  private ItemUserCustomAddedBankLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBankDelete, @NonNull ImageView ivBankDragLabel,
      @NonNull NCTextView nctvBankTitle) {
    this.rootView = rootView;
    this.ivBankDelete = ivBankDelete;
    this.ivBankDragLabel = ivBankDragLabel;
    this.nctvBankTitle = nctvBankTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCustomAddedBankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCustomAddedBankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params without attaching; with attachToParent true the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_user_custom_added_bank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCustomAddedBankLayoutBinding bind(@NonNull View rootView) {
    // Any lookup that fails jumps to the shared error below, naming the last id tried.
    int id;
    missingId: {
      // If only ivBankDragLabel is missing, ivBankDelete passes, id becomes R.id.ivBankDragLabel,
      // and the message names that id, while nctvBankTitle is never looked up.
      id = R.id.ivBankDelete;
      ImageView ivBankDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivBankDelete == null) {
        break missingId;
      }

      id = R.id.ivBankDragLabel;
      ImageView ivBankDragLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivBankDragLabel == null) {
        break missingId;
      }

      id = R.id.nctvBankTitle;
      NCTextView nctvBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (nctvBankTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another type throws
      // ClassCastException even though every child was found.
      return new ItemUserCustomAddedBankLayoutBinding((ConstraintLayout) rootView, ivBankDelete,
          ivBankDragLabel, nctvBankTitle);
    }
    // getResourceName resolves the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
