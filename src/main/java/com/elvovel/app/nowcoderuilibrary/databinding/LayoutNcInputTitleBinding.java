/*
 * Binds the layout_nc_input_title layout, whose root must be a LinearLayout, to its title text
 * view and its required-flag text view. inflate creates a standalone root and attaches it to a
 * parent only when asked. bind checks for both children before it casts the root.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;

public final class LayoutNcInputTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView vFlagRequired;

  private LayoutNcInputTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInputTitle,
      @NonNull TextView vFlagRequired) {
    this.rootView = rootView;
    this.tvInputTitle = tvInputTitle;
    this.vFlagRequired = vFlagRequired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNcInputTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come from the layout file alone and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNcInputTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater can still use parent to build layout params, while the
    // attachToParent flag below decides whether to attach. Passing attachToParent as true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_nc_input_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNcInputTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is looked up before the flag, so if both are missing the message names
      // tv_input_title.
      id = R.id.tv_input_title;
      TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.v_flag_required;
      TextView vFlagRequired = ViewBindings.findChildViewById(rootView, id);
      if (vFlagRequired == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root of the wrong type ends in a
      // ClassCastException rather than the missing-ID message.
      return new LayoutNcInputTitleBinding((LinearLayout) rootView, tvInputTitle, vFlagRequired);
    }
    // Converts the failing int ID into its package:type/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
