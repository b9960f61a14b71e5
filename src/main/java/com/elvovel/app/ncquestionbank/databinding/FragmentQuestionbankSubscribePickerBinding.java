/*
 * Binds the five required views of the fragment_questionbank_subscribe_picker layout to typed
 * fields under a LinearLayout root. Both inflate overloads end in bind, which builds the instance
 * only once every view is found; otherwise it throws NullPointerException naming the first absent
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;

/**
 * @noinspection ALL
 */
public final class FragmentQuestionbankSubscribePickerBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; bind fills it by casting the given view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvJobTabManager;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSubmit;

  private FragmentQuestionbankSubscribePickerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMain, @NonNull ImageView ivClose, @NonNull RecyclerView rvJobTabManager,
      @NonNull TextView tvClear, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.ivClose = ivClose;
    this.rvJobTabManager = rvJobTabManager;
    this.tvClear = tvClear;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionbankSubscribePickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; attaching is a separate addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentQuestionbankSubscribePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_questionbank_subscribe_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks fl_main, iv_close, rv_job_tab_manager, tv_clear and tv_submit in that order, setting id
   * before each lookup. Example: if both tv_clear and tv_submit are absent, the break happens at
   * tv_clear, so only that id appears in the message.
   */
  @NonNull
  public static FragmentQuestionbankSubscribePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_main;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_job_tab_manager;
      RecyclerView rvJobTabManager = ViewBindings.findChildViewById(rootView, id);
      if (rvJobTabManager == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentQuestionbankSubscribePickerBinding((LinearLayout) rootView, flMain, ivClose,
          rvJobTabManager, tvClear, tvSubmit);
    }
    // Reached only through a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
