/*
 * Binds the fragment_cts_calendar_terminal layout, a LinearLayout root holding 24 required views:
 * nested LinearLayouts and RelativeLayouts, TextViews, ImageViews, two CircleImageViews and one
 * plain View. Both inflate overloads end in bind, which resolves the ids one by one in
 * alphabetical order of their names and passes the results by position to the private constructor.
 * Any single absent id aborts the whole bind with an exception naming it. Every field therefore
 * needs a view with the matching id in the layout, and removing any of them from the layout makes
 * every bind throw.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCtsCalendarTerminalBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so the layout's root must
   * stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout alarmLayout;

  @NonNull
  public final LinearLayout attendFootLayout;

  @NonNull
  public final RelativeLayout attendLayout;

  @NonNull
  public final TextView attendTextView;

  @NonNull
  public final TextView creatorCountTitleTextview;

  @NonNull
  public final TextView creatorNameTitleTextview;

  @NonNull
  public final TextView eventAlarmTextView;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library, so the layout must use that
   * class under event_creator_img. A plain ImageView there throws ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView eventCreatorImg;

  @NonNull
  public final TextView eventCreatorTextview;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout jiucuoFootLayout;

  @NonNull
  public final TextView jiucuoTextView;

  /**
   * The same class requirement as eventCreatorImg applies to the view under menu_head_img.
   */
  @NonNull
  public final CircleImageView menuHeadImg;

  @NonNull
  public final LinearLayout myLayout;

  @NonNull
  public final RelativeLayout myselfUserInfoLayout;

  @NonNull
  public final LinearLayout offlineAddressLayout;

  @NonNull
  public final TextView offlineAddressTextView;

  /**
   * Typed as plain View, so the layout may use any view class under offline_divide_layout without
   * a cast failure, but callers get only View methods.
   */
  @NonNull
  public final View offlineDivideLayout;

  @NonNull
  public final ImageView paperAlarmImageview;

  @NonNull
  public final ImageView paperAttendCountImageview;

  @NonNull
  public final TextView paperAttendCountTextview;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Arguments are positional and many share a type, such as the ten TextViews. Reordering the call
   * in bind would still compile but wire fields to the wrong views, so that call must match this
   * parameter list exactly.
   */
  private FragmentCtsCalendarTerminalBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout alarmLayout, @NonNull LinearLayout attendFootLayout,
      @NonNull RelativeLayout attendLayout, @NonNull TextView attendTextView,
      @NonNull TextView creatorCountTitleTextview, @NonNull TextView creatorNameTitleTextview,
      @NonNull TextView eventAlarmTextView, @NonNull CircleImageView eventCreatorImg,
      @NonNull TextView eventCreatorTextview, @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout infoLayout, @NonNull LinearLayout jiucuoFootLayout,
      @NonNull TextView jiucuoTextView, @NonNull CircleImageView menuHeadImg,
      @NonNull LinearLayout myLayout, @NonNull RelativeLayout myselfUserInfoLayout,
      @NonNull LinearLayout offlineAddressLayout, @NonNull TextView offlineAddressTextView,
      @NonNull View offlineDivideLayout, @NonNull ImageView paperAlarmImageview,
      @NonNull ImageView paperAttendCountImageview, @NonNull TextView paperAttendCountTextview,
      @NonNull TextView timeTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.alarmLayout = alarmLayout;
    this.attendFootLayout = attendFootLayout;
    this.attendLayout = attendLayout;
    this.attendTextView = attendTextView;
    this.creatorCountTitleTextview = creatorCountTitleTextview;
    this.creatorNameTitleTextview = creatorNameTitleTextview;
    this.eventAlarmTextView = eventAlarmTextView;
    this.eventCreatorImg = eventCreatorImg;
    this.eventCreatorTextview = eventCreatorTextview;
    this.footerLayout = footerLayout;
    this.infoLayout = infoLayout;
    this.jiucuoFootLayout = jiucuoFootLayout;
    this.jiucuoTextView = jiucuoTextView;
    this.menuHeadImg = menuHeadImg;
    this.myLayout = myLayout;
    this.myselfUserInfoLayout = myselfUserInfoLayout;
    this.offlineAddressLayout = offlineAddressLayout;
    this.offlineAddressTextView = offlineAddressTextView;
    this.offlineDivideLayout = offlineDivideLayout;
    this.paperAlarmImageview = paperAlarmImageview;
    this.paperAttendCountImageview = paperAttendCountImageview;
    this.paperAttendCountTextview = paperAttendCountTextview;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets layout params only when it is later added to a
   * container.
   */
  @NonNull
  public static FragmentCtsCalendarTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtsCalendarTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false regardless of the flag. A given parent only provides layout
    // params, and the explicit addView does the attaching, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cts_calendar_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, including one inflated elsewhere. Only views below rootView are
   * searched, so the root's own id is never matched.
   */
  @NonNull
  public static FragmentCtsCalendarTerminalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow alphabetical id order, not layout order, and stop at the first null. If
    // info_layout and time_text_view are both missing, id ends as R.id.info_layout and only that
    // name is reported.
    missingId: {
      id = R.id.alarm_layout;
      RelativeLayout alarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmLayout == null) {
        break missingId;
      }

      id = R.id.attend_foot_layout;
      LinearLayout attendFootLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendFootLayout == null) {
        break missingId;
      }

      id = R.id.attend_layout;
      RelativeLayout attendLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendLayout == null) {
        break missingId;
      }

      id = R.id.attend_text_view;
      TextView attendTextView = ViewBindings.findChildViewById(rootView, id);
      if (attendTextView == null) {
        break missingId;
      }

      id = R.id.creator_count_title_textview;
      TextView creatorCountTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (creatorCountTitleTextview == null) {
        break missingId;
      }

      id = R.id.creator_name_title_textview;
      TextView creatorNameTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (creatorNameTitleTextview == null) {
        break missingId;
      }

      id = R.id.event_alarm_text_view;
      TextView eventAlarmTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventAlarmTextView == null) {
        break missingId;
      }

      id = R.id.event_creator_img;
      // As with every lookup, the generic result is cast to the variable's type here. A view under
      // event_creator_img that is not a CircleImageView throws ClassCastException instead of
      // reaching the missing-id report.
      CircleImageView eventCreatorImg = ViewBindings.findChildViewById(rootView, id);
      if (eventCreatorImg == null) {
        break missingId;
      }

      id = R.id.event_creator_textview;
      TextView eventCreatorTextview = ViewBindings.findChildViewById(rootView, id);
      if (eventCreatorTextview == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.jiucuo_foot_layout;
      LinearLayout jiucuoFootLayout = ViewBindings.findChildViewById(rootView, id);
      if (jiucuoFootLayout == null) {
        break missingId;
      }

      id = R.id.jiucuo_text_view;
      TextView jiucuoTextView = ViewBindings.findChildViewById(rootView, id);
      if (jiucuoTextView == null) {
        break missingId;
      }

      id = R.id.menu_head_img;
      CircleImageView menuHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (menuHeadImg == null) {
        break missingId;
      }

      id = R.id.my_layout;
      LinearLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.myself_user_info_layout;
      RelativeLayout myselfUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (myselfUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.offline_address_layout;
      LinearLayout offlineAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineAddressLayout == null) {
        break missingId;
      }

      id = R.id.offline_address_text_view;
      TextView offlineAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (offlineAddressTextView == null) {
        break missingId;
      }

      id = R.id.offline_divide_layout;
      // This lookup cannot fail on type, since any View matches. It fails only when
      // offline_divide_layout is absent.
      View offlineDivideLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineDivideLayout == null) {
        break missingId;
      }

      id = R.id.paper_alarm_imageview;
      ImageView paperAlarmImageview = ViewBindings.findChildViewById(rootView, id);
      if (paperAlarmImageview == null) {
        break missingId;
      }

      id = R.id.paper_attend_count_imageview;
      ImageView paperAttendCountImageview = ViewBindings.findChildViewById(rootView, id);
      if (paperAttendCountImageview == null) {
        break missingId;
      }

      id = R.id.paper_attend_count_textview;
      TextView paperAttendCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (paperAttendCountTextview == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root that is not a LinearLayout
      // surfaces as ClassCastException rather than as the missing-id message.
      return new FragmentCtsCalendarTerminalBinding((LinearLayout) rootView, alarmLayout,
          attendFootLayout, attendLayout, attendTextView, creatorCountTitleTextview,
          creatorNameTitleTextview, eventAlarmTextView, eventCreatorImg, eventCreatorTextview,
          footerLayout, infoLayout, jiucuoFootLayout, jiucuoTextView, menuHeadImg, myLayout,
          myselfUserInfoLayout, offlineAddressLayout, offlineAddressTextView, offlineDivideLayout,
          paperAlarmImageview, paperAttendCountImageview, paperAttendCountTextview, timeTextView,
          titleTextView);
    }
    // getResourceName turns the saved id into "package:id/entry" form, so an absent
    // title_text_view yields a message ending in ":id/title_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
