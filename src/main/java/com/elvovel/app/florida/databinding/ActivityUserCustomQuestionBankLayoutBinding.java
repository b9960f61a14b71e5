/*
 * Binds the activity_user_custom_question_bank_layout layout: a title bar with back button and
 * save text, two decoration images, a nested scroll view and two recycler views under a
 * ConstraintLayout root. bind finds eight child views by id in a fixed order and either returns
 * one binding holding them or throws for the first missing id. The fields are final and public, so
 * callers reach each view directly without further lookups.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class ActivityUserCustomQuestionBankLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDecoration1;

  @NonNull
  public final ImageView ivDecoration2;

  @NonNull
  public final NCTextView nctvSave;

  @NonNull
  public final NestedScrollView nestS;

  @NonNull
  public final RecyclerView rvAddNewBankCategoryJob;

  @NonNull
  public final RecyclerView rvAddedBank;

  /**
   * Private, so the only path to an instance is bind, which passes views already checked for null.
   */
  private ActivityUserCustomQuestionBankLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivDecoration1, @NonNull ImageView ivDecoration2,
      @NonNull NCTextView nctvSave, @NonNull NestedScrollView nestS,
      @NonNull RecyclerView rvAddNewBankCategoryJob, @NonNull RecyclerView rvAddedBank) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivDecoration1 = ivDecoration1;
    this.ivDecoration2 = ivDecoration2;
    this.nctvSave = nctvSave;
    this.nestS = nestS;
    this.rvAddNewBankCategoryJob = rvAddNewBankCategoryJob;
    this.rvAddedBank = rvAddedBank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCustomQuestionBankLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCustomQuestionBankLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; when attachToParent is true
    // the add below does the attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_user_custom_question_bank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCustomQuestionBankLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The resource ids mix snake_case and camelCase, while the field names are all camelCase;
      // here iv_decoration_1 fills ivDecoration1, so renaming an id in the layout changes only the
      // constant used in this lookup.
      id = R.id.iv_decoration_1;
      ImageView ivDecoration1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoration1 == null) {
        break missingId;
      }

      id = R.id.iv_decoration_2;
      ImageView ivDecoration2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoration2 == null) {
        break missingId;
      }

      id = R.id.nctvSave;
      NCTextView nctvSave = ViewBindings.findChildViewById(rootView, id);
      if (nctvSave == null) {
        break missingId;
      }

      // A NestedScrollView is looked up like any other child; the fields give no sign of which
      // views it holds, so order of lookup does not follow nesting.
      id = R.id.nestS;
      NestedScrollView nestS = ViewBindings.findChildViewById(rootView, id);
      if (nestS == null) {
        break missingId;
      }

      id = R.id.rvAddNewBankCategoryJob;
      RecyclerView rvAddNewBankCategoryJob = ViewBindings.findChildViewById(rootView, id);
      if (rvAddNewBankCategoryJob == null) {
        break missingId;
      }

      id = R.id.rvAddedBank;
      RecyclerView rvAddedBank = ViewBindings.findChildViewById(rootView, id);
      if (rvAddedBank == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires a ConstraintLayout root,
      // or ClassCastException is thrown.
      return new ActivityUserCustomQuestionBankLayoutBinding((ConstraintLayout) rootView, clTitle,
          ivBack, ivDecoration1, ivDecoration2, nctvSave, nestS, rvAddNewBankCategoryJob,
          rvAddedBank);
    }
    // Example: if both recycler views were absent, id would hold R.id.rvAddNewBankCategoryJob, the
    // earlier of the two, because the block breaks at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly built binding is ever returned to a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
