/*
 * Binds the list_item_resume_choose layout: a relative row container, a name label, a selection
 * image and an update label. Either inflate overload inflates the layout and hands the root to
 * bind. Callers may also call bind directly on a view they already hold. bind checks the four
 * children in a fixed order and creates the binding only when none is missing.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemResumeChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id below the root, so it is a separate view from rootView and can trigger the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout chooseItemRelative;

  @NonNull
  public final TextView chooseNameTv;

  /**
   * An ImageView found by id. It is looked up after the two views above it, so if several views
   * are missing, those earlier ones are reported first.
   */
  @NonNull
  public final ImageView chooseSelect;

  @NonNull
  public final TextView updateResumeTv;

  /**
   * Private, so instances exist only after bind has confirmed all four views.
   */
  private ListItemResumeChooseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chooseItemRelative, @NonNull TextView chooseNameTv,
      @NonNull ImageView chooseSelect, @NonNull TextView updateResumeTv) {
    this.rootView = rootView;
    this.chooseItemRelative = chooseItemRelative;
    this.chooseNameTv = chooseNameTv;
    this.chooseSelect = chooseSelect;
    this.updateResumeTv = updateResumeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemResumeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemResumeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is the row root, not the parent. The manual
    // addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_resume_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A labeled block replaces nested ifs. Any failed lookup breaks out to the shared error path
   * with id still set.
   */
  @NonNull
  public static ListItemResumeChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so the error can name exactly the view that failed.
      id = R.id.choose_item_relative;
      RelativeLayout chooseItemRelative = ViewBindings.findChildViewById(rootView, id);
      if (chooseItemRelative == null) {
        break missingId;
      }

      id = R.id.choose_name_tv;
      TextView chooseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseNameTv == null) {
        break missingId;
      }

      id = R.id.choose_select;
      ImageView chooseSelect = ViewBindings.findChildViewById(rootView, id);
      if (chooseSelect == null) {
        break missingId;
      }

      id = R.id.update_resume_tv;
      TextView updateResumeTv = ViewBindings.findChildViewById(rootView, id);
      if (updateResumeTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The root must be a LinearLayout, or
      // this cast throws.
      return new ListItemResumeChooseBinding((LinearLayout) rootView, chooseItemRelative,
          chooseNameTv, chooseSelect, updateResumeTv);
    }
    // Turns the failing id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
