/*
 * Gives typed access to the 24 child views of the company app-widget layout, whose root view must
 * be a FrameLayout. Creation always goes through bind, either directly or through one of the two
 * inflate overloads, which inflate the layout and then pass its root to bind. bind looks the
 * children up one by one in a fixed order and either returns an instance whose fields are all
 * non-null or throws, naming the first id it could not find. The first 13 ids come from the
 * imported appwidget R class and the remaining 11 from the company module's R class.
 */
package com.elvovel.app.company.databinding;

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

import com.elvovel.app.appwidget.R;

public final class LayoutNcAppWidgetCompanyBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root view to that type before passing it to the
   * constructor.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final FrameLayout headerBox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final LinearLayout widgetRoot;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleText;

  /**
   * The fields with the same numeric suffix in companyIcon, companyTitle and companyTail make up
   * three parallel sets, one for each of the suffixes 1, 2 and 3.
   */
  @NonNull
  public final ImageView companyIcon1;

  @NonNull
  public final ImageView companyIcon2;

  @NonNull
  public final ImageView companyIcon3;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView companyTail1;

  @NonNull
  public final TextView companyTail2;

  @NonNull
  public final TextView companyTail3;

  @NonNull
  public final TextView companyTitle1;

  @NonNull
  public final TextView companyTitle2;

  @NonNull
  public final TextView companyTitle3;

  private LayoutNcAppWidgetCompanyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout content, @NonNull FrameLayout divider, @NonNull TextView emptyText,
      @NonNull ImageView headerBg, @NonNull FrameLayout headerBox, @NonNull ImageView icon,
      @NonNull LinearLayout line1, @NonNull LinearLayout line2, @NonNull LinearLayout line3,
      @NonNull ImageView moreIcon, @NonNull TextView moreText, @NonNull LinearLayout widgetRoot,
      @NonNull ImageView titleIcon, @NonNull TextView titleText, @NonNull ImageView companyIcon1,
      @NonNull ImageView companyIcon2, @NonNull ImageView companyIcon3,
      @NonNull LinearLayout header, @NonNull TextView companyTail1, @NonNull TextView companyTail2,
      @NonNull TextView companyTail3, @NonNull TextView companyTitle1,
      @NonNull TextView companyTitle2, @NonNull TextView companyTitle3) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
    this.emptyText = emptyText;
    this.headerBg = headerBg;
    this.headerBox = headerBox;
    this.icon = icon;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.moreIcon = moreIcon;
    this.moreText = moreText;
    this.widgetRoot = widgetRoot;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
    this.companyIcon1 = companyIcon1;
    this.companyIcon2 = companyIcon2;
    this.companyIcon3 = companyIcon3;
    this.header = header;
    this.companyTail1 = companyTail1;
    this.companyTail2 = companyTail2;
    this.companyTail3 = companyTail3;
    this.companyTitle1 = companyTitle1;
    this.companyTitle2 = companyTitle2;
    this.companyTitle3 = companyTitle3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNcAppWidgetCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root element's layout_ attributes are not
    // turned into LayoutParams for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNcAppWidgetCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from it; passing false
    // keeps the returned view the inflated root, so bind searches under that root rather than
    // under parent.
    View root = inflater.inflate(
        com.elvovel.app.company.R.layout.layout_nc_app_widget_company, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent this addView call throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNcAppWidgetCompanyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ids are tried in a fixed order, and the first lookup that returns null leaves the block with
    // id set to that view's id, so later views are never checked.
    missingId: {
      // Unqualified R here refers to the imported appwidget R class, which supplies every id up to
      // and including the title icon.
      id = R.id.appwidget_content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.appwidget_divider;
      FrameLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.appwidget_empty_tv;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.appwidget_header_bg;
      ImageView headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.appwidget_header_box;
      FrameLayout headerBox = ViewBindings.findChildViewById(rootView, id);
      if (headerBox == null) {
        break missingId;
      }

      id = R.id.appwidget_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.appwidget_line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.appwidget_line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.appwidget_line3;
      LinearLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.appwidget_more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.appwidget_more_tv;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.appwidget_root;
      LinearLayout widgetRoot = ViewBindings.findChildViewById(rootView, id);
      if (widgetRoot == null) {
        break missingId;
      }

      id = R.id.appwidget_title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      // From this lookup on, ids are qualified with the company module's R class, so an id that is
      // renamed or moved must be changed in the R class this line uses.
      id = com.elvovel.app.company.R.id.appwidget_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.elvovel.app.company.R.id.iv_company_icon1;
      ImageView companyIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (companyIcon1 == null) {
        break missingId;
      }

      id = com.elvovel.app.company.R.id.iv_company_icon2;
      ImageView companyIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (companyIcon2 == null) {
        break missingId;
      }

      id = com.elvovel.app.company.R.id.iv_company_icon3;
      ImageView companyIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (companyIcon3 == null) {
        break missingId;
      }

      id = com.elvovel.app.company.R.id.ll_header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = com.elvovel.app.company.R.id.tv_company_tail1;
      TextView companyTail1 = ViewBindings.findChildViewById(rootView, id);
      if (companyTail1 == null) {
        break missingId;
      }

      id = com.elvovel.app.company.R.id.tv_company_tail2;
      TextView companyTail2 = ViewBindings.findChildViewById(rootView, id);
      if (companyTail2 == null) {
        break missingId;
      }

      id = com.elvovel.app.company.R.id.tv_company_tail3;
      TextView companyTail3 = ViewBindings.findChildViewById(rootView, id);
      if (companyTail3 == null) {
        break missingId;
      }

      id = com.elvovel.app.company.R.id.tv_company_title1;
      TextView companyTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (companyTitle1 == null) {
        break missingId;
      }

      id = com.elvovel.app.company.R.id.tv_company_title2;
      TextView companyTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (companyTitle2 == null) {
        break missingId;
      }

      id = com.elvovel.app.company.R.id.tv_company_title3;
      TextView companyTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (companyTitle3 == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a missing child is reported before a root
      // of the wrong type, which would raise a ClassCastException here.
      return new LayoutNcAppWidgetCompanyBinding((FrameLayout) rootView, content, divider, emptyText,
          headerBg, headerBox, icon, line1, line2, line3, moreIcon, moreText, widgetRoot, titleIcon,
          titleText, companyIcon1, companyIcon2, companyIcon3, header, companyTail1, companyTail2,
          companyTail3, companyTitle1, companyTitle2, companyTitle3);
    }
    // For example, if appwidget_more_icon is absent, every lookup before it has succeeded, id
    // still holds that icon's id, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
