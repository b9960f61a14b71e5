package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.views.widgets.NowcoderWebView;

/**
 * Holds the views of item_topic_terminal_sample_layout that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class ItemTopicTerminalSampleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSampleDesc;

  @NonNull
  public final LinearLayoutCompat llcDesc;

  @NonNull
  public final NCTextView ncTvSampleDesc;

  @NonNull
  public final NCTextView ncTvSampleInput;

  @NonNull
  public final NCTextView ncTvSampleLabel;

  @NonNull
  public final NCTextView ncTvSampleOutput;

  @NonNull
  public final NowcoderWebView ncwvSampleDesc;

  private ItemTopicTerminalSampleLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSampleDesc, @NonNull LinearLayoutCompat llcDesc, @NonNull NCTextView ncTvSampleDesc, @NonNull NCTextView ncTvSampleInput, @NonNull NCTextView ncTvSampleLabel, @NonNull NCTextView ncTvSampleOutput, @NonNull NowcoderWebView ncwvSampleDesc) {
    this.rootView = rootView;
    this.flSampleDesc = flSampleDesc;
    this.llcDesc = llcDesc;
    this.ncTvSampleDesc = ncTvSampleDesc;
    this.ncTvSampleInput = ncTvSampleInput;
    this.ncTvSampleLabel = ncTvSampleLabel;
    this.ncTvSampleOutput = ncTvSampleOutput;
    this.ncwvSampleDesc = ncwvSampleDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The resulting root is detached and has no layout params from a parent.
   */
  @NonNull
  public static ItemTopicTerminalSampleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicTerminalSampleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, which bind needs.
    // Attaching is done by addView when asked.
    View root = inflater.inflate(R.layout.item_topic_terminal_sample_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicTerminalSampleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the views below rootView, not rootView itself. Seven views are
    // required. If flSampleDesc is found but llcDesc is not, the message names llcDesc and the
    // last five are never looked up.
    missingId: {
      id = R.id.flSampleDesc;
      FrameLayout flSampleDesc = ViewBindings.findChildViewById(rootView, id);
      if (flSampleDesc == null) {
        break missingId;
      }

      id = R.id.llcDesc;
      LinearLayoutCompat llcDesc = ViewBindings.findChildViewById(rootView, id);
      if (llcDesc == null) {
        break missingId;
      }

      id = R.id.ncTvSampleDesc;
      NCTextView ncTvSampleDesc = ViewBindings.findChildViewById(rootView, id);
      if (ncTvSampleDesc == null) {
        break missingId;
      }

      id = R.id.ncTvSampleInput;
      NCTextView ncTvSampleInput = ViewBindings.findChildViewById(rootView, id);
      if (ncTvSampleInput == null) {
        break missingId;
      }

      id = R.id.ncTvSampleLabel;
      NCTextView ncTvSampleLabel = ViewBindings.findChildViewById(rootView, id);
      if (ncTvSampleLabel == null) {
        break missingId;
      }

      id = R.id.ncTvSampleOutput;
      NCTextView ncTvSampleOutput = ViewBindings.findChildViewById(rootView, id);
      if (ncTvSampleOutput == null) {
        break missingId;
      }

      // ncwvSampleDesc is checked last, so a missing web view is reported only when the six
      // earlier views all exist.
      id = R.id.ncwvSampleDesc;
      NowcoderWebView ncwvSampleDesc = ViewBindings.findChildViewById(rootView, id);
      if (ncwvSampleDesc == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments share the
      // NCTextView type, so a swap would still compile.
      return new ItemTopicTerminalSampleLayoutBinding((LinearLayout) rootView, flSampleDesc, llcDesc, ncTvSampleDesc, ncTvSampleInput, ncTvSampleLabel, ncTvSampleOutput, ncwvSampleDesc);
    }
    // Reached only through a break, when id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
