/*
 * Binds the fragment_settings_update_intelli_question_num layout, whose LinearLayout root must
 * contain a ListView with id setting_intelli_question_num_list. Both inflate methods build the
 * tree from that resource and pass its root to bind. bind either returns a binding holding the
 * root and the list, or throws a NullPointerException naming the missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

@SuppressWarnings("unused")
public final class FragmentSettingsUpdateIntelliQuestionNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView settingIntelliQuestionNumList;

  private FragmentSettingsUpdateIntelliQuestionNumBinding(@NonNull LinearLayout rootView,
      @NonNull ListView settingIntelliQuestionNumList) {
    this.rootView = rootView;
    this.settingIntelliQuestionNumList = settingIntelliQuestionNumList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsUpdateIntelliQuestionNumBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsUpdateIntelliQuestionNumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the layout root; parent, which must be non-null
    // if attachToParent is true, is used only for the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_settings_update_intelli_question_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsUpdateIntelliQuestionNumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported below.
    int id;
    missingId: {
      // With a single required view, a failure message can only ever name
      // setting_intelli_question_num_list.
      id = R.id.setting_intelli_question_num_list;
      ListView settingIntelliQuestionNumList = ViewBindings.findChildViewById(rootView, id);
      if (settingIntelliQuestionNumList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // when the list was found.
      return new FragmentSettingsUpdateIntelliQuestionNumBinding((LinearLayout) rootView,
          settingIntelliQuestionNumList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
