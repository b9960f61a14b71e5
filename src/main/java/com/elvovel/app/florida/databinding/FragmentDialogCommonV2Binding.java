/*
 * Builds and holds the views of a common dialog layout. inflate creates
 * R.layout.fragment_dialog_common_v2 and passes its root to bind. bind finds the scroll view, the
 * title and content texts, and a button row, then returns them together with the LinearLayout
 * root. The button row is not stored as a bare view; it is wrapped in its own
 * LayoutDialogButtonsBinding, so callers reach its contents through vBtns. A missing id ends
 * binding with a NullPointerException that names the first absent view.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutDialogButtonsBinding;

public final class FragmentDialogCommonV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field holds the binding for the included button layout, built from the view found under
   * R.id.v_btns.
   */
  @NonNull
  public final LayoutDialogButtonsBinding vBtns;

  private FragmentDialogCommonV2Binding(@NonNull LinearLayout rootView, @NonNull ScrollView sv,
      @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull LayoutDialogButtonsBinding vBtns) {
    this.rootView = rootView;
    this.sv = sv;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vBtns = vBtns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCommonV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCommonV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false in inflate and done by addView below, so the result always goes
    // through bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_common_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCommonV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order sv, tv_content, tv_title, v_btns. If both tv_title and v_btns are
    // absent, the exception names tv_title.
    missingId: {
      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_btns;
      // This view is found as a plain View because only its presence is checked here; its typed
      // wrapper is built on the next line.
      View vBtns = ViewBindings.findChildViewById(rootView, id);
      if (vBtns == null) {
        break missingId;
      }
      // This is the only field here not stored as the found view itself; the view is wrapped in
      // the button layout's own binding first.
      LayoutDialogButtonsBinding binding_vBtns = LayoutDialogButtonsBinding.bind(vBtns);

      return new FragmentDialogCommonV2Binding((LinearLayout) rootView, sv, tvContent, tvTitle,
          binding_vBtns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
