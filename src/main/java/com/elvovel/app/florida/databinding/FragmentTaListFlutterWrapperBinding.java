/*
 * Binds the fragment_ta_list_flutter_wrapper layout, whose root is itself a
 * FlutterPageViewWrapper, and exposes that root together with one FragmentContainerView child. The
 * inflate overloads funnel into bind. bind looks up the single child by ID and throws a
 * NullPointerException naming that ID if it is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.question.questionlist.FlutterPageViewWrapper;

public final class FragmentTaListFlutterWrapperBinding implements ViewBinding {
  @NonNull
  private final FlutterPageViewWrapper rootView;

  @NonNull
  public final FragmentContainerView fcvFakeTaList;

  /**
   * Holds the same object as the root; it is not looked up by ID.
   */
  @NonNull
  public final FlutterPageViewWrapper fpvwTaList;

  private FragmentTaListFlutterWrapperBinding(@NonNull FlutterPageViewWrapper rootView,
      @NonNull FragmentContainerView fcvFakeTaList, @NonNull FlutterPageViewWrapper fpvwTaList) {
    this.rootView = rootView;
    this.fcvFakeTaList = fcvFakeTaList;
    this.fpvwTaList = fpvwTaList;
  }

  @Override
  @NonNull
  public FlutterPageViewWrapper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaListFlutterWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaListFlutterWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_ta_list_flutter_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaListFlutterWrapperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fcv_fake_ta_list;
      FragmentContainerView fcvFakeTaList = ViewBindings.findChildViewById(rootView, id);
      if (fcvFakeTaList == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than an ID lookup, so a root of any other type fails
      // here with ClassCastException.
      FlutterPageViewWrapper fpvwTaList = (FlutterPageViewWrapper) rootView;

      return new FragmentTaListFlutterWrapperBinding((FlutterPageViewWrapper) rootView, fcvFakeTaList, fpvwTaList);
    }
    // Reached only when the fcv_fake_ta_list lookup above broke out, so id still holds that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
