/*
 * Binds the item_hybrid_test_common_param layout: a FrameLayout root holding an NCSwitch and a
 * TextView. inflate builds the tree and delegates to bind. bind finds both children by id,
 * throwing with the missing view's resource name if either is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.ncswitch.classes.NCSwitch;

public final class ItemHybridTestCommonParamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NCSwitch switchOpen;

  @NonNull
  public final TextView tvInfo;

  private ItemHybridTestCommonParamBinding(@NonNull FrameLayout rootView,
      @NonNull NCSwitch switchOpen, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.switchOpen = switchOpen;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHybridTestCommonParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHybridTestCommonParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params without attaching it; attaching
    // happens only through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hybrid_test_common_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHybridTestCommonParamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The switch is looked up first, so if both views are missing the error names switch_open.
    missingId: {
      id = R.id.switch_open;
      NCSwitch switchOpen = ViewBindings.findChildViewById(rootView, id);
      if (switchOpen == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type throws here even when both
      // children are present.
      return new ItemHybridTestCommonParamBinding((FrameLayout) rootView, switchOpen, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
