/*
 * Binds a layout with a RelativeLayout root that holds a list, a footer layout, a reply input and
 * a submit image, giving each as a final non-null field. inflate builds the tree and delegates to
 * bind. bind looks up the four ids in order and either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentClockTerminalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final EditText replyInput;

  @NonNull
  public final ImageView replySubmit;

  /**
   * Only bind calls this, after checking all four views, so none of the fields is ever null.
   */
  private FragmentClockTerminalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout footerLayout, @NonNull ListView listView,
      @NonNull EditText replyInput, @NonNull ImageView replySubmit) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.listView = listView;
    this.replyInput = replyInput;
    this.replySubmit = replySubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is the layout root that bind expects; parent is
    // still used to produce the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_clock_terminal, parent, false);
    // With attachToParent true, a null parent causes NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockTerminalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break from any failed check lands on the throw with id set to the id just looked up. For
    // example, if reply_input is missing, footer_layout and list_view were found and the message
    // names reply_input.
    missingId: {
      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.reply_input;
      EditText replyInput = ViewBindings.findChildViewById(rootView, id);
      if (replyInput == null) {
        break missingId;
      }

      id = R.id.reply_submit;
      ImageView replySubmit = ViewBindings.findChildViewById(rootView, id);
      if (replySubmit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentClockTerminalBinding((RelativeLayout) rootView, footerLayout, listView,
          replyInput, replySubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
