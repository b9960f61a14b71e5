/*
 * Wraps one inflated item layout and holds direct references to its 32 named child views, so
 * callers read fields instead of repeating lookups. Either inflate overload builds the view tree
 * from R.layout.item_ai_search_msg_result_v2 and hands it to bind. bind resolves every child by id
 * in a fixed order and only then calls the private constructor. The root is kept privately and
 * exposed through getRoot with its concrete AIChatMsgItemWrapperView type. Because a failed lookup
 * throws from bind before any instance is made, a binding never exists with a null field.
 */
package com.elvovel.app.aiCopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvovel.app.aiCopilot.R;
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgCardView;
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgItemWrapperView;

/**
 * Final, with a private constructor, so the only way to get an instance is through bind, directly
 * or through inflate.
 */
public final class ItemAiSearchMsgResultV2Binding implements ViewBinding {
  /**
   * Root of the bound tree, private so callers reach it through getRoot, which returns it already
   * typed as the wrapper view.
   */
  @NonNull
  private final AIChatMsgItemWrapperView rootView;

  @NonNull
  public final ConstraintLayout clActionBar;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flIvStatus;

  @NonNull
  public final FrameLayout flThinkIvStatus;

  @NonNull
  public final Flow flowTabs;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivExpend;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivResearch;

  @NonNull
  public final ImageView ivStatusDone;

  /**
   * Declared as LottieAnimationView, so bind's lookup for this id expects that class; a layout
   * that puts a plain ImageView here fails with ClassCastException in bind.
   */
  @NonNull
  public final LottieAnimationView ivStatusLoading;

  @NonNull
  public final ImageView ivThinkExpend;

  @NonNull
  public final ImageView ivThinkStatusDone;

  @NonNull
  public final LottieAnimationView ivThinkStatusLoading;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llReference;

  @NonNull
  public final LinearLayout llReferenceContainer;

  @NonNull
  public final LinearLayout llRelatedQuestion;

  @NonNull
  public final LinearLayout llRelatedQuestionContainer;

  @NonNull
  public final LinearLayout llThink;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvThinkContent;

  @NonNull
  public final TextView tvThinkStatus;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final AIChatMsgCardView vCard;

  @NonNull
  public final ConstraintLayout vStatusBar;

  @NonNull
  public final ConstraintLayout vThinkStatusBar;

