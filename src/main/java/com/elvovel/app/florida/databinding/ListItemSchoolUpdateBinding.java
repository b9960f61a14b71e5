/*
 * Holds typed references to the views of the list_item_school_update layout: a CardView root with
 * a RelativeLayout, an ImageView and four TextViews below it. Both inflate overloads end in bind,
 * which looks up each child by its resource id and builds the instance only once all six are
 * found. A missing child makes bind throw rather than return a partly filled object. The fields
 * are final and set once in the private constructor, so an instance stays tied to one inflated
 * tree.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemSchoolUpdateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object passed to bind, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView degreeTextView;

  @NonNull
  public final ImageView editImageView;

  @NonNull
  public final TextView moreTextView;

  @NonNull
  public final RelativeLayout normalLayout;

  @NonNull
  public final TextView schoolTextView;

  @NonNull
  public final TextView yearTextView;

  private ListItemSchoolUpdateBinding(@NonNull CardView rootView, @NonNull TextView degreeTextView,
      @NonNull ImageView editImageView, @NonNull TextView moreTextView,
      @NonNull RelativeLayout normalLayout, @NonNull TextView schoolTextView,
      @NonNull TextView yearTextView) {
    this.rootView = rootView;
    this.degreeTextView = degreeTextView;
    this.editImageView = editImageView;
    this.moreTextView = moreTextView;
    this.normalLayout = normalLayout;
    this.schoolTextView = schoolTextView;
    this.yearTextView = yearTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSchoolUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSchoolUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params fit it; false makes the inflater return the
    // card itself rather than the parent. Attaching is done by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_school_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSchoolUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that failed: if
    // degree_text_view is found but edit_image_view is not, the message names edit_image_view.
    missingId: {
      id = R.id.degree_text_view;
      TextView degreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (degreeTextView == null) {
        break missingId;
      }

      id = R.id.edit_image_view;
      ImageView editImageView = ViewBindings.findChildViewById(rootView, id);
      if (editImageView == null) {
        break missingId;
      }

      id = R.id.more_text_view;
      TextView moreTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreTextView == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      RelativeLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.school_text_view;
      TextView schoolTextView = ViewBindings.findChildViewById(rootView, id);
      if (schoolTextView == null) {
        break missingId;
      }

      id = R.id.year_text_view;
      TextView yearTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearTextView == null) {
        break missingId;
      }

      return new ListItemSchoolUpdateBinding((CardView) rootView, degreeTextView, editImageView,
          moreTextView, normalLayout, schoolTextView, yearTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
