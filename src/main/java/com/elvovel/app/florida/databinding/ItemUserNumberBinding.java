/*
 * Binds the item_user_number layout, a LinearLayout root holding twenty NCTextView children with
 * IDs tv_0 through tv_19, to typed fields. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up every child by ID and stops with an exception at the first one
 * not found; when all are present it hands them to the private constructor. Callers that already
 * have an inflated root can call bind directly. Every field is final and set once, so the binding
 * keeps fixed references for the life of the view it wraps.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

/**
 * Field, constructor parameter and lookup order all sort the names as strings, so tv10 to tv19
 * come between tv1 and tv2.
 */
public final class ItemUserNumberBinding implements ViewBinding {
  /**
   * Root of the inflated row, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of twenty text views, one for each tv_N ID, each found by bind below the root.
   */
  @NonNull
  public final NCTextView tv0;

  @NonNull
  public final NCTextView tv1;

  @NonNull
  public final NCTextView tv10;

  @NonNull
  public final NCTextView tv11;

  @NonNull
  public final NCTextView tv12;

  @NonNull
  public final NCTextView tv13;

  @NonNull
  public final NCTextView tv14;

  @NonNull
  public final NCTextView tv15;

  @NonNull
  public final NCTextView tv16;

  @NonNull
  public final NCTextView tv17;

  @NonNull
  public final NCTextView tv18;

  @NonNull
  public final NCTextView tv19;

  @NonNull
  public final NCTextView tv2;

  @NonNull
  public final NCTextView tv3;

  @NonNull
  public final NCTextView tv4;

  @NonNull
  public final NCTextView tv5;

  @NonNull
  public final NCTextView tv6;

  @NonNull
  public final NCTextView tv7;

  @NonNull
  public final NCTextView tv8;

  @NonNull
  public final NCTextView tv9;

  /**
   * All twenty arguments share one type and are matched by position, so swapping two would still
   * compile but would store the wrong views.
   */
  private ItemUserNumberBinding(@NonNull LinearLayout rootView, @NonNull NCTextView tv0,
      @NonNull NCTextView tv1, @NonNull NCTextView tv10, @NonNull NCTextView tv11,
      @NonNull NCTextView tv12, @NonNull NCTextView tv13, @NonNull NCTextView tv14,
      @NonNull NCTextView tv15, @NonNull NCTextView tv16, @NonNull NCTextView tv17,
      @NonNull NCTextView tv18, @NonNull NCTextView tv19, @NonNull NCTextView tv2,
      @NonNull NCTextView tv3, @NonNull NCTextView tv4, @NonNull NCTextView tv5,
      @NonNull NCTextView tv6, @NonNull NCTextView tv7, @NonNull NCTextView tv8,
      @NonNull NCTextView tv9) {
    this.rootView = rootView;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv18 = tv18;
    this.tv19 = tv19;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params of the layout's root are not resolved against any container,
   * and the view is left detached.
   */
  @NonNull
  public static ItemUserNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attach stays false
    // so that inflate returns the new view itself and not the parent.
    View root = inflater.inflate(R.layout.item_user_number, parent, false);
    // Attaching is done here instead; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserNumberBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Each lookup leaves this block on its first null result; the block returns only when all
    // twenty views are found, so the code after it runs only on a miss.
    missingId: {
      id = R.id.tv_0;
      NCTextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      NCTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_10;
      NCTextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv_11;
      NCTextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_12;
      NCTextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_13;
      NCTextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv_14;
      NCTextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv_15;
      NCTextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv_16;
      NCTextView tv16 = ViewBindings.findChildViewById(rootView, id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv_17;
      NCTextView tv17 = ViewBindings.findChildViewById(rootView, id);
      if (tv17 == null) {
        break missingId;
      }

      id = R.id.tv_18;
      NCTextView tv18 = ViewBindings.findChildViewById(rootView, id);
      if (tv18 == null) {
        break missingId;
      }

      id = R.id.tv_19;
      NCTextView tv19 = ViewBindings.findChildViewById(rootView, id);
      if (tv19 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      NCTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      NCTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      NCTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      NCTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      NCTextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      NCTextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      NCTextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      NCTextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds; a root of any other type
      // throws ClassCastException here.
      return new ItemUserNumberBinding((LinearLayout) rootView, tv0, tv1, tv10, tv11, tv12, tv13,
          tv14, tv15, tv16, tv17, tv18, tv19, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9);
    }
    // Example: if tv_0 and tv_1 are found but tv_10 is absent, id is R.id.tv_10 and the message
    // carries its full resource name; tv_11 and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
