/*
 * Binds the item_interview_questionbank_v2_sub layout to a FrameLayout root and four children.
 * These are a one-line tag container, two NCTextView labels and a plain View. inflate builds the
 * tree and passes the root to bind. bind resolves the children by id and constructs the binding
 * only if all are present, throwing with the first missing id otherwise.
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
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.modules.jobV2.customView.OneLineTagLinearLayout;

/**
 * 刷题V2列表某一项
 */
public final class ItemInterviewQuestionbankV2SubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OneLineTagLinearLayout llCompany;

  @NonNull
  public final NCTextView tvDesc;

  @NonNull
  public final NCTextView tvTitle;

  /**
   * Typed as plain View, so any widget type at v_freq_level satisfies the lookup.
   */
  @NonNull
  public final View vFreqLevel;

  private ItemInterviewQuestionbankV2SubBinding(@NonNull FrameLayout rootView,
      @NonNull OneLineTagLinearLayout llCompany, @NonNull NCTextView tvDesc,
      @NonNull NCTextView tvTitle, @NonNull View vFreqLevel) {
    this.rootView = rootView;
    this.llCompany = llCompany;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vFreqLevel = vFreqLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewQuestionbankV2SubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewQuestionbankV2SubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done by the addView below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_interview_questionbank_v2_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewQuestionbankV2SubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id first, so a break leaves id on the missing view. For example, with
    // ll_company and tv_desc present but tv_title absent, the message names tv_title and
    // v_freq_level is never checked.
    missingId: {
      id = R.id.ll_company;
      OneLineTagLinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      NCTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NCTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_freq_level;
      View vFreqLevel = ViewBindings.findChildViewById(rootView, id);
      if (vFreqLevel == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed, even when all four children were
      // found.
      return new ItemInterviewQuestionbankV2SubBinding((FrameLayout) rootView, llCompany, tvDesc,
          tvTitle, vFreqLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
