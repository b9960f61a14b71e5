/*
 * Binds a user-detail layout whose LinearLayout root doubles as llContainer, together with a
 * nested LinearLayout and three TextViews found by id. inflate produces the view tree, and bind
 * resolves the ids in order. bind builds a ViewUserDetailBinding only when all four are found, and
 * otherwise throws a NullPointerException naming the first one missing.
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

public final class ViewUserDetailBinding implements ViewBinding {
  /**
   * Same object as llContainer, since bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: it is the root itself, so it is present whenever bind succeeds.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvYear;

  private ViewUserDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llContentContainer, @NonNull TextView tvMajor,
      @NonNull TextView tvSchool, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llContentContainer = llContentContainer;
    this.tvMajor = tvMajor;
    this.tvSchool = tvSchool;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent lets the inflater derive layout parameters for the root. The root is added to
   * the parent only if attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ViewUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any id
      // check.
      LinearLayout llContainer = (LinearLayout) rootView;

      // The lookup searches the root's descendants, not the root itself, so ll_content_container
      // must be a separate nested view.
      id = R.id.ll_content_container;
      LinearLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.tv_major;
      TextView tvMajor = ViewBindings.findChildViewById(rootView, id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new ViewUserDetailBinding((LinearLayout) rootView, llContainer, llContentContainer,
          tvMajor, tvSchool, tvYear);
    }
    // For example, with tv_school absent, id is R.id.tv_school here and tv_year was never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
