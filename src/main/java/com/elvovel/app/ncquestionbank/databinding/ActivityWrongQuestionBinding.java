/*
 * Binds activity_wrong_question, whose ConstraintLayout root holds an ImageView, a MagicIndicator,
 * a toolbar and a NoSwipeViewPager. The two inflate methods build the view tree and defer to bind.
 * bind fetches the four children by id and either returns them wrapped in this holder or throws
 * for the first absent one.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;
import com.elvovel.app.nowcoderuilibrary.widgets.NoSwipeViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityWrongQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NCCommonSimpleToolbar toolbarLayout;

  @NonNull
  public final NoSwipeViewPager vpQuestion;

  private ActivityWrongQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull MagicIndicator magicIndicator, @NonNull NCCommonSimpleToolbar toolbarLayout,
      @NonNull NoSwipeViewPager vpQuestion) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.magicIndicator = magicIndicator;
    this.toolbarLayout = toolbarLayout;
    this.vpQuestion = vpQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWrongQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrongQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the parent.addView below dereferences it.
    // The inflater itself is always told not to attach, so root is the layout's own top view.
    View root = inflater.inflate(R.layout.activity_wrong_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWrongQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_bg, magic_indicator, toolbar_layout, vp_question. If both
    // toolbar_layout and vp_question are absent, only toolbar_layout is reported, because the
    // block exits at its check before vp_question is searched.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      NCCommonSimpleToolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.vp_question;
      NoSwipeViewPager vpQuestion = ViewBindings.findChildViewById(rootView, id);
      if (vpQuestion == null) {
        break missingId;
      }

      // Every argument here passed its null check, and the root cast requires the layout's top
      // view to be a ConstraintLayout.
      return new ActivityWrongQuestionBinding((ConstraintLayout) rootView, ivBg, magicIndicator,
          toolbarLayout, vpQuestion);
    }
    // Converts the failing id to its resource name for the message, for example
    // package:id/vp_question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
