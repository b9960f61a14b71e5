/*
 * Binds the item_questionbank_program_topic layout, a ConstraintLayout with one ImageView and
 * three TextView children, and also exposes the root under its own field. Both inflate overloads
 * funnel into bind, which looks up the children one at a time. bind returns a binding only when
 * all four are present. Otherwise it throws a NullPointerException that names the first missing
 * id, so callers can rely on every field being non-null.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemQuestionbankProgramTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemQuestionbankProgramTopic;

  /**
   * This is the same object as rootView, because bind stores the cast root here as well.
   */
  @NonNull
  public final ConstraintLayout rootItemQuestionbankProgramTopic;

  @NonNull
  public final TextView tvItemQuestionbankProgramTopicHotvalue;

  @NonNull
  public final TextView tvItemQuestionbankProgramTopicName;

  @NonNull
  public final TextView tvItemQuestionbankProgramTopicQuestionCount;

  private ItemQuestionbankProgramTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemQuestionbankProgramTopic,
      @NonNull ConstraintLayout rootItemQuestionbankProgramTopic,
      @NonNull TextView tvItemQuestionbankProgramTopicHotvalue,
      @NonNull TextView tvItemQuestionbankProgramTopicName,
      @NonNull TextView tvItemQuestionbankProgramTopicQuestionCount) {
    this.rootView = rootView;
    this.ivItemQuestionbankProgramTopic = ivItemQuestionbankProgramTopic;
    this.rootItemQuestionbankProgramTopic = rootItemQuestionbankProgramTopic;
    this.tvItemQuestionbankProgramTopicHotvalue = tvItemQuestionbankProgramTopicHotvalue;
    this.tvItemQuestionbankProgramTopicName = tvItemQuestionbankProgramTopicName;
    this.tvItemQuestionbankProgramTopicQuestionCount = tvItemQuestionbankProgramTopicQuestionCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionbankProgramTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionbankProgramTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so attachment depends only on the addView call below, and a
    // non-null parent just provides layout params. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_questionbank_program_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionbankProgramTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The image view is looked up before the root is cast, so if it is missing, the missing-view
      // message wins over a ClassCastException from a root of the wrong type.
      id = R.id.iv_item_questionbank_program_topic;
      ImageView ivItemQuestionbankProgramTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemQuestionbankProgramTopic == null) {
        break missingId;
      }

      // If the ImageView was found but the root is not a ConstraintLayout, the ClassCastException
      // is thrown here.
      ConstraintLayout rootItemQuestionbankProgramTopic = (ConstraintLayout) rootView;

      // The text views follow in the order hotvalue, name, questionCount; the search ends at the
      // first one that is absent.
      id = R.id.tv_item_questionbank_program_topic_hotvalue;
      TextView tvItemQuestionbankProgramTopicHotvalue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuestionbankProgramTopicHotvalue == null) {
        break missingId;
      }

      id = R.id.tv_item_questionbank_program_topic_name;
      TextView tvItemQuestionbankProgramTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuestionbankProgramTopicName == null) {
        break missingId;
      }

      id = R.id.tv_item_questionbank_program_topic_questionCount;
      TextView tvItemQuestionbankProgramTopicQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuestionbankProgramTopicQuestionCount == null) {
        break missingId;
      }

      return new ItemQuestionbankProgramTopicBinding((ConstraintLayout) rootView,
          ivItemQuestionbankProgramTopic, rootItemQuestionbankProgramTopic,
          tvItemQuestionbankProgramTopicHotvalue, tvItemQuestionbankProgramTopicName,
          tvItemQuestionbankProgramTopicQuestionCount);
    }
    // id names the failed lookup. For example, if the image, hotvalue and name views are found but
    // the count view is not, the message carries the resource name of
    // tv_item_questionbank_program_topic_questionCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
