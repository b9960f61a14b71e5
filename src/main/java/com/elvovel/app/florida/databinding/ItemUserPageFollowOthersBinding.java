/*
 * Binds item_user_page_follow_others, a LinearLayout root holding a CircleImageView, an ImageView,
 * a nested LinearLayout and three TextViews, to typed fields. inflate builds the tree and calls
 * bind. bind finds each child by ID, stops at the first missing one with a NullPointerException
 * that names it, and otherwise passes the views to the constructor. The llRoot field is not looked
 * up: it is the root view itself.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemUserPageFollowOthersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llButton;

  /**
   * Same object as rootView and as the result of getRoot; bind fills both from one cast of the
   * root.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemUserPageFollowOthersBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull CircleImageView ivHeader, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llRoot, @NonNull TextView tvAdd, @NonNull TextView tvDesc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivHeader = ivHeader;
    this.llButton = llButton;
    this.llRoot = llRoot;
    this.tvAdd = tvAdd;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPageFollowOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPageFollowOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the new root; the parent, when
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.item_user_page_follow_others, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPageFollowOthersBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves this block with id naming the view that was not found.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      // No lookup takes place here. The root is cast directly, so a root that is not a
      // LinearLayout throws ClassCastException at this point, before tv_add is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemUserPageFollowOthersBinding((LinearLayout) rootView, ivAdd, ivHeader, llButton,
          llRoot, tvAdd, tvDesc, tvName);
    }
    // Example: if ll_button is absent, id is R.id.ll_button and the message holds its resource
    // name; llRoot and the three text views are never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
