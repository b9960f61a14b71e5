/*
 * Binds the view_question_analysis_tiankong_2 layout, a LinearLayout root holding two TextViews
 * and a plain View, to typed fields. Both inflate overloads end in bind, which looks up the three
 * children in a fixed order and throws on the first one not found. A binding object therefore only
 * exists when every field is non-null.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ViewQuestionAnalysisTiankong2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerContent;

  @NonNull
  public final View divide;

  @NonNull
  public final TextView wrightTip;

  private ViewQuestionAnalysisTiankong2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView answerContent, @NonNull View divide, @NonNull TextView wrightTip) {
    this.rootView = rootView;
    this.answerContent = answerContent;
    this.divide = divide;
    this.wrightTip = wrightTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionAnalysisTiankong2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionAnalysisTiankong2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so that bind
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.view_question_analysis_tiankong_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionAnalysisTiankong2Binding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names exactly the first missing
    // child. For example, if answer_content and divide exist but wright_tip does not, the
    // exception names wright_tip.
    int id;
    missingId: {
      id = R.id.answer_content;
      TextView answerContent = ViewBindings.findChildViewById(rootView, id);
      if (answerContent == null) {
        break missingId;
      }

      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.wright_tip;
      TextView wrightTip = ViewBindings.findChildViewById(rootView, id);
      if (wrightTip == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ViewQuestionAnalysisTiankong2Binding((LinearLayout) rootView, answerContent,
          divide, wrightTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
