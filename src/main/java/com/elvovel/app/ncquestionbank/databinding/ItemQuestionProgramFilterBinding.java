/*
 * Binds the item_question_program_filter layout, whose LinearLayout root holds a title and a
 * nested paid-tag layout. bind finds both children by id, wraps the paid-tag view in its own
 * LayoutPaperPaidV2Binding and returns the holder. A missing id ends in a NullPointerException
 * that names it.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;

public final class ItemQuestionProgramFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LayoutPaperPaidV2Binding paidTag;

  @NonNull
  public final TextView title;

  /**
   * Parameter order follows bind's lookup order, title then paidTag, not the field order, so
   * positional arguments must match it.
   */
  private ItemQuestionProgramFilterBinding(@NonNull LinearLayout root,
      @NonNull TextView title, @NonNull LayoutPaperPaidV2Binding paidTag) {
    this.root = root;
    this.title = title;
    this.paidTag = paidTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemQuestionProgramFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionProgramFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind always sees the layout's own root. The addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_question_program_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionProgramFilterBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_paid_tag;
      View vPaidTag = ViewBindings.findChildViewById(rootView, id);
      if (vPaidTag == null) {
        break missingId;
      }
      // Only reached once v_paid_tag was found, so the nested binding is always built from a
      // non-null view.
      LayoutPaperPaidV2Binding paidTag = LayoutPaperPaidV2Binding.bind(vPaidTag);

      return new ItemQuestionProgramFilterBinding((LinearLayout) rootView, title, paidTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
