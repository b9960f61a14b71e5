/*
 * Inflates the add-widget guide layout and collects its four child views into one holder with
 * final fields. The inflate overloads read the layout without attaching it, add it to the parent
 * only on request, then pass the root to bind. bind looks each child up by id in a fixed order and
 * builds the holder only when all four are found. If one is missing, it throws an exception naming
 * that id. getRoot returns the top ConstraintLayout, which contains every other field.
 */
package com.elvovel.app.appwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.appwidget.R;

/**
 * Fields are set once in the private constructor, so an instance can only come from bind or one of
 * the inflate overloads.
 */
public final class FragmentAppwidgetGuideAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  private FragmentAppwidgetGuideAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivContent, @NonNull TextView tvAdd,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppwidgetGuideAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppwidgetGuideAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater uses parent only for layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_appwidget_guide_add, parent, false);
    // With attachToParent true the caller must pass a non-null parent, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads finish through bind, so a layout that lacks a view fails the same way whether
    // or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentAppwidgetGuideAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if iv_close is found but iv_content is not, id still holds R.id.iv_content when
    // the block is left, and that is the id reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout's top element to
      // be a ConstraintLayout.
      return new FragmentAppwidgetGuideAddBinding((ConstraintLayout) rootView, ivClose, ivContent,
          tvAdd, tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message shows
    // the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
