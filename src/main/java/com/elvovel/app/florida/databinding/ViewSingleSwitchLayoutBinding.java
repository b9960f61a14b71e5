/*
 * Binds a FrameLayout-rooted switch layout. bind finds two NCTextView children and one plain View
 * by id and stores them, with the root, in a ViewSingleSwitchLayoutBinding. Both inflate overloads
 * finish in bind, so a successful call yields all three references non-null. A missing view throws
 * a NullPointerException naming its id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class ViewSingleSwitchLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NCTextView tvFist;

  @NonNull
  public final NCTextView tvSecond;

  /**
   * Declared as a plain View, so any view type under id vBg is accepted, and callers get only View
   * methods without casting.
   */
  @NonNull
  public final View vBg;

  private ViewSingleSwitchLayoutBinding(@NonNull FrameLayout rootView, @NonNull NCTextView tvFist,
      @NonNull NCTextView tvSecond, @NonNull View vBg) {
    this.rootView = rootView;
    this.tvFist = tvFist;
    this.tvSecond = tvSecond;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because attaching is a separate addView
   * call made after inflating with attachment off.
   */
  @NonNull
  public static ViewSingleSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_single_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleSwitchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order tvFist, tvSecond, vBg. If both text views exist but vBg does not, id
    // is left at R.id.vBg and that name appears in the exception.
    missingId: {
      id = R.id.tvFist;
      NCTextView tvFist = ViewBindings.findChildViewById(rootView, id);
      if (tvFist == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      NCTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed. A root that is not a
      // FrameLayout passes the id checks and then throws ClassCastException here.
      return new ViewSingleSwitchLayoutBinding((FrameLayout) rootView, tvFist, tvSecond, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
