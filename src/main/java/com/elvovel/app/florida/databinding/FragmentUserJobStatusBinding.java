/*
 * Binds the fragment_user_job_status layout, which has a FrameLayout root, one background view and
 * two input views for city and status. inflate builds the tree and hands its root to bind. bind
 * resolves the three ids in a fixed order and either returns the filled holder or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.userInfo.customView.UserCompletionInputView;
import com.elvovel.app.florida.modules.userInfo.customView.UserCompletionV2CommonView;

public final class FragmentUserJobStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UserCompletionV2CommonView bgView;

  @NonNull
  public final UserCompletionInputView llCityContainer;

  @NonNull
  public final UserCompletionInputView llStatusContainer;

  private FragmentUserJobStatusBinding(@NonNull FrameLayout rootView,
      @NonNull UserCompletionV2CommonView bgView, @NonNull UserCompletionInputView llCityContainer,
      @NonNull UserCompletionInputView llStatusContainer) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.llCityContainer = llCityContainer;
    this.llStatusContainer = llStatusContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserJobStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserJobStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root for bind, and the parent is used only for
    // layout params until the optional addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_job_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserJobStatusBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null. If bg_view and ll_city_container exist but
      // ll_status_container does not, id ends as R.id.ll_status_container.
      id = R.id.bg_view;
      UserCompletionV2CommonView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.ll_city_container;
      UserCompletionInputView llCityContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCityContainer == null) {
        break missingId;
      }

      id = R.id.ll_status_container;
      UserCompletionInputView llStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStatusContainer == null) {
        break missingId;
      }

      // The holder is built only after all three lookups succeed, so none of the public fields is
      // null.
      return new FragmentUserJobStatusBinding((FrameLayout) rootView, bgView, llCityContainer,
          llStatusContainer);
    }
    // getResourceName gives the failed id as package:id/entry, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
