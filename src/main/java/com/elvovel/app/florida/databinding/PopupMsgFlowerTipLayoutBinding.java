/*
 * Binds the popup_msg_flower_tip_layout layout: a TailFrameLayout root holding one TextView,
 * tvTip. inflate loads the layout and forwards its root to bind. bind looks up the text view by id
 * and throws a NullPointerException naming tv_tip if it is absent, so an instance always carries
 * both views.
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

public final class PopupMsgFlowerTipLayoutBinding implements ViewBinding {
  @NonNull
  private final TailFrameLayout rootView;

  @NonNull
  public final TextView tvTip;

  private PopupMsgFlowerTipLayoutBinding(@NonNull TailFrameLayout rootView,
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
  public static PopupMsgFlowerTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMsgFlowerTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the TailFrameLayout root while still taking
    // layout params from the parent. The optional addView follows separately.
    View root = inflater.inflate(R.layout.popup_msg_flower_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMsgFlowerTipLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    // With a single child, the only way out of this block early is a missing tv_tip. That makes
    // tv_tip the only id the error message can name.
    missingId: {
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast to TailFrameLayout happens only after tv_tip is found. A wrong root type
      // therefore surfaces as ClassCastException only when the child exists.
      return new PopupMsgFlowerTipLayoutBinding((TailFrameLayout) rootView, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
