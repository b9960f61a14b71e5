/*
 * Binds the views of the item_interreview_chat_record layout to typed final fields: an EditText,
 * two ImageViews and five TextViews under a ConstraintLayout root. Callers either inflate the
 * layout through inflate, which then calls bind, or pass an existing root straight to bind. Both
 * paths end in the same chain of lookups. The binding only holds references and never changes the
 * views it finds.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemInterreviewChatRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, and every argument has already been found under the
   * root.
   */
  private ItemInterreviewChatRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivAvatar, @NonNull ImageView ivMore,
      @NonNull TextView tvAvatar, @NonNull TextView tvCommentCount, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.tvAvatar = tvAvatar;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterreviewChatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the layout's root that need a parent's LayoutParams are
    // not applied, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterreviewChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build matching layout params. Attaching is always false here
    // and is done by hand below, so bind sees the same detached-then-added root whichever flag is
    // given.
    View root = inflater.inflate(R.layout.item_interreview_chat_record, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterreviewChatRecordBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The labelled block runs the lookups in field order, and the first null jumps past the
    // constructor to the throw. Only the first missing id is reported: if iv_avatar and tv_name
    // are both absent, the message names iv_avatar.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      // This id comes from the nc_core resource class, while the other ids come from this module's
      // R, so the layout must use that same id for this lookup to succeed.
      id = com.elvovel.app.nc_core.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, not the missing-view error.
      return new ItemInterreviewChatRecordBinding((ConstraintLayout) rootView, etContent, ivAvatar,
          ivMore, tvAvatar, tvCommentCount, tvContent, tvName, tvTime);
    }
    // After a break, id still holds the id whose lookup returned null, and getResourceName turns
    // it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
