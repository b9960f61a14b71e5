/*
 * Binds the views of the layout_nc_app_widget_content layout, whose root is a FrameLayout, to
 * typed final fields. Both inflate overloads inflate the layout detached, optionally add it to a
 * parent themselves, and then call bind on the new root. bind finds thirty required descendants by
 * id in a fixed order and builds the binding only if all are present. Otherwise it throws with the
 * name of the first missing id. The private constructor is reached only from bind, so every field
 * of a returned binding is non-null.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutNcAppWidgetContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout appwidgetContent;

  @NonNull
  public final FrameLayout appwidgetDivider;

  @NonNull
  public final TextView appwidgetEmptyTv;

  @NonNull
  public final ImageView appwidgetHeaderBg;

  @NonNull
  public final FrameLayout appwidgetHeaderBox;

  @NonNull
  public final ImageView appwidgetIcon;

  @NonNull
  public final LinearLayout appwidgetLine1;

  @NonNull
  public final LinearLayout appwidgetLine2;

  @NonNull
  public final LinearLayout appwidgetLine3;

  @NonNull
  public final ImageView appwidgetMoreIcon;

  @NonNull
  public final TextView appwidgetMoreTv;

  /**
   * Looked up among the descendants of rootView, so it is a separate view from the FrameLayout
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout appwidgetRoot;

  @NonNull
  public final ImageView appwidgetTitleIcon;

  @NonNull
  public final TextView appwidgetTitleTv;

  @NonNull
  public final FrameLayout flRank1;

  @NonNull
  public final FrameLayout flRank2;

  @NonNull
  public final FrameLayout flRank3;

  @NonNull
  public final ImageView ivLine1Tail;

  @NonNull
  public final ImageView ivLine2Tail;

  @NonNull
  public final ImageView ivLine3Tail;

  @NonNull
  public final ImageView ivRank1;

  @NonNull
  public final ImageView ivRank2;

  @NonNull
  public final ImageView ivRank3;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvLine1Title;

  @NonNull
  public final TextView tvLine2Title;

  @NonNull
  public final TextView tvLine3Title;

  @NonNull
  public final TextView tvRank1;

  @NonNull
  public final TextView tvRank2;

  @NonNull
  public final TextView tvRank3;

  /**
   * Takes the root plus thirty children in the same order bind looks them up; a new view needs a
   * field, a parameter here and a lookup in bind, all kept in matching positions.
   */
  private LayoutNcAppWidgetContentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout appwidgetContent, @NonNull FrameLayout appwidgetDivider,
      @NonNull TextView appwidgetEmptyTv, @NonNull ImageView appwidgetHeaderBg,
      @NonNull FrameLayout appwidgetHeaderBox, @NonNull ImageView appwidgetIcon,
      @NonNull LinearLayout appwidgetLine1, @NonNull LinearLayout appwidgetLine2,
      @NonNull LinearLayout appwidgetLine3, @NonNull ImageView appwidgetMoreIcon,
      @NonNull TextView appwidgetMoreTv, @NonNull LinearLayout appwidgetRoot,
      @NonNull ImageView appwidgetTitleIcon, @NonNull TextView appwidgetTitleTv,
      @NonNull FrameLayout flRank1, @NonNull FrameLayout flRank2, @NonNull FrameLayout flRank3,
      @NonNull ImageView ivLine1Tail, @NonNull ImageView ivLine2Tail, @NonNull ImageView ivLine3Tail,
      @NonNull ImageView ivRank1, @NonNull ImageView ivRank2, @NonNull ImageView ivRank3,
      @NonNull LinearLayout llHeader, @NonNull TextView tvLine1Title,
      @NonNull TextView tvLine2Title, @NonNull TextView tvLine3Title, @NonNull TextView tvRank1,
      @NonNull TextView tvRank2, @NonNull TextView tvRank3) {
    this.rootView = rootView;
    this.appwidgetContent = appwidgetContent;
    this.appwidgetDivider = appwidgetDivider;
    this.appwidgetEmptyTv = appwidgetEmptyTv;
    this.appwidgetHeaderBg = appwidgetHeaderBg;
    this.appwidgetHeaderBox = appwidgetHeaderBox;
    this.appwidgetIcon = appwidgetIcon;
    this.appwidgetLine1 = appwidgetLine1;
    this.appwidgetLine2 = appwidgetLine2;
    this.appwidgetLine3 = appwidgetLine3;
    this.appwidgetMoreIcon = appwidgetMoreIcon;
    this.appwidgetMoreTv = appwidgetMoreTv;
    this.appwidgetRoot = appwidgetRoot;
    this.appwidgetTitleIcon = appwidgetTitleIcon;
    this.appwidgetTitleTv = appwidgetTitleTv;
    this.flRank1 = flRank1;
    this.flRank2 = flRank2;
    this.flRank3 = flRank3;
    this.ivLine1Tail = ivLine1Tail;
    this.ivLine2Tail = ivLine2Tail;
    this.ivLine3Tail = ivLine3Tail;
    this.ivRank1 = ivRank1;
    this.ivRank2 = ivRank2;
    this.ivRank3 = ivRank3;
    this.llHeader = llHeader;
    this.tvLine1Title = tvLine1Title;
    this.tvLine2Title = tvLine2Title;
    this.tvLine3Title = tvLine3Title;
    this.tvRank1 = tvRank1;
    this.tvRank2 = tvRank2;
    this.tvRank3 = tvRank3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows the ViewBinding return type to FrameLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static LayoutNcAppWidgetContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to generate layout params against, so the root's
    // layout_ attributes from the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNcAppWidgetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater only uses parent to build layout params; attaching is
    // left to the explicit step below. A null parent is allowed here.
    View root = inflater.inflate(R.layout.layout_nc_app_widget_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws a
      // NullPointerException after the view has already been inflated.
      parent.addView(root);
    }
    // Binds the inflated root rather than parent, so the lookups are confined to this layout's own
    // views.
    return bind(root);
  }

  @NonNull
  public static LayoutNcAppWidgetContentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id that was not found.
    int id;
    // Every lookup either continues or breaks to the throw below; the return inside this block is
    // reached only after all thirty views are found.
    missingId: {
      id = R.id.appwidget_content;
      LinearLayout appwidgetContent = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetContent == null) {
        break missingId;
      }

      id = R.id.appwidget_divider;
      FrameLayout appwidgetDivider = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetDivider == null) {
        break missingId;
      }

      id = R.id.appwidget_empty_tv;
      TextView appwidgetEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetEmptyTv == null) {
        break missingId;
      }

      id = R.id.appwidget_header_bg;
      ImageView appwidgetHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetHeaderBg == null) {
        break missingId;
      }

      id = R.id.appwidget_header_box;
      FrameLayout appwidgetHeaderBox = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetHeaderBox == null) {
        break missingId;
      }

      id = R.id.appwidget_icon;
      ImageView appwidgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetIcon == null) {
        break missingId;
      }

      id = R.id.appwidget_line1;
      LinearLayout appwidgetLine1 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLine1 == null) {
        break missingId;
      }

      id = R.id.appwidget_line2;
      LinearLayout appwidgetLine2 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLine2 == null) {
        break missingId;
      }

      id = R.id.appwidget_line3;
      LinearLayout appwidgetLine3 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLine3 == null) {
        break missingId;
      }

      id = R.id.appwidget_more_icon;
      ImageView appwidgetMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetMoreIcon == null) {
        break missingId;
      }

      id = R.id.appwidget_more_tv;
      TextView appwidgetMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetMoreTv == null) {
        break missingId;
      }

      id = R.id.appwidget_root;
      LinearLayout appwidgetRoot = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetRoot == null) {
        break missingId;
      }

      id = R.id.appwidget_title_icon;
      ImageView appwidgetTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetTitleIcon == null) {
        break missingId;
      }

      id = R.id.appwidget_title_tv;
      TextView appwidgetTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetTitleTv == null) {
        break missingId;
      }

      id = R.id.fl_rank_1;
      FrameLayout flRank1 = ViewBindings.findChildViewById(rootView, id);
      if (flRank1 == null) {
        break missingId;
      }

      id = R.id.fl_rank_2;
      FrameLayout flRank2 = ViewBindings.findChildViewById(rootView, id);
      if (flRank2 == null) {
        break missingId;
      }

      id = R.id.fl_rank_3;
      FrameLayout flRank3 = ViewBindings.findChildViewById(rootView, id);
      if (flRank3 == null) {
        break missingId;
      }

      id = R.id.iv_line1_tail;
      ImageView ivLine1Tail = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1Tail == null) {
        break missingId;
      }

      id = R.id.iv_line2_tail;
      ImageView ivLine2Tail = ViewBindings.findChildViewById(rootView, id);
      if (ivLine2Tail == null) {
        break missingId;
      }

      id = R.id.iv_line3_tail;
      ImageView ivLine3Tail = ViewBindings.findChildViewById(rootView, id);
      if (ivLine3Tail == null) {
        break missingId;
      }

      id = R.id.iv_rank_1;
      ImageView ivRank1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank1 == null) {
        break missingId;
      }

      id = R.id.iv_rank_2;
      ImageView ivRank2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank2 == null) {
        break missingId;
      }

      id = R.id.iv_rank_3;
      ImageView ivRank3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank3 == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tv_line1_title;
      TextView tvLine1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1Title == null) {
        break missingId;
      }

      id = R.id.tv_line2_title;
      TextView tvLine2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2Title == null) {
        break missingId;
      }

      id = R.id.tv_line3_title;
      TextView tvLine3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3Title == null) {
        break missingId;
      }

      id = R.id.tv_rank_1;
      TextView tvRank1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank1 == null) {
        break missingId;
      }

      id = R.id.tv_rank_2;
      TextView tvRank2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank2 == null) {
        break missingId;
      }

      id = R.id.tv_rank_3;
      TextView tvRank3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank3 == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a FrameLayout fails
      // with a ClassCastException rather than the missing-view message.
      return new LayoutNcAppWidgetContentBinding((FrameLayout) rootView, appwidgetContent,
          appwidgetDivider, appwidgetEmptyTv, appwidgetHeaderBg, appwidgetHeaderBox, appwidgetIcon,
          appwidgetLine1, appwidgetLine2, appwidgetLine3, appwidgetMoreIcon, appwidgetMoreTv,
          appwidgetRoot, appwidgetTitleIcon, appwidgetTitleTv, flRank1, flRank2, flRank3, ivLine1Tail,
          ivLine2Tail, ivLine3Tail, ivRank1, ivRank2, ivRank3, llHeader, tvLine1Title, tvLine2Title,
          tvLine3Title, tvRank1, tvRank2, tvRank3);
    }
    // getResourceName converts the numeric id to a package:type/entry name; for example, with both
    // fl_rank_2 and tv_rank_1 absent, the message ends in id/fl_rank_2 because that lookup comes
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
