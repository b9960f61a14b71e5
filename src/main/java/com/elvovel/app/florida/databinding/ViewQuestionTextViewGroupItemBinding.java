/*
 * Binds the view_question_text_view_group_item layout, a LinearLayout root containing an
 * ImageView, a RelativeLayout and a TextView, to typed fields. The inflate overloads create the
 * root and hand it to bind. bind looks up the three children in order, stops at the first one
 * missing and reports its resource name in a NullPointerException. Here the root is exposed only
 * through getRoot, not as a separate field.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ViewQuestionTextViewGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewQuestionRecommendImageView;

  @NonNull
  public final RelativeLayout viewQuestionRelativelayout;

  @NonNull
  public final TextView viewQuestionShowCommentTextView;

  private ViewQuestionTextViewGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewQuestionRecommendImageView,
      @NonNull RelativeLayout viewQuestionRelativelayout,
      @NonNull TextView viewQuestionShowCommentTextView) {
    this.rootView = rootView;
    this.viewQuestionRecommendImageView = viewQuestionRecommendImageView;
    this.viewQuestionRelativelayout = viewQuestionRelativelayout;
    this.viewQuestionShowCommentTextView = viewQuestionShowCommentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionTextViewGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionTextViewGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the LinearLayout root itself, as bind's final
    // cast requires.
    View root = inflater.inflate(R.layout.view_question_text_view_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionTextViewGroupItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the error path after a break can name the failing
    // child.
    int id;
    missingId: {
      id = R.id.view_question_recommend_imageView;
      ImageView viewQuestionRecommendImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewQuestionRecommendImageView == null) {
        break missingId;
      }

      id = R.id.view_question_relativelayout;
      // findChildViewById is generic, so the result takes the type of the variable it is assigned
      // to. If the view with this ID is another type, a ClassCastException arises here rather than
      // a null.
      RelativeLayout viewQuestionRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (viewQuestionRelativelayout == null) {
        break missingId;
      }

      id = R.id.view_question_show_comment_textView;
      TextView viewQuestionShowCommentTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewQuestionShowCommentTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown after all three lookups have succeeded.
      return new ViewQuestionTextViewGroupItemBinding((LinearLayout) rootView,
          viewQuestionRecommendImageView, viewQuestionRelativelayout,
          viewQuestionShowCommentTextView);
    }
    // For example, if the image view is found but view_question_relativelayout is not, the message
    // names view_question_relativelayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
