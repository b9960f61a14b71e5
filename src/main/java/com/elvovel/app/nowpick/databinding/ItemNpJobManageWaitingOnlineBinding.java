/*
 * Binds the item_np_job_manage_waiting_online layout: a ConstraintLayout root with two
 * NCMinorButton views and five TextViews, using the same seven ids in the same lookup order as the
 * expire binding. Callers reach bind either directly with an existing root or through inflate,
 * which builds the root detached and attaches it only when asked. bind fills every field or
 * throws, so any instance holds seven non-null view references tied to one root.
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

public final class ItemNpJobManageWaitingOnlineBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and cast from the View handed to bind.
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

  private ItemNpJobManageWaitingOnlineBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemNpJobManageWaitingOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so neither layout params from a
    // parent nor addView apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNpJobManageWaitingOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent=true with a null parent reaches parent.addView below, so callers asking for
    // attachment must pass a parent.
    View root = inflater.inflate(R.layout.item_np_job_manage_waiting_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root, not parent, because attach was false at inflation time.
    return bind(root);
  }

  @NonNull
  public static ItemNpJobManageWaitingOnlineBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // If several views are absent, the earliest in this sequence is reported: a layout missing
    // both btn_goto_online and tv_delete reports btn_goto_online.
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

      // Constructing the binding is the last step, after all seven lookups, so the
      // ConstraintLayout cast is only attempted on a root that had every required child.
      return new ItemNpJobManageWaitingOnlineBinding((ConstraintLayout) rootView, btnEdit,
          btnGotoOnline, tvDelete, tvDeliverCount, tvDeliverCountIntro, tvProcessIntro,
          tvProcessNumber);
    }
    // Only the break paths reach here, with id set to the lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
