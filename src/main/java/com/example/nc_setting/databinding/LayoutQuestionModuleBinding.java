/*
 * Maps the views of the layout_question_module layout onto fields: three row containers and two
 * dividers inside a ConstraintLayout. Callers either inflate, which creates the view tree and
 * hands it to bind, or call bind directly on a tree they already have. bind resolves the five ids
 * one after another and constructs the binding only if none is missing, otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.example.nc_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.nc_setting.R;

public final class LayoutQuestionModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llQuestionCountOnetime;

  @NonNull
  public final LinearLayoutCompat llQuestionResource;

  @NonNull
  public final LinearLayoutCompat llShieldQuestions;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * Only bind calls this, after checking each view for null, so the public fields are never null.
   */
  private LayoutQuestionModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llQuestionCountOnetime,
      @NonNull LinearLayoutCompat llQuestionResource,
      @NonNull LinearLayoutCompat llShieldQuestions, @NonNull View vDivider1,
      @NonNull View vDivider2) {
    this.rootView = rootView;
    this.llQuestionCountOnetime = llQuestionCountOnetime;
    this.llQuestionResource = llQuestionResource;
    this.llShieldQuestions = llShieldQuestions;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than the
    // parent; attaching is done separately below when requested.
    View root = inflater.inflate(R.layout.layout_question_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionModuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ll_question_count_onetime;
      // Generic lookup: the target type comes from the variable, so a matching id of the wrong
      // view class throws ClassCastException instead of returning null.
      LinearLayoutCompat llQuestionCountOnetime = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionCountOnetime == null) {
        break missingId;
      }

      id = R.id.ll_question_resource;
      LinearLayoutCompat llQuestionResource = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionResource == null) {
        break missingId;
      }

      id = R.id.ll_shield_questions;
      LinearLayoutCompat llShieldQuestions = ViewBindings.findChildViewById(rootView, id);
      if (llShieldQuestions == null) {
        break missingId;
      }

      id = R.id.v_divider_1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider_2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // The root must be the ConstraintLayout the layout declares, or this cast throws.
      return new LayoutQuestionModuleBinding((ConstraintLayout) rootView, llQuestionCountOnetime,
          llQuestionResource, llShieldQuestions, vDivider1, vDivider2);
    }
    // Only a break reaches here; if ll_question_resource is found but ll_shield_questions is not,
    // id still refers to ll_shield_questions, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
