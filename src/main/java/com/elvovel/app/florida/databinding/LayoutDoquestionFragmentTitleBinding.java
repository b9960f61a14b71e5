/*
 * Binds the title bar layout whose root is a ConstraintLayout, exposing its three CheckBoxes,
 * three FrameLayouts and two TextViews as fields. The one-argument inflate forwards to the
 * three-argument form with no parent. That form inflates the layout detached and adds it to parent
 * only on request. Both routes end in bind, which checks each child in a fixed order and then
 * casts the root. A missing child raises a NullPointerException naming it, and a root of another
 * type raises a ClassCastException at the cast.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutDoquestionFragmentTitleBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot returns it without a cast at the call site; the one cast
   * happens in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbDoquestionFragmentTitleFollow;

  @NonNull
  public final CheckBox cbDoquestionFragmentTitleMark;

  @NonNull
  public final CheckBox cbDoquestionFragmentTitleShield;

  @NonNull
  public final FrameLayout flDoquestionFragmentTitleFollow;

  @NonNull
  public final FrameLayout flDoquestionFragmentTitleMark;

  @NonNull
  public final FrameLayout flDoquestionFragmentTitleShield;

  @NonNull
  public final TextView tvDoquestionFragmentTitle;

  @NonNull
  public final TextView tvDoquestionFragmentTitleTag;

  private LayoutDoquestionFragmentTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbDoquestionFragmentTitleFollow,
      @NonNull CheckBox cbDoquestionFragmentTitleMark,
      @NonNull CheckBox cbDoquestionFragmentTitleShield,
      @NonNull FrameLayout flDoquestionFragmentTitleFollow,
      @NonNull FrameLayout flDoquestionFragmentTitleMark,
      @NonNull FrameLayout flDoquestionFragmentTitleShield,
      @NonNull TextView tvDoquestionFragmentTitle, @NonNull TextView tvDoquestionFragmentTitleTag) {
    this.rootView = rootView;
    this.cbDoquestionFragmentTitleFollow = cbDoquestionFragmentTitleFollow;
    this.cbDoquestionFragmentTitleMark = cbDoquestionFragmentTitleMark;
    this.cbDoquestionFragmentTitleShield = cbDoquestionFragmentTitleShield;
    this.flDoquestionFragmentTitleFollow = flDoquestionFragmentTitleFollow;
    this.flDoquestionFragmentTitleMark = flDoquestionFragmentTitleMark;
    this.flDoquestionFragmentTitleShield = flDoquestionFragmentTitleShield;
    this.tvDoquestionFragmentTitle = tvDoquestionFragmentTitle;
    this.tvDoquestionFragmentTitleTag = tvDoquestionFragmentTitleTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoquestionFragmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout parameters from, so the
    // root's width and height attributes are not applied as parameters until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoquestionFragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false even when a parent is given. The parent still supplies layout
    // parameters for the root, and attaching is done separately below so the inflated root view is
    // in hand for bind.
    View root = inflater.inflate(R.layout.layout_doquestion_fragment_title, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView, so
    // callers must pass a parent whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups start from the layout's own root, so views elsewhere in parent are never
    // matched.
    return bind(root);
  }

  @NonNull
  public static LayoutDoquestionFragmentTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // The eight lookups run in field order. The first null leaves this block with id naming that
    // view, and later views are not looked at.
    missingId: {
      id = R.id.cb_doquestion_fragment_title_follow;
      CheckBox cbDoquestionFragmentTitleFollow = ViewBindings.findChildViewById(rootView, id);
      if (cbDoquestionFragmentTitleFollow == null) {
        break missingId;
      }

      id = R.id.cb_doquestion_fragment_title_mark;
      CheckBox cbDoquestionFragmentTitleMark = ViewBindings.findChildViewById(rootView, id);
      if (cbDoquestionFragmentTitleMark == null) {
        break missingId;
      }

      id = R.id.cb_doquestion_fragment_title_shield;
      CheckBox cbDoquestionFragmentTitleShield = ViewBindings.findChildViewById(rootView, id);
      if (cbDoquestionFragmentTitleShield == null) {
        break missingId;
      }

      id = R.id.fl_doquestion_fragment_title_follow;
      FrameLayout flDoquestionFragmentTitleFollow = ViewBindings.findChildViewById(rootView, id);
      if (flDoquestionFragmentTitleFollow == null) {
        break missingId;
      }

      id = R.id.fl_doquestion_fragment_title_mark;
      FrameLayout flDoquestionFragmentTitleMark = ViewBindings.findChildViewById(rootView, id);
      if (flDoquestionFragmentTitleMark == null) {
        break missingId;
      }

      id = R.id.fl_doquestion_fragment_title_shield;
      FrameLayout flDoquestionFragmentTitleShield = ViewBindings.findChildViewById(rootView, id);
      if (flDoquestionFragmentTitleShield == null) {
        break missingId;
      }

      id = R.id.tv_doquestion_fragment_title;
      TextView tvDoquestionFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoquestionFragmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_doquestion_fragment_title_tag;
      TextView tvDoquestionFragmentTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDoquestionFragmentTitleTag == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Passing bind any other
      // kind of view that holds these ids throws a ClassCastException here.
      return new LayoutDoquestionFragmentTitleBinding((ConstraintLayout) rootView,
          cbDoquestionFragmentTitleFollow, cbDoquestionFragmentTitleMark,
          cbDoquestionFragmentTitleShield, flDoquestionFragmentTitleFollow,
          flDoquestionFragmentTitleMark, flDoquestionFragmentTitleShield, tvDoquestionFragmentTitle,
          tvDoquestionFragmentTitleTag);
    }
    // Reached only through a break, so id is the resource that was not found. For example, it is
    // cb_doquestion_fragment_title_mark when the follow CheckBox exists but the mark one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
