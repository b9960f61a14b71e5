/*
 * Wraps the cts_calendar_edit layout. Creation always runs inflate, then bind, then the private
 * constructor, and bind resolves twenty-six required child views by id into public final fields.
 * An instance exists only when every view was found and the root is an NCRefreshLayout. Otherwise
 * bind throws a NullPointerException naming the first absent id, or a ClassCastException for a
 * root of another class. The fields never change after construction.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

/**
 * CtsCalendarEdit的布局类
 *
 */
public final class CtsCalendarEditBinding implements ViewBinding {
  /**
   * Returned by getRoot and always the same object as swipeContainer, because bind passes the one
   * cast root for both.
   */
  @NonNull
  private final NCRefreshLayout rootView;

  /**
   * The four begin_time views are an ImageView, a RelativeLayout and two TextViews named for a
   * label and a value. The company name, date, end time, offline address and offline groups repeat
   * this with their own ids.
   */
  @NonNull
  public final ImageView beginTimeArrow;

  @NonNull
  public final RelativeLayout beginTimeLayout;

  @NonNull
  public final TextView beginTimeTextView;

  @NonNull
  public final TextView beginTimeValueTextview;

  @NonNull
  public final ImageView companyNameArrow;

  @NonNull
  public final RelativeLayout companyNameLayout;

  @NonNull
  public final TextView companyNameTextView;

  @NonNull
  public final TextView companyNameValueTextView;

  @NonNull
  public final ImageView dateArrow;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView dateValueTextview;

  @NonNull
  public final ImageView endTimeArrow;

  @NonNull
  public final RelativeLayout endTimeLayout;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final TextView endTimeValueTextview;

  /**
   * Bound as plain TextViews by the goto_delete and goto_save ids; nothing in this class attaches
   * click handling to them.
   */
  @NonNull
  public final TextView gotoDelete;

  @NonNull
  public final TextView gotoSave;

  @NonNull
  public final ImageView offlineAddressArrow;

  @NonNull
  public final RelativeLayout offlineAddressLayout;

  @NonNull
  public final TextView offlineAddressTextView;

  @NonNull
  public final TextView offlineAddressValueTextview;

  @NonNull
  public final ImageView offlineArrow;

  @NonNull
  public final RelativeLayout offlineLayout;

  @NonNull
  public final TextView offlineTextView;

  @NonNull
  public final TextView offlineValueTv;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot() return the same
   * view.
   */
  @NonNull
  public final NCRefreshLayout swipeContainer;

  /**
   * Private, so instances come only from bind. Most parameters share a type, so swapping two
   * arguments in that call would still compile and silently bind the wrong view.
   */
  private CtsCalendarEditBinding(@NonNull NCRefreshLayout rootView,
      @NonNull ImageView beginTimeArrow, @NonNull RelativeLayout beginTimeLayout,
      @NonNull TextView beginTimeTextView, @NonNull TextView beginTimeValueTextview,
      @NonNull ImageView companyNameArrow, @NonNull RelativeLayout companyNameLayout,
      @NonNull TextView companyNameTextView, @NonNull TextView companyNameValueTextView,
      @NonNull ImageView dateArrow, @NonNull RelativeLayout dateLayout,
      @NonNull TextView dateTextView, @NonNull TextView dateValueTextview,
      @NonNull ImageView endTimeArrow, @NonNull RelativeLayout endTimeLayout,
      @NonNull TextView endTimeTextView, @NonNull TextView endTimeValueTextview,
      @NonNull TextView gotoDelete, @NonNull TextView gotoSave,
      @NonNull ImageView offlineAddressArrow, @NonNull RelativeLayout offlineAddressLayout,
      @NonNull TextView offlineAddressTextView, @NonNull TextView offlineAddressValueTextview,
      @NonNull ImageView offlineArrow, @NonNull RelativeLayout offlineLayout,
      @NonNull TextView offlineTextView, @NonNull TextView offlineValueTv,
      @NonNull NCRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.beginTimeArrow = beginTimeArrow;
    this.beginTimeLayout = beginTimeLayout;
    this.beginTimeTextView = beginTimeTextView;
    this.beginTimeValueTextview = beginTimeValueTextview;
    this.companyNameArrow = companyNameArrow;
    this.companyNameLayout = companyNameLayout;
    this.companyNameTextView = companyNameTextView;
    this.companyNameValueTextView = companyNameValueTextView;
    this.dateArrow = dateArrow;
    this.dateLayout = dateLayout;
    this.dateTextView = dateTextView;
    this.dateValueTextview = dateValueTextview;
    this.endTimeArrow = endTimeArrow;
    this.endTimeLayout = endTimeLayout;
    this.endTimeTextView = endTimeTextView;
    this.endTimeValueTextview = endTimeValueTextview;
    this.gotoDelete = gotoDelete;
    this.gotoSave = gotoSave;
    this.offlineAddressArrow = offlineAddressArrow;
    this.offlineAddressLayout = offlineAddressLayout;
    this.offlineAddressTextView = offlineAddressTextView;
    this.offlineAddressValueTextview = offlineAddressValueTextview;
    this.offlineArrow = offlineArrow;
    this.offlineLayout = offlineLayout;
    this.offlineTextView = offlineTextView;
    this.offlineValueTv = offlineValueTv;
    this.swipeContainer = swipeContainer;
  }

