/*
 * Binds the nine child views of the activity_do_intelligent layout under its LinearLayout root.
 * These are an ElasticPullLayout, three image buttons, a QuestionProgressBar, a ConstraintLayout
 * toolbar, previous and next texts, and a ViewPager. inflate builds the view tree and hands its
 * root to bind. bind resolves each id in the order written and either returns a fully populated
 * binding or throws for the first absent id. Callers work with the views through the public fields
 * and use getRoot for the content view.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.widget.QuestionProgressBar;
import com.elvovel.app.nowcoderuilibrary.widgets.ElasticPullLayout;

/**
 * Holds one reference per required view plus the root. No field is optional, so a layout variant
 * that lacks any of these ids cannot be bound.
 */
public final class ActivityDoIntelligentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ElasticPullLayout elasticPullLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView collectButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final QuestionProgressBar progressBar;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView previousText;

  @NonNull
  public final ViewPager pager;

  /**
   * Only bind calls this, and only once all nine lookups have returned non-null views.
   */
  private ActivityDoIntelligentBinding(@NonNull LinearLayout rootView,
      @NonNull ElasticPullLayout elasticPullLayout, @NonNull ImageView backButton,
      @NonNull ImageView collectButton, @NonNull ImageView moreButton,
      @NonNull QuestionProgressBar progressBar, @NonNull ConstraintLayout toolbar,
      @NonNull TextView nextText, @NonNull TextView previousText, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.elasticPullLayout = elasticPullLayout;
    this.backButton = backButton;
    this.collectButton = collectButton;
    this.moreButton = moreButton;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.nextText = nextText;
    this.previousText = previousText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoIntelligentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching. The caller places the returned root
    // itself, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoIntelligentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root itself. Attaching
    // with true would return the parent, which bind would then fail to cast.
    View root = inflater.inflate(R.layout.activity_do_intelligent, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoIntelligentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.epl;
      // The lookup searches beneath rootView. A view found under this id but of another type fails
      // with ClassCastException at this assignment rather than being reported as missing.
      ElasticPullLayout elasticPullLayout = ViewBindings.findChildViewById(rootView, id);
      if (elasticPullLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.qpb;
      QuestionProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This id is resolved only within this layout's tree. Here the view must be a
      // ConstraintLayout, whatever type the same id name has in other layouts.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.tv_previous;
      TextView previousText = ViewBindings.findChildViewById(rootView, id);
      if (previousText == null) {
        break missingId;
      }

      id = R.id.vp_do_intelligent;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityDoIntelligentBinding((LinearLayout) rootView, elasticPullLayout, backButton,
          collectButton, moreButton, progressBar, toolbar, nextText, previousText, pager);
    }
    // Example: if epl through tv_previous are all present but vp_do_intelligent is absent, id is
    // R.id.vp_do_intelligent here and only that one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
