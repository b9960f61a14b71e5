/*
 * Exposes the three views of the coin setting screen, an input field and two text views, as final
 * typed fields. Both inflate overloads end in bind, which fetches each view by id and either
 * returns a fully populated object or throws naming the first missing id, so there is no partly
 * filled result.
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

public final class ActivitySettingCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText coinEditTextView;

  @NonNull
  public final TextView leftCoinTextView;

  @NonNull
  public final TextView saveMoneyTextView;

  private ActivitySettingCoinBinding(@NonNull LinearLayout rootView,
      @NonNull EditText coinEditTextView, @NonNull TextView leftCoinTextView,
      @NonNull TextView saveMoneyTextView) {
    this.rootView = rootView;
    this.coinEditTextView = coinEditTextView;
    this.leftCoinTextView = leftCoinTextView;
    this.saveMoneyTextView = saveMoneyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.coin_edit_text_view;
      // Each lookup overwrites id before searching, so at the break id still names the view that
      // failed; for example it is left_coin_text_view when only the first lookup succeeds.
      EditText coinEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (coinEditTextView == null) {
        break missingId;
      }

      id = R.id.left_coin_text_view;
      TextView leftCoinTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftCoinTextView == null) {
        break missingId;
      }

      id = R.id.save_money_text_view;
      TextView saveMoneyTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveMoneyTextView == null) {
        break missingId;
      }

      return new ActivitySettingCoinBinding((LinearLayout) rootView, coinEditTextView,
          leftCoinTextView, saveMoneyTextView);
    }
    // getResourceName maps the numeric id to its package:type/entry name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivitySettingCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which is what bind must search; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_setting_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
