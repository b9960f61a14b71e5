/*
 * Binds the item_recommend_question layout, whose QMUIConstraintLayout root holds a logo
 * ImageView, three TextViews for count, hot and title, and a divide View. The inflate overloads
 * defer to bind, which looks up the five ids one by one. It returns a holder of final fields only
 * when all are found, and otherwise throws with the first missing id's name.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class ItemRecommendQuestionBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout root;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView hot;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divide;

  /**
   * Private. bind passes views already checked for null, in its own lookup order.
   */
  private ItemRecommendQuestionBinding(@NonNull QMUIConstraintLayout root,
      @NonNull ImageView logo, @NonNull TextView count, @NonNull TextView hot,
      @NonNull TextView title, @NonNull View divide) {
    this.root = root;
    this.logo = logo;
    this.count = count;
    this.hot = hot;
    this.title = title;
    this.divide = divide;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecommendQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout parameters to the root. The explicit addView below
    // then attaches it, and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_recommend_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendQuestionBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error can name the missing one.
    int id;
    missingId: {
      // Lookups run iv_logo, tv_count, tv_hot, tv_title, view_divide. For example, a layout
      // without tv_hot reports tv_hot and never looks up tv_title.
      id = R.id.iv_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a QMUIConstraintLayout.
      return new ItemRecommendQuestionBinding((QMUIConstraintLayout) rootView, logo, count, hot,
          title, divide);
    }
    // Reached only by break, so id is the one lookup that returned null and no holder was built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
