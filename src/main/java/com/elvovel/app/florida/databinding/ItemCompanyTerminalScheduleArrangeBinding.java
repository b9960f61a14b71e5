/*
 * Binds a ConstraintLayout root holding two ImageViews, a LinearLayout, four TextViews and a plain
 * divider View. Either inflate method produces the view tree and funnels it through bind. bind
 * resolves each child by id in a fixed order and fills the final public fields in one constructor
 * call. Nothing is cached between calls, so each bind does fresh lookups and returns a new binding
 * over the same views.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemCompanyTerminalScheduleArrangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOfficialWebsite;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field here is null.
   */
  private ItemCompanyTerminalScheduleArrangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivTag, @NonNull LinearLayout llTag,
      @NonNull TextView tvContent, @NonNull TextView tvOfficialWebsite, @NonNull TextView tvTag,
      @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivTag = ivTag;
    this.llTag = llTag;
    this.tvContent = tvContent;
    this.tvOfficialWebsite = tvOfficialWebsite;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyTerminalScheduleArrangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyTerminalScheduleArrangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true the row is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_company_terminal_schedule_arrange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyTerminalScheduleArrangeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in declaration order. If both iv_icon and tv_title were absent, the exception
      // would name iv_icon, the first failure.
      id = R.id.iv_icon;
      // findChildViewById is generic, so a view with this id but of another type fails with
      // ClassCastException at this assignment instead of being reported as missing.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_official_website;
      TextView tvOfficialWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialWebsite == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemCompanyTerminalScheduleArrangeBinding((ConstraintLayout) rootView, ivIcon,
          ivTag, llTag, tvContent, tvOfficialWebsite, tvTag, tvTitle, viewDivider);
    }
    // id still holds the last id tried, which is the one not found. getResourceName turns it into
    // a readable name of the form package:id/entry, for example ending in id/tv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
