/*
 * Binds the add-jiucuo layout, exposing its content text field, its floating action button and its
 * toolbar divider. inflate creates the views from the layout resource, and bind resolves the three
 * children by id in the order button, content, divider before it builds the holder. The first
 * absent child aborts binding with a NullPointerException that names its resource, so every public
 * field is non-null once an instance exists.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvovel.app.florida.R;

public final class ActivityAddJiucuoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionBtn;

  @NonNull
  public final EditText jiucuoContent;

  @NonNull
  public final View viewToolbarDivider;

  private ActivityAddJiucuoBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton floatingActionBtn, @NonNull EditText jiucuoContent,
      @NonNull View viewToolbarDivider) {
    this.rootView = rootView;
    this.floatingActionBtn = floatingActionBtn;
    this.jiucuoContent = jiucuoContent;
    this.viewToolbarDivider = viewToolbarDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddJiucuoBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent and no attachment; the caller places the returned root itself, for
    // example through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddJiucuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_jiucuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddJiucuoBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that the message step after it can read the
    // last id tried.
    int id;
    missingId: {
      id = R.id.floating_action_btn;
      FloatingActionButton floatingActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionBtn == null) {
        break missingId;
      }

      id = R.id.jiucuo_content;
      EditText jiucuoContent = ViewBindings.findChildViewById(rootView, id);
      if (jiucuoContent == null) {
        break missingId;
      }

      id = R.id.view_toolbar_divider;
      View viewToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarDivider == null) {
        break missingId;
      }

      // Needs a LinearLayout root. All three children were checked for null above, which matches
      // the @NonNull fields.
      return new ActivityAddJiucuoBinding((LinearLayout) rootView, floatingActionBtn, jiucuoContent,
          viewToolbarDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
