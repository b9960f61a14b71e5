package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.tag.NCNetTagView;
import com.elvovel.app.nowcoderuilibrary.R;

/**
 * Binding of a normal filter item: one tag view.
 */
public final class ItemFilterNormalIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NCNetTagView tagView;

  private ItemFilterNormalIndicatorBinding(@NonNull FrameLayout rootView, @NonNull NCNetTagView tagView) {
    this.rootView = rootView;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterNormalIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the layout_* attributes of the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterNormalIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is this layout's own FrameLayout.
    View root = inflater.inflate(R.layout.item_filter_normal_indicator, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterNormalIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Looked up one by one; the error names the first view that is missing.
    missingId: {
      id = R.id.tag_view;
      NCNetTagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemFilterNormalIndicatorBinding((FrameLayout) rootView, tagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
