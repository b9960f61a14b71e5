/*
 * Holds typed references to the two required children of R.layout.activity_setting_darkmode, a
 * RecyclerView and a toolbar, under a LinearLayoutCompat root. inflate creates the view tree and
 * passes its root to bind. bind looks up both children by id and builds the instance only if both
 * are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.example.nc_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.nc_setting.R;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

public final class ActivitySettingDarkmodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvSetting;

  @NonNull
  public final NCCommonSimpleToolbar vToolbar;

  private ActivitySettingDarkmodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvSetting, @NonNull NCCommonSimpleToolbar vToolbar) {
    this.rootView = rootView;
    this.rvSetting = rvSetting;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingDarkmodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to give the root matching layout params during inflation; attaching
   * happens afterwards through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivitySettingDarkmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_darkmode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingDarkmodeBinding bind(@NonNull View rootView) {
    // On a missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.rv_setting;
      RecyclerView rvSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvSetting == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      NCCommonSimpleToolbar vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat, so any other root type throws
      // ClassCastException here even when both children were found.
      return new ActivitySettingDarkmodeBinding((LinearLayoutCompat) rootView, rvSetting, vToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
