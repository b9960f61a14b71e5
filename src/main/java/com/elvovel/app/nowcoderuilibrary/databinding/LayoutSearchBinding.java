/*
 * Binds the search layout's text input, clear icon and aiSearch row to typed fields. inflate puts
 * the layout straight into a required parent and binds against that parent, so the parent serves
 * as the root. bind fails with a NullPointerException naming the first of the three ids it cannot
 * find.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText search;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final LinearLayout aiSearch;

  private LayoutSearchBinding(@NonNull View rootView, @NonNull EditText search,
      @NonNull ImageView clear, @NonNull LinearLayout aiSearch) {
    this.rootView = rootView;
    this.search = search;
    this.clear = clear;
    this.aiSearch = aiSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The views go directly into parent. Calling this twice on one parent adds a second set, and
   * lookups return the first match in child order.
   */
  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation, since parent is both the inflation target and
    // the bound root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_search, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.ll_ai_search;
      LinearLayout aiSearch = ViewBindings.findChildViewById(rootView, id);
      if (aiSearch == null) {
        break missingId;
      }

      // Reached only when et_search, iv_clear and ll_ai_search were all found, in that order.
      return new LayoutSearchBinding(rootView, search, clear, aiSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
