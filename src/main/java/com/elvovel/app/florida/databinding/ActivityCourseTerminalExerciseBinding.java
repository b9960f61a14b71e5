/*
 * Wraps the view tree inflated from the activity_course_terminal_exercise layout and exposes ten
 * id-bearing children as typed final fields, one of them an included title bar held as its own
 * binding. Both inflate methods end in bind, which looks up each child in a fixed order. It builds
 * the object only after all ten are found. A missing view stops the search and leads to an
 * exception naming that view's id. chatMsgInputBox is typed as the app's KJChatKeyboard class, so
 * the lookup returns that type directly without a cast at the call site.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.views.widgets.KJChatKeyboard;

public final class ActivityCourseTerminalExerciseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cacheLayout;

  @NonNull
  public final TextView cacheTextView;

  @NonNull
  public final KJChatKeyboard chatMsgInputBox;

  @NonNull
  public final LinearLayout courseFooter;

  @NonNull
  public final LinearLayout fragment;

  @NonNull
  public final TextView nextTextView;

  @NonNull
  public final TextView preTextView;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView replyTextView;

  /**
   * Holds a nested binding rather than a View: the title_bar_layout view is passed to
   * TitleBarMainBinding.bind, so the title bar's own children are reached through this object.
   */
  @NonNull
  public final TitleBarMainBinding titleBarLayout;

  /**
   * Private, so bind is the only way to get an instance; each field is assigned once here.
   */
  private ActivityCourseTerminalExerciseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cacheLayout, @NonNull TextView cacheTextView,
      @NonNull KJChatKeyboard chatMsgInputBox, @NonNull LinearLayout courseFooter,
      @NonNull LinearLayout fragment, @NonNull TextView nextTextView,
      @NonNull TextView preTextView, @NonNull LinearLayout replyLayout,
      @NonNull TextView replyTextView, @NonNull TitleBarMainBinding titleBarLayout) {
    this.rootView = rootView;
    this.cacheLayout = cacheLayout;
    this.cacheTextView = cacheTextView;
    this.chatMsgInputBox = chatMsgInputBox;
    this.courseFooter = courseFooter;
    this.fragment = fragment;
    this.nextTextView = nextTextView;
    this.preTextView = preTextView;
    this.replyLayout = replyLayout;
    this.replyTextView = replyTextView;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseTerminalExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseTerminalExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the inflated root rather than parent,
    // which bind needs; parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_course_terminal_exercise, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseTerminalExerciseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      // Lookups run in the order listed: if next_text_view is missing, the five views before it
      // are found, id is left at R.id.next_text_view, and the remaining four are never searched.
      id = R.id.cache_layout;
      LinearLayout cacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (cacheLayout == null) {
        break missingId;
      }

      id = R.id.cache_text_view;
      TextView cacheTextView = ViewBindings.findChildViewById(rootView, id);
      if (cacheTextView == null) {
        break missingId;
      }

      id = R.id.chat_msg_input_box;
      KJChatKeyboard chatMsgInputBox = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgInputBox == null) {
        break missingId;
      }

      id = R.id.course_footer;
      LinearLayout courseFooter = ViewBindings.findChildViewById(rootView, id);
      if (courseFooter == null) {
        break missingId;
      }

      id = R.id.fragment;
      LinearLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.next_text_view;
      TextView nextTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextTextView == null) {
        break missingId;
      }

      id = R.id.pre_text_view;
      TextView preTextView = ViewBindings.findChildViewById(rootView, id);
      if (preTextView == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.reply_text_view;
      TextView replyTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyTextView == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      // Looked up as a plain View because it is handed to TitleBarMainBinding.bind rather than
      // stored directly.
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // The null check above covers only the included view itself; an exception thrown inside
      // TitleBarMainBinding.bind propagates as it is and never reaches the missing-id message
      // below.
      TitleBarMainBinding binding_titleBarLayout = TitleBarMainBinding.bind(titleBarLayout);

      // The root is cast to RelativeLayout, so bind needs a root of that type or it throws
      // ClassCastException.
      return new ActivityCourseTerminalExerciseBinding((RelativeLayout) rootView, cacheLayout,
          cacheTextView, chatMsgInputBox, courseFooter, fragment, nextTextView, preTextView,
          replyLayout, replyTextView, binding_titleBarLayout);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
