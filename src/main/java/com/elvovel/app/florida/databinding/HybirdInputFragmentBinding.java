/*
 * Gives typed access to the views of the hybird_input_fragment layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * six required child views by ID and either returns a binding that holds them or throws naming the
 * first ID it could not find. The binding keeps no other state, and its public fields stay fixed
 * to the views found at bind time.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.views.widgets.KJChatKeyboardV2;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

public final class HybirdInputFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the root typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final KJChatKeyboardV2 chatMsgInputBox;

  @NonNull
  public final TextView gotoLoginBtn;

  @NonNull
  public final LinearLayout gotoLoginLayout;

  @NonNull
  public final NCRefreshLayout swipeContainer;

  @NonNull
  public final WebView webview;

  private HybirdInputFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull KJChatKeyboardV2 chatMsgInputBox,
      @NonNull TextView gotoLoginBtn, @NonNull LinearLayout gotoLoginLayout,
      @NonNull NCRefreshLayout swipeContainer, @NonNull WebView webview) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.chatMsgInputBox = chatMsgInputBox;
    this.gotoLoginBtn = gotoLoginBtn;
    this.gotoLoginLayout = gotoLoginLayout;
    this.swipeContainer = swipeContainer;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HybirdInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HybirdInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params, then
    // attaches by hand below; attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.hybird_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HybirdInputFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so after a break it still holds the ID whose lookup failed.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.chat_msg_input_box;
      KJChatKeyboardV2 chatMsgInputBox = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgInputBox == null) {
        break missingId;
      }

      id = R.id.goto_login_btn;
      TextView gotoLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoLoginBtn == null) {
        break missingId;
      }

      id = R.id.goto_login_layout;
      LinearLayout gotoLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (gotoLoginLayout == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      NCRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new HybirdInputFragmentBinding((RelativeLayout) rootView, bottomLayout,
          chatMsgInputBox, gotoLoginBtn, gotoLoginLayout, swipeContainer, webview);
    }
    // getResourceName turns the numeric ID into its full resource name, in the form
    // package:id/webview, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