  /**
   * Takes the root plus the 32 children in field order and only stores them, with no checks of its
   * own, which is why it stays private behind bind.
   */
  private ItemAiSearchMsgResultV2Binding(@NonNull AIChatMsgItemWrapperView rootView,
      @NonNull ConstraintLayout clActionBar, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flIvStatus, @NonNull FrameLayout flThinkIvStatus,
      @NonNull Flow flowTabs, @NonNull ImageView ivCopy, @NonNull ImageView ivDislike,
      @NonNull ImageView ivExpend, @NonNull ImageView ivLike, @NonNull ImageView ivResearch,
      @NonNull ImageView ivStatusDone, @NonNull LottieAnimationView ivStatusLoading,
      @NonNull ImageView ivThinkExpend, @NonNull ImageView ivThinkStatusDone,
      @NonNull LottieAnimationView ivThinkStatusLoading, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llReference,
      @NonNull LinearLayout llReferenceContainer, @NonNull LinearLayout llRelatedQuestion,
      @NonNull LinearLayout llRelatedQuestionContainer, @NonNull LinearLayout llThink,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvContent, @NonNull TextView tvContent,
      @NonNull TextView tvStatus, @NonNull TextView tvThinkContent,
      @NonNull TextView tvThinkStatus, @NonNull TextView tvTips, @NonNull AIChatMsgCardView vCard,
      @NonNull ConstraintLayout vStatusBar, @NonNull ConstraintLayout vThinkStatusBar) {
    this.rootView = rootView;
    this.clActionBar = clActionBar;
    this.flContent = flContent;
    this.flIvStatus = flIvStatus;
    this.flThinkIvStatus = flThinkIvStatus;
    this.flowTabs = flowTabs;
    this.ivCopy = ivCopy;
    this.ivDislike = ivDislike;
    this.ivExpend = ivExpend;
    this.ivLike = ivLike;
    this.ivResearch = ivResearch;
    this.ivStatusDone = ivStatusDone;
    this.ivStatusLoading = ivStatusLoading;
    this.ivThinkExpend = ivThinkExpend;
    this.ivThinkStatusDone = ivThinkStatusDone;
    this.ivThinkStatusLoading = ivThinkStatusLoading;
    this.llHeader = llHeader;
    this.llMore = llMore;
    this.llReference = llReference;
    this.llReferenceContainer = llReferenceContainer;
    this.llRelatedQuestion = llRelatedQuestion;
    this.llRelatedQuestionContainer = llRelatedQuestionContainer;
    this.llThink = llThink;
    this.llTop = llTop;
    this.rvContent = rvContent;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvThinkContent = tvThinkContent;
    this.tvThinkStatus = tvThinkStatus;
    this.tvTips = tvTips;
    this.vCard = vCard;
    this.vStatusBar = vStatusBar;
    this.vThinkStatusBar = vThinkStatusBar;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get the wrapper view
   * without a cast.
   */
  @Override
  @NonNull
  public AIChatMsgItemWrapperView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the root gets no parent-built layout params and the
   * caller must add it to a container itself.
   */
  @NonNull
  public static ItemAiSearchMsgResultV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false and then adds the root by hand; passing parent still lets
   * the inflater build layout params from the root's layout attributes. With attachToParent true,
   * parent must not be null, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static ItemAiSearchMsgResultV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_search_msg_result_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries all 32 ids, not only one built by inflate; the root
   * itself must be an AIChatMsgItemWrapperView.
   */
  @NonNull
  public static ItemAiSearchMsgResultV2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in field order and stop at the first gap. If cl_action_bar and fl_content
    // resolve but fl_iv_status does not, id ends as R.id.fl_iv_status, the third of 32, and any
    // later missing ids are never reported.
    missingId: {
      id = R.id.cl_action_bar;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id; a found view of the wrong class throws ClassCastException on this typed assignment
      // instead.
      ConstraintLayout clActionBar = ViewBindings.findChildViewById(rootView, id);
      if (clActionBar == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_iv_status;
      FrameLayout flIvStatus = ViewBindings.findChildViewById(rootView, id);
      if (flIvStatus == null) {
        break missingId;
      }

      id = R.id.fl_think_iv_status;
      FrameLayout flThinkIvStatus = ViewBindings.findChildViewById(rootView, id);
      if (flThinkIvStatus == null) {
        break missingId;
      }

      id = R.id.flow_tabs;
      Flow flowTabs = ViewBindings.findChildViewById(rootView, id);
      if (flowTabs == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_dislike;
      ImageView ivDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.iv_expend;
      ImageView ivExpend = ViewBindings.findChildViewById(rootView, id);
      if (ivExpend == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_research;
      ImageView ivResearch = ViewBindings.findChildViewById(rootView, id);
      if (ivResearch == null) {
        break missingId;
      }

      id = R.id.iv_status_done;
      ImageView ivStatusDone = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusDone == null) {
        break missingId;
      }

      id = R.id.iv_status_loading;
      LottieAnimationView ivStatusLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusLoading == null) {
        break missingId;
      }

      id = R.id.iv_think_expend;
      ImageView ivThinkExpend = ViewBindings.findChildViewById(rootView, id);
      if (ivThinkExpend == null) {
        break missingId;
      }

      id = R.id.iv_think_status_done;
      ImageView ivThinkStatusDone = ViewBindings.findChildViewById(rootView, id);
      if (ivThinkStatusDone == null) {
        break missingId;
      }

      id = R.id.iv_think_status_loading;
      LottieAnimationView ivThinkStatusLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivThinkStatusLoading == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_reference;
      LinearLayout llReference = ViewBindings.findChildViewById(rootView, id);
      if (llReference == null) {
        break missingId;
      }

      id = R.id.ll_reference_container;
      LinearLayout llReferenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llReferenceContainer == null) {
        break missingId;
      }

      id = R.id.ll_related_question;
      LinearLayout llRelatedQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llRelatedQuestion == null) {
        break missingId;
      }

      id = R.id.ll_related_question_container;
      LinearLayout llRelatedQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRelatedQuestionContainer == null) {
        break missingId;
      }

      id = R.id.ll_think;
      LinearLayout llThink = ViewBindings.findChildViewById(rootView, id);
      if (llThink == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // bind attaches no adapter or layout manager here; those come from the layout or from the
      // caller.
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_think_content;
      TextView tvThinkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvThinkContent == null) {
        break missingId;
      }

      id = R.id.tv_think_status;
      TextView tvThinkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvThinkStatus == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_card;
      AIChatMsgCardView vCard = ViewBindings.findChildViewById(rootView, id);
      if (vCard == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      ConstraintLayout vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // Last of the 32 checks; reaching the return below means every child field will hold a
      // non-null view.
      id = R.id.v_think_status_bar;
      ConstraintLayout vThinkStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vThinkStatusBar == null) {
        break missingId;
      }

      // The root is cast to the wrapper type only after all children are found, so a wrong root
      // class fails here even when every child id is present.
      return new ItemAiSearchMsgResultV2Binding((AIChatMsgItemWrapperView) rootView, clActionBar,
          flContent, flIvStatus, flThinkIvStatus, flowTabs, ivCopy, ivDislike, ivExpend, ivLike,
          ivResearch, ivStatusDone, ivStatusLoading, ivThinkExpend, ivThinkStatusDone,
          ivThinkStatusLoading, llHeader, llMore, llReference, llReferenceContainer,
          llRelatedQuestion, llRelatedQuestionContainer, llThink, llTop, rvContent, tvContent,
          tvStatus, tvThinkContent, tvThinkStatus, tvTips, vCard, vStatusBar, vThinkStatusBar);
    }
    // Turns the numeric id into its package:type/entry name, ending for example in
    // id/fl_iv_status, so the message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
