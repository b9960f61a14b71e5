/*
 * Binds a layout holding one NCTextView tag to a typed field. inflate adds the layout to a
 * caller's parent, and bind then locates tv_common_item_tag beneath that parent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class LayoutCommonItemTagBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NCTextView tvCommonItemTag;

  private LayoutCommonItemTagBinding(@NonNull View rootView,
      @NonNull NCTextView tvCommonItemTag) {
    this.rootView = rootView;
    this.tvCommonItemTag = tvCommonItemTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards at run time what @NonNull only declares; this class gives no way to inflate without a
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_common_item_tag, parent);
    return LayoutCommonItemTagBinding.bind(parent);
  }

  @NonNull
  public static LayoutCommonItemTagBinding bind(@NonNull View rootView) {
    // Only one id is ever assigned, so reaching the throw below means tv_common_item_tag was not
    // found under rootView.
    int id;
    missingId: {
      id = R.id.tv_common_item_tag;
      NCTextView tvCommonItemTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonItemTag == null) {
        break missingId;
      }

      return new LayoutCommonItemTagBinding(rootView, tvCommonItemTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
