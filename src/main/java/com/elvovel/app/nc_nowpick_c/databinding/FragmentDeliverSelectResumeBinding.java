/*
 * Binds the fragment_deliver_select_resume layout: a LinearLayout root with a required
 * MaxHeightRecyclerView and a TextView. inflate inflates the layout and calls bind, which finds rv
 * and then tv_confirm by id. bind then builds the binding, or throws naming the first view that is
 * absent.
 */
package com.elvovel.app.nc_nowpick_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_nowpick_c.R;
import com.elvovel.app.nowcoderuilibrary.widgets.MaxHeightRecyclerView;

public final class FragmentDeliverSelectResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaxHeightRecyclerView, so a plain RecyclerView under the rv id fails the cast in
   * bind.
   */
  @NonNull
  public final MaxHeightRecyclerView rv;

  @NonNull
  public final TextView tvConfirm;

  private FragmentDeliverSelectResumeBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView rv, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliverSelectResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliverSelectResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the value returned is the layout root, not the parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deliver_select_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliverSelectResumeBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // If rv is present but tv_confirm is not, id has already been changed to tv_confirm before the
    // break, so the message names tv_confirm.
    missingId: {
      id = R.id.rv;
      MaxHeightRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise ClassCastException is thrown.
      return new FragmentDeliverSelectResumeBinding((LinearLayout) rootView, rv, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
