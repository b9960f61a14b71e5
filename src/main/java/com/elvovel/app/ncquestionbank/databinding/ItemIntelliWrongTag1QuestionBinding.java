/*
 * Holds typed references to the views of R.layout.item_intelli_wrong_tag1_question: a
 * ConstraintLayout root with an ImageView, a LinearLayout, a RecyclerView and two TextViews.
 * inflate builds the tree and passes it to bind. bind resolves the five children in a fixed order
 * and throws with the first missing ID.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;

public final class ItemIntelliWrongTag1QuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final LinearLayout expandLayout;

  /**
   * Stored exactly as found by R.id.rv_question; nothing here sets an adapter or layout manager,
   * so callers must set both before it can show items.
   */
  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final TextView tagName;

  @NonNull
  public final TextView wrongNumber;

  private ItemIntelliWrongTag1QuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downArrow, @NonNull LinearLayout expandLayout,
      @NonNull RecyclerView questionList, @NonNull TextView tagName,
      @NonNull TextView wrongNumber) {
    this.rootView = rootView;
    this.downArrow = downArrow;
    this.expandLayout = expandLayout;
    this.questionList = questionList;
    this.tagName = tagName;
    this.wrongNumber = wrongNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntelliWrongTag1QuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntelliWrongTag1QuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation, with the parent used only for layout params. Attaching is a separate
    // step that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_intelli_wrong_tag1_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemIntelliWrongTag1QuestionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // The lookup order is iv_down, ll_expand, rv_question, tv_tag_name, tv_wrong_number, and only
    // the first missing view in that order is reported. Example: with ll_expand and tv_tag_name
    // both absent, the message names ll_expand.
    missingId: {
      id = R.id.iv_down;
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.rv_question;
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      id = R.id.tv_wrong_number;
      TextView wrongNumber = ViewBindings.findChildViewById(rootView, id);
      if (wrongNumber == null) {
        break missingId;
      }

      // All five children were found; the root cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new ItemIntelliWrongTag1QuestionBinding((ConstraintLayout) rootView, downArrow,
          expandLayout, questionList, tagName, wrongNumber);
    }
    // The message uses the full resource name of the failed ID rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
