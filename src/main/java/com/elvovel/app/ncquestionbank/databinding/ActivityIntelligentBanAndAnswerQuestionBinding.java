/*
 * Binds the activity_intelligent_ban_and_answer_question layout, whose LinearLayout root holds a
 * LoadMoreRecyclerView, an NCRefreshLayout and an NCCommonSimpleToolbar. Both inflate overloads
 * build the tree and call bind. bind looks the three views up in order and returns a binding only
 * when each is present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;
import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

public final class ActivityIntelligentBanAndAnswerQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final NCRefreshLayout refreshLayout;

  @NonNull
  public final NCCommonSimpleToolbar toolbar;

  /**
   * Only bind reaches this, after all three lookups returned non-null views.
   */
  private ActivityIntelligentBanAndAnswerQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LoadMoreRecyclerView recyclerView, @NonNull NCRefreshLayout refreshLayout,
      @NonNull NCCommonSimpleToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntelligentBanAndAnswerQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntelligentBanAndAnswerQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the LinearLayout root that bind
    // casts. Attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_intelligent_ban_and_answer_question, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntelligentBanAndAnswerQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.load_more_rv;
      LoadMoreRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ncRefresh;
      NCRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // In this layout the toolbar id must be an NCCommonSimpleToolbar. Another view type under
      // that id throws ClassCastException instead of being reported as missing.
      NCCommonSimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a LinearLayout.
      return new ActivityIntelligentBanAndAnswerQuestionBinding((LinearLayout) rootView,
          recyclerView, refreshLayout, toolbar);
    }
    // Example: if load_more_rv and ncRefresh are found but toolbar is not, id holds R.id.toolbar
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
