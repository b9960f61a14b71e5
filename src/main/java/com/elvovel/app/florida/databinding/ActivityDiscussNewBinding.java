/*
 * Wraps the view tree inflated from the activity_discuss_new layout and exposes four id-bearing
 * children: a KJChatKeyboardDiscuss widget, an EditText, a LinearLayout and an included title bar
 * held as a nested TitleBarMainBinding. Both inflate methods end in bind. bind looks up the
 * children in a fixed order and builds the object only when all four are found. It throws naming
 * the first missing id otherwise.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.views.widgets.KJChatKeyboardDiscuss;

public final class ActivityDiscussNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KJChatKeyboardDiscuss discussContentInput;

  @NonNull
  public final EditText discussTitleInput;

  @NonNull
  public final LinearLayout inputArea;

  /**
   * A nested binding rather than a View, so the title bar's own children are reached through this
   * object.
   */
  @NonNull
  public final TitleBarMainBinding titleLayout;

  /**
   * Private, so bind is the only way to get an instance; each field is assigned once here.
   */
  private ActivityDiscussNewBinding(@NonNull RelativeLayout rootView,
      @NonNull KJChatKeyboardDiscuss discussContentInput, @NonNull EditText discussTitleInput,
      @NonNull LinearLayout inputArea, @NonNull TitleBarMainBinding titleLayout) {
    this.rootView = rootView;
    this.discussContentInput = discussContentInput;
    this.discussTitleInput = discussTitleInput;
    this.inputArea = inputArea;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscussNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the inflated root rather than parent;
    // when attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_discuss_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      // Lookups run in the order listed: if input_area is missing, id is left at R.id.input_area
      // and title_layout is never searched.
      id = R.id.discuss_content_input;
      KJChatKeyboardDiscuss discussContentInput = ViewBindings.findChildViewById(rootView, id);
      if (discussContentInput == null) {
        break missingId;
      }

      id = R.id.discuss_title_input;
      EditText discussTitleInput = ViewBindings.findChildViewById(rootView, id);
      if (discussTitleInput == null) {
        break missingId;
      }

      id = R.id.input_area;
      LinearLayout inputArea = ViewBindings.findChildViewById(rootView, id);
      if (inputArea == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Kept as a plain View because it is handed to TitleBarMainBinding.bind rather than stored.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // An exception from TitleBarMainBinding.bind propagates unchanged and does not reach the
      // missing-id message below.
      TitleBarMainBinding binding_titleLayout = TitleBarMainBinding.bind(titleLayout);

      // The root is cast to RelativeLayout, so bind needs a root of that type or it throws
      // ClassCastException.
      return new ActivityDiscussNewBinding((RelativeLayout) rootView, discussContentInput,
          discussTitleInput, inputArea, binding_titleLayout);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
