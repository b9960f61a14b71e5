/*
 * Holds typed references to eight views of the activity_intelligent_user_custom_bank layout, under
 * a ConstraintLayout root. Both inflate methods end in the three-argument one, which builds the
 * tree and hands it to bind. bind checks the ids one by one in declaration order. It either builds
 * the holder or throws, naming the first id it could not find. All fields are final and set once
 * in the private constructor, so an instance never points at other views after it is built.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;

public final class ActivityIntelligentUserCustomBankBinding implements ViewBinding {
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
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvAddNew;

  @NonNull
  public final RecyclerView rvAddedBank;

  @NonNull
  public final TextView tvSave;

  private ActivityIntelligentUserCustomBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivDecoration1, @NonNull ImageView ivDecoration2,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvAddNew,
      @NonNull RecyclerView rvAddedBank, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivDecoration1 = ivDecoration1;
    this.ivDecoration2 = ivDecoration2;
    this.nsv = nsv;
    this.rvAddNew = rvAddNew;
    this.rvAddedBank = rvAddedBank;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntelligentUserCustomBankBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so layout params on the layout's root element are not
    // applied and the returned view is in no hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntelligentUserCustomBankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Reading the layout with attach false keeps inflate returning the new root rather than
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_intelligent_user_custom_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntelligentUserCustomBankBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in this order, and each one overwrites id before searching, so on a break
    // id names exactly the view that was null. Example: with cl_title and iv_back present but
    // iv_decoration_1 absent, the block exits at the third check and the exception reports
    // iv_decoration_1; the last five ids are never searched.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_add_new;
      RecyclerView rvAddNew = ViewBindings.findChildViewById(rootView, id);
      if (rvAddNew == null) {
        break missingId;
      }

      id = R.id.rv_added_bank;
      RecyclerView rvAddedBank = ViewBindings.findChildViewById(rootView, id);
      if (rvAddedBank == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so every @NonNull field gets a real
      // view; the cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityIntelligentUserCustomBankBinding((ConstraintLayout) rootView, clTitle,
          ivBack, ivDecoration1, ivDecoration2, nsv, rvAddNew, rvAddedBank, tvSave);
    }
    // getResourceName turns the int id into a readable name such as package:id/tv_save for the
    // message. Callers that want to handle an absent view must catch NullPointerException, the
    // type thrown here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
