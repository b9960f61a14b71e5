/*
 * Binds the home circle guide layout: a LinearLayout root with one required NCTextView. Both
 * inflate overloads pass their tree to bind. bind either wraps the tree with the text view or
 * throws, naming the missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class LayoutHomeCircleGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NCTextView tvHomev2CircleGuideOk;

  private LayoutHomeCircleGuideBinding(@NonNull LinearLayout rootView,
      @NonNull NCTextView tvHomev2CircleGuideOk) {
    this.rootView = rootView;
    this.tvHomev2CircleGuideOk = tvHomev2CircleGuideOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCircleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCircleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and attaching is a separate optional
    // addView. Callers that add the view themselves should pass false.
    View root = inflater.inflate(R.layout.layout_home_circle_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCircleGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This single lookup decides the outcome. A null result breaks to the throw below; otherwise
      // the root is cast to LinearLayout and wrapped.
      id = R.id.tv_homev2_circle_guide_ok;
      NCTextView tvHomev2CircleGuideOk = ViewBindings.findChildViewById(rootView, id);
      if (tvHomev2CircleGuideOk == null) {
        break missingId;
      }

      return new LayoutHomeCircleGuideBinding((LinearLayout) rootView, tvHomev2CircleGuideOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
