/*
 * Holds typed references to the three views of the layout_tail_flexbox2 layout. inflate adds the
 * layout's views directly to the given parent and binds against that parent, so getRoot returns
 * the caller's own container rather than a new view. bind resolves ivToggle, llContent and
 * llToggle in that order and throws on the first missing one.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.bigSearch.customview.AutoNextLineLinearLayout;

public final class LayoutTailFlexbox2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final AutoNextLineLinearLayout llContent;

  @NonNull
  public final LinearLayout llToggle;

  private LayoutTailFlexbox2Binding(@NonNull View rootView, @NonNull ImageView ivToggle,
      @NonNull AutoNextLineLinearLayout llContent, @NonNull LinearLayout llToggle) {
    this.rootView = rootView;
    this.ivToggle = ivToggle;
    this.llContent = llContent;
    this.llToggle = llToggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTailFlexbox2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With only a parent argument the inflater attaches the new views to it, so bind must search
    // the parent rather than a returned child.
    inflater.inflate(R.layout.layout_tail_flexbox2, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTailFlexbox2Binding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup id still holds that view's ID, which the code after the block turns into
    // the error message.
    missingId: {
      id = R.id.iv_toggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.ll_content;
      AutoNextLineLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_toggle;
      LinearLayout llToggle = ViewBindings.findChildViewById(rootView, id);
      if (llToggle == null) {
        break missingId;
      }

      return new LayoutTailFlexbox2Binding(rootView, ivToggle, llContent, llToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
