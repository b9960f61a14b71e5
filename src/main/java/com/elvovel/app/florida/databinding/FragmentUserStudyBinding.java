/*
 * Binds the views of layout fragment_user_study to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up the two required children by ID and either returns a
 * holder with both of them or throws, naming the first ID it could not find. The root is kept as a
 * NestedScrollView and returned with that type by getRoot.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.userPage.widget.UserPrivacySettingHeader;

public final class FragmentUserStudyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout studyLayout;

  @NonNull
  public final UserPrivacySettingHeader vPrivacySetting;

  private FragmentUserStudyBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout studyLayout, @NonNull UserPrivacySettingHeader vPrivacySetting) {
    this.rootView = rootView;
    this.studyLayout = studyLayout;
    this.vPrivacySetting = vPrivacySetting;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. Passing false
    // keeps the return value the layout's own root rather than parent, so bind receives the right
    // view, and attaching is done by hand just after.
    View root = inflater.inflate(R.layout.fragment_user_study, parent, false);
    // A true flag with a null parent throws NullPointerException at addView; the one-argument
    // inflate avoids this by always passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserStudyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.study_layout;
      LinearLayout studyLayout = ViewBindings.findChildViewById(rootView, id);
      if (studyLayout == null) {
        break missingId;
      }

      id = R.id.v_privacy_setting;
      UserPrivacySettingHeader vPrivacySetting = ViewBindings.findChildViewById(rootView, id);
      if (vPrivacySetting == null) {
        break missingId;
      }

      return new FragmentUserStudyBinding((NestedScrollView) rootView, studyLayout,
          vPrivacySetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
