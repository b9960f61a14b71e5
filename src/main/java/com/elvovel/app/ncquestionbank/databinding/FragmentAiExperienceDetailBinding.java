/*
 * Wraps the views of the fragment_ai_experience_detail layout: a ConstraintLayout root holding a
 * LinearLayout, two TextViews and a NoSwipeViewPager. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up each required child by ID and returns an instance
 * holding direct references to them, or throws if any child is absent. Callers use getRoot as the
 * fragment's view and read the public fields instead of repeating findViewById.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.nowcoderuilibrary.widgets.NoSwipeViewPager;

public final class FragmentAiExperienceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final NoSwipeViewPager vpDetail;

  private FragmentAiExperienceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull TextView tvNext, @NonNull TextView tvPre,
      @NonNull NoSwipeViewPager vpDetail) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.vpDetail = vpDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiExperienceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiExperienceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can apply its layout params, but attachment is always
    // false here. The returned view is therefore this layout's own root, which is what bind needs.
    // Attaching is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ai_experience_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiExperienceDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps id set to the last ID tried, so a break leaves the first missing
    // view's ID for the error message. Lookups run in the order written.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.vp_detail;
      NoSwipeViewPager vpDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpDetail == null) {
        break missingId;
      }

      return new FragmentAiExperienceDetailBinding((ConstraintLayout) rootView, llBottom, tvNext,
          tvPre, vpDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The label and the local String share the name missingId; Java keeps labels in a separate
    // namespace, so the two do not clash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
