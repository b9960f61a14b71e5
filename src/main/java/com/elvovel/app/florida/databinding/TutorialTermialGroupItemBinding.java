/*
 * Binds one group row of the tutorial_termial_group_item layout: a LinearLayout root holding
 * title, number and link texts, an image, and three plain Views. A row is either inflated through
 * inflate or, when the view already exists, bound directly with bind, and both paths end in the
 * same lookup. bind resolves all seven children before constructing the binding, and a missing
 * child ends in a NullPointerException that names it.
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

public final class TutorialTermialGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so bind accepts any widget type that carries this id.
   */
  @NonNull
  public final View groupBottomline;

  @NonNull
  public final View groupLeftline;

  @NonNull
  public final TextView groupLink;

  @NonNull
  public final TextView groupNumber;

  @NonNull
  public final ImageView groupimg;

  @NonNull
  public final View groupline;

  @NonNull
  public final TextView grouptitle;

  private TutorialTermialGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull View groupBottomline, @NonNull View groupLeftline, @NonNull TextView groupLink,
      @NonNull TextView groupNumber, @NonNull ImageView groupimg, @NonNull View groupline,
      @NonNull TextView grouptitle) {
    this.rootView = rootView;
    this.groupBottomline = groupBottomline;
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
  public static TutorialTermialGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent layout params; the caller is responsible for adding it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialTermialGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row root and not the parent, whose role
    // here is only to supply layout params.
    View root = inflater.inflate(R.layout.tutorial_termial_group_item, parent, false);
    // Attaching happens here only on request, and then parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialTermialGroupItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break, it is the id that came back null.
    int id;
    // Each null result breaks out of this block, so the constructor call inside it runs only when
    // all seven views were found.
    missingId: {
      id = R.id.group_bottomline;
      View groupBottomline = ViewBindings.findChildViewById(rootView, id);
      if (groupBottomline == null) {
        break missingId;
      }

      id = R.id.group_leftline;
      View groupLeftline = ViewBindings.findChildViewById(rootView, id);
      if (groupLeftline == null) {
        break missingId;
      }

      id = R.id.group_link;
      TextView groupLink = ViewBindings.findChildViewById(rootView, id);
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

      // A root that is not a LinearLayout throws ClassCastException at this cast, after every
      // child has been found.
      return new TutorialTermialGroupItemBinding((LinearLayout) rootView, groupBottomline,
          groupLeftline, groupLink, groupNumber, groupimg, groupline, grouptitle);
    }
    // A row layout that lacks group_link but has every earlier id gives a message naming
    // group_link, and the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
