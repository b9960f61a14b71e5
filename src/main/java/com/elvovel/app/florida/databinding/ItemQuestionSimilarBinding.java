/*
 * Wraps item_question_similar, exposing its root LinearLayout, a tag view of the app's own
 * TextView type and a title TextView. The inflate overloads build the tree and pass it to bind,
 * the only caller of the private constructor; bind looks up the two children by id and throws a
 * NullPointerException naming the first one absent.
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
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.customView.QuestionTagTextView;

public final class ItemQuestionSimilarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QuestionTagTextView tvQuestionSimilarTag;

  @NonNull
  public final TextView tvQuestionSimilarTitle;

  private ItemQuestionSimilarBinding(@NonNull LinearLayout rootView,
      @NonNull QuestionTagTextView tvQuestionSimilarTag,
      @NonNull TextView tvQuestionSimilarTitle) {
    this.rootView = rootView;
    this.tvQuestionSimilarTag = tvQuestionSimilarTag;
    this.tvQuestionSimilarTitle = tvQuestionSimilarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_question_similar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionSimilarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so if the tag is missing the message names
    // tv_question_similar_tag even when the title is missing too, since the title is then never
    // searched.
    missingId: {
      id = R.id.tv_question_similar_tag;
      QuestionTagTextView tvQuestionSimilarTag = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionSimilarTag == null) {
        break missingId;
      }

      id = R.id.tv_question_similar_title;
      TextView tvQuestionSimilarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionSimilarTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after both children were found, so a root that is not a
      // LinearLayout but holds both ids fails with ClassCastException rather than the missing-id
      // error.
      return new ItemQuestionSimilarBinding((LinearLayout) rootView, tvQuestionSimilarTag,
          tvQuestionSimilarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
