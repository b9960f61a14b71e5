/*
 * Binds the list_item_user_with_divider layout to typed fields. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by id and hands them all
 * to the private constructor. The root itself doubles as the public layout field, so getRoot and
 * layout return the same LinearLayout. bind stops at the first absent id in lookup order and
 * throws a NullPointerException naming that id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemUserWithDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout normalArea;

  @NonNull
  public final TextView textLoadingFlag;

  @NonNull
  public final TextView userDay;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final TextView userName;

  private ListItemUserWithDividerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull LinearLayout normalArea,
      @NonNull TextView textLoadingFlag, @NonNull TextView userDay,
      @NonNull CircleImageView userHead, @NonNull TextView userName) {
    this.rootView = rootView;
    this.layout = layout;
    this.normalArea = normalArea;
    this.textLoadingFlag = textLoadingFlag;
    this.userDay = userDay;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserWithDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserWithDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view, so bind always receives the layout's own root. When attachToParent
    // is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.list_item_user_with_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserWithDividerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not searched for, so rootView must itself be a LinearLayout or this
      // throws ClassCastException before any id check.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.normal_area;
      LinearLayout normalArea = ViewBindings.findChildViewById(rootView, id);
      if (normalArea == null) {
        break missingId;
      }

      id = R.id.text_loading_flag;
      TextView textLoadingFlag = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingFlag == null) {
        break missingId;
      }

      id = R.id.user_day;
      TextView userDay = ViewBindings.findChildViewById(rootView, id);
      if (userDay == null) {
        break missingId;
      }

      id = R.id.user_head;
      CircleImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ListItemUserWithDividerBinding((LinearLayout) rootView, layout, normalArea,
          textLoadingFlag, userDay, userHead, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
