/*
 * Binds the copy-email layout, exposing its single TextView alongside the LinearLayout root. Both
 * inflate overloads inflate unattached, optionally add the result to the parent, and then pass it
 * to bind, which looks up the one required id and throws if it is absent.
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

public final class LayoutCompanyTerminalCopyEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCopyEmail;

  private LayoutCompanyTerminalCopyEmailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCopyEmail) {
    this.rootView = rootView;
    this.tvCopyEmail = tvCopyEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyTerminalCopyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyTerminalCopyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_company_terminal_copy_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyTerminalCopyEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_copy_email;
      // findChildViewById searches only below rootView. A root that itself carries this id, or a
      // root that is not a ViewGroup, therefore still counts as missing.
      TextView tvCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyEmail == null) {
        break missingId;
      }

      return new LayoutCompanyTerminalCopyEmailBinding((LinearLayout) rootView, tvCopyEmail);
    }
    // This line is reached only through the break above; getResourceName turns the numeric id into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
