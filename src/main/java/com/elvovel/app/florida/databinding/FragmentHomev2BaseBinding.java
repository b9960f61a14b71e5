/*
 * Builds a typed holder for the base layout of the second home page, rooted at a
 * LinearLayoutCompat. The inflate overloads inflate R.layout.fragment_homev2_base, optionally
 * attach it, and call bind. bind finds four child views by id in order and takes the root itself
 * as llHomev2BaseFragment. A missing id ends in a NullPointerException naming it.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentHomev2BaseBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind requires a LinearLayoutCompat here because it casts the
   * root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flHomev2BaseHead;

  @NonNull
  public final FrameLayout flHomev2BaseMain;

  @NonNull
  public final FrameLayout flLogin;

  /**
   * The same object as rootView, because bind fills it from the root instead of a lookup.
   */
  @NonNull
  public final LinearLayoutCompat llHomev2BaseFragment;

  @NonNull
  public final RecyclerView rvHomev2Base;

  private FragmentHomev2BaseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flHomev2BaseHead, @NonNull FrameLayout flHomev2BaseMain,
      @NonNull FrameLayout flLogin, @NonNull LinearLayoutCompat llHomev2BaseFragment,
      @NonNull RecyclerView rvHomev2Base) {
    this.rootView = rootView;
    this.flHomev2BaseHead = flHomev2BaseHead;
    this.flHomev2BaseMain = flHomev2BaseMain;
    this.flLogin = flLogin;
    this.llHomev2BaseFragment = llHomev2BaseFragment;
    this.rvHomev2Base = rvHomev2Base;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomev2BaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomev2BaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params, then adds the view by
    // hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_homev2_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomev2BaseBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // A null lookup breaks out of this block and reaches the error below with id naming that
    // lookup; for example, a missing fl_login skips rv_homev2_base and is reported.
    missingId: {
      id = R.id.fl_homev2_base_head;
      FrameLayout flHomev2BaseHead = ViewBindings.findChildViewById(rootView, id);
      if (flHomev2BaseHead == null) {
        break missingId;
      }

      id = R.id.fl_homev2_base_main;
      FrameLayout flHomev2BaseMain = ViewBindings.findChildViewById(rootView, id);
      if (flHomev2BaseMain == null) {
        break missingId;
      }

      id = R.id.fl_login;
      FrameLayout flLogin = ViewBindings.findChildViewById(rootView, id);
      if (flLogin == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only descendants, and a root
      // of another type throws ClassCastException here.
      LinearLayoutCompat llHomev2BaseFragment = (LinearLayoutCompat) rootView;

      id = R.id.rv_homev2_base;
      RecyclerView rvHomev2Base = ViewBindings.findChildViewById(rootView, id);
      if (rvHomev2Base == null) {
        break missingId;
      }

      return new FragmentHomev2BaseBinding((LinearLayoutCompat) rootView, flHomev2BaseHead,
          flHomev2BaseMain, flLogin, llHomev2BaseFragment, rvHomev2Base);
    }
    // Reports the missing view by its full resource name through a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
