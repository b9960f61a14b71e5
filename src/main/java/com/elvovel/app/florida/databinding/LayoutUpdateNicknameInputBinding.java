/*
 * Binds the layout_update_nickname_input layout: a LinearLayout root, an EditText and a TextView.
 * inflate makes a detached root, adds it to the parent only on request, and passes it to bind.
 * bind finds the EditText, takes llInputRoot as the root itself, then finds the TextView, throwing
 * with the missing ID if either lookup fails.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutUpdateNicknameInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUpdateNickname;

  /**
   * Same object as rootView; set by casting the root in bind.
   */
  @NonNull
  public final LinearLayout llInputRoot;

  @NonNull
  public final TextView tvRandomNickname;

  private LayoutUpdateNicknameInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etUpdateNickname, @NonNull LinearLayout llInputRoot,
      @NonNull TextView tvRandomNickname) {
    this.rootView = rootView;
    this.etUpdateNickname = etUpdateNickname;
    this.llInputRoot = llInputRoot;
    this.tvRandomNickname = tvRandomNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateNicknameInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateNicknameInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_update_nickname_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateNicknameInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_update_nickname;
      EditText etUpdateNickname = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateNickname == null) {
        break missingId;
      }

      // No lookup or id update is needed here since this is the root; a failure on the next lookup
      // still reports the correct ID because id is set right before it.
      LinearLayout llInputRoot = (LinearLayout) rootView;

      id = R.id.tv_random_nickname;
      TextView tvRandomNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomNickname == null) {
        break missingId;
      }

      // Both the root argument and llInputRoot come from the same cast view.
      return new LayoutUpdateNicknameInputBinding((LinearLayout) rootView, etUpdateNickname,
          llInputRoot, tvRandomNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
