/*
 * Wraps the views of the writenquestion_groupitem layout so callers reach them through typed
 * fields instead of repeated lookups. Either inflate overload inflates the layout, attaches it to
 * the parent only if asked, then hands the root to bind. bind finds the six child views by ID and
 * stores them in final fields. It fails fast with a NullPointerException naming the first missing
 * ID, so a binding is only ever built when every child exists.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.models.beans.common.NowcoderTextView;

public final class WritenquestionGroupitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View groupLeftline;

  @NonNull
  public final NowcoderTextView groupLink;

  @NonNull
  public final TextView groupNumber;

  @NonNull
  public final ImageView groupimg;

  @NonNull
  public final View groupline;

  @NonNull
  public final TextView grouptitle;

  private WritenquestionGroupitemBinding(@NonNull LinearLayout rootView,
      @NonNull View groupLeftline, @NonNull NowcoderTextView groupLink,
      @NonNull TextView groupNumber, @NonNull ImageView groupimg, @NonNull View groupline,
      @NonNull TextView grouptitle) {
    this.rootView = rootView;
    this.groupLeftline = groupLeftline;
    this.groupLink = groupLink;
    this.groupNumber = groupNumber;
    this.groupimg = groupimg;
    this.groupline = groupline;
    this.grouptitle = grouptitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WritenquestionGroupitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WritenquestionGroupitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the layout's own root is returned, not the
    // parent; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.writenquestion_groupitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WritenquestionGroupitemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // absent view's ID for the error message below.
    missingId: {
      id = R.id.group_leftline;
      View groupLeftline = ViewBindings.findChildViewById(rootView, id);
      if (groupLeftline == null) {
        break missingId;
      }

      id = R.id.group_link;
      NowcoderTextView groupLink = ViewBindings.findChildViewById(rootView, id);
      if (groupLink == null) {
        break missingId;
      }

      id = R.id.group_number;
      TextView groupNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupNumber == null) {
        break missingId;
      }

      id = R.id.groupimg;
      ImageView groupimg = ViewBindings.findChildViewById(rootView, id);
      if (groupimg == null) {
        break missingId;
      }

      id = R.id.groupline;
      View groupline = ViewBindings.findChildViewById(rootView, id);
      if (groupline == null) {
        break missingId;
      }

      id = R.id.grouptitle;
      TextView grouptitle = ViewBindings.findChildViewById(rootView, id);
      if (grouptitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type makes bind
      // throw ClassCastException.
      return new WritenquestionGroupitemBinding((LinearLayout) rootView, groupLeftline, groupLink,
          groupNumber, groupimg, groupline, grouptitle);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
