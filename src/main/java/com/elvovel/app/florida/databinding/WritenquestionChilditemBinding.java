/*
 * Binds the writenquestion_childitem layout to final fields for two line views, a link view, a
 * number and a title, with the LinearLayout root also exposed as itemLayout. inflate builds the
 * tree and passes its root to bind. bind finds the five children by id and reuses the root for
 * itemLayout, so that field and getRoot name the same view. The first missing child stops binding
 * with a NullPointerException that carries its resource name.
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
import com.elvovel.app.florida.models.beans.common.NowcoderTextView;

public final class WritenquestionChilditemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two line fields are plain Views, so their lookups accept any view type under
   * child_bottomline and child_leftline.
   */
  @NonNull
  public final View childBottomline;

  @NonNull
  public final View childLeftline;

  @NonNull
  public final NowcoderTextView childLink;

  @NonNull
  public final TextView childNumber;

  @NonNull
  public final TextView childTitle;

  /**
   * Holds the same view as rootView, so changes made through either reference affect one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout itemLayout;

  private WritenquestionChilditemBinding(@NonNull LinearLayout rootView,
      @NonNull View childBottomline, @NonNull View childLeftline,
      @NonNull NowcoderTextView childLink, @NonNull TextView childNumber,
      @NonNull TextView childTitle, @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.childBottomline = childBottomline;
    this.childLeftline = childLeftline;
    this.childLink = childLink;
    this.childNumber = childNumber;
    this.childTitle = childTitle;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WritenquestionChilditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WritenquestionChilditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent afterwards only when attachToParent is
    // true; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.writenquestion_childitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WritenquestionChilditemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order child_bottomline, child_leftline, child_link, child_number,
    // child_title; the first miss ends the block and skips the rest.
    missingId: {
      id = R.id.child_bottomline;
      View childBottomline = ViewBindings.findChildViewById(rootView, id);
      if (childBottomline == null) {
        break missingId;
      }

      id = R.id.child_leftline;
      View childLeftline = ViewBindings.findChildViewById(rootView, id);
      if (childLeftline == null) {
        break missingId;
      }

      id = R.id.child_link;
      NowcoderTextView childLink = ViewBindings.findChildViewById(rootView, id);
      if (childLink == null) {
        break missingId;
      }

      id = R.id.child_number;
      TextView childNumber = ViewBindings.findChildViewById(rootView, id);
      if (childNumber == null) {
        break missingId;
      }

      id = R.id.child_title;
      TextView childTitle = ViewBindings.findChildViewById(rootView, id);
      if (childTitle == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so itemLayout is taken by casting the
      // root rather than by id; id still holds child_title at this point.
      LinearLayout itemLayout = (LinearLayout) rootView;

      // Both the first argument and itemLayout are the same root cast to LinearLayout; a root of
      // any other type fails with a ClassCastException.
      return new WritenquestionChilditemBinding((LinearLayout) rootView, childBottomline,
          childLeftline, childLink, childNumber, childTitle, itemLayout);
    }
    // For example, if child_link is absent, the two line lookups succeed, the third breaks, and
    // the message names child_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
