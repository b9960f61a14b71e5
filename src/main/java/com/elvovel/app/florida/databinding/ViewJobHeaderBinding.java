/*
 * Binds the job-header views after inflating them straight into a caller-supplied parent, so the
 * binding's root is that parent rather than a view of its own. bind then requires more, more_tv
 * and title beneath the root and throws for the first one absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ViewJobHeaderBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the caller passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView title;

  private ViewJobHeaderBinding(@NonNull View rootView, @NonNull LinearLayout more,
      @NonNull TextView moreTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.more = more;
    this.moreTv = moreTv;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJobHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both where the views go and the root that bind searches, so null is rejected up
    // front with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent; its return value is not kept because
    // bind works from parent directly.
    inflater.inflate(R.layout.view_job_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewJobHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted, including the parent
      // passed by inflate.
      return new ViewJobHeaderBinding(rootView, more, moreTv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
