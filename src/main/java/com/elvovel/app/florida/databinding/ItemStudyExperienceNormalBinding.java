/*
 * Binds the item_study_experience_normal row, a LinearLayout root with six required descendants,
 * among them a RoundImageView and several text views. Callers can use either inflate overload,
 * which always ends in bind, or call bind on an existing tree. bind fetches the views in a fixed
 * order and throws at the first ID it cannot find, so a returned holder never has a null field.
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
import com.elvovel.app.florida.views.widgets.RoundImageView;

public final class ItemStudyExperienceNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  /**
   * This field is declared as plain View, so the lookup accepts any view type under this ID.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView updateTimeTv;

  private ItemStudyExperienceNormalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countTv, @NonNull View dividerView, @NonNull RoundImageView iv,
      @NonNull TextView titleTv, @NonNull TextView unitTv, @NonNull TextView updateTimeTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.dividerView = dividerView;
    this.iv = iv;
    this.titleTv = titleTv;
    this.unitTv = unitTv;
    this.updateTimeTv = updateTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyExperienceNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyExperienceNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView after inflation, and passing true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.item_study_experience_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyExperienceNormalBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched so that the message after the labelled block names the failing
    // view.
    int id;
    missingId: {
      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.iv;
      // The result is assigned to RoundImageView without a check, so a view of another class under
      // this ID throws ClassCastException.
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unitTv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.updateTimeTv;
      TextView updateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTimeTv == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after all six lookups have succeeded.
      return new ItemStudyExperienceNormalBinding((LinearLayout) rootView, countTv, dividerView, iv,
          titleTv, unitTv, updateTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
