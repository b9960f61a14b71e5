/*
 * Binds the activity_update_nickname layout: an edit field, a clear button inside a frame, three
 * text views and a toolbar, under a LinearLayout root. bind looks up seven child views in a fixed
 * order and throws for the first one missing. It exposes the root twice, as getRoot and as
 * rootUpdateNickname, and both refer to the same object.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

public final class ActivityUpdateNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUpdateNickname;

  @NonNull
  public final FrameLayout flSearchClear;

  @NonNull
  public final ImageView ivSearchClear;

  /**
   * Not found by id; bind fills it with the cast root view, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootUpdateNickname;

  @NonNull
  public final TextView tvUpdateNicknameAttention;

  @NonNull
  public final TextView tvUpdateNicknameCount;

  @NonNull
  public final TextView tvUpdateNicknameSave;

  @NonNull
  public final NCCommonSimpleToolbar vToolBar;

  private ActivityUpdateNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etUpdateNickname, @NonNull FrameLayout flSearchClear,
      @NonNull ImageView ivSearchClear, @NonNull LinearLayout rootUpdateNickname,
      @NonNull TextView tvUpdateNicknameAttention, @NonNull TextView tvUpdateNicknameCount,
      @NonNull TextView tvUpdateNicknameSave, @NonNull NCCommonSimpleToolbar vToolBar) {
    // Order matches the parameter list bind passes, where rootView and rootUpdateNickname receive
    // the same view.
    this.rootView = rootView;
    this.etUpdateNickname = etUpdateNickname;
    this.flSearchClear = flSearchClear;
    this.ivSearchClear = ivSearchClear;
    this.rootUpdateNickname = rootUpdateNickname;
    this.tvUpdateNicknameAttention = tvUpdateNicknameAttention;
    this.tvUpdateNicknameCount = tvUpdateNicknameCount;
    this.tvUpdateNicknameSave = tvUpdateNicknameSave;
    this.vToolBar = vToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below so that bind gets the layout
    // root, never the parent.
    View root = inflater.inflate(R.layout.activity_update_nickname, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateNicknameBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.et_update_nickname;
      EditText etUpdateNickname = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateNickname == null) {
        break missingId;
      }

      id = R.id.fl_search_clear;
      FrameLayout flSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (flSearchClear == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      // No lookup and no null check here: the root stands in for this field, so a missing id
      // cannot be reported for it, and a root that is not a LinearLayout throws ClassCastException
      // at this cast before the remaining lookups run.
      LinearLayout rootUpdateNickname = (LinearLayout) rootView;

      id = R.id.tv_update_nickname_attention;
      TextView tvUpdateNicknameAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNicknameAttention == null) {
        break missingId;
      }

      id = R.id.tv_update_nickname_count;
      TextView tvUpdateNicknameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNicknameCount == null) {
        break missingId;
      }

      id = R.id.tv_update_nickname_save;
      TextView tvUpdateNicknameSave = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNicknameSave == null) {
        break missingId;
      }

      id = R.id.v_tool_bar;
      // The toolbar is a custom view class; the lookup succeeds only if the view with this id is
      // of that type at runtime, since the result is assigned to that type.
      NCCommonSimpleToolbar vToolBar = ViewBindings.findChildViewById(rootView, id);
      if (vToolBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is cast a second time for the
      // private field.
      return new ActivityUpdateNicknameBinding((LinearLayout) rootView, etUpdateNickname,
          flSearchClear, ivSearchClear, rootUpdateNickname, tvUpdateNicknameAttention,
          tvUpdateNicknameCount, tvUpdateNicknameSave, vToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only the save button were missing, id would hold R.id.tv_update_nickname_save,
    // and the message names that entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
