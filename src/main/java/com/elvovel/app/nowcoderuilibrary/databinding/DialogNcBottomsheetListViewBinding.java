package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;

/**
 * Binding of the bottom sheet list: the list with its top and bottom scroll gradients and the cancel text.
 */
public final class DialogNcBottomsheetListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View gradientBottom;

  @NonNull
  public final View gradientTop;

  @NonNull
  public final RecyclerView rvDialogNcBottomsheetListV2;

  @NonNull
  public final TextView tvCancel;

  private DialogNcBottomsheetListViewBinding(@NonNull LinearLayout rootView, @NonNull View gradientBottom, @NonNull View gradientTop, @NonNull RecyclerView rvDialogNcBottomsheetListV2, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.gradientBottom = gradientBottom;
    this.gradientTop = gradientTop;
    this.rvDialogNcBottomsheetListV2 = rvDialogNcBottomsheetListV2;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNcBottomsheetListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the layout_* attributes of the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNcBottomsheetListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is this layout's own LinearLayout.
    View root = inflater.inflate(R.layout.dialog_nc_bottomsheet_list_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNcBottomsheetListViewBinding bind(@NonNull View rootView) {
    // Holds the last id tried, which is the one whose lookup came back null.
    int id;
    // Looked up one by one; the error names the first view that is missing.
    missingId: {
      id = R.id.gradient_bottom;
      View gradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (gradientBottom == null) {
        break missingId;
      }

      id = R.id.gradient_top;
      View gradientTop = ViewBindings.findChildViewById(rootView, id);
      if (gradientTop == null) {
        break missingId;
      }

      id = R.id.rv_dialog_nc_bottomsheet_list_v2;
      RecyclerView rvDialogNcBottomsheetListV2 = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogNcBottomsheetListV2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogNcBottomsheetListViewBinding((LinearLayout) rootView, gradientBottom, gradientTop, rvDialogNcBottomsheetListV2, tvCancel);
    }
    // Only reached by a break, so id is the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
