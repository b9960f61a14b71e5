/*
 * Binds a job-tool grid item layout. inflate builds the view tree and passes its root to bind.
 * bind looks up the head image, the info text and the name text by id and reuses the LinearLayout
 * root as the item layout. The first missing child ends binding with a NullPointerException naming
 * its id, so a returned binding always holds all four views.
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

public final class GridItemJobToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headImageView;

  @NonNull
  public final TextView infoTextView;

  /**
   * The same object as getRoot(): bind takes it from the cast root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nameTextView;

  private GridItemJobToolBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImageView,
      @NonNull TextView infoTextView, @NonNull LinearLayout itemLayout,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.headImageView = headImageView;
    this.infoTextView = infoTextView;
    this.itemLayout = itemLayout;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemJobToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemJobToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView rather than by the inflater, so bind gets the item's root
    // and not the parent.
    View root = inflater.inflate(R.layout.grid_item_job_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemJobToolBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Order is head_image_view, info_text_view, then name_text_view. If the info text is missing,
    // the name lookup is never made and the error names info_text_view.
    missingId: {
      id = R.id.head_image_view;
      ImageView headImageView = ViewBindings.findChildViewById(rootView, id);
      if (headImageView == null) {
        break missingId;
      }

      id = R.id.info_text_view;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // Taken from the root between two lookups; it cannot fail and does not change id.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      return new GridItemJobToolBinding((LinearLayout) rootView, headImageView, infoTextView,
          itemLayout, nameTextView);
    }
    // Only reached through a break, at which point id is the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
