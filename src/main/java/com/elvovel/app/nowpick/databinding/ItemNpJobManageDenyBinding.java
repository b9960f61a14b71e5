/*
 * Binds the item_np_job_manage_deny layout, whose root is a ConstraintLayout, and exposes one
 * NCMinorButton and two TextViews as final fields. The one-argument inflate delegates to the
 * three-argument form with no parent. That form inflates detached, optionally adds the root to
 * parent, then hands it to bind. bind resolves each child by id under the root and either returns
 * a filled binding or throws, naming the first id it could not find.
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

public final class ItemNpJobManageDenyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NCMinorButton btnEdit;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDenyInfo;

  private ItemNpJobManageDenyBinding(@NonNull ConstraintLayout rootView,
      @NonNull NCMinorButton btnEdit, @NonNull TextView tvDelete, @NonNull TextView tvDenyInfo) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.tvDelete = tvDelete;
    this.tvDenyInfo = tvDenyInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNpJobManageDenyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNpJobManageDenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout params from
    // parent without adding the view, so attachToParent=true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.item_np_job_manage_deny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNpJobManageDenyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.btn_edit;
      NCMinorButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_deny_info;
      TextView tvDenyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDenyInfo == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a ConstraintLayout ends
      // in a ClassCastException here rather than in the missing-view message.
      return new ItemNpJobManageDenyBinding((ConstraintLayout) rootView, btnEdit, tvDelete,
          tvDenyInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
