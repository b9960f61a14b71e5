/*
 * Inflates layout_question_progress_bar straight into a parent that the caller must supply, and
 * makes that parent the binding's root. For that reason the root is typed as plain View and no
 * cast is made. bind then finds four required views under the parent: a frame, a text and two
 * plain views.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;

public final class LayoutQuestionProgressBarBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final FrameLayout progressBarLayout;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final View doneView;

  @NonNull
  public final View totalView;

  private LayoutQuestionProgressBarBinding(@NonNull View root,
      @NonNull FrameLayout progressBarLayout, @NonNull TextView progressText,
      @NonNull View doneView, @NonNull View totalView) {
    this.root = root;
    this.progressBarLayout = progressBarLayout;
    this.progressText = progressText;
    this.doneView = doneView;
    this.totalView = totalView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutQuestionProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message parent before any inflation starts, so nothing is
    // added or half built.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. bind then searches from
    // parent, so another child of parent that already carries one of these ids may be returned
    // instead of the new view.
    inflater.inflate(R.layout.layout_question_progress_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutQuestionProgressBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_question_progress_bar;
      FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_question_progress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.view_question_progress_done;
      // doneView and totalView are typed only as View, so any view class with these ids passes the
      // lookup.
      View doneView = ViewBindings.findChildViewById(rootView, id);
      if (doneView == null) {
        break missingId;
      }

      id = R.id.view_question_progress_total;
      View totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      // rootView is stored uncast because the root here is the caller's parent, whatever its
      // class.
      return new LayoutQuestionProgressBarBinding(rootView, progressBarLayout, progressText,
          doneView, totalView);
    }
    // id still holds the value from the failed lookup when control breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
