/*
 * Wraps the settings dialog layout, whose root is a FrameLayout holding one RecyclerView, and
 * exposes both as typed fields. inflate builds the tree and passes it to bind; bind looks up the
 * RecyclerView by id and either returns the binding or throws, so rvLiveroomSetting is never null.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class DialogLiveroomSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvLiveroomSetting;

  private DialogLiveroomSettingBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvLiveroomSetting) {
    this.rootView = rootView;
    this.rvLiveroomSetting = rvLiveroomSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveroomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveroomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the returned view is the inflated root itself, not parent, which bind relies on;
    // parent only supplies layout params, and the optional addView below needs it non-null.
    View root = inflater.inflate(R.layout.dialog_liveroom_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveroomSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.rv_liveroom_setting;
      RecyclerView rvLiveroomSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveroomSetting == null) {
        break missingId;
      }

      // With one required child the block exits only when rv_liveroom_setting is absent, so any
      // error from bind names that id.
      return new DialogLiveroomSettingBinding((FrameLayout) rootView, rvLiveroomSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
