/*
 * Wraps the inflated item_question_comment layout, exposing its root ConstraintLayout and eight
 * public view fields: two checkboxes, a round head image, three text views, a web view, and the
 * root again. Instances come only from bind, which the inflate overloads call after building the
 * tree. bind searches for each of the seven child views and throws a NullPointerException naming
 * the first id it cannot find, so a returned binding never holds a null field.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.views.widgets.NonClickNowcoderWebView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemQuestionCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbQuestionCommentListReply;

  @NonNull
  public final AppCompatCheckBox cbQuestionCommentListZan;

  @NonNull
  public final CircleImageView ivQuestionCommentListHead;

  /**
   * Holds the root view itself, assigned by a cast in bind, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootQuestionCommentListItem;

  @NonNull
  public final TextView tvQuestionCommentListContent;

  @NonNull
  public final TextView tvQuestionCommentListName;

  @NonNull
  public final TextView tvQuestionCommentListTime;

  @NonNull
  public final NonClickNowcoderWebView wvQuestionCommentListContent;

  private ItemQuestionCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbQuestionCommentListReply,
      @NonNull AppCompatCheckBox cbQuestionCommentListZan,
      @NonNull CircleImageView ivQuestionCommentListHead,
      @NonNull ConstraintLayout rootQuestionCommentListItem,
      @NonNull TextView tvQuestionCommentListContent, @NonNull TextView tvQuestionCommentListName,
      @NonNull TextView tvQuestionCommentListTime,
      @NonNull NonClickNowcoderWebView wvQuestionCommentListContent) {
    this.rootView = rootView;
    this.cbQuestionCommentListReply = cbQuestionCommentListReply;
    this.cbQuestionCommentListZan = cbQuestionCommentListZan;
    this.ivQuestionCommentListHead = ivQuestionCommentListHead;
    this.rootQuestionCommentListItem = rootQuestionCommentListItem;
    this.tvQuestionCommentListContent = tvQuestionCommentListContent;
    this.tvQuestionCommentListName = tvQuestionCommentListName;
    this.tvQuestionCommentListTime = tvQuestionCommentListTime;
    this.wvQuestionCommentListContent = wvQuestionCommentListContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds root to parent itself when asked, so the returned
    // binding's root is always the item view; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_question_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order the constructor takes its arguments, each setting id first, so
    // when several views are absent only the earliest is named, for example
    // cb_question_comment_list_reply ahead of the zan checkbox.
    missingId: {
      id = R.id.cb_question_comment_list_reply;
      // findChildViewById returns its result as the declared type, so a view of another class
      // under this id fails with ClassCastException at this assignment, not with the missing-id
      // error.
      AppCompatCheckBox cbQuestionCommentListReply = ViewBindings.findChildViewById(rootView, id);
      if (cbQuestionCommentListReply == null) {
        break missingId;
      }

      id = R.id.cb_question_comment_list_zan;
      AppCompatCheckBox cbQuestionCommentListZan = ViewBindings.findChildViewById(rootView, id);
      if (cbQuestionCommentListZan == null) {
        break missingId;
      }

      id = R.id.iv_question_comment_list_head;
      CircleImageView ivQuestionCommentListHead = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionCommentListHead == null) {
        break missingId;
      }

      // The root is cast, not searched, and this cast sits after three lookups, so a missing reply
      // checkbox, zan checkbox or head image is reported before a wrong root type is.
      ConstraintLayout rootQuestionCommentListItem = (ConstraintLayout) rootView;

      id = R.id.tv_question_comment_list_content;
      TextView tvQuestionCommentListContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCommentListContent == null) {
        break missingId;
      }

      id = R.id.tv_question_comment_list_name;
      TextView tvQuestionCommentListName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCommentListName == null) {
        break missingId;
      }

      id = R.id.tv_question_comment_list_time;
      TextView tvQuestionCommentListTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCommentListTime == null) {
        break missingId;
      }

      id = R.id.wv_question_comment_list_content;
      NonClickNowcoderWebView wvQuestionCommentListContent = ViewBindings.findChildViewById(rootView, id);
      if (wvQuestionCommentListContent == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root appears twice, cast again for the
      // private rootView field.
      return new ItemQuestionCommentBinding((ConstraintLayout) rootView,
          cbQuestionCommentListReply, cbQuestionCommentListZan, ivQuestionCommentListHead,
          rootQuestionCommentListItem, tvQuestionCommentListContent, tvQuestionCommentListName,
          tvQuestionCommentListTime, wvQuestionCommentListContent);
    }
    // id still holds the value set just before the failed lookup, and getResourceName converts it
    // to its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
