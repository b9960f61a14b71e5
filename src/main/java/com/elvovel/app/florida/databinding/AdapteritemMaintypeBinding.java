/*
 * Holds typed references to the logo image, name text and parent container of one item built from
 * R.layout.adapteritem_maintype. inflate builds the tree and bind looks up the three children by
 * id in order. It returns a binding only when all three are present, and otherwise throws with the
 * name of the first id not found.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class AdapteritemMaintypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id below the root, so it is a separate view from the root LinearLayout returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout itemTypeLinParent;

  @NonNull
  public final ImageView itemtypeImgLogo;

  @NonNull
  public final TextView itemtypeTvName;

  private AdapteritemMaintypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemTypeLinParent, @NonNull ImageView itemtypeImgLogo,
      @NonNull TextView itemtypeTvName) {
    this.rootView = rootView;
    this.itemTypeLinParent = itemTypeLinParent;
    this.itemtypeImgLogo = itemtypeImgLogo;
    this.itemtypeTvName = itemtypeTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapteritemMaintypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapteritemMaintypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true with a null parent fails at addView below, and bind
    // runs only after any attaching.
    View root = inflater.inflate(R.layout.adapteritem_maintype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapteritemMaintypeBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break skips the return and reaches the throw with id still set to the
    // failed lookup.
    missingId: {
      id = R.id.item_type_lin_parent;
      LinearLayout itemTypeLinParent = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeLinParent == null) {
        break missingId;
      }

      id = R.id.itemtype_img_logo;
      ImageView itemtypeImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemtypeImgLogo == null) {
        break missingId;
      }

      id = R.id.itemtype_tv_name;
      TextView itemtypeTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemtypeTvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root throws ClassCastException here, after all
      // three lookups have succeeded.
      return new AdapteritemMaintypeBinding((LinearLayout) rootView, itemTypeLinParent,
          itemtypeImgLogo, itemtypeTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
