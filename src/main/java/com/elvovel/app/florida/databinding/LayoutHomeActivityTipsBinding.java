/*
 * Binds the home-activity tip layout, whose root is a TailFrameLayout holding one required
 * TextView. inflate produces the view and bind wraps it. bind throws when the tip text view is
 * absent, so callers never see a binding with a null field.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.TailFrameLayout;

public final class LayoutHomeActivityTipsBinding implements ViewBinding {
  @NonNull
  private final TailFrameLayout rootView;

  @NonNull
  public final TextView tvTip;

  private LayoutHomeActivityTipsBinding(@NonNull TailFrameLayout rootView,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public TailFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeActivityTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeActivityTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes a null parent and false, so it returns a detached tree.
    // Only this overload can attach, and only to a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_activity_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeActivityTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new LayoutHomeActivityTipsBinding((TailFrameLayout) rootView, tvTip);
    }
    // This is reached only through the break above. The id becomes its resource name, so the
    // message says which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
