/*
 * Binds a recommend-page card whose FrameLayout root wraps one HomeHotSubjectView. inflate creates
 * the card from item_recommend_hot_subject_card and always routes the root through bind. bind
 * resolves v_hot_subject beneath the root. It either returns a binding holding the root and that
 * view or throws a NullPointerException naming the missing ID. The binding only holds references
 * and does no setup of the hot subject view itself.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.homePageV3.subPages.recommend.headerView.HomeHotSubjectView;

public final class ItemRecommendHotSubjectCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HomeHotSubjectView vHotSubject;

  private ItemRecommendHotSubjectCardBinding(@NonNull FrameLayout rootView,
      @NonNull HomeHotSubjectView vHotSubject) {
    this.rootView = rootView;
    this.vHotSubject = vHotSubject;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendHotSubjectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendHotSubjectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params. With attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_recommend_hot_subject_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendHotSubjectCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.v_hot_subject;
      HomeHotSubjectView vHotSubject = ViewBindings.findChildViewById(rootView, id);
      if (vHotSubject == null) {
        break missingId;
      }

      // Both the FrameLayout cast here and the typed assignment from the lookup assume the element
      // types the layout declares. A mismatch surfaces as a ClassCastException.
      return new ItemRecommendHotSubjectCardBinding((FrameLayout) rootView, vHotSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
