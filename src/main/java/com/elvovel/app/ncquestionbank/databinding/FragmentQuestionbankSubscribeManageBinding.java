/*
 * Binds the six required views of the fragment_questionbank_subscribe_manage layout to typed
 * fields under a LinearLayout root. Both inflate overloads end in bind, which checks each view in
 * turn and builds the instance only if all are present; otherwise it throws NullPointerException
 * naming the first absent id.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;

/**
 * @noinspection ALL
 */
public final class FragmentQuestionbankSubscribeManageBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; bind fills it by casting the given view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvTabManager;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vToolbar;

  private FragmentQuestionbankSubscribeManageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMain, @NonNull ImageView ivBack, @NonNull RecyclerView rvTabManager,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull ConstraintLayout vToolbar) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.ivBack = ivBack;
    this.rvTabManager = rvTabManager;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionbankSubscribeManageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is a separate addView after inflation, so bind gets the layout's own root;
   * attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentQuestionbankSubscribeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_questionbank_subscribe_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up fl_main, iv_back, rv_tab_manager, tv_submit, tv_title and v_toolbar in that order,
   * and id tracks the current lookup so a break reports the right one. Example: if only tv_submit
   * is absent, the first three lookups succeed, the message names tv_submit, and tv_title and
   * v_toolbar are never checked.
   */
  @NonNull
  public static FragmentQuestionbankSubscribeManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_main;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_tab_manager;
      RecyclerView rvTabManager = ViewBindings.findChildViewById(rootView, id);
      if (rvTabManager == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      ConstraintLayout vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new FragmentQuestionbankSubscribeManageBinding((LinearLayout) rootView, flMain, ivBack,
          rvTabManager, tvSubmit, tvTitle, vToolbar);
    }
    // Reached only through a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
