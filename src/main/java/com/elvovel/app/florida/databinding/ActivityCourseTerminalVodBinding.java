/*
 * Wraps the view tree inflated from the activity_course_terminal_vod layout and exposes its nine
 * id-bearing children as typed final fields, one of them the app's KJChatKeyboard widget. Both
 * inflate methods end in bind. bind looks up each child by id in a fixed order and builds the
 * object only when all nine are present. The first missing view ends the search, and bind throws
 * an exception naming that id, so callers never see a partly filled binding.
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

public final class ActivityCourseTerminalVodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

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

  /**
   * Private, so bind is the only way to get an instance; each field is assigned once here and
   * stays fixed.
   */
  private ActivityCourseTerminalVodBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout cacheLayout,
      @NonNull TextView cacheTextView, @NonNull KJChatKeyboard chatMsgInputBox,
      @NonNull LinearLayout courseFooter, @NonNull LinearLayout fragment,
      @NonNull TextView nextTextView, @NonNull TextView preTextView,
      @NonNull LinearLayout replyLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cacheLayout = cacheLayout;
    this.cacheTextView = cacheTextView;
    this.chatMsgInputBox = chatMsgInputBox;
    this.courseFooter = courseFooter;
    this.fragment = fragment;
    this.nextTextView = nextTextView;
    this.preTextView = preTextView;
    this.replyLayout = replyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseTerminalVodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are generated from a parent, so the XML root's layout
    // attributes apply only after the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseTerminalVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the inflated root rather than parent;
    // attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_course_terminal_vod, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseTerminalVodBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      // Lookups run in the order listed: if course_footer is missing, the four views before it are
      // found, id is left at R.id.course_footer, and the last four are never searched.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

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

      // The root is cast to RelativeLayout, so bind needs a root of that type or it throws
      // ClassCastException.
      return new ActivityCourseTerminalVodBinding((RelativeLayout) rootView, bottomLayout,
          cacheLayout, cacheTextView, chatMsgInputBox, courseFooter, fragment, nextTextView,
          preTextView, replyLayout);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, which the
    // exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
