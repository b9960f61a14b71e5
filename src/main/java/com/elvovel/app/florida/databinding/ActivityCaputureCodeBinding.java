/*
 * Binds the activity_caputure_code layout, whose root is a LinearLayout, to two typed fields:
 * scanTip and zxingBarcodeScanner. Both inflate overloads end in bind, and bind can also be called
 * on a root that was already inflated. bind looks up each child by id in a fixed order and either
 * returns a complete binding or throws, naming the first view it could not find.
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

import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.elvovel.app.florida.R;

public final class ActivityCaputureCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scanTip;

  @NonNull
  public final CompoundBarcodeView zxingBarcodeScanner;

  private ActivityCaputureCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView scanTip,
      @NonNull CompoundBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.scanTip = scanTip;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaputureCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaputureCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so the inflater can still build layout params from
    // the parent while attaching is left to the step below. Setting attachToParent to true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_caputure_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaputureCodeBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error below.
    int id;
    missingId: {
      id = R.id.scan_tip;
      TextView scanTip = ViewBindings.findChildViewById(rootView, id);
      if (scanTip == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      CompoundBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed. The cast requires the layout's root
      // to be a LinearLayout; any other root type throws ClassCastException.
      return new ActivityCaputureCodeBinding((LinearLayout) rootView, scanTip,
          zxingBarcodeScanner);
    }
    // getResourceName turns the failing int id back into its package:type/name form. For example,
    // if scan_tip is found but the scanner is not, the message ends with the zxing_barcode_scanner
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
