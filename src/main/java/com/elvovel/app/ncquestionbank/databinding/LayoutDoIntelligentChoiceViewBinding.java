/*
 * Binds the layout for a choice question, holding its root LinearLayout and six required child
 * views: a tips frame, an analysis section, a recycler and three text views. The inflate overloads
 * build the view tree and hand it to bind, which looks up each child by ID in a fixed order and
 * stops at the first one that is absent, so every public field is non-null once an instance
 * exists.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;

public final class LayoutDoIntelligentChoiceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout choiceTips;

  @NonNull
  public final LinearLayout analysisLayout;

  @NonNull
  public final RecyclerView choiceRecycler;

  @NonNull
  public final TextView yourAnswerText;

  @NonNull
  public final TextView isMultiText;

  @NonNull
  public final TextView rightAnswerText;

  /**
   * Private so that instances come only from bind, after all six lookups have succeeded.
   */
  private LayoutDoIntelligentChoiceViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout choiceTips, @NonNull LinearLayout analysisLayout,
      @NonNull RecyclerView choiceRecycler, @NonNull TextView yourAnswerText,
      @NonNull TextView isMultiText, @NonNull TextView rightAnswerText) {
    this.rootView = rootView;
    this.choiceTips = choiceTips;
    this.analysisLayout = analysisLayout;
    this.choiceRecycler = choiceRecycler;
    this.yourAnswerText = yourAnswerText;
    this.isMultiText = isMultiText;
    this.rightAnswerText = rightAnswerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoIntelligentChoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoIntelligentChoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_do_intelligent_choice_view, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException;
    // the one-argument overload passes null and false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoIntelligentChoiceViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id holding
    // the first missing view; for example, if the tips frame and analysis layout are found but the
    // recycler is not, id is R.id.rv_choice when the exception is built.
    missingId: {
      id = R.id.fl_choise_tips;
      FrameLayout choiceTips = ViewBindings.findChildViewById(rootView, id);
      if (choiceTips == null) {
        break missingId;
      }

      id = R.id.ll_choise_analysis;
      LinearLayout analysisLayout = ViewBindings.findChildViewById(rootView, id);
      if (analysisLayout == null) {
        break missingId;
      }

      id = R.id.rv_choice;
      RecyclerView choiceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (choiceRecycler == null) {
        break missingId;
      }

      id = R.id.tv_choice_analysis_youranswer;
      TextView yourAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (yourAnswerText == null) {
        break missingId;
      }

      id = R.id.tv_choice_ismulti;
      TextView isMultiText = ViewBindings.findChildViewById(rootView, id);
      if (isMultiText == null) {
        break missingId;
      }

      id = R.id.tv_doquestion_choice_analysis_rightanswer;
      TextView rightAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (rightAnswerText == null) {
        break missingId;
      }

      return new LayoutDoIntelligentChoiceViewBinding((LinearLayout) rootView, choiceTips,
          analysisLayout, choiceRecycler, yourAnswerText, isMultiText, rightAnswerText);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name so that the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
