/*
 * Holds typed references to the six views of the item_np_job_manage_base layout so callers avoid
 * repeated id lookups. The only way to get an instance is bind, which looks each view up under a
 * given root and fails fast with the first missing id. inflate adds the layout's views straight
 * into a caller-supplied parent and then binds that parent. Because of this, the root held here is
 * a container the caller owns, not a view created by this class, and it stays a plain View with no
 * cast.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerView;
import com.elvovel.app.nowcoderuilibrary.widgets.InfoDividerView;
import com.elvovel.app.nowpick.R;

public final class ItemNpJobManageBaseBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate it is the parent the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final NCDividerView divider;

  @NonNull
  public final InfoDividerView jobDetailInfoDivider;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView tvJobChannel;

  @NonNull
  public final TextView tvJobHot;

  @NonNull
  public final TextView tvJobTitle;

  private ItemNpJobManageBaseBinding(@NonNull View rootView, @NonNull NCDividerView divider,
      @NonNull InfoDividerView jobDetailInfoDivider, @NonNull Space spacer,
      @NonNull TextView tvJobChannel, @NonNull TextView tvJobHot, @NonNull TextView tvJobTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.jobDetailInfoDivider = jobDetailInfoDivider;
    this.spacer = spacer;
    this.tvJobChannel = tvJobChannel;
    this.tvJobHot = tvJobHot;
    this.tvJobTitle = tvJobTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNpJobManageBaseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Lookups run in field order, so when several views are absent the exception names the first
    // one listed; for example, a missing spacer is reported even if tv_job_title is absent too.
    missingId: {
      id = R.id.divider;
      NCDividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_job_detail_info;
      InfoDividerView jobDetailInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailInfoDivider == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tv_job_channel;
      TextView tvJobChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvJobChannel == null) {
        break missingId;
      }

      id = R.id.tv_job_hot;
      TextView tvJobHot = ViewBindings.findChildViewById(rootView, id);
      if (tvJobHot == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      return new ItemNpJobManageBaseBinding(rootView, divider, jobDetailInfoDivider, spacer,
          tvJobChannel, tvJobHot, tvJobTitle);
    }
    // getResourceName yields the package:type/entry form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemNpJobManageBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the layout is attached directly to it and the
    // parent itself becomes the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so no separate addView is needed here.
    inflater.inflate(R.layout.item_np_job_manage_base, parent);
    return ItemNpJobManageBaseBinding.bind(parent);
  }
}
