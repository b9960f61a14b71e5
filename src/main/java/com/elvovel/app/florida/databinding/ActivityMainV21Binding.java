/*
 * Gives callers typed, non-null handles to the views of layout activity_main_v2_1: the tab images,
 * labels, PAG animation views, badges and the pager. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up each required child by id in a fixed order and builds an
 * instance only when all of them exist. The private constructor just stores what bind found, and
 * getRoot returns the ConstraintLayout root. A layout missing any listed id makes bind throw
 * instead of returning a partly filled binding.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.views.widgets.MyViewPager;
import com.elvovel.app.nowcoderuilibrary.badge.classes.widget.DotBadgeView;
import com.elvovel.app.nowcoderuilibrary.badge.classes.widget.NumberBadgeView;

import org.libpag.PAGView;

/**
 * Every public field is final and set once by the private constructor, so a binding keeps pointing
 * at the same views for its whole life.
 */
public final class ActivityMainV21Binding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the same object as clMainRoot, because bind casts the inflated
   * root itself for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by a child lookup: bind assigns the root view here, so this always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout clMainRoot;

  @NonNull
  public final DotBadgeView dotView;

  @NonNull
  public final FrameLayout flTabMessage;

  @NonNull
  public final FrameLayout flTabProfile;

  @NonNull
  public final FrameLayout flTabPublish;

  @NonNull
  public final Flow flowTabHomePage;

  @NonNull
  public final Flow flowTabMessage;

  @NonNull
  public final Flow flowTabProfile;

  @NonNull
  public final Flow flowTabPublish;

  @NonNull
  public final Flow flowTabQuestionBank;

  @NonNull
  public final Flow flowTabs;

  @NonNull
  public final ImageView ivTabHomePage;

  @NonNull
  public final ImageView ivTabMessage;

  @NonNull
  public final ImageView ivTabProfile;

  @NonNull
  public final ImageView ivTabPublish;

  @NonNull
  public final ImageView ivTabQuestionBank;

  @NonNull
  public final PAGView pagTabHomePage;

  @NonNull
  public final PAGView pagTabMessage;

  @NonNull
  public final PAGView pagTabProfile;

  @NonNull
  public final PAGView pagTabQuestionBank;

  @NonNull
  public final TextView tvTabHomePage;

  @NonNull
  public final TextView tvTabMessage;

  @NonNull
  public final TextView tvTabProfile;

  @NonNull
  public final TextView tvTabQuestionBank;

  @NonNull
  public final NumberBadgeView unreadNumTextView;

  /**
   * Found through R.id.viewPager, the one camel-case id in this lookup list, so the layout id must
   * keep that exact spelling.
   */
  @NonNull
  public final MyViewPager viewPager;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null view for
   * every parameter. Many parameters share a type, so a swapped argument in bind would still
   * compile; the order here and in that call must match.
   */
  private ActivityMainV21Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainRoot, @NonNull DotBadgeView dotView,
      @NonNull FrameLayout flTabMessage, @NonNull FrameLayout flTabProfile,
      @NonNull FrameLayout flTabPublish, @NonNull Flow flowTabHomePage,
      @NonNull Flow flowTabMessage, @NonNull Flow flowTabProfile, @NonNull Flow flowTabPublish,
      @NonNull Flow flowTabQuestionBank, @NonNull Flow flowTabs, @NonNull ImageView ivTabHomePage,
      @NonNull ImageView ivTabMessage, @NonNull ImageView ivTabProfile,
      @NonNull ImageView ivTabPublish, @NonNull ImageView ivTabQuestionBank,
      @NonNull PAGView pagTabHomePage, @NonNull PAGView pagTabMessage,
      @NonNull PAGView pagTabProfile, @NonNull PAGView pagTabQuestionBank,
      @NonNull TextView tvTabHomePage, @NonNull TextView tvTabMessage,
      @NonNull TextView tvTabProfile, @NonNull TextView tvTabQuestionBank,
      @NonNull NumberBadgeView unreadNumTextView, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.clMainRoot = clMainRoot;
    this.dotView = dotView;
    this.flTabMessage = flTabMessage;
    this.flTabProfile = flTabProfile;
    this.flTabPublish = flTabPublish;
    this.flowTabHomePage = flowTabHomePage;
    this.flowTabMessage = flowTabMessage;
    this.flowTabProfile = flowTabProfile;
    this.flowTabPublish = flowTabPublish;
    this.flowTabQuestionBank = flowTabQuestionBank;
    this.flowTabs = flowTabs;
    this.ivTabHomePage = ivTabHomePage;
    this.ivTabMessage = ivTabMessage;
    this.ivTabProfile = ivTabProfile;
    this.ivTabPublish = ivTabPublish;
    this.ivTabQuestionBank = ivTabQuestionBank;
    this.pagTabHomePage = pagTabHomePage;
    this.pagTabMessage = pagTabMessage;
    this.pagTabProfile = pagTabProfile;
    this.pagTabQuestionBank = pagTabQuestionBank;
    this.tvTabHomePage = tvTabHomePage;
    this.tvTabMessage = tvTabMessage;
    this.tvTabProfile = tvTabProfile;
    this.tvTabQuestionBank = tvTabQuestionBank;
    this.unreadNumTextView = unreadNumTextView;
    this.viewPager = viewPager;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container; the caller attaches it itself.
   */
  @NonNull
  public static ActivityMainV21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainV21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by hand below. With
    // attachToRoot true the inflater would return parent instead of the layout root, and bind
    // needs the layout root. Passing parent still lets the root's layout attributes become layout
    // params.
    View root = inflater.inflate(R.layout.activity_main_v2_1, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainV21Binding bind(@NonNull View rootView) {
    // Set before each lookup. When a lookup fails, the break leaves this holding the id of the
    // missing view, which the code after the block turns into the error message.
    int id;
    missingId: {
      // The root itself becomes clMainRoot. This cast runs before any lookup, so a root that is
      // not a ConstraintLayout throws ClassCastException before any id is checked.
      ConstraintLayout clMainRoot = (ConstraintLayout) rootView;

      id = R.id.dot_view;
      // findChildViewById searches the descendants of rootView. The generic result is cast to the
      // declared type on assignment, so a view with the right id but the wrong class throws
      // ClassCastException rather than reaching the missing-id path.
      DotBadgeView dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.fl_tab_message;
      FrameLayout flTabMessage = ViewBindings.findChildViewById(rootView, id);
      if (flTabMessage == null) {
        break missingId;
      }

      id = R.id.fl_tab_profile;
      FrameLayout flTabProfile = ViewBindings.findChildViewById(rootView, id);
      if (flTabProfile == null) {
        break missingId;
      }

      id = R.id.fl_tab_publish;
      FrameLayout flTabPublish = ViewBindings.findChildViewById(rootView, id);
      if (flTabPublish == null) {
        break missingId;
      }

      id = R.id.flow_tab_home_page;
      Flow flowTabHomePage = ViewBindings.findChildViewById(rootView, id);
      if (flowTabHomePage == null) {
        break missingId;
      }

      id = R.id.flow_tab_message;
      Flow flowTabMessage = ViewBindings.findChildViewById(rootView, id);
      if (flowTabMessage == null) {
        break missingId;
      }

      id = R.id.flow_tab_profile;
      Flow flowTabProfile = ViewBindings.findChildViewById(rootView, id);
      if (flowTabProfile == null) {
        break missingId;
      }

      id = R.id.flow_tab_publish;
      Flow flowTabPublish = ViewBindings.findChildViewById(rootView, id);
      if (flowTabPublish == null) {
        break missingId;
      }

      id = R.id.flow_tab_question_bank;
      Flow flowTabQuestionBank = ViewBindings.findChildViewById(rootView, id);
      if (flowTabQuestionBank == null) {
        break missingId;
      }

      id = R.id.flow_tabs;
      Flow flowTabs = ViewBindings.findChildViewById(rootView, id);
      if (flowTabs == null) {
        break missingId;
      }

      id = R.id.iv_tab_home_page;
      ImageView ivTabHomePage = ViewBindings.findChildViewById(rootView, id);
      if (ivTabHomePage == null) {
        break missingId;
      }

      id = R.id.iv_tab_message;
      ImageView ivTabMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivTabMessage == null) {
        break missingId;
      }

      id = R.id.iv_tab_profile;
      ImageView ivTabProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivTabProfile == null) {
        break missingId;
      }

      id = R.id.iv_tab_publish;
      ImageView ivTabPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivTabPublish == null) {
        break missingId;
      }

      id = R.id.iv_tab_question_bank;
      ImageView ivTabQuestionBank = ViewBindings.findChildViewById(rootView, id);
      if (ivTabQuestionBank == null) {
        break missingId;
      }

      id = R.id.pag_tab_home_page;
      PAGView pagTabHomePage = ViewBindings.findChildViewById(rootView, id);
      if (pagTabHomePage == null) {
        break missingId;
      }

      id = R.id.pag_tab_message;
      PAGView pagTabMessage = ViewBindings.findChildViewById(rootView, id);
      if (pagTabMessage == null) {
        break missingId;
      }

      id = R.id.pag_tab_profile;
      PAGView pagTabProfile = ViewBindings.findChildViewById(rootView, id);
      if (pagTabProfile == null) {
        break missingId;
      }

      id = R.id.pag_tab_question_bank;
      PAGView pagTabQuestionBank = ViewBindings.findChildViewById(rootView, id);
      if (pagTabQuestionBank == null) {
        break missingId;
      }

      id = R.id.tv_tab_home_page;
      TextView tvTabHomePage = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHomePage == null) {
        break missingId;
      }

      id = R.id.tv_tab_message;
      TextView tvTabMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMessage == null) {
        break missingId;
      }

      id = R.id.tv_tab_profile;
      TextView tvTabProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvTabProfile == null) {
        break missingId;
      }

      id = R.id.tv_tab_question_bank;
      TextView tvTabQuestionBank = ViewBindings.findChildViewById(rootView, id);
      if (tvTabQuestionBank == null) {
        break missingId;
      }

      id = R.id.unread_num_text_view;
      NumberBadgeView unreadNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all 25 child lookups have returned non-null views, so every @NonNull
      // field is honoured.
      return new ActivityMainV21Binding((ConstraintLayout) rootView, clMainRoot, dotView,
          flTabMessage, flTabProfile, flTabPublish, flowTabHomePage, flowTabMessage, flowTabProfile,
          flowTabPublish, flowTabQuestionBank, flowTabs, ivTabHomePage, ivTabMessage, ivTabProfile,
          ivTabPublish, ivTabQuestionBank, pagTabHomePage, pagTabMessage, pagTabProfile,
          pagTabQuestionBank, tvTabHomePage, tvTabMessage, tvTabProfile, tvTabQuestionBank,
          unreadNumTextView, viewPager);
    }
    // Example: if dot_view and the three frames exist but flow_tab_home_page is absent, id still
    // holds R.id.flow_tab_home_page. getResourceName returns a name ending in
    // :id/flow_tab_home_page, and the message becomes "Missing required view with ID: " followed
    // by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // If several views are missing, only the first one in the lookup order above is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
