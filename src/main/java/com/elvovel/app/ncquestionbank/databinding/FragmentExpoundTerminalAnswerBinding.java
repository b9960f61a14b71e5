/*
 * Holds typed references to the six views of the fragment_expound_terminal_answer layout, among
 * them two NestedScrollViews, a WebView and a TextView. The inflate overloads inflate the layout
 * and pass its top view to bind. bind looks each view up by id in a fixed order and constructs the
 * binding only when all six are present; the first missing view ends the search with an exception.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;

public final class FragmentExpoundTerminalAnswerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout flMask;

  @NonNull
  public final FrameLayout flRecommend;

  @NonNull
  public final NestedScrollView nsvAnswer;

  @NonNull
  public final NestedScrollView nsvMask;

  @NonNull
  public final TextView tvShowAnswer;

  @NonNull
  public final WebView wvAnswer;

  private FragmentExpoundTerminalAnswerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout flMask, @NonNull FrameLayout flRecommend,
      @NonNull NestedScrollView nsvAnswer, @NonNull NestedScrollView nsvMask,
      @NonNull TextView tvShowAnswer, @NonNull WebView wvAnswer) {
    this.rootView = rootView;
    this.flMask = flMask;
    this.flRecommend = flRecommend;
    this.nsvAnswer = nsvAnswer;
    this.nsvMask = nsvMask;
    this.tvShowAnswer = tvShowAnswer;
    this.wvAnswer = wvAnswer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpoundTerminalAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpoundTerminalAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the call returns the layout's own top view, which
    // bind requires, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_expound_terminal_answer, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpoundTerminalAnswerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Before each search, id is set to that view's id, so after a break it still names the view
    // that was not found; for example, it holds R.id.nsv_mask when the first three views exist but
    // nsv_mask does not.
    missingId: {
      id = R.id.fl_mask;
      LinearLayout flMask = ViewBindings.findChildViewById(rootView, id);
      if (flMask == null) {
        break missingId;
      }

      id = R.id.fl_recommend;
      FrameLayout flRecommend = ViewBindings.findChildViewById(rootView, id);
      if (flRecommend == null) {
        break missingId;
      }

      id = R.id.nsv_answer;
      NestedScrollView nsvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (nsvAnswer == null) {
        break missingId;
      }

      id = R.id.nsv_mask;
      NestedScrollView nsvMask = ViewBindings.findChildViewById(rootView, id);
      if (nsvMask == null) {
        break missingId;
      }

      id = R.id.tv_show_answer;
      TextView tvShowAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAnswer == null) {
        break missingId;
      }

      id = R.id.wv_answer;
      WebView wvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (wvAnswer == null) {
        break missingId;
      }

      // Reached only when all six views were found; the top view must be a FrameLayout or the cast
      // throws.
      return new FragmentExpoundTerminalAnswerBinding((FrameLayout) rootView, flMask, flRecommend,
          nsvAnswer, nsvMask, tvShowAnswer, wvAnswer);
    }
    // Converts the numeric id to its full resource name, so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
