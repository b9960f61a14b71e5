/*
 * Binds the people-view layout, whose root must be a LinearLayout holding a header view, an
 * identity image and two texts for job name and nickname. inflate creates a fresh root, adds it to
 * a parent only when asked, and binds that root, so getRoot returns the inflated LinearLayout
 * itself rather than a caller's container.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.views.widgets.HeaderView;

public final class LayoutUserPeopleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView headView;

  @NonNull
  public final ImageView ivIdentity;

  @NonNull
  public final NCTextView tvJobName;

  @NonNull
  public final NCTextView tvNickname;

  private LayoutUserPeopleViewBinding(@NonNull LinearLayout rootView, @NonNull HeaderView headView,
      @NonNull ImageView ivIdentity, @NonNull NCTextView tvJobName,
      @NonNull NCTextView tvNickname) {
    this.rootView = rootView;
    this.headView = headView;
    this.ivIdentity = ivIdentity;
    this.tvJobName = tvJobName;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserPeopleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent to supply layout params, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserPeopleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only supplies layout params. Attaching
    // is done below by hand, so the returned view is always the layout's own root.
    View root = inflater.inflate(R.layout.layout_user_people_view, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserPeopleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_view;
      HeaderView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_identity;
      ImageView ivIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentity == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      NCTextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      NCTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast runs only after all four views are found, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new LayoutUserPeopleViewBinding((LinearLayout) rootView, headView, ivIdentity,
          tvJobName, tvNickname);
    }
    // Example: if head_view and iv_identity resolve but tv_job_name does not, the message names
    // tv_job_name, and tv_nickname is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
