/*
 * Wraps the item_user_comment_tip_header layout, whose root is itself a UserCommentTipHeader, and
 * performs no child lookups. inflate creates the view, and bind only null-checks and casts it, so
 * getRoot gives direct access to the widget.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.userPage.widget.UserCommentTipHeader;

public final class ItemUserCommentTipHeaderBinding implements ViewBinding {
  @NonNull
  private final UserCommentTipHeader rootView;

  private ItemUserCommentTipHeaderBinding(@NonNull UserCommentTipHeader rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UserCommentTipHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCommentTipHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCommentTipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_user_comment_tip_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCommentTipHeaderBinding bind(@NonNull View view) {
    // This check gives a named NullPointerException even though the parameter is marked non-null,
    // since the annotation is not enforced at runtime.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemUserCommentTipHeaderBinding((UserCommentTipHeader) view);
  }
}
