/*
 * Wraps the item_common_question layout: a ConstraintLayout root with an OneLineTagLinearLayout
 * and four TextViews. Both inflate overloads route through bind. bind looks up each child by ID in
 * a fixed order and creates an instance only when all five are present, so callers can use every
 * public field without null checks. When a view is missing, it throws a NullPointerException
 * naming the first absent ID.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.jobV2.customView.OneLineTagLinearLayout;

public final class ItemCommonQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with the project's OneLineTagLinearLayout type, so the layout must use that class
   * under ll_tag, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OneLineTagLinearLayout llTag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemCommonQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull OneLineTagLinearLayout llTag, @NonNull TextView tvContent, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llTag = llTag;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attachToRoot false, so it only provides layout parameters.
   * Attachment happens in the explicit addView, only when attachToParent is true.
   */
  @NonNull
  public static ItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so whichever lookup breaks out of this block leaves id
    // naming the view that was not found. The order ll_tag, tv_content, tv_desc, tv_title, tv_type
    // decides which name is reported when several are absent.
    missingId: {
      id = R.id.ll_tag;
      OneLineTagLinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All five children are present at this point. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemCommonQuestionBinding((ConstraintLayout) rootView, llTag, tvContent, tvDesc,
          tvTitle, tvType);
    }
    // If tv_desc is missing while ll_tag and tv_content were found, id still holds the tv_desc ID,
    // and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
