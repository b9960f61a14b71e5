/*
 * Builds the job-description message item from R.layout.item_np_c_message_job_description and
 * keeps references to its ConstraintLayout root and eight children, among them a
 * LinearLayoutCompat tag container and a ChatTimeCellView. The inflate overloads create the tree
 * and pass it to bind. bind resolves every child by id and constructs the instance only when all
 * eight are present; otherwise it throws. The fields are final, so a binding stays tied to the
 * tree it was built from.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.messageKit.view.ChatTimeCellView;
import com.elvovel.app.nowpick.R;

public final class ItemNpCMessageJobDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvJdInfo;

  @NonNull
  public final TextView tvJdMoney;

  @NonNull
  public final TextView tvJdRequirements;

  @NonNull
  public final TextView tvJdTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagsCompany;

  @NonNull
  public final LinearLayoutCompat tvTagsContainer;

  @NonNull
  public final ChatTimeCellView tvTimeAutoBind;

  private ItemNpCMessageJobDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvJdInfo, @NonNull TextView tvJdMoney,
      @NonNull TextView tvJdRequirements, @NonNull TextView tvJdTitle, @NonNull TextView tvTag,
      @NonNull TextView tvTagsCompany, @NonNull LinearLayoutCompat tvTagsContainer,
      @NonNull ChatTimeCellView tvTimeAutoBind) {
    this.rootView = rootView;
    this.tvJdInfo = tvJdInfo;
    this.tvJdMoney = tvJdMoney;
    this.tvJdRequirements = tvJdRequirements;
    this.tvJdTitle = tvJdTitle;
    this.tvTag = tvTag;
    this.tvTagsCompany = tvTagsCompany;
    this.tvTagsContainer = tvTagsContainer;
    this.tvTimeAutoBind = tvTimeAutoBind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNpCMessageJobDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNpCMessageJobDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root; parent, if given, only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.item_np_c_message_job_description, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNpCMessageJobDescriptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The lookups run in the same order as the constructor parameters, and the first miss ends the
    // search. Example: if both tv_tag and tv_tags_company are absent, id is left at R.id.tv_tag,
    // so only that view is named in the exception.
    missingId: {
      id = R.id.tv_jd_info;
      TextView tvJdInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvJdInfo == null) {
        break missingId;
      }

      id = R.id.tv_jd_money;
      TextView tvJdMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvJdMoney == null) {
        break missingId;
      }

      id = R.id.tv_jd_requirements;
      TextView tvJdRequirements = ViewBindings.findChildViewById(rootView, id);
      if (tvJdRequirements == null) {
        break missingId;
      }

      id = R.id.tv_jd_title;
      TextView tvJdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJdTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tags_company;
      TextView tvTagsCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvTagsCompany == null) {
        break missingId;
      }

      id = R.id.tv_tags_container;
      LinearLayoutCompat tvTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvTagsContainer == null) {
        break missingId;
      }

      id = R.id.tv_time_auto_bind;
      ChatTimeCellView tvTimeAutoBind = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAutoBind == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast throws a ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemNpCMessageJobDescriptionBinding((ConstraintLayout) rootView, tvJdInfo,
          tvJdMoney, tvJdRequirements, tvJdTitle, tvTag, tvTagsCompany, tvTagsContainer,
          tvTimeAutoBind);
    }
    // The resource name of the missing id, in package:id/entry form, is appended to the message of
    // the NullPointerException thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
