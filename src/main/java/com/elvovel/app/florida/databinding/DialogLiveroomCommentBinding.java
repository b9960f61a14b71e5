/*
 * Binds the dialog_liveroom_comment layout: a LinearLayout root containing an SpXEditText, three
 * FrameLayouts, two ImageViews, a TextView and a RecyclerView. inflate creates the tree,
 * optionally adds it to parent, and passes the root to bind. bind resolves eight children by id in
 * order and stops at the first one not found. That id is turned into its resource name and thrown
 * in a NullPointerException, so callers never receive a holder with a null field. The root is cast
 * only when the holder is constructed, after all the lookups.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.sunhapper.x.spedit.view.SpXEditText;

public final class DialogLiveroomCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as SpXEditText, so the view with id et_liveroom_comment in the layout must be that
   * class or a subclass; otherwise the lookup's implicit cast throws ClassCastException.
   */
  @NonNull
  public final SpXEditText etLiveroomComment;

  @NonNull
  public final FrameLayout flLiveroomCommentCommit;

  @NonNull
  public final FrameLayout flLiveroomCommentDelete;

  @NonNull
  public final FrameLayout flLiveroomCommentEmoji;

  @NonNull
  public final ImageView ivLiveroomCommentCommit;

  @NonNull
  public final ImageView ivLiveroomCommentEmoji;

  @NonNull
  public final RecyclerView rvLiveroomCommentBiaoqing;

  @NonNull
  public final TextView tvLiveroomCommentCommit;

  private DialogLiveroomCommentBinding(@NonNull LinearLayout rootView,
      @NonNull SpXEditText etLiveroomComment, @NonNull FrameLayout flLiveroomCommentCommit,
      @NonNull FrameLayout flLiveroomCommentDelete, @NonNull FrameLayout flLiveroomCommentEmoji,
      @NonNull ImageView ivLiveroomCommentCommit, @NonNull ImageView ivLiveroomCommentEmoji,
      @NonNull RecyclerView rvLiveroomCommentBiaoqing, @NonNull TextView tvLiveroomCommentCommit) {
    this.rootView = rootView;
    this.etLiveroomComment = etLiveroomComment;
    this.flLiveroomCommentCommit = flLiveroomCommentCommit;
    this.flLiveroomCommentDelete = flLiveroomCommentDelete;
    this.flLiveroomCommentEmoji = flLiveroomCommentEmoji;
    this.ivLiveroomCommentCommit = ivLiveroomCommentCommit;
    this.ivLiveroomCommentEmoji = ivLiveroomCommentEmoji;
    this.rvLiveroomCommentBiaoqing = rvLiveroomCommentBiaoqing;
    this.tvLiveroomCommentCommit = tvLiveroomCommentCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveroomCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveroomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_liveroom_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveroomCommentBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups follow declaration order, so the first absent id in this sequence is the one
      // reported even when several are missing.
      id = R.id.et_liveroom_comment;
      SpXEditText etLiveroomComment = ViewBindings.findChildViewById(rootView, id);
      if (etLiveroomComment == null) {
        break missingId;
      }

      id = R.id.fl_liveroom_comment_commit;
      FrameLayout flLiveroomCommentCommit = ViewBindings.findChildViewById(rootView, id);
      if (flLiveroomCommentCommit == null) {
        break missingId;
      }

      id = R.id.fl_liveroom_comment_delete;
      FrameLayout flLiveroomCommentDelete = ViewBindings.findChildViewById(rootView, id);
      if (flLiveroomCommentDelete == null) {
        break missingId;
      }

      id = R.id.fl_liveroom_comment_emoji;
      FrameLayout flLiveroomCommentEmoji = ViewBindings.findChildViewById(rootView, id);
      if (flLiveroomCommentEmoji == null) {
        break missingId;
      }

      id = R.id.iv_liveroom_comment_commit;
      ImageView ivLiveroomCommentCommit = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveroomCommentCommit == null) {
        break missingId;
      }

      id = R.id.iv_liveroom_comment_emoji;
      ImageView ivLiveroomCommentEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveroomCommentEmoji == null) {
        break missingId;
      }

      id = R.id.rv_liveroom_comment_biaoqing;
      RecyclerView rvLiveroomCommentBiaoqing = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveroomCommentBiaoqing == null) {
        break missingId;
      }

      id = R.id.tv_liveroom_comment_commit;
      TextView tvLiveroomCommentCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveroomCommentCommit == null) {
        break missingId;
      }

      // The root cast happens here, so a root that is not a LinearLayout is only detected after
      // all eight children have been found.
      return new DialogLiveroomCommentBinding((LinearLayout) rootView, etLiveroomComment,
          flLiveroomCommentCommit, flLiveroomCommentDelete, flLiveroomCommentEmoji,
          ivLiveroomCommentCommit, ivLiveroomCommentEmoji, rvLiveroomCommentBiaoqing,
          tvLiveroomCommentCommit);
    }
    // id holds the failed lookup; a missing fl_liveroom_comment_delete, for instance, gives
    // "Missing required view with ID: <package>:id/fl_liveroom_comment_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
