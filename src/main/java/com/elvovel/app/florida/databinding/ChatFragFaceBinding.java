/*
 * Holds typed references to the ViewPager and RadioGroup of R.layout.chat_frag_face. inflate
 * builds that layout and bind looks both views up by id below the root. bind returns a binding
 * only when both exist, and otherwise throws with the missing id's resource name.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.florida.R;

public final class ChatFragFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager fragPagerFace;

  @NonNull
  public final RadioGroup fragPoint;

  private ChatFragFaceBinding(@NonNull LinearLayout rootView, @NonNull ViewPager fragPagerFace,
      @NonNull RadioGroup fragPoint) {
    this.rootView = rootView;
    this.fragPagerFace = fragPagerFace;
    this.fragPoint = fragPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent by hand when attachToParent is true, which
    // needs a non-null parent; the return value is this layout's root.
    View root = inflater.inflate(R.layout.chat_frag_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragFaceBinding bind(@NonNull View rootView) {
    // Keeps the last id tried so the throw below can name it.
    int id;
    missingId: {
      id = R.id.frag_pager_face;
      ViewPager fragPagerFace = ViewBindings.findChildViewById(rootView, id);
      if (fragPagerFace == null) {
        break missingId;
      }

      id = R.id.frag_point;
      RadioGroup fragPoint = ViewBindings.findChildViewById(rootView, id);
      if (fragPoint == null) {
        break missingId;
      }

      // The root must be a LinearLayout, else ClassCastException here after both lookups pass.
      return new ChatFragFaceBinding((LinearLayout) rootView, fragPagerFace, fragPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
