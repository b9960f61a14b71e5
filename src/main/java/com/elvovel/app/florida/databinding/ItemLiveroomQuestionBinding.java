/*
 * Binds the item_liveroom_question layout, a ConstraintLayout root with nine required children: a
 * FrameLayout, a HeaderView, an ImageView, and a mix of TextView and NCTextView fields. inflate
 * builds the view tree without attaching it, optionally adds it to the parent, and hands it to
 * bind. bind looks up the nine IDs one after another, stopping at the first absent one and
 * throwing with its resource name. Only when all nine resolve does it call the private
 * constructor, so every public field of a returned binding is non-null.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.views.widgets.HeaderView;

/**
 * <p>A view Binding utility class that can be used to bind and inflate a layout.</p>
 *
 */
public final class ItemLiveroomQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers reach the children through the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flItemLiveroomQuestionState;

  @NonNull
  public final HeaderView ivItemLiveroomQuestionHeader;

  @NonNull
  public final ImageView ivItemLiveroomQuestionState;

  /**
   * Question and answer each have a content field typed NCTextView and a type field typed plain
   * TextView, so only the content views carry NCTextView's own methods.
   */
  @NonNull
  public final NCTextView tvItemLiveroomQuestionAnswerContent;

  @NonNull
  public final TextView tvItemLiveroomQuestionAnswerType;

  @NonNull
  public final NCTextView tvItemLiveroomQuestionQuestionContent;

  @NonNull
  public final TextView tvItemLiveroomQuestionQuestionType;

  @NonNull
  public final NCTextView tvItemLiveroomQuestionState;

  @NonNull
  public final NCTextView tvItemLiveroomQuestionUsername;

  /**
   * Takes the nine children in the same order bind finds them.
   */
  private ItemLiveroomQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flItemLiveroomQuestionState,
      @NonNull HeaderView ivItemLiveroomQuestionHeader,
      @NonNull ImageView ivItemLiveroomQuestionState,
      @NonNull NCTextView tvItemLiveroomQuestionAnswerContent,
      @NonNull TextView tvItemLiveroomQuestionAnswerType,
      @NonNull NCTextView tvItemLiveroomQuestionQuestionContent,
      @NonNull TextView tvItemLiveroomQuestionQuestionType,
      @NonNull NCTextView tvItemLiveroomQuestionState,
      @NonNull NCTextView tvItemLiveroomQuestionUsername) {
    this.rootView = rootView;
    this.flItemLiveroomQuestionState = flItemLiveroomQuestionState;
    this.ivItemLiveroomQuestionHeader = ivItemLiveroomQuestionHeader;
    this.ivItemLiveroomQuestionState = ivItemLiveroomQuestionState;
    this.tvItemLiveroomQuestionAnswerContent = tvItemLiveroomQuestionAnswerContent;
    this.tvItemLiveroomQuestionAnswerType = tvItemLiveroomQuestionAnswerType;
    this.tvItemLiveroomQuestionQuestionContent = tvItemLiveroomQuestionQuestionContent;
    this.tvItemLiveroomQuestionQuestionType = tvItemLiveroomQuestionQuestionType;
    this.tvItemLiveroomQuestionState = tvItemLiveroomQuestionState;
    this.tvItemLiveroomQuestionUsername = tvItemLiveroomQuestionUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveroomQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveroomQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, LayoutInflater would return the parent instead of the inflated root.
    // Passing false keeps parent-based layout params while bind always receives the item's own
    // root.
    View root = inflater.inflate(R.layout.item_liveroom_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveroomQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming exactly the
    // view that failed.
    missingId: {
      id = R.id.fl_item_liveroom_question_state;
      FrameLayout flItemLiveroomQuestionState = ViewBindings.findChildViewById(rootView, id);
      if (flItemLiveroomQuestionState == null) {
        break missingId;
      }

      id = R.id.iv_item_liveroom_question_header;
      // findChildViewById is generic, so a view with this ID but a different class fails with
      // ClassCastException rather than the missing-ID error.
      HeaderView ivItemLiveroomQuestionHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLiveroomQuestionHeader == null) {
        break missingId;
      }

      id = R.id.iv_item_liveroom_question_state;
      ImageView ivItemLiveroomQuestionState = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLiveroomQuestionState == null) {
        break missingId;
      }

      id = R.id.tv_item_liveroom_question_answer_content;
      NCTextView tvItemLiveroomQuestionAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiveroomQuestionAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_item_liveroom_question_answer_type;
      TextView tvItemLiveroomQuestionAnswerType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiveroomQuestionAnswerType == null) {
        break missingId;
      }

      id = R.id.tv_item_liveroom_question_question_content;
      NCTextView tvItemLiveroomQuestionQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiveroomQuestionQuestionContent == null) {
        break missingId;
      }

      id = R.id.tv_item_liveroom_question_question_type;
      TextView tvItemLiveroomQuestionQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiveroomQuestionQuestionType == null) {
        break missingId;
      }

      id = R.id.tv_item_liveroom_question_state;
      NCTextView tvItemLiveroomQuestionState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiveroomQuestionState == null) {
        break missingId;
      }

      id = R.id.tv_item_liveroom_question_username;
      NCTextView tvItemLiveroomQuestionUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiveroomQuestionUsername == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the layout root is a
      // different type.
      return new ItemLiveroomQuestionBinding((ConstraintLayout) rootView,
          flItemLiveroomQuestionState, ivItemLiveroomQuestionHeader, ivItemLiveroomQuestionState,
          tvItemLiveroomQuestionAnswerContent, tvItemLiveroomQuestionAnswerType,
          tvItemLiveroomQuestionQuestionContent, tvItemLiveroomQuestionQuestionType,
          tvItemLiveroomQuestionState, tvItemLiveroomQuestionUsername);
    }
    // Example: if the first eight lookups succeed and the username view is missing, id is
    // R.id.tv_item_liveroom_question_username and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
