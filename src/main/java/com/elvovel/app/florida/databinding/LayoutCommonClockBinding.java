/*
 * Binds a layout holding a single NCTextView title, inflated straight into a caller's parent, to
 * its one field. bind throws a NullPointerException naming tv_common_clock_title when that view
 * cannot be found.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class LayoutCommonClockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NCTextView tvCommonClockTitle;

  private LayoutCommonClockBinding(@NonNull View rootView,
      @NonNull NCTextView tvCommonClockTitle) {
    this.rootView = rootView;
    this.tvCommonClockTitle = tvCommonClockTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonClockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check is needed because @NonNull does not stop a null parent at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_common_clock, parent);
    return LayoutCommonClockBinding.bind(parent);
  }

  @NonNull
  public static LayoutCommonClockBinding bind(@NonNull View rootView) {
    // With only one lookup, the block can exit only with id set to tv_common_clock_title, so that
    // is the sole name the error can report.
    int id;
    missingId: {
      id = R.id.tv_common_clock_title;
      NCTextView tvCommonClockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonClockTitle == null) {
        break missingId;
      }

      return new LayoutCommonClockBinding(rootView, tvCommonClockTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
