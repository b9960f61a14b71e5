/*
 * Binds one chat record row: a ConstraintLayout root with an editable content field, avatar and
 * more images, and text views for avatar, comment count, content, name and time. The row comes
 * either from inflate or from binding an existing view, and both routes end in bind. bind searches
 * eight ids in a fixed order. It builds the binding only when every id resolves; otherwise it
 * throws, naming the first absent id.
 */
package com.elvovel.app.interreview.databinding;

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

import com.elvovel.app.interreview.R;

public final class ItemInterreviewChatRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Content is bound twice, as this EditText under et_content and as the TextView tvContent under
   * tv_content.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  /**
   * tvAvatar is a TextView found under tv_avatar, separate from the ImageView ivAvatar.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterreviewChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so layout params come from the parent while the view stays
    // detached until the explicit addView. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_interreview_chat_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterreviewChatRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run et_content, iv_avatar, iv_more, tv_avatar, tv_comment_count, tv_content,
    // tv_name, tv_time, and the first null stops the rest. So if both iv_more and tv_time are
    // missing, the exception names only iv_more.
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

      id = R.id.tv_content;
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

      // This line runs only after all eight views are found. The root must be a ConstraintLayout
      // or the cast throws.
      return new ItemInterreviewChatRecordBinding((ConstraintLayout) rootView, etContent, ivAvatar,
          ivMore, tvAvatar, tvCommentCount, tvContent, tvName, tvTime);
    }
    // The message joins the fixed prefix with the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
