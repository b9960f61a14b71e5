/*
 * Wraps the view_question_analysis_tiankong_1 layout, whose root is a LinearLayout, and exposes
 * its one title TextView as a typed field. Callers either use an inflate overload, which creates
 * the root and hands it to bind, or pass an already inflated root straight to bind. bind finds the
 * child by ID and throws if it is absent, so a binding only exists with a non-null field.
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

public final class ViewQuestionAnalysisTiankong1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textParagraphTitle;

  private ViewQuestionAnalysisTiankong1Binding(@NonNull LinearLayout rootView, @NonNull TextView textParagraphTitle) {
    this.rootView = rootView;
    this.textParagraphTitle = textParagraphTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionAnalysisTiankong1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionAnalysisTiankong1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false so that bind always gets the inflated root, since
    // inflating with true would return the parent. This means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_question_analysis_tiankong_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionAnalysisTiankong1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path below while id still
    // holds the ID that was not found.
    missingId: {
      id = R.id.text_paragraph_title;
      TextView textParagraphTitle = ViewBindings.findChildViewById(rootView, id);
      if (textParagraphTitle == null) {
        break missingId;
      }

      return new ViewQuestionAnalysisTiankong1Binding((LinearLayout) rootView, textParagraphTitle);
    }
    // getResourceName turns the numeric ID into its full resource name so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
