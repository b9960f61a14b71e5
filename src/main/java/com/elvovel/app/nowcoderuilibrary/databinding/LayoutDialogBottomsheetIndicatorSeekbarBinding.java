/*
 * Binds a view inflated from layout_dialog_bottomsheet_indicator_seekbar to typed fields: a
 * LinearLayout root, an IndicatorSeekBar and a title TextView. Both inflate overloads end in bind.
 * bind finds each child by id and then either builds the holder or throws, naming the first id it
 * could not find. Callers can also call bind directly on a view that is already inflated.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class LayoutDialogBottomsheetIndicatorSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorSeekBar indicSeekbar;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogBottomsheetIndicatorSeekbarBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorSeekBar indicSeekbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.indicSeekbar = indicSeekbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBottomsheetIndicatorSeekbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBottomsheetIndicatorSeekbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater here. Passing parent only lets the inflater use
    // its layout params, and the view is attached below instead. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_bottomsheet_indicator_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBottomsheetIndicatorSeekbarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, so the code after the block can report it.
    missingId: {
      id = R.id.indic_seekbar;
      IndicatorSeekBar indicSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (indicSeekbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new LayoutDialogBottomsheetIndicatorSeekbarBinding((LinearLayout) rootView, indicSeekbar,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
