package com.elvovel.app.aiCopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.aiCopilot.R;

/**
 * Binds layout_ai_chat_toolbar: back button, role avatar, name and description, and the history
 * entry of the AI chat pages.
 */
public final class LayoutAiChatToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvName;

  private LayoutAiChatToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull TextView tvDesc, @NonNull TextView tvHistory,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.tvDesc = tvDesc;
    this.tvHistory = tvHistory;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiChatToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are ignored, since there is no parent to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiChatToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, because with true LayoutInflater returns the parent rather
    // than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.layout_ai_chat_toolbar, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiChatToolbarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id before the null check, so a missing view is reported by its own
    // resource name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new LayoutAiChatToolbarBinding((LinearLayout) rootView, ivAvatar, ivBack, tvDesc,
          tvHistory, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
