/*
 * Binds the views of the layout_question_terminal_toolbar layout, but unlike the other bindings
 * here it has no standalone inflate and no attach flag. Its views are inflated straight into a
 * caller-supplied parent, and that same parent becomes the binding's root. bind then resolves
 * seven children in a fixed order: the collect CheckBox and its FrameLayout, the back, list and
 * share ImageViews, and the title LinearLayout and TextView. The first one missing stops the
 * lookup and is named in a NullPointerException.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutQuestionTerminalToolbarBinding implements ViewBinding {
  /**
   * Typed as a plain View and never cast, because in the inflate path it is the caller's parent,
   * whatever ViewGroup subclass that is.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox cbQuestionToolbarCollect;

  @NonNull
  public final FrameLayout flQuestionToolbarCollect;

  @NonNull
  public final ImageView ivQuestionToolbarBack;

  @NonNull
  public final ImageView ivQuestionToolbarList;

  @NonNull
  public final ImageView ivQuestionToolbarShare;

  @NonNull
  public final LinearLayout llQuestionToolbarTitle;

  @NonNull
  public final TextView tvQuestionToolbarTitle;

  private LayoutQuestionTerminalToolbarBinding(@NonNull View rootView,
      @NonNull CheckBox cbQuestionToolbarCollect, @NonNull FrameLayout flQuestionToolbarCollect,
      @NonNull ImageView ivQuestionToolbarBack, @NonNull ImageView ivQuestionToolbarList,
      @NonNull ImageView ivQuestionToolbarShare, @NonNull LinearLayout llQuestionToolbarTitle,
      @NonNull TextView tvQuestionToolbarTitle) {
    this.rootView = rootView;
    this.cbQuestionToolbarCollect = cbQuestionToolbarCollect;
    this.flQuestionToolbarCollect = flQuestionToolbarCollect;
    this.ivQuestionToolbarBack = ivQuestionToolbarBack;
    this.ivQuestionToolbarList = ivQuestionToolbarList;
    this.ivQuestionToolbarShare = ivQuestionToolbarShare;
    this.llQuestionToolbarTitle = llQuestionToolbarTitle;
    this.tvQuestionToolbarTitle = tvQuestionToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionTerminalToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Even though the parameter is annotated non-null, a null parent is rejected here with a
    // NullPointerException whose message is "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater adds the inflated views to parent.
    // This is why bind is given parent rather than the inflate result.
    inflater.inflate(R.layout.layout_question_terminal_toolbar, parent);
    // getRoot() of the returned binding is the parent passed in, so the children are searched
    // among parent's descendants.
    return bind(parent);
  }

  @NonNull
  public static LayoutQuestionTerminalToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The lookups run from cb_question_toolbar_collect to tv_question_toolbar_title. If, say,
    // iv_question_toolbar_list is missing, the share, title layout and title text checks are
    // skipped, and that list id is reported.
    missingId: {
      id = R.id.cb_question_toolbar_collect;
      CheckBox cbQuestionToolbarCollect = ViewBindings.findChildViewById(rootView, id);
      if (cbQuestionToolbarCollect == null) {
        break missingId;
      }

      id = R.id.fl_question_toolbar_collect;
      FrameLayout flQuestionToolbarCollect = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionToolbarCollect == null) {
        break missingId;
      }

      id = R.id.iv_question_toolbar_back;
      ImageView ivQuestionToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionToolbarBack == null) {
        break missingId;
      }

      id = R.id.iv_question_toolbar_list;
      ImageView ivQuestionToolbarList = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionToolbarList == null) {
        break missingId;
      }

      id = R.id.iv_question_toolbar_share;
      ImageView ivQuestionToolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionToolbarShare == null) {
        break missingId;
      }

      id = R.id.ll_question_toolbar_title;
      LinearLayout llQuestionToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_toolbar_title;
      TextView tvQuestionToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionToolbarTitle == null) {
        break missingId;
      }

      // rootView is stored unchanged, so no ClassCastException can occur here, whatever the type
      // of the view that was bound.
      return new LayoutQuestionTerminalToolbarBinding(rootView, cbQuestionToolbarCollect,
          flQuestionToolbarCollect, ivQuestionToolbarBack, ivQuestionToolbarList,
          ivQuestionToolbarShare, llQuestionToolbarTitle, tvQuestionToolbarTitle);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which is then
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
