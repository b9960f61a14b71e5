/*
 * Holds typed references to the root LinearLayout and three child views of the activity_order_coin
 * layout. Either inflate overload builds the view tree and passes it to bind, which finds each
 * child by ID in a fixed order and returns a binding only when all three are found. If one is
 * absent, bind throws an exception that names the first absent ID.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ActivityOrderCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText coinEditTextView;

  @NonNull
  public final TextView coinTipTextView;

  @NonNull
  public final TextView submitTextView;

  private ActivityOrderCoinBinding(@NonNull LinearLayout rootView,
      @NonNull EditText coinEditTextView, @NonNull TextView coinTipTextView,
      @NonNull TextView submitTextView) {
    this.rootView = rootView;
    this.coinEditTextView = coinEditTextView;
    this.coinTipTextView = coinTipTextView;
    this.submitTextView = submitTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as a source of layout params, so inflate returns the
    // layout's own root rather than the parent. The optional attach happens below.
    View root = inflater.inflate(R.layout.activity_order_coin, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null. The
      // one-argument overload passes null with false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCoinBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Each step overwrites id before its check, so after a break, id holds the resource ID of the
    // view that was not found.
    missingId: {
      id = R.id.coin_edit_text_view;
      EditText coinEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (coinEditTextView == null) {
        break missingId;
      }

      id = R.id.coin_tip_text_view;
      TextView coinTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (coinTipTextView == null) {
        break missingId;
      }

      id = R.id.submit_text_view;
      TextView submitTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityOrderCoinBinding((LinearLayout) rootView, coinEditTextView, coinTipTextView,
          submitTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
