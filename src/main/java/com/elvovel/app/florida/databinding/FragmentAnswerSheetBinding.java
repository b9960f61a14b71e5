/*
 * Gives typed access to the seven required views of the fragment_answer_sheet layout, one
 * RecyclerView and six TextViews under a ConstraintLayout root. inflate builds the tree and passes
 * it to bind, which finds each view by id in declaration order and builds the instance only if all
 * of them are present. Otherwise bind throws a NullPointerException naming the first absent id,
 * and no binding is returned.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentAnswerSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAnswerSheet;

  @NonNull
  public final TextView tvAnswerSheetAnswered;

  @NonNull
  public final TextView tvAnswerSheetFinish;

  @NonNull
  public final TextView tvAnswerSheetSelected;

  @NonNull
  public final TextView tvAnswerSheetTaged;

  @NonNull
  public final TextView tvAnswerSheetTitle;

  @NonNull
  public final TextView tvAnswerSheetUnanswer;

  /**
   * Private so that every instance comes from bind, after all seven views have been found.
   */
  private FragmentAnswerSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAnswerSheet, @NonNull TextView tvAnswerSheetAnswered,
      @NonNull TextView tvAnswerSheetFinish, @NonNull TextView tvAnswerSheetSelected,
      @NonNull TextView tvAnswerSheetTaged, @NonNull TextView tvAnswerSheetTitle,
      @NonNull TextView tvAnswerSheetUnanswer) {
    this.rootView = rootView;
    this.rvAnswerSheet = rvAnswerSheet;
    this.tvAnswerSheetAnswered = tvAnswerSheetAnswered;
    this.tvAnswerSheetFinish = tvAnswerSheetFinish;
    this.tvAnswerSheetSelected = tvAnswerSheetSelected;
    this.tvAnswerSheetTaged = tvAnswerSheetTaged;
    this.tvAnswerSheetTitle = tvAnswerSheetTitle;
    this.tvAnswerSheetUnanswer = tvAnswerSheetUnanswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root; attachToRoot stays false
    // so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_answer_sheet, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the throw with id still set to the failing view. For example, if
    // tv_answer_sheet_title is missing, the first five lookups succeed, id holds
    // R.id.tv_answer_sheet_title, and the return is skipped.
    missingId: {
      id = R.id.rv_answer_sheet;
      RecyclerView rvAnswerSheet = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswerSheet == null) {
        break missingId;
      }

      id = R.id.tv_answer_sheet_answered;
      TextView tvAnswerSheetAnswered = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerSheetAnswered == null) {
        break missingId;
      }

      id = R.id.tv_answer_sheet_finish;
      TextView tvAnswerSheetFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerSheetFinish == null) {
        break missingId;
      }

      id = R.id.tv_answer_sheet_selected;
      TextView tvAnswerSheetSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerSheetSelected == null) {
        break missingId;
      }

      id = R.id.tv_answer_sheet_taged;
      TextView tvAnswerSheetTaged = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerSheetTaged == null) {
        break missingId;
      }

      id = R.id.tv_answer_sheet_title;
      TextView tvAnswerSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerSheetTitle == null) {
        break missingId;
      }

      id = R.id.tv_answer_sheet_unanswer;
      TextView tvAnswerSheetUnanswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerSheetUnanswer == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentAnswerSheetBinding((ConstraintLayout) rootView, rvAnswerSheet,
          tvAnswerSheetAnswered, tvAnswerSheetFinish, tvAnswerSheetSelected, tvAnswerSheetTaged,
          tvAnswerSheetTitle, tvAnswerSheetUnanswer);
    }
    // Converts the failed id into its full resource name so the message identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
