/*
 * Wraps the item_ai_search_msg_result layout, rooted at an AIChatMsgItemWrapperView, in an object
 * that exposes 30 of its child views as typed final fields. Both inflate overloads end in bind,
 * which looks up each id in a fixed order. It then either builds the binding with every view or
 * throws, naming the first missing id. Many ids come in parallel sets, such as a status bar and a
 * think status bar, each with its own icon frame, done icon, loading animation and text. Once
 * bound, nothing is looked up again, so the fields always refer to the views found during that one
 * bind call.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvovel.app.aiCopilot.R;
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgCardView;
import com.elvovel.app.aiCopilot.common.chat.widget.AIChatMsgItemWrapperView;

public final class ItemAiSearchMsgResultBinding implements ViewBinding {
  @NonNull
  private final AIChatMsgItemWrapperView rootView;

  /**
   * Every child view below is required: bind throws rather than leaving any of them null, which is
   * why each field can carry NonNull.
   */
  @NonNull
  public final ConstraintLayout actionBarLayout;

  @NonNull
  public final FrameLayout statusIconLayout;

  @NonNull
  public final FrameLayout thinkStatusIconLayout;

  /**
   * A ConstraintLayout Flow helper; it is a View subclass with its own id, so it is looked up like
   * any other child.
   */
  @NonNull
  public final Flow tabsFlow;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final ImageView dislikeIcon;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView researchIcon;

  @NonNull
  public final ImageView statusDoneIcon;

  /**
   * Paired with statusDoneIcon: the two come from the distinct ids iv_status_loading and
   * iv_status_done, and the think section repeats the pair under its own ids.
   */
  @NonNull
  public final LottieAnimationView statusLoadingAnimation;

  @NonNull
  public final ImageView thinkExpandIcon;

  @NonNull
  public final ImageView thinkStatusDoneIcon;

  @NonNull
  public final LottieAnimationView thinkStatusLoadingAnimation;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LinearLayout referenceLayout;

  /**
   * referenceLayout and referenceContainer are separate views with ids ll_reference and
   * ll_reference_container; the related-question pair below follows the same pattern.
   */
  @NonNull
  public final LinearLayout referenceContainer;

  @NonNull
  public final LinearLayout relatedQuestionLayout;

  @NonNull
  public final LinearLayout relatedQuestionContainer;

  @NonNull
  public final LinearLayout thinkLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView thinkContentText;

  @NonNull
  public final TextView thinkStatusText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final AIChatMsgCardView cardView;

  @NonNull
  public final ConstraintLayout statusBarLayout;

  @NonNull
  public final ConstraintLayout thinkStatusBarLayout;

  /**
   * Parameters are positional and must follow the order in which bind passes them. With eight
   * ImageView and eight LinearLayout parameters, a swapped pair still compiles and silently binds
   * the wrong view.
   */
  private ItemAiSearchMsgResultBinding(@NonNull AIChatMsgItemWrapperView rootView,
      @NonNull ConstraintLayout actionBarLayout, @NonNull FrameLayout statusIconLayout,
      @NonNull FrameLayout thinkStatusIconLayout, @NonNull Flow tabsFlow,
      @NonNull ImageView copyIcon, @NonNull ImageView dislikeIcon, @NonNull ImageView expandIcon,
      @NonNull ImageView likeIcon, @NonNull ImageView researchIcon,
      @NonNull ImageView statusDoneIcon, @NonNull LottieAnimationView statusLoadingAnimation,
      @NonNull ImageView thinkExpandIcon, @NonNull ImageView thinkStatusDoneIcon,
      @NonNull LottieAnimationView thinkStatusLoadingAnimation, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout moreLayout, @NonNull LinearLayout referenceLayout,
      @NonNull LinearLayout referenceContainer, @NonNull LinearLayout relatedQuestionLayout,
      @NonNull LinearLayout relatedQuestionContainer, @NonNull LinearLayout thinkLayout,
      @NonNull LinearLayout topLayout, @NonNull TextView contentText,
      @NonNull TextView statusText, @NonNull TextView thinkContentText,
      @NonNull TextView thinkStatusText, @NonNull TextView tipsText,
      @NonNull AIChatMsgCardView cardView, @NonNull ConstraintLayout statusBarLayout,
      @NonNull ConstraintLayout thinkStatusBarLayout) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.statusIconLayout = statusIconLayout;
    this.thinkStatusIconLayout = thinkStatusIconLayout;
    this.tabsFlow = tabsFlow;
    this.copyIcon = copyIcon;
    this.dislikeIcon = dislikeIcon;
    this.expandIcon = expandIcon;
    this.likeIcon = likeIcon;
    this.researchIcon = researchIcon;
    this.statusDoneIcon = statusDoneIcon;
    this.statusLoadingAnimation = statusLoadingAnimation;
    this.thinkExpandIcon = thinkExpandIcon;
    this.thinkStatusDoneIcon = thinkStatusDoneIcon;
    this.thinkStatusLoadingAnimation = thinkStatusLoadingAnimation;
    this.headerLayout = headerLayout;
    this.moreLayout = moreLayout;
    this.referenceLayout = referenceLayout;
    this.referenceContainer = referenceContainer;
    this.relatedQuestionLayout = relatedQuestionLayout;
    this.relatedQuestionContainer = relatedQuestionContainer;
    this.thinkLayout = thinkLayout;
    this.topLayout = topLayout;
    this.contentText = contentText;
    this.statusText = statusText;
    this.thinkContentText = thinkContentText;
    this.thinkStatusText = thinkStatusText;
    this.tipsText = tipsText;
    this.cardView = cardView;
    this.statusBarLayout = statusBarLayout;
    this.thinkStatusBarLayout = thinkStatusBarLayout;
  }

  /**
   * Returns the wrapper view typed as AIChatMsgItemWrapperView rather than plain View, so callers
   * can use its own methods without a cast.
   */
  @Override
  @NonNull
  public AIChatMsgItemWrapperView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated with no container to supply layout params and is returned
   * unattached.
   */
  @NonNull
  public static ItemAiSearchMsgResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; otherwise addView throws NullPointerException
   * after inflation has already happened.
   */
  @NonNull
  public static ItemAiSearchMsgResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout root rather than parent,
    // which is what bind needs. Attaching happens on the next lines.
    View root = inflater.inflate(R.layout.item_ai_search_msg_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiSearchMsgResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Required views are checked one at a time in the order assigned here, and the first null
    // stops the search. A layout missing both iv_copy and ll_more therefore reports only iv_copy.
    missingId: {
      id = R.id.cl_action_bar;
      ConstraintLayout actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.fl_iv_status;
      FrameLayout statusIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusIconLayout == null) {
        break missingId;
      }

      id = R.id.fl_think_iv_status;
      FrameLayout thinkStatusIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (thinkStatusIconLayout == null) {
        break missingId;
      }

      id = R.id.flow_tabs;
      Flow tabsFlow = ViewBindings.findChildViewById(rootView, id);
      if (tabsFlow == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.iv_dislike;
      ImageView dislikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (dislikeIcon == null) {
        break missingId;
      }

      id = R.id.iv_expend;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.iv_research;
      ImageView researchIcon = ViewBindings.findChildViewById(rootView, id);
      if (researchIcon == null) {
        break missingId;
      }

      id = R.id.iv_status_done;
      ImageView statusDoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusDoneIcon == null) {
        break missingId;
      }

      id = R.id.iv_status_loading;
      // Lookups are typed by the receiving variable: findChildViewById returns the view cast to
      // that type. An id present on a view of a different class therefore throws
      // ClassCastException instead of taking the missing-view path.
      LottieAnimationView statusLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (statusLoadingAnimation == null) {
        break missingId;
      }

      id = R.id.iv_think_expend;
      ImageView thinkExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (thinkExpandIcon == null) {
        break missingId;
      }

      id = R.id.iv_think_status_done;
      ImageView thinkStatusDoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (thinkStatusDoneIcon == null) {
        break missingId;
      }

      id = R.id.iv_think_status_loading;
      LottieAnimationView thinkStatusLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (thinkStatusLoadingAnimation == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.ll_reference;
      LinearLayout referenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (referenceLayout == null) {
        break missingId;
      }

      id = R.id.ll_reference_container;
      LinearLayout referenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (referenceContainer == null) {
        break missingId;
      }

      id = R.id.ll_related_question;
      LinearLayout relatedQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedQuestionLayout == null) {
        break missingId;
      }

      id = R.id.ll_related_question_container;
      LinearLayout relatedQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (relatedQuestionContainer == null) {
        break missingId;
      }

      id = R.id.ll_think;
      LinearLayout thinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (thinkLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // tv_content, tv_tips and v_card are the same R.id constants used by other item layouts. The
      // lookup searches only below rootView, so they resolve to this layout's views.
      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_think_content;
      TextView thinkContentText = ViewBindings.findChildViewById(rootView, id);
      if (thinkContentText == null) {
        break missingId;
      }

      id = R.id.tv_think_status;
      TextView thinkStatusText = ViewBindings.findChildViewById(rootView, id);
      if (thinkStatusText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.v_card;
      AIChatMsgCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The two status bar layouts are looked up last, so a missing status bar is reported only
      // when every earlier view exists.
      id = R.id.v_status_bar;
      ConstraintLayout statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }

      id = R.id.v_think_status_bar;
      ConstraintLayout thinkStatusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (thinkStatusBarLayout == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeeded. The cast still requires the layout's root
      // element to be an AIChatMsgItemWrapperView; otherwise ClassCastException is thrown here
      // even though every child was found.
      return new ItemAiSearchMsgResultBinding((AIChatMsgItemWrapperView) rootView, actionBarLayout,
          statusIconLayout, thinkStatusIconLayout, tabsFlow, copyIcon, dislikeIcon, expandIcon,
          likeIcon, researchIcon, statusDoneIcon, statusLoadingAnimation, thinkExpandIcon,
          thinkStatusDoneIcon, thinkStatusLoadingAnimation, headerLayout, moreLayout,
          referenceLayout, referenceContainer, relatedQuestionLayout, relatedQuestionContainer,
          thinkLayout, topLayout, contentText, statusText, thinkContentText, thinkStatusText,
          tipsText, cardView, statusBarLayout, thinkStatusBarLayout);
    }
    // Reached only through a break, so id holds the missing view's id. getResourceName turns it
    // into a package:type/entry string, for example one ending in ":id/ll_more". It would throw
    // Resources.NotFoundException if the id were unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle it, and a mismatch
    // between layout and binding surfaces at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
