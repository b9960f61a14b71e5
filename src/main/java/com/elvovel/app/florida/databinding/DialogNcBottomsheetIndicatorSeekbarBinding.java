/*
 * Binds the dialog_nc_bottomsheet_indicator_seekbar layout: a LinearLayout root with an
 * IndicatorSeekBar and a title TextView. bind finds both children in order, indic_seekbar first,
 * and throws a NullPointerException naming the first id it cannot find. inflate only builds the
 * tree, adds it to a parent if asked, and delegates to bind.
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
import com.warkiz.widget.IndicatorSeekBar;

@SuppressWarnings("all")
public final class DialogNcBottomsheetIndicatorSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorSeekBar indicSeekbar;

  @NonNull
  public final TextView tvTitle;

  private DialogNcBottomsheetIndicatorSeekbarBinding(@NonNull LinearLayout rootView,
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
  public static DialogNcBottomsheetIndicatorSeekbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNcBottomsheetIndicatorSeekbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_nc_bottomsheet_indicator_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNcBottomsheetIndicatorSeekbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indic_seekbar;
      // The result is assigned to IndicatorSeekBar from the imported widget library, so a view
      // with this id of any other type throws a ClassCastException rather than giving null.
      IndicatorSeekBar indicSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (indicSeekbar == null) {
        break missingId;
      }

      // The tv_title id comes from the R class of the com.elvovel.app.picture package rather than
      // this package's R, so the title view in this layout must carry that package's id for the
      // lookup to succeed.
      id = com.elvovel.app.picture.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both children are non-null here. The LinearLayout cast of the root is the last check
      // before the binding is built.
      return new DialogNcBottomsheetIndicatorSeekbarBinding((LinearLayout) rootView, indicSeekbar,
          tvTitle);
    }
    // Example: if indic_seekbar exists but tv_title does not, id still holds the tv_title value,
    // and the message shows that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
