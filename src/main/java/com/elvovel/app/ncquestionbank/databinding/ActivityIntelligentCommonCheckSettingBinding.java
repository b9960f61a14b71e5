/*
 * Binds the views of the activity_intelligent_common_check_setting layout. inflate builds the view
 * tree and passes it to bind. bind looks up the toolbar and the RecyclerView by id and returns a
 * holder whose getRoot gives the LinearLayout at the top of the tree. A caller that already has an
 * inflated tree can call bind on it directly.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

public final class ActivityIntelligentCommonCheckSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NCCommonSimpleToolbar cstb;

  @NonNull
  public final RecyclerView rvSetting;

  private ActivityIntelligentCommonCheckSettingBinding(@NonNull LinearLayout rootView,
      @NonNull NCCommonSimpleToolbar cstb, @NonNull RecyclerView rvSetting) {
    this.rootView = rootView;
    this.cstb = cstb;
    this.rvSetting = rvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntelligentCommonCheckSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntelligentCommonCheckSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for root. Attaching is
    // done by hand on the next lines, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_intelligent_common_check_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntelligentCommonCheckSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path, with id still holding the
    // last id tried. If only rv_setting is absent, the message names rv_setting, not cstb.
    missingId: {
      id = R.id.cstb;
      NCCommonSimpleToolbar cstb = ViewBindings.findChildViewById(rootView, id);
      if (cstb == null) {
        break missingId;
      }

      id = R.id.rv_setting;
      RecyclerView rvSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvSetting == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityIntelligentCommonCheckSettingBinding((LinearLayout) rootView, cstb,
          rvSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
