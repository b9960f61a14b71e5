/*
 * Binds the item_annual_recruit_subtabs layout, a FrameLayout root around one CardTabIndicator
 * with id v_indicator. Both inflate overloads funnel into bind, which looks up the indicator below
 * the root. bind then either returns a binding holding the two views or throws a
 * NullPointerException carrying the resource name of v_indicator.
 */
package com.elvovel.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.activities.R;
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardTabIndicator;

/**
 * 二级分类指示器列表项 ViewBinding（卡片式Tab）
 */
public final class ItemAnnualRecruitSubtabsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final CardTabIndicator indicator;

  private ItemAnnualRecruitSubtabsBinding(@NonNull FrameLayout rootLayout,
      @NonNull CardTabIndicator indicator) {
    this.rootLayout = rootLayout;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAnnualRecruitSubtabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnualRecruitSubtabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_annual_recruit_subtabs, parent, false);
    // The single-argument overload passes null with false, so this branch runs only when a caller
    // supplies a parent explicitly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnualRecruitSubtabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v_indicator;
      CardTabIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The lookup above searches only descendants, so the indicator cannot be the root itself;
      // the root is cast to FrameLayout.
      return new ItemAnnualRecruitSubtabsBinding((FrameLayout) rootView, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
