/*
 * Wraps the interview list's empty-tip layout: a LinearLayout root holding one required TextView,
 * tvTip. inflate creates the root, attaches it to parent only when asked, and passes it to bind,
 * which finds tvTip and then casts the root.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutInterreviewListEmptyTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTip;

  private LayoutInterreviewListEmptyTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInterreviewListEmptyTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, returning a root that has no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInterreviewListEmptyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_interreview_list_empty_tip, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws an NPE here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInterreviewListEmptyTipBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast follows the lookup, so a root that contains tv_tip but is not a LinearLayout
      // fails here with ClassCastException.
      return new LayoutInterreviewListEmptyTipBinding((LinearLayout) rootView, tvTip);
    }
    // Only tv_tip is looked up, so it is always the id named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
