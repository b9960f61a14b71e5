/*
 * Binds the chat face panel layout: a LinearLayout root holding a ViewPager and a RadioGroup. The
 * inflate overloads inflate the layout and hand its root to bind. bind finds the pager and then
 * the group by ID and throws on the first one not found, so both fields are non-null in any
 * instance.
 */
package com.elvovel.app.nc_core.databinding;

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

import com.elvovel.app.nc_core.R;

public final class ChatFragFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RadioGroup pointGroup;

  private ChatFragFaceBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
      @NonNull RadioGroup pointGroup) {
    this.rootView = rootView;
    this.pager = pager;
    this.pointGroup = pointGroup;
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
    // attachToParent is not forwarded to the inflater. The root is added to parent below only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_frag_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragFaceBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to its ID, reaching the throw
    // below instead of the constructor.
    missingId: {
      id = R.id.frag_pager_face;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.frag_point;
      RadioGroup pointGroup = ViewBindings.findChildViewById(rootView, id);
      if (pointGroup == null) {
        break missingId;
      }

      return new ChatFragFaceBinding((LinearLayout) rootView, pager, pointGroup);
    }
    // For example, if the pager is found but the group is not, id holds frag_point here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