  /**
   * Narrows the ViewBinding return type to NCRefreshLayout, so callers need no cast to use the
   * refresh layout's own methods.
   */
  @Override
  @NonNull
  public NCRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static CtsCalendarEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the root's layout attributes become that parent's layout params even
   * though attachment is deferred. If attachToParent is true, parent must be non-null or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static CtsCalendarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand means bind receives the layout's own root. An
    // attaching inflate would instead return the parent.
    View root = inflater.inflate(R.layout.cts_calendar_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws for an absent view the root has already been added
    // to the parent.
    return bind(root);
  }

  /**
   * Accepts any view already holding this layout; the lookups search below rootView, and rootView
   * itself must be an NCRefreshLayout.
   */
  @NonNull
  public static CtsCalendarEditBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out and is reported by its id.
    int id;
    // The block only completes through its return, so the code after it is reached only by a
    // break, with id still holding the failed id.
    missingId: {
      // Lookups follow field order, so only the first absent view is reported. For example, with
      // date_arrow and goto_save both absent, the break happens at R.id.date_arrow and the message
      // names date_arrow.
      id = R.id.begin_time_arrow;
      ImageView beginTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (beginTimeArrow == null) {
        break missingId;
      }

      id = R.id.begin_time_layout;
      RelativeLayout beginTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (beginTimeLayout == null) {
        break missingId;
      }

      id = R.id.begin_time_text_view;
      TextView beginTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (beginTimeTextView == null) {
        break missingId;
      }

      id = R.id.begin_time_value_textview;
      TextView beginTimeValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (beginTimeValueTextview == null) {
        break missingId;
      }

      id = R.id.company_name_arrow;
      ImageView companyNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (companyNameArrow == null) {
        break missingId;
      }

      id = R.id.company_name_layout;
      RelativeLayout companyNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyNameLayout == null) {
        break missingId;
      }

      id = R.id.company_name_text_view;
      TextView companyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTextView == null) {
        break missingId;
      }

      id = R.id.company_name_value_text_view;
      TextView companyNameValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameValueTextView == null) {
        break missingId;
      }

      id = R.id.date_arrow;
      ImageView dateArrow = ViewBindings.findChildViewById(rootView, id);
      if (dateArrow == null) {
        break missingId;
      }

      id = R.id.date_layout;
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.date_value_textview;
      TextView dateValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (dateValueTextview == null) {
        break missingId;
      }

      id = R.id.end_time_arrow;
      ImageView endTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (endTimeArrow == null) {
        break missingId;
      }

      id = R.id.end_time_layout;
      RelativeLayout endTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLayout == null) {
        break missingId;
      }

      id = R.id.end_time_text_view;
      TextView endTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTextView == null) {
        break missingId;
      }

      id = R.id.end_time_value_textview;
      TextView endTimeValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (endTimeValueTextview == null) {
        break missingId;
      }

      id = R.id.goto_delete;
      TextView gotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (gotoDelete == null) {
        break missingId;
      }

      id = R.id.goto_save;
      TextView gotoSave = ViewBindings.findChildViewById(rootView, id);
      if (gotoSave == null) {
        break missingId;
      }

      id = R.id.offline_address_arrow;
      ImageView offlineAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (offlineAddressArrow == null) {
        break missingId;
      }

      id = R.id.offline_address_layout;
      RelativeLayout offlineAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineAddressLayout == null) {
        break missingId;
      }

      id = R.id.offline_address_text_view;
      TextView offlineAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (offlineAddressTextView == null) {
        break missingId;
      }

      id = R.id.offline_address_value_textview;
      TextView offlineAddressValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (offlineAddressValueTextview == null) {
        break missingId;
      }

      id = R.id.offline_arrow;
      ImageView offlineArrow = ViewBindings.findChildViewById(rootView, id);
      if (offlineArrow == null) {
        break missingId;
      }

      id = R.id.offline_layout;
      RelativeLayout offlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineLayout == null) {
        break missingId;
      }

      id = R.id.offline_text_view;
      TextView offlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (offlineTextView == null) {
        break missingId;
      }

      id = R.id.offline_value_tv;
      TextView offlineValueTv = ViewBindings.findChildViewById(rootView, id);
      if (offlineValueTv == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here, after all twenty-six lookups
      // have succeeded.
      NCRefreshLayout swipeContainer = (NCRefreshLayout) rootView;

      return new CtsCalendarEditBinding(swipeContainer, beginTimeArrow, beginTimeLayout,
          beginTimeTextView, beginTimeValueTextview, companyNameArrow, companyNameLayout,
          companyNameTextView, companyNameValueTextView, dateArrow, dateLayout, dateTextView,
          dateValueTextview, endTimeArrow, endTimeLayout, endTimeTextView, endTimeValueTextview,
          gotoDelete, gotoSave, offlineAddressArrow, offlineAddressLayout, offlineAddressTextView,
          offlineAddressValueTextview, offlineArrow, offlineLayout, offlineTextView, offlineValueTv,
          swipeContainer);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, such as one
    // ending in id/goto_save.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
