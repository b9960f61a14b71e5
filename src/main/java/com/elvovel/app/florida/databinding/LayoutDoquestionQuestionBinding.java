/*
 * Binds the question views of layout_doquestion_question: a LinearLayout, a DoIntelligentTagView
 * and a NowcoderWebView. inflate adds the layout straight into the given parent and binds against
 * that parent, so the binding's root is the caller's ViewGroup. bind looks the three views up in
 * order and throws with the name of the first one it can't find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.views.widgets.NowcoderWebView;
import com.elvovel.app.ncquestionbank.intelligent.solve.widget.DoIntelligentTagView;

public final class LayoutDoquestionQuestionBinding implements ViewBinding {
  /**
   * The root here is the parent passed to inflate, or whatever view is given to bind; it is typed
   * as plain View because the layout brings no root of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llQuestionTag;

  @NonNull
  public final DoIntelligentTagView tagtvDoquestionQuestion;

  @NonNull
  public final NowcoderWebView wvDoquestionQuestion;

  private LayoutDoquestionQuestionBinding(@NonNull View rootView,
      @NonNull LinearLayout llQuestionTag, @NonNull DoIntelligentTagView tagtvDoquestionQuestion,
      @NonNull NowcoderWebView wvDoquestionQuestion) {
    this.rootView = rootView;
    this.llQuestionTag = llQuestionTag;
    this.tagtvDoquestionQuestion = tagtvDoquestionQuestion;
    this.wvDoquestionQuestion = wvDoquestionQuestion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoquestionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since there would be nothing to inflate into or bind
    // against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_doquestion_question, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDoquestionQuestionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ll_question_tag;
      LinearLayout llQuestionTag = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionTag == null) {
        break missingId;
      }

      id = R.id.tagtv_doquestion_question;
      DoIntelligentTagView tagtvDoquestionQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tagtvDoquestionQuestion == null) {
        break missingId;
      }

      id = R.id.wv_doquestion_question;
      NowcoderWebView wvDoquestionQuestion = ViewBindings.findChildViewById(rootView, id);
      if (wvDoquestionQuestion == null) {
        break missingId;
      }

      // No cast is made, so any View holding the three IDs can serve as the root.
      return new LayoutDoquestionQuestionBinding(rootView, llQuestionTag, tagtvDoquestionQuestion,
          wvDoquestionQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
