/*
 * Holds typed references to the icon, tag row and title text of the item_content_job_list_title
 * layout, whose root is a LinearLayout. Both inflate and bind produce an instance. bind checks
 * iv_title, ll_tags and tv_title in that order and throws with the resource name of the first one
 * missing.
 */
package com.elvovel.app.nc_nowpick_c.databinding;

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

import com.elvovel.app.nc_nowpick_c.R;

public final class ItemContentJobListTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView titleIcon;

  /**
   * A container for tags; this binding only exposes it and adds no children itself.
   */
  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private ItemContentJobListTitleBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView titleIcon, @NonNull LinearLayout tagsLayout,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.titleIcon = titleIcon;
    this.tagsLayout = tagsLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemContentJobListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentJobListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind gets the layout root; a given parent still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_content_job_list_title, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentJobListTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out with id left at that lookup; if ll_tags and tv_title are both
    // absent, id stays at ll_tags.
    missingId: {
      id = R.id.iv_title;
      ImageView titleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout tagsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast is unchecked; a root that is not a LinearLayout throws ClassCastException.
      return new ItemContentJobListTitleBinding((LinearLayout) rootView, titleIcon, tagsLayout,
          titleText);
    }
    // Turns the numeric id into its package:type/name form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
