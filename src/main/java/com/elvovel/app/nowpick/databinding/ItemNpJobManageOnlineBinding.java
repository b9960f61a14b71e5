/*
 * Binds the item_np_job_manage_online layout to eleven typed views under a ConstraintLayout root:
 * nine TextViews, a PAGView animation view and a plain View. Two fields carry btn names, but the
 * code types them as TextView, so callers get only TextView methods on them without a cast. As in
 * the other bindings here, inflate produces a detached root, adds it to parent only on request,
 * and passes it to bind. bind resolves every id in declaration order and throws with the first
 * missing name rather than returning a partial binding.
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

import com.elvovel.app.nowpick.R;

import org.libpag.PAGView;

public final class ItemNpJobManageOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGotoJobSubscribe;

  @NonNull
  public final TextView btnPolish;

  /**
   * The only view here typed as PAGView, from the libpag library; a view of another class under
   * this id fails with a ClassCastException in bind when the lookup result is assigned.
   */
  @NonNull
  public final PAGView ivHotDownWarn;

  @NonNull
  public final TextView tvDeliverCount;

  @NonNull
  public final TextView tvDeliverCountIntro;

  @NonNull
  public final TextView tvHotIntro;

  @NonNull
  public final TextView tvHotNumber;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvProcessIntro;

  @NonNull
  public final TextView tvProcessNumber;

  /**
   * Typed as a bare View, so callers can use only View-level operations such as visibility or
   * background on it.
   */
  @NonNull
  public final View vHotCover;

  private ItemNpJobManageOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGotoJobSubscribe, @NonNull TextView btnPolish,
      @NonNull PAGView ivHotDownWarn, @NonNull TextView tvDeliverCount,
      @NonNull TextView tvDeliverCountIntro, @NonNull TextView tvHotIntro,
      @NonNull TextView tvHotNumber, @NonNull TextView tvMore, @NonNull TextView tvProcessIntro,
      @NonNull TextView tvProcessNumber, @NonNull View vHotCover) {
    this.rootView = rootView;
    this.btnGotoJobSubscribe = btnGotoJobSubscribe;
    this.btnPolish = btnPolish;
    this.ivHotDownWarn = ivHotDownWarn;
    this.tvDeliverCount = tvDeliverCount;
    this.tvDeliverCountIntro = tvDeliverCountIntro;
    this.tvHotIntro = tvHotIntro;
    this.tvHotNumber = tvHotNumber;
    this.tvMore = tvMore;
    this.tvProcessIntro = tvProcessIntro;
    this.tvProcessNumber = tvProcessNumber;
    this.vHotCover = vHotCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNpJobManageOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a parent: it delegates with null and false, which the
    // three-argument form handles without touching parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNpJobManageOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned View is the layout root itself, which bind needs
    // as its root; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_np_job_manage_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNpJobManageOnlineBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Eleven lookups run in the same order as the fields; for example, a layout lacking
    // iv_hot_down_warn throws after btn_goto_job_subscribe and btn_polish were found, and the
    // later ids are never checked.
    missingId: {
      id = R.id.btn_goto_job_subscribe;
      TextView btnGotoJobSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoJobSubscribe == null) {
        break missingId;
      }

      id = R.id.btn_polish;
      TextView btnPolish = ViewBindings.findChildViewById(rootView, id);
      if (btnPolish == null) {
        break missingId;
      }

      id = R.id.iv_hot_down_warn;
      PAGView ivHotDownWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivHotDownWarn == null) {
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

      id = R.id.tv_hot_intro;
      TextView tvHotIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvHotIntro == null) {
        break missingId;
      }

      id = R.id.tv_hot_number;
      TextView tvHotNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNumber == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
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

      id = R.id.v_hot_cover;
      View vHotCover = ViewBindings.findChildViewById(rootView, id);
      if (vHotCover == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after all lookups succeed; a root of another class
      // fails here with ClassCastException.
      return new ItemNpJobManageOnlineBinding((ConstraintLayout) rootView, btnGotoJobSubscribe,
          btnPolish, ivHotDownWarn, tvDeliverCount, tvDeliverCountIntro, tvHotIntro, tvHotNumber,
          tvMore, tvProcessIntro, tvProcessNumber, vHotCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
