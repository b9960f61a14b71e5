/*
 * Binds the founder layout, exposing an NCTextView and a title TextView under a LinearLayout root.
 * Every inflate path finishes in bind, which looks up tv_founder_say and then tv_title. If either
 * is absent, it throws a NullPointerException naming the first one missing.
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
import com.elvovel.app.florida.common.view.NCTextView;

public final class LayoutCompanyTerminalFounderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NCTextView tvFounderSay;

  @NonNull
  public final TextView tvTitle;

  private LayoutCompanyTerminalFounderBinding(@NonNull LinearLayout rootView,
      @NonNull NCTextView tvFounderSay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvFounderSay = tvFounderSay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyTerminalFounderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyTerminalFounderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_company_terminal_founder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyTerminalFounderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that the code after the block can still read the
    // last id tried; each lookup writes id before it searches.
    missingId: {
      id = R.id.tv_founder_say;
      NCTextView tvFounderSay = ViewBindings.findChildViewById(rootView, id);
      if (tvFounderSay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_title is also bound by the description layout, but each binding resolves it only within
      // its own root, so the two do not interfere.
      return new LayoutCompanyTerminalFounderBinding((LinearLayout) rootView, tvFounderSay,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
