/*
 * Binds the header_tutorial_terminal layout, whose LinearLayout root must contain a
 * CircleImageView and a TextView. inflate builds the tree, and bind looks up both children in a
 * fixed order before wrapping the root. If either is absent, it throws with the missing view's
 * resource name.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeaderTutorialTerminalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView logoImageView;

  @NonNull
  public final TextView titleTextView;

  private HeaderTutorialTerminalBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView logoImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.logoImageView = logoImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTutorialTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTutorialTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.header_tutorial_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTutorialTerminalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The logo is looked up before the title, so if both are missing, the exception names
      // logo_image_view.
      id = R.id.logo_image_view;
      CircleImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new HeaderTutorialTerminalBinding((LinearLayout) rootView, logoImageView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
