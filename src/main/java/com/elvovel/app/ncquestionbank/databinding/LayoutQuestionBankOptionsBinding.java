/*
 * Binds the layout_question_bank_options layout: a LinearLayout root with three required
 * LinearLayout children for the collection, intelligent-settings and practice-history entries. The
 * inflate overloads create the tree. bind looks up the three children in a fixed order and stops
 * at the first missing one, so a caller never receives a partly filled binding.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;

public final class LayoutQuestionBankOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout collectionLayout;

  @NonNull
  public final LinearLayout intelligentSettingsLayout;

  @NonNull
  public final LinearLayout practiceHistoryLayout;

  private LayoutQuestionBankOptionsBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout collectionLayout, @NonNull LinearLayout intelligentSettingsLayout,
      @NonNull LinearLayout practiceHistoryLayout) {
    this.root = root;
    this.collectionLayout = collectionLayout;
    this.intelligentSettingsLayout = intelligentSettingsLayout;
    this.practiceHistoryLayout = practiceHistoryLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutQuestionBankOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionBankOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent is used only for layout parameters. The manual
    // addView that follows runs only when attachToParent is set, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_question_bank_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionBankOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_collection;
      // Each lookup is typed as LinearLayout. A view with this id that is of another class fails
      // with a ClassCastException at this assignment, not with the missing-view message.
      LinearLayout collectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.ll_intelligent_settings;
      LinearLayout intelligentSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (intelligentSettingsLayout == null) {
        break missingId;
      }

      id = R.id.ll_practice_history;
      // Because the lookups run in this order, a layout missing both ll_intelligent_settings and
      // ll_practice_history reports only ll_intelligent_settings.
      LinearLayout practiceHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (practiceHistoryLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new LayoutQuestionBankOptionsBinding((LinearLayout) rootView, collectionLayout,
          intelligentSettingsLayout, practiceHistoryLayout);
    }
    // Only a break reaches this point, so id holds the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
