/*
 * Wraps item_question_terminal_v2_comment, exposing its root ConstraintLayout and four children: a
 * header view, two app text views and a web view. Instances are made only in bind, which the
 * inflate overloads call once the tree exists. bind searches for the four ids in turn and throws a
 * NullPointerException naming the first id it cannot resolve. No public field aliases the root, so
 * getRoot is the only way to reach it.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.views.widgets.HeaderView;
import com.elvovel.app.nc_core.common.web.view.NowcoderWebView;

public final class ItemQuestionTerminalV2CommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from the lookup of iv_question_terminal_v2_comment_header; that result is cast to
   * this field's type, so a different view class under the id fails with ClassCastException.
   */
  @NonNull
  public final HeaderView ivQuestionTerminalV2CommentHeader;

  @NonNull
  public final NCTextView tvQuestionTerminalV2CommentName;

  @NonNull
  public final NCTextView tvQuestionTerminalV2CommentTime;

  @NonNull
  public final NowcoderWebView wvQuestionTerminalV2Comment;

  private ItemQuestionTerminalV2CommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView ivQuestionTerminalV2CommentHeader,
      @NonNull NCTextView tvQuestionTerminalV2CommentName,
      @NonNull NCTextView tvQuestionTerminalV2CommentTime,
      @NonNull NowcoderWebView wvQuestionTerminalV2Comment) {
    this.rootView = rootView;
    this.ivQuestionTerminalV2CommentHeader = ivQuestionTerminalV2CommentHeader;
    this.tvQuestionTerminalV2CommentName = tvQuestionTerminalV2CommentName;
    this.tvQuestionTerminalV2CommentTime = tvQuestionTerminalV2CommentTime;
    this.wvQuestionTerminalV2Comment = wvQuestionTerminalV2Comment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionTerminalV2CommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionTerminalV2CommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches by hand afterwards, so bind always
    // receives the item's own root; with attachToParent true the parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_question_terminal_v2_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionTerminalV2CommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id at the failing lookup; for example, if the header and name are found
    // but tv_question_terminal_v2_comment_time is not, the web view is never searched and the
    // message names the time id.
    missingId: {
      id = R.id.iv_question_terminal_v2_comment_header;
      HeaderView ivQuestionTerminalV2CommentHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionTerminalV2CommentHeader == null) {
        break missingId;
      }

      id = R.id.tv_question_terminal_v2_comment_name;
      NCTextView tvQuestionTerminalV2CommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTerminalV2CommentName == null) {
        break missingId;
      }

      id = R.id.tv_question_terminal_v2_comment_time;
      NCTextView tvQuestionTerminalV2CommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTerminalV2CommentTime == null) {
        break missingId;
      }

      id = R.id.wv_question_terminal_v2_comment;
      NowcoderWebView wvQuestionTerminalV2Comment = ViewBindings.findChildViewById(rootView, id);
      if (wvQuestionTerminalV2Comment == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; because the root is cast only here, a root
      // of another layout type fails after every child was found.
      return new ItemQuestionTerminalV2CommentBinding((ConstraintLayout) rootView,
          ivQuestionTerminalV2CommentHeader, tvQuestionTerminalV2CommentName,
          tvQuestionTerminalV2CommentTime, wvQuestionTerminalV2Comment);
    }
    // getResourceName converts the saved id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
