/*
 * Binds the layout_question_list_v3 layout, a LinearLayout holding a MagicIndicator and a
 * MyViewPager, to typed final fields. Inflation follows the same path as the other bindings:
 * inflate, optionally addView to the parent, then bind. bind resolves the indicator first and the
 * pager second, and the first one missing is named in the thrown exception.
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
import com.elvovel.app.florida.views.widgets.MyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutQuestionListV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator IndicatorQuestionListV3;

  @NonNull
  public final MyViewPager vpQuestionListV3;

  private LayoutQuestionListV3Binding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator IndicatorQuestionListV3, @NonNull MyViewPager vpQuestionListV3) {
    this.rootView = rootView;
    this.IndicatorQuestionListV3 = IndicatorQuestionListV3;
    this.vpQuestionListV3 = vpQuestionListV3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionListV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the returned root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionListV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The optional attach happens in the next step, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_question_list_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionListV3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The ids are checked in order, so if both views are missing, only Indicator_question_list_v3
    // is reported.
    missingId: {
      id = R.id.Indicator_question_list_v3;
      MagicIndicator IndicatorQuestionListV3 = ViewBindings.findChildViewById(rootView, id);
      if (IndicatorQuestionListV3 == null) {
        break missingId;
      }

      id = R.id.vp_question_list_v3;
      MyViewPager vpQuestionListV3 = ViewBindings.findChildViewById(rootView, id);
      if (vpQuestionListV3 == null) {
        break missingId;
      }

      // If the given root is not a LinearLayout, this throws ClassCastException.
      return new LayoutQuestionListV3Binding((LinearLayout) rootView, IndicatorQuestionListV3,
          vpQuestionListV3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
