/*
 * Binds the item_study_experience_hot row: a LinearLayout root holding a divider, a rank image and
 * a title. inflate creates the tree and passes it to bind. bind looks up the three views in order
 * and either returns a holder with all of them or throws naming the first one absent.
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

public final class ItemStudyExperienceHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView rankIv;

  @NonNull
  public final TextView titleTv;

  private ItemStudyExperienceHotBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerView, @NonNull ImageView rankIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.rankIv = rankIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyExperienceHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyExperienceHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and the view is attached by hand below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_study_experience_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyExperienceHotBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the throw below can name the view that failed. For example,
    // a row lacking rankIv reports R.id.rankIv and never searches for titleTv.
    int id;
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.rankIv;
      ImageView rankIv = ViewBindings.findChildViewById(rootView, id);
      if (rankIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemStudyExperienceHotBinding((LinearLayout) rootView, dividerView, rankIv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
