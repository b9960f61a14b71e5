/*
 * Binds the fragment_account_logoff_dialog layout to typed fields for its cancel and confirm text
 * views and an inner `LinearLayout`. `inflate` builds the tree and `bind` resolves the three
 * children by id before calling the private constructor. A missing child stops binding with an
 * exception naming it.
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

public final class FragmentAccountLogoffDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logoffCancel;

  @NonNull
  public final TextView logoffConfirm;

  /**
   * Found by id under the root, so it is a separate view from `rootView` even though both are
   * `LinearLayout`s.
   */
  @NonNull
  public final LinearLayout logoffNkl;

  private FragmentAccountLogoffDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView logoffCancel, @NonNull TextView logoffConfirm,
      @NonNull LinearLayout logoffNkl) {
    this.rootView = rootView;
    this.logoffCancel = logoffCancel;
    this.logoffConfirm = logoffConfirm;
    this.logoffNkl = logoffNkl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLogoffDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLogoffDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the root of this layout, not `parent`, comes back for `bind`;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_account_logoff_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLogoffDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so on an early break `id` names the first absent view
    // in the order cancel, confirm, `logoff_nkl`.
    missingId: {
      id = R.id.logoff_cancel;
      TextView logoffCancel = ViewBindings.findChildViewById(rootView, id);
      if (logoffCancel == null) {
        break missingId;
      }

      id = R.id.logoff_confirm;
      TextView logoffConfirm = ViewBindings.findChildViewById(rootView, id);
      if (logoffConfirm == null) {
        break missingId;
      }

      id = R.id.logoff_nkl;
      LinearLayout logoffNkl = ViewBindings.findChildViewById(rootView, id);
      if (logoffNkl == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the root must be a `LinearLayout` or the cast
      // throws.
      return new FragmentAccountLogoffDialogBinding((LinearLayout) rootView, logoffCancel,
          logoffConfirm, logoffNkl);
    }
    // Reports the first missing child by resource name as a `NullPointerException` instead of
    // returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
