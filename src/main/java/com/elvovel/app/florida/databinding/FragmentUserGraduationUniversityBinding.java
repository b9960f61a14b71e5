/*
 * Binds the fragment_user_graduation_university layout to typed fields. inflate builds the view
 * tree and hands its root to bind, which finds one background view and three input views by id and
 * stores them, with the root, in final fields. bind throws a NullPointerException naming the first
 * id it cannot find, so this class and the layout must keep the same ids.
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

public final class FragmentUserGraduationUniversityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UserCompletionV2CommonView bgView;

  @NonNull
  public final UserCompletionInputView llEducationContainer;

  @NonNull
  public final UserCompletionInputView llMajorContainer;

  @NonNull
  public final UserCompletionInputView llSchoolContainer;

  private FragmentUserGraduationUniversityBinding(@NonNull FrameLayout rootView,
      @NonNull UserCompletionV2CommonView bgView,
      @NonNull UserCompletionInputView llEducationContainer,
      @NonNull UserCompletionInputView llMajorContainer,
      @NonNull UserCompletionInputView llSchoolContainer) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.llEducationContainer = llEducationContainer;
    this.llMajorContainer = llMajorContainer;
    this.llSchoolContainer = llSchoolContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserGraduationUniversityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserGraduationUniversityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, while a non-null parent still
    // supplies layout params for it; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_user_graduation_university, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserGraduationUniversityBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first miss. If bg_view is found but
      // ll_education_container is not, id still holds R.id.ll_education_container when the block
      // is left.
      id = R.id.bg_view;
      UserCompletionV2CommonView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.ll_education_container;
      UserCompletionInputView llEducationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEducationContainer == null) {
        break missingId;
      }

      id = R.id.ll_major_container;
      UserCompletionInputView llMajorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMajorContainer == null) {
        break missingId;
      }

      id = R.id.ll_school_container;
      UserCompletionInputView llSchoolContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSchoolContainer == null) {
        break missingId;
      }

      return new FragmentUserGraduationUniversityBinding((FrameLayout) rootView, bgView,
          llEducationContainer, llMajorContainer, llSchoolContainer);
    }
    // This line is reached only through a break. getResourceName turns the failed id into a name
    // of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
