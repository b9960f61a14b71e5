/*
 * Binds the activity_course_order_generate layout, rooted at a RelativeLayout, to typed fields for
 * its text, image and layout children. inflate builds the hierarchy and hands its root to bind.
 * bind resolves each required child by ID in a fixed order and passes them all to the private
 * constructor. The title bar is held as a nested TitlebarBinding, built from the view with ID
 * title_bar_layout, rather than as a view. Any ID that cannot be found ends bind with a
 * NullPointerException that names it.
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

/**
 * Every field is final and non-null once constructed, because bind calls the constructor only
 * after every lookup succeeds.
 */
public final class ActivityCourseOrderGenerateBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it as a RelativeLayout, and bind casts the view passed in
   * to that type when constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final TextView couponTextView;

  @NonNull
  public final ImageView courseImage;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView finalMoneyTpPay;

  @NonNull
  public final RelativeLayout groupLayout;

  @NonNull
  public final TextView groupPriceTv;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView submitOrder;

  @NonNull
  public final RelativeLayout teacherLayout;

  @NonNull
  public final TextView teacherName;

  /**
   * A binding, not a view: reach the title bar's children through this object, which is built from
   * the view found under title_bar_layout.
   */
  @NonNull
  public final TitlebarBinding titleBarLayout;

  @NonNull
  public final LinearLayout updatePhoneArrow;

  @NonNull
  public final TextView videoNumberTextView;

  /**
   * Plain View type, so the lookup accepts any view class with this ID.
   */
  @NonNull
  public final View viewToolbarDivider;

  private ActivityCourseOrderGenerateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout couponLayout, @NonNull TextView couponTextView,
      @NonNull ImageView courseImage, @NonNull TextView courseTitle,
      @NonNull TextView finalMoneyTpPay, @NonNull RelativeLayout groupLayout,
      @NonNull TextView groupPriceTv, @NonNull TextView noteTextView,
      @NonNull RelativeLayout priceLayout, @NonNull TextView priceTextView,
      @NonNull TextView submitOrder, @NonNull RelativeLayout teacherLayout,
      @NonNull TextView teacherName, @NonNull TitlebarBinding titleBarLayout,
      @NonNull LinearLayout updatePhoneArrow, @NonNull TextView videoNumberTextView,
      @NonNull View viewToolbarDivider) {
    this.rootView = rootView;
    this.couponLayout = couponLayout;
    this.couponTextView = couponTextView;
    this.courseImage = courseImage;
    this.courseTitle = courseTitle;
    this.finalMoneyTpPay = finalMoneyTpPay;
    this.groupLayout = groupLayout;
    this.groupPriceTv = groupPriceTv;
    this.noteTextView = noteTextView;
    this.priceLayout = priceLayout;
    this.priceTextView = priceTextView;
    this.submitOrder = submitOrder;
    this.teacherLayout = teacherLayout;
    this.teacherName = teacherName;
    this.titleBarLayout = titleBarLayout;
    this.updatePhoneArrow = updatePhoneArrow;
    this.videoNumberTextView = videoNumberTextView;
    this.viewToolbarDivider = viewToolbarDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseOrderGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseOrderGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, which bind
    // needs. Attaching happens by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_order_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseOrderGenerateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup runs in field order, and the first null exits this block with id set to that
    // view's ID. Example: if course_image is absent, id is R.id.course_image on exit and the title
    // bar binding is never created.
    missingId: {
      id = R.id.coupon_layout;
      RelativeLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.coupon_text_view;
      TextView couponTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponTextView == null) {
        break missingId;
      }

      id = R.id.course_image;
      ImageView courseImage = ViewBindings.findChildViewById(rootView, id);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.final_money_tp_pay;
      TextView finalMoneyTpPay = ViewBindings.findChildViewById(rootView, id);
      if (finalMoneyTpPay == null) {
        break missingId;
      }

      id = R.id.group_layout;
      RelativeLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.group_price_tv;
      TextView groupPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (groupPriceTv == null) {
        break missingId;
      }

      id = R.id.note_text_view;
      TextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.price_layout;
      RelativeLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.submit_order;
      TextView submitOrder = ViewBindings.findChildViewById(rootView, id);
      if (submitOrder == null) {
        break missingId;
      }

      id = R.id.teacher_layout;
      RelativeLayout teacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherLayout == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      // Found as a plain View because only its ID is checked here; its typed children are resolved
      // by TitlebarBinding.bind below.
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so bind always receives a real view. Any exception
      // it throws propagates out of this method unchanged, not through the missing-ID path.
      TitlebarBinding binding_titleBarLayout = TitlebarBinding.bind(titleBarLayout);

      id = R.id.update_phone_arrow;
      LinearLayout updatePhoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (updatePhoneArrow == null) {
        break missingId;
      }

      id = R.id.video_number_text_view;
      TextView videoNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoNumberTextView == null) {
        break missingId;
      }

      id = R.id.view_toolbar_divider;
      View viewToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarDivider == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a different root type
      // shows up as ClassCastException at this point.
      return new ActivityCourseOrderGenerateBinding((RelativeLayout) rootView, couponLayout,
          couponTextView, courseImage, courseTitle, finalMoneyTpPay, groupLayout, groupPriceTv,
          noteTextView, priceLayout, priceTextView, submitOrder, teacherLayout, teacherName,
          binding_titleBarLayout, updatePhoneArrow, videoNumberTextView, viewToolbarDivider);
    }
    // getResourceName turns the numeric ID into a readable name for the message; only the first
    // missing ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
