/*
 * Binds the item_publish_post_text_subject_v2 layout, a LinearLayout root with a prize ImageView
 * and a subject TextView. inflate builds the tree and delegates to bind, which also accepts a view
 * inflated elsewhere. bind finds both children by id and returns a holder with fixed fields, or
 * throws on the first missing id.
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

public final class ItemPublishPostTextSubjectV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final TextView tvSubject;

  private ItemPublishPostTextSubjectV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPrize, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.ivPrize = ivPrize;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishPostTextSubjectV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only lends layout parameters; attachToParent
   * true adds the root afterwards and requires a non-null parent.
   */
  @NonNull
  public static ItemPublishPostTextSubjectV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publish_post_text_subject_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishPostTextSubjectV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // iv_prize is checked before tv_subject, so it is the id reported when both are absent.
    missingId: {
      id = R.id.iv_prize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemPublishPostTextSubjectV2Binding((LinearLayout) rootView, ivPrize, tvSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
