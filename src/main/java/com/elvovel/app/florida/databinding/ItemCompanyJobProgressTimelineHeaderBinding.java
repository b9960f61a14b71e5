/*
 * Binds the timeline header layout, which is a single TextView with no children to look up. Both
 * inflate methods feed into bind, which only checks and casts the root, so getRoot is the only way
 * to reach the text view.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;

public final class ItemCompanyJobProgressTimelineHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemCompanyJobProgressTimelineHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyJobProgressTimelineHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyJobProgressTimelineHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, and parent only supplies layout params; if attachToParent
    // is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.item_company_job_progress_timeline_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyJobProgressTimelineHeaderBinding bind(@NonNull View rootView) {
    // Guards against a null root passed in despite the annotation, and names the parameter in the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new ItemCompanyJobProgressTimelineHeaderBinding((TextView) rootView);
  }
}
