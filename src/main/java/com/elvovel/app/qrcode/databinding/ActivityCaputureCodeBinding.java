/*
 * Maps the capture-screen layout to typed fields for its root LinearLayout, the tip text, the
 * toolbar and the compound barcode scanner. Both inflate overloads inflate the layout unattached,
 * add the root to parent by hand when attachToParent is true, and then pass it to bind. bind looks
 * up the three children by id in a fixed order and builds the instance only if all are found.
 * Otherwise it throws with the resource name of the first id that is missing.
 */
package com.elvovel.app.qrcode.databinding;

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
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;
import com.elvovel.app.qrcode.R;

public final class ActivityCaputureCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scanTip;

  @NonNull
  public final NCCommonSimpleToolbar toolbar;

  @NonNull
  public final CompoundBarcodeView barcodeScanner;

  private ActivityCaputureCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView scanTip,
      @NonNull NCCommonSimpleToolbar toolbar, @NonNull CompoundBarcodeView barcodeScanner) {
    this.rootView = rootView;
    this.scanTip = scanTip;
    this.toolbar = toolbar;
    this.barcodeScanner = barcodeScanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaputureCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root takes no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaputureCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so the root is attached by addView below. parent
    // must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_caputure_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaputureCodeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed.
    // For example, a missing toolbar leaves id equal to R.id.toolbar.
    missingId: {
      id = R.id.scan_tip;
      TextView scanTip = ViewBindings.findChildViewById(rootView, id);
      if (scanTip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      NCCommonSimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      CompoundBarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type passed to bind
      // throws ClassCastException.
      return new ActivityCaputureCodeBinding((LinearLayout) rootView, scanTip, toolbar,
          barcodeScanner);
    }
    // getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
