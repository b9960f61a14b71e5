/*
 * Binds the bottom-sheet list dialog layout: a LinearLayout root with title and cancel containers,
 * two text views, a frame under the iv-prefixed name and a MaxHeightRecyclerView. inflate turns
 * the layout resource into a view tree and hands it to bind, which resolves the six child ids one
 * by one and stops at the first that is absent. A returned binding therefore has every field set,
 * and it stays valid for as long as the caller keeps the view tree.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.widgets.MaxHeightRecyclerView;

public final class DialogNcBottomsheetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDialogNcBottomsheetListCancel;

  @NonNull
  public final FrameLayout flDialogNcBottomsheetListTitle;

  /**
   * Typed as FrameLayout despite its prefix, because bind assigns the view found under
   * iv_dialog_nc_bottomsheet_list_cancel to this type; changing that view's class in the layout
   * means changing this field and bind together, or the assignment throws ClassCastException.
   */
  @NonNull
  public final FrameLayout ivDialogNcBottomsheetListCancel;

  @NonNull
  public final MaxHeightRecyclerView rvDialogNcBottomsheetListCancel;

  @NonNull
  public final TextView tvDialogNcBottomsheetListCancel;

  @NonNull
  public final TextView tvDialogNcBottomsheetListTitle;

  private DialogNcBottomsheetListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDialogNcBottomsheetListCancel,
      @NonNull FrameLayout flDialogNcBottomsheetListTitle,
      @NonNull FrameLayout ivDialogNcBottomsheetListCancel,
      @NonNull MaxHeightRecyclerView rvDialogNcBottomsheetListCancel,
      @NonNull TextView tvDialogNcBottomsheetListCancel,
      @NonNull TextView tvDialogNcBottomsheetListTitle) {
    this.rootView = rootView;
    this.flDialogNcBottomsheetListCancel = flDialogNcBottomsheetListCancel;
    this.flDialogNcBottomsheetListTitle = flDialogNcBottomsheetListTitle;
    this.ivDialogNcBottomsheetListCancel = ivDialogNcBottomsheetListCancel;
    this.rvDialogNcBottomsheetListCancel = rvDialogNcBottomsheetListCancel;
    this.tvDialogNcBottomsheetListCancel = tvDialogNcBottomsheetListCancel;
    this.tvDialogNcBottomsheetListTitle = tvDialogNcBottomsheetListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNcBottomsheetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNcBottomsheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent, while parent still
    // supplies layout params; the manual addView below does any attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_nc_bottomsheet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNcBottomsheetListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the earliest is reported:
      // with both title views missing, the error names fl_dialog_nc_bottomsheet_list_title, since
      // it is checked before tv_dialog_nc_bottomsheet_list_title.
      id = R.id.fl_dialog_nc_bottomsheet_list_cancel;
      FrameLayout flDialogNcBottomsheetListCancel = ViewBindings.findChildViewById(rootView, id);
      if (flDialogNcBottomsheetListCancel == null) {
        break missingId;
      }

      id = R.id.fl_dialog_nc_bottomsheet_list_title;
      FrameLayout flDialogNcBottomsheetListTitle = ViewBindings.findChildViewById(rootView, id);
      if (flDialogNcBottomsheetListTitle == null) {
        break missingId;
      }

      id = R.id.iv_dialog_nc_bottomsheet_list_cancel;
      FrameLayout ivDialogNcBottomsheetListCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogNcBottomsheetListCancel == null) {
        break missingId;
      }

      id = R.id.rv_dialog_nc_bottomsheet_list_cancel;
      MaxHeightRecyclerView rvDialogNcBottomsheetListCancel = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogNcBottomsheetListCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_nc_bottomsheet_list_cancel;
      TextView tvDialogNcBottomsheetListCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNcBottomsheetListCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_nc_bottomsheet_list_title;
      TextView tvDialogNcBottomsheetListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNcBottomsheetListTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new DialogNcBottomsheetListBinding((LinearLayout) rootView,
          flDialogNcBottomsheetListCancel, flDialogNcBottomsheetListTitle,
          ivDialogNcBottomsheetListCancel, rvDialogNcBottomsheetListCancel,
          tvDialogNcBottomsheetListCancel, tvDialogNcBottomsheetListTitle);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message,
    // and throwing here means callers never receive a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
