/*
 * Binds the layout_nc_input layout. Three error-related views are looked up directly, while the
 * two included sub-layouts, found by v_input_area and v_title_top, are passed to their own binding
 * classes and the results are kept as fields. inflate adds the layout to the given parent and
 * binds that parent. Lookups run in a fixed order, so the first absent ID is the one reported. A
 * nested bind can also throw its own exception for an ID inside an included layout.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;

public final class LayoutNcInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references; which views those
   * are is set in the layout.
   */
  @NonNull
  public final Group groupError;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final TextView tvWarn;

  /**
   * Binding for the view with ID v_input_area, created by LayoutDialogInputAreaBinding.bind.
   */
  @NonNull
  public final LayoutDialogInputAreaBinding inputAreaBinding;

  /**
   * Binding for the v_title_top view. LayoutNcInputTitleBinding.bind casts its root to
   * LinearLayout, so that view must be a LinearLayout.
   */
  @NonNull
  public final LayoutNcInputTitleBinding titleBinding;

  private LayoutNcInputBinding(@NonNull View rootView, @NonNull Group groupError,
      @NonNull ImageView ivWarn, @NonNull TextView tvWarn,
      @NonNull LayoutDialogInputAreaBinding inputAreaBinding,
      @NonNull LayoutNcInputTitleBinding titleBinding) {
    this.rootView = rootView;
    this.groupError = groupError;
    this.ivWarn = ivWarn;
    this.tvWarn = tvWarn;
    this.inputAreaBinding = inputAreaBinding;
    this.titleBinding = titleBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNcInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with a clear message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated layout is added to parent, and parent, not a new view, is then the root that
    // bind searches.
    inflater.inflate(R.layout.layout_nc_input, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNcInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_error;
      Group groupError = ViewBindings.findChildViewById(rootView, id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // The container is checked here first, so a missing container is reported with this layout's
      // own ID. Only a container that is present reaches the nested bind below.
      id = R.id.v_input_area;
      View vInputArea = ViewBindings.findChildViewById(rootView, id);
      if (vInputArea == null) {
        break missingId;
      }
      LayoutDialogInputAreaBinding inputAreaBinding = LayoutDialogInputAreaBinding.bind(vInputArea);

      id = R.id.v_title_top;
      View vTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (vTitleTop == null) {
        break missingId;
      }
      // If v_title_top is not a LinearLayout, the nested bind throws ClassCastException, and only
      // after its two text views have been found.
      LayoutNcInputTitleBinding titleBinding = LayoutNcInputTitleBinding.bind(vTitleTop);

      return new LayoutNcInputBinding(rootView, groupError, ivWarn, tvWarn, inputAreaBinding,
          titleBinding);
    }
    // id still holds the ID of the lookup that failed, for example R.id.tv_warn when the group and
    // the icon were found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
