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

/**
 * Holds the views of item_topic_terminal_question_similar_layout that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class ItemTopicTerminalQuestionSimilarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSimilarCompany;

  @NonNull
  public final TextView tvSimilarTitle;

  private ItemTopicTerminalQuestionSimilarLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSimilarCompany, @NonNull TextView tvSimilarTitle) {
    this.rootView = rootView;
    this.tvSimilarCompany = tvSimilarCompany;
    this.tvSimilarTitle = tvSimilarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached.
   */
  @NonNull
  public static ItemTopicTerminalQuestionSimilarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicTerminalQuestionSimilarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, so bind receives
    // the right view.
    View root = inflater.inflate(R.layout.item_topic_terminal_question_similar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicTerminalQuestionSimilarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If both views are absent, only
    // tvSimilarCompany is reported.
    missingId: {
      id = R.id.tvSimilarCompany;
      TextView tvSimilarCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarCompany == null) {
        break missingId;
      }

      id = R.id.tvSimilarTitle;
      TextView tvSimilarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarTitle == null) {
        break missingId;
      }

      return new ItemTopicTerminalQuestionSimilarLayoutBinding((LinearLayout) rootView, tvSimilarCompany, tvSimilarTitle);
    }
    // getResourceName turns the stored id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
