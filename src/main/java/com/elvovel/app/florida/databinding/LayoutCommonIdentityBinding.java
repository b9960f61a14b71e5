/*
 * Binds a layout with a HeaderView and three NCTextView fields for extra, identity and name text,
 * inflated directly into a caller's parent. inflate attaches the layout's views and passes the
 * parent to bind. bind resolves the header first and then the three text views, failing on the
 * first absent id with a NullPointerException that names it.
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
import com.elvovel.app.florida.views.widgets.HeaderView;

public final class LayoutCommonIdentityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HeaderView ivCommonIdentityHeader;

  @NonNull
  public final NCTextView tvCommonIdentityExtra;

  @NonNull
  public final NCTextView tvCommonIdentityIdentity;

  @NonNull
  public final NCTextView tvCommonIdentityName;

  /**
   * The constructor is private so that bind, which has already checked every view for null, is the
   * only way to build an instance.
   */
  private LayoutCommonIdentityBinding(@NonNull View rootView,
      @NonNull HeaderView ivCommonIdentityHeader, @NonNull NCTextView tvCommonIdentityExtra,
      @NonNull NCTextView tvCommonIdentityIdentity, @NonNull NCTextView tvCommonIdentityName) {
    this.rootView = rootView;
    this.ivCommonIdentityHeader = ivCommonIdentityHeader;
    this.tvCommonIdentityExtra = tvCommonIdentityExtra;
    this.tvCommonIdentityIdentity = tvCommonIdentityIdentity;
    this.tvCommonIdentityName = tvCommonIdentityName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The parent gains the layout's views here; the binding keeps the parent as its root rather
    // than a separate top view.
    inflater.inflate(R.layout.layout_common_identity, parent);
    return LayoutCommonIdentityBinding.bind(parent);
  }

  @NonNull
  public static LayoutCommonIdentityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById is generic, so the result is cast to the field's type at this
      // assignment; a view of another class with this id would fail with ClassCastException rather
      // than a missing-view error.
      id = R.id.iv_common_identity_header;
      HeaderView ivCommonIdentityHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonIdentityHeader == null) {
        break missingId;
      }

      id = R.id.tv_common_identity_extra;
      NCTextView tvCommonIdentityExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonIdentityExtra == null) {
        break missingId;
      }

      id = R.id.tv_common_identity_identity;
      NCTextView tvCommonIdentityIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonIdentityIdentity == null) {
        break missingId;
      }

      id = R.id.tv_common_identity_name;
      NCTextView tvCommonIdentityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonIdentityName == null) {
        break missingId;
      }

      return new LayoutCommonIdentityBinding(rootView, ivCommonIdentityHeader,
          tvCommonIdentityExtra, tvCommonIdentityIdentity, tvCommonIdentityName);
    }
    // If only the name view is absent, the header, extra and identity lookups succeed first and
    // the message ends with tv_common_identity_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
