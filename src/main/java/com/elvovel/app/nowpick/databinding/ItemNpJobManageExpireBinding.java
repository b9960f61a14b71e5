/*
 * Binds the item_np_job_manage_expire layout: a ConstraintLayout root holding two NCMinorButton
 * views and five TextViews, all exposed as final fields in the order bind looks them up. Callers
 * either inflate a new root, with or without a parent and optional attachment, or bind an existing
 * root. Both paths end in bind, which is the only caller of the private constructor. A binding is
 * therefore never built with a null view: any absent id ends the lookup chain and raises an
 * exception instead.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.button.classes.normal.NCMinorButton;
import com.elvovel.app.nowpick.R;

public final class ItemNpJobManageExpireBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NCMinorButton btnEdit;

  @NonNull
  public final NCMinorButton btnGotoOnline;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeliverCount;

  @NonNull
  public final TextView tvDeliverCountIntro;

  @NonNull
  public final TextView tvProcessIntro;

  @NonNull
  public final TextView tvProcessNumber;

  private ItemNpJobManageExpireBinding(@NonNull ConstraintLayout rootView,
      @NonNull NCMinorButton btnEdit, @NonNull NCMinorButton btnGotoOnline,
      @NonNull TextView tvDelete, @NonNull TextView tvDeliverCount,
      @NonNull TextView tvDeliverCountIntro, @NonNull TextView tvProcessIntro,
      @NonNull TextView tvProcessNumber) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnGotoOnline = btnGotoOnline;
    this.tvDelete = tvDelete;
    this.tvDeliverCount = tvDeliverCount;
    this.tvDeliverCountIntro = tvDeliverCountIntro;
    this.tvProcessIntro = tvProcessIntro;
    this.tvProcessNumber = tvProcessNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNpJobManageExpireBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, and because
    // attachToParent is false, parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNpJobManageExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view manually below means the inflater returns
    // the layout root itself, so bind receives that root whether or not it was attached.
    View root = inflater.inflate(R.layout.item_np_job_manage_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNpJobManageExpireBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Seven lookups run in field order; for example, if both tv_deliver_count and
    // tv_process_number are absent, only tv_deliver_count is reported because the chain stops at
    // the first null.
    missingId: {
      id = R.id.btn_edit;
      NCMinorButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_goto_online;
      NCMinorButton btnGotoOnline = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoOnline == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_deliver_count;
      TextView tvDeliverCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverCount == null) {
        break missingId;
      }

      id = R.id.tv_deliver_count_intro;
      TextView tvDeliverCountIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverCountIntro == null) {
        break missingId;
      }

      id = R.id.tv_process_intro;
      TextView tvProcessIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessIntro == null) {
        break missingId;
      }

      id = R.id.tv_process_number;
      TextView tvProcessNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessNumber == null) {
        break missingId;
      }

      return new ItemNpJobManageExpireBinding((ConstraintLayout) rootView, btnEdit, btnGotoOnline,
          tvDelete, tvDeliverCount, tvDeliverCountIntro, tvProcessIntro, tvProcessNumber);
    }
    // Reached only through a break, so id holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
