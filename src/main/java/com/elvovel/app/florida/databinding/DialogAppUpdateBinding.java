/*
 * Wraps the dialog_app_update layout, whose root must be a ConstraintLayout. bind looks up six
 * child views by id. Two of them, cl_title and v_btns, are handed to the nested
 * LayoutDialogTitleBinding.bind and LayoutDialogButtonsBinding.bind, so those fields hold nested
 * bindings rather than raw views. inflate builds the tree unattached, adds it to the parent only
 * on request, then calls bind.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutDialogButtonsBinding;
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutDialogTitleBinding;

/**
 * 新版升级提醒Dialog的布局类
 *
 */
public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The raw cl_title view is not kept; its inner views are reached only through this nested
   * binding.
   */
  @NonNull
  public final LayoutDialogTitleBinding clTitle;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LayoutDialogButtonsBinding vBtns;

  /**
   * Typed only as View, so any view class under the id view_bg satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  private DialogAppUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutDialogTitleBinding clTitle, @NonNull ImageView ivUpdate,
      @NonNull ScrollView svContent, @NonNull TextView tvContent,
      @NonNull LayoutDialogButtonsBinding vBtns, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivUpdate = ivUpdate;
    this.svContent = svContent;
    this.tvContent = tvContent;
    this.vBtns = vBtns;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so that bind receives the dialog's own root, not the
    // parent. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // Wrapped right after its lookup, before the later ids are checked.
      LayoutDialogTitleBinding binding_clTitle = LayoutDialogTitleBinding.bind(clTitle);

      id = R.id.iv_update;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_btns;
      View vBtns = ViewBindings.findChildViewById(rootView, id);
      if (vBtns == null) {
        break missingId;
      }
      // Same pattern as the title: the found v_btns view becomes the buttons binding, and only
      // that binding reaches the constructor.
      LayoutDialogButtonsBinding binding_vBtns = LayoutDialogButtonsBinding.bind(vBtns);

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast comes only after every lookup succeeds; a root of another class throws
      // ClassCastException here.
      return new DialogAppUpdateBinding((ConstraintLayout) rootView, binding_clTitle, ivUpdate,
          svContent, tvContent, binding_vBtns, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
