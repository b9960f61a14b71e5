/*
 * Inflates or wraps the clock_terminal_header layout and exposes its fourteen required child views
 * as final typed fields under a LinearLayout root. Calls flow from either inflate overload into
 * bind. bind finds each child by id, in alphabetical order of id name, and passes them all to the
 * private constructor. The first id with no matching view stops the lookups and ends in an
 * exception carrying that id's resource name. Nothing is shared between instances; each binding
 * only keeps the references it was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout {@code R.layout.clock_terminal_header}.
 */
public final class ClockTerminalHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. The field itself stays private so the root cannot be
   * reassigned or read except through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clockDoneQuestionCntText;

  @NonNull
  public final TextView clockLearCourseCntText;

  @NonNull
  public final TextView clockSubmitCodeCntText;

  @NonNull
  public final TextView feelingTextView;

  @NonNull
  public final TextView likeCntText;

  @NonNull
  public final LinearLayout likeGroup;

  @NonNull
  public final ImageView likeImageView;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView likedText;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup. Only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View replyCntDivider;

  @NonNull
  public final TextView replyCntTextView;

  @NonNull
  public final TextView todayClockDaysTextView;

  /**
   * A CircleImageView from the circleimageview library. The view in the layout with this id must
   * be of that class for the typed lookup in bind to hold.
   */
  @NonNull
  public final CircleImageView userHeadImage;

  @NonNull
  public final TextView userNameTextview;

  private ClockTerminalHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clockDoneQuestionCntText, @NonNull TextView clockLearCourseCntText,
      @NonNull TextView clockSubmitCodeCntText, @NonNull TextView feelingTextView,
      @NonNull TextView likeCntText, @NonNull LinearLayout likeGroup,
      @NonNull ImageView likeImageView, @NonNull LinearLayout likeLayout,
      @NonNull TextView likedText, @NonNull View replyCntDivider,
      @NonNull TextView replyCntTextView, @NonNull TextView todayClockDaysTextView,
      @NonNull CircleImageView userHeadImage, @NonNull TextView userNameTextview) {
    this.rootView = rootView;
    this.clockDoneQuestionCntText = clockDoneQuestionCntText;
    this.clockLearCourseCntText = clockLearCourseCntText;
    this.clockSubmitCodeCntText = clockSubmitCodeCntText;
    this.feelingTextView = feelingTextView;
    this.likeCntText = likeCntText;
    this.likeGroup = likeGroup;
    this.likeImageView = likeImageView;
    this.likeLayout = likeLayout;
    this.likedText = likedText;
    this.replyCntDivider = replyCntDivider;
    this.replyCntTextView = replyCntTextView;
    this.todayClockDaysTextView = todayClockDaysTextView;
    this.userHeadImage = userHeadImage;
    this.userNameTextview = userNameTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockTerminalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so layout parameters from the XML root are dropped.
    // The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockTerminalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root instead of the parent.
    // The parent, if any, only provides layout parameters, and attaching is done separately just
    // below.
    View root = inflater.inflate(R.layout.clock_terminal_header, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockTerminalHeaderBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a failed one, it still names the view that was
    // missing.
    int id;
    // A break from any lookup skips the return and reaches the throw. For example, if like_group
    // and liked_text are both absent, like_group is checked first, so only its name appears in the
    // message.
    missingId: {
      id = R.id.clock_done_question_cnt_text;
      // findChildViewById looks among the views under the root, not at the root itself, and yields
      // null when no descendant has the id, which triggers the break.
      TextView clockDoneQuestionCntText = ViewBindings.findChildViewById(rootView, id);
      if (clockDoneQuestionCntText == null) {
        break missingId;
      }

      id = R.id.clock_lear_course_cnt_text;
      TextView clockLearCourseCntText = ViewBindings.findChildViewById(rootView, id);
      if (clockLearCourseCntText == null) {
        break missingId;
      }

      id = R.id.clock_submit_code_cnt_text;
      TextView clockSubmitCodeCntText = ViewBindings.findChildViewById(rootView, id);
      if (clockSubmitCodeCntText == null) {
        break missingId;
      }

      id = R.id.feeling_text_view;
      TextView feelingTextView = ViewBindings.findChildViewById(rootView, id);
      if (feelingTextView == null) {
        break missingId;
      }

      id = R.id.like_cnt_text;
      TextView likeCntText = ViewBindings.findChildViewById(rootView, id);
      if (likeCntText == null) {
        break missingId;
      }

      id = R.id.like_group;
      LinearLayout likeGroup = ViewBindings.findChildViewById(rootView, id);
      if (likeGroup == null) {
        break missingId;
      }

      id = R.id.like_image_view;
      ImageView likeImageView = ViewBindings.findChildViewById(rootView, id);
      if (likeImageView == null) {
        break missingId;
      }

      id = R.id.like_layout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.liked_text;
      TextView likedText = ViewBindings.findChildViewById(rootView, id);
      if (likedText == null) {
        break missingId;
      }

      id = R.id.reply_cnt_divider;
      // Any view type passes this lookup because the target type is View. A missing divider still
      // fails the whole bind, just like the text views.
      View replyCntDivider = ViewBindings.findChildViewById(rootView, id);
      if (replyCntDivider == null) {
        break missingId;
      }

      id = R.id.reply_cnt_text_view;
      TextView replyCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyCntTextView == null) {
        break missingId;
      }

      id = R.id.today_clock_days_text_view;
      TextView todayClockDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayClockDaysTextView == null) {
        break missingId;
      }

      id = R.id.user_head_image;
      CircleImageView userHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImage == null) {
        break missingId;
      }

      id = R.id.user_name_textview;
      TextView userNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextview == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout. A root of another
      // type throws ClassCastException here, after all fourteen children were found.
      return new ClockTerminalHeaderBinding((LinearLayout) rootView, clockDoneQuestionCntText,
          clockLearCourseCntText, clockSubmitCodeCntText, feelingTextView, likeCntText, likeGroup,
          likeImageView, likeLayout, likedText, replyCntDivider, replyCntTextView,
          todayClockDaysTextView, userHeadImage, userNameTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps partly built bindings from ever existing. If only user_name_textview is
    // missing, the thirteen earlier lookups pass and the message ends with that view's resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
