/*
 * Binds the item_nc_common_question layout, holding a frame container and a name text view along
 * with the root. inflate creates the root from the layout and passes it to bind. bind checks both
 * children in order and throws, naming the first one absent. The root is stored twice, as rootView
 * and rootItemCommonQuestion.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class ItemNcCommonQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to rootItemCommonQuestion.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNcCommonQuestionBottomDatas;

  @NonNull
  public final ConstraintLayout rootItemCommonQuestion;

  @NonNull
  public final NCTextView tvItemNcCommonQuestionName;

  private ItemNcCommonQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNcCommonQuestionBottomDatas,
      @NonNull ConstraintLayout rootItemCommonQuestion,
      @NonNull NCTextView tvItemNcCommonQuestionName) {
    this.rootView = rootView;
    this.flNcCommonQuestionBottomDatas = flNcCommonQuestionBottomDatas;
    this.rootItemCommonQuestion = rootItemCommonQuestion;
    this.tvItemNcCommonQuestionName = tvItemNcCommonQuestionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false).
   */
  @NonNull
  public static ItemNcCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise addView is called on null.
   */
  @NonNull
  public static ItemNcCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only lends layout params.
    View root = inflater.inflate(R.layout.item_nc_common_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNcCommonQuestionBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the resource that was not found.
    int id;
    // id is updated before each lookup, so a break leaves it on the child that was not found.
    missingId: {
      id = R.id.fl_nc_common_question_bottom_datas;
      FrameLayout flNcCommonQuestionBottomDatas = ViewBindings.findChildViewById(rootView, id);
      if (flNcCommonQuestionBottomDatas == null) {
        break missingId;
      }

      // The cast sits between the two lookups: a non-ConstraintLayout root fails here only if the
      // frame container was found.
      ConstraintLayout rootItemCommonQuestion = (ConstraintLayout) rootView;

      id = R.id.tv_item_nc_common_question_name;
      NCTextView tvItemNcCommonQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNcCommonQuestionName == null) {
        break missingId;
      }

      return new ItemNcCommonQuestionBinding((ConstraintLayout) rootView,
          flNcCommonQuestionBottomDatas, rootItemCommonQuestion, tvItemNcCommonQuestionName);
    }
    // Example: if the name text view is missing, id is R.id.tv_item_nc_common_question_name, and
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
