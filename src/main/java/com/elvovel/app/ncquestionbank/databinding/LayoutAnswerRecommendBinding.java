/*
 * Binds the layout_answer_recommend layout, whose views are inflated straight into a
 * caller-supplied parent instead of under a root of their own. So the parent itself becomes the
 * binding's root, typed only as View, and bind searches it for the ll_papers LinearLayout. A
 * missing ll_papers ends in a NullPointerException naming that id.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;

public final class LayoutAnswerRecommendBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llPapers;

  private LayoutAnswerRecommendBinding(@NonNull View rootView, @NonNull LinearLayout llPapers) {
    this.rootView = rootView;
    this.llPapers = llPapers;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswerRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required, because the layout's views are placed directly into it. A null parent is
    // rejected with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout to parent. bind then receives parent, not a
    // new root, so getRoot returns the caller's own container.
    inflater.inflate(R.layout.layout_answer_recommend, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAnswerRecommendBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.ll_papers;
      LinearLayout llPapers = ViewBindings.findChildViewById(rootView, id);
      if (llPapers == null) {
        break missingId;
      }

      // rootView is kept as a plain View without a cast, so any container that holds ll_papers can
      // be bound.
      return new LayoutAnswerRecommendBinding(rootView, llPapers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
