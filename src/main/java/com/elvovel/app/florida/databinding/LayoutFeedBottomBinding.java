/*
 * Turns the view tree of the layout_feed_bottom resource into an object with one typed field per
 * required child view. inflate builds the tree from the resource, optionally adds it to a parent,
 * and always passes the inflated root to bind. bind looks up every child ID in a fixed order and
 * only builds a binding once all of them are found. Because every field is final and only bind
 * calls the private constructor, a binding either holds a full set of non-null views or is never
 * created. The root view is cast to LinearLayout, so the resource's top element must be a
 * LinearLayout.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.views.widgets.FeedMoodView;
import com.elvovel.app.nc_core.emoji.view.EmojiBottomView;

/**
 * Callers read these public final fields directly instead of calling findViewById. None of them
 * can be pointed at another view after construction.
 */
public final class LayoutFeedBottomBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout circle;

  @NonNull
  public final ImageView circleBg;

  @NonNull
  public final TextView circleChooseText;

  @NonNull
  public final ImageView circleImg;

  @NonNull
  public final TextView circleText;

  @NonNull
  public final LinearLayout clock;

  @NonNull
  public final ImageView clockImg;

  @NonNull
  public final TextView clockText;

  @NonNull
  public final ImageView emojiIcon;

  /**
   * Typed as a custom view class. The generic lookup in bind casts to this type when assigning the
   * result. If the layout puts a different class under emoji_panel, bind fails with
   * ClassCastException instead of returning a binding.
   */
  @NonNull
  public final EmojiBottomView emojiPanel;

  @NonNull
  public final TextView emojiText;

  @NonNull
  public final ImageView ivInternalReferral;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final ImageView ivPostPublish;

  @NonNull
  public final LinearLayout link;

  @NonNull
  public final ImageView linkImg;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final LinearLayout llInternalReferral;

  @NonNull
  public final LinearLayout llMood;

  @NonNull
  public final LinearLayout llPostPublish;

  @NonNull
  public final LinearLayout money;

  @NonNull
  public final ImageView moneyIcon;

  @NonNull
  public final TextView moneyText;

  /**
   * Same as emojiPanel: if the view under mood_panel is not a FeedMoodView, bind throws
   * ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final FeedMoodView moodPanel;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final LinearLayout morePanel;

  @NonNull
  public final FrameLayout panel;

  @NonNull
  public final LinearLayout photo;

  @NonNull
  public final ImageView photoImg;

  @NonNull
  public final TextView photoText;

  @NonNull
  public final TextView tvInternalReferral;

  @NonNull
  public final TextView tvMood;

  @NonNull
  public final TextView tvPostPublish;

  @NonNull
  public final LinearLayout useEmoji;

  @NonNull
  public final LinearLayout vote;

  @NonNull
  public final ImageView voteIcon;

  @NonNull
  public final TextView voteText;

  /**
   * Private, so bind is the only path in and every argument has already been null-checked there.
   * The parameter order must match the argument list in bind exactly. Many arguments share a type,
   * so a swapped pair would still compile but bind the wrong views.
   */
  private LayoutFeedBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout circle,
      @NonNull ImageView circleBg, @NonNull TextView circleChooseText, @NonNull ImageView circleImg,
      @NonNull TextView circleText, @NonNull LinearLayout clock, @NonNull ImageView clockImg,
      @NonNull TextView clockText, @NonNull ImageView emojiIcon,
      @NonNull EmojiBottomView emojiPanel, @NonNull TextView emojiText,
      @NonNull ImageView ivInternalReferral, @NonNull ImageView ivMood,
      @NonNull ImageView ivPostPublish, @NonNull LinearLayout link, @NonNull ImageView linkImg,
      @NonNull TextView linkText, @NonNull LinearLayout llInternalReferral,
      @NonNull LinearLayout llMood, @NonNull LinearLayout llPostPublish,
      @NonNull LinearLayout money, @NonNull ImageView moneyIcon, @NonNull TextView moneyText,
      @NonNull FeedMoodView moodPanel, @NonNull LinearLayout more, @NonNull ImageView moreIcon,
      @NonNull LinearLayout morePanel, @NonNull FrameLayout panel, @NonNull LinearLayout photo,
      @NonNull ImageView photoImg, @NonNull TextView photoText,
      @NonNull TextView tvInternalReferral, @NonNull TextView tvMood,
      @NonNull TextView tvPostPublish, @NonNull LinearLayout useEmoji,
      @NonNull LinearLayout vote, @NonNull ImageView voteIcon, @NonNull TextView voteText) {
    this.rootView = rootView;
    this.circle = circle;
    this.circleBg = circleBg;
    this.circleChooseText = circleChooseText;
    this.circleImg = circleImg;
    this.circleText = circleText;
    this.clock = clock;
    this.clockImg = clockImg;
    this.clockText = clockText;
    this.emojiIcon = emojiIcon;
    this.emojiPanel = emojiPanel;
    this.emojiText = emojiText;
    this.ivInternalReferral = ivInternalReferral;
    this.ivMood = ivMood;
    this.ivPostPublish = ivPostPublish;
    this.link = link;
    this.linkImg = linkImg;
    this.linkText = linkText;
    this.llInternalReferral = llInternalReferral;
    this.llMood = llMood;
    this.llPostPublish = llPostPublish;
    this.money = money;
    this.moneyIcon = moneyIcon;
    this.moneyText = moneyText;
    this.moodPanel = moodPanel;
    this.more = more;
    this.moreIcon = moreIcon;
    this.morePanel = morePanel;
    this.panel = panel;
    this.photo = photo;
    this.photoImg = photoImg;
    this.photoText = photoText;
    this.tvInternalReferral = tvInternalReferral;
    this.tvMood = tvMood;
    this.tvPostPublish = tvPostPublish;
    this.useEmoji = useEmoji;
    this.vote = vote;
    this.voteIcon = voteIcon;
    this.voteText = voteText;
  }

  /**
   * Returns the outer LinearLayout that bind received. This is the view to add to a hierarchy or
   * set as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The tree is built detached, and LayoutInflater has no parent
   * to resolve the root's layout_ attributes against.
   */
  @NonNull
  public static LayoutFeedBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides whether the new tree is added to parent. Either way, the returned
   * binding wraps the inflated root, not parent.
   */
  @NonNull
  public static LayoutFeedBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than
    // parent. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_feed_bottom, parent, false);
    // Calling this with attachToParent true and a null parent throws NullPointerException at
    // addView, even though parent is marked nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root rather than parent, so the lookups search only the freshly built
    // tree.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all required IDs, not only trees built by inflate.
   * The cast to LinearLayout at the end still requires the root itself to be a LinearLayout.
   */
  @NonNull
  public static LayoutFeedBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. So when a lookup returns null and breaks
    // out, id names exactly the first missing view, and later IDs are not checked. For example, if
    // circle is found but circle_bg is not, id is left at R.id.circle_bg and the exception names
    // that resource.
    missingId: {
      id = R.id.circle;
      // The lookup searches the descendants of rootView. The result type comes from the local
      // variable it is assigned to.
      LinearLayout circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.circle_bg;
      ImageView circleBg = ViewBindings.findChildViewById(rootView, id);
      if (circleBg == null) {
        break missingId;
      }

      id = R.id.circle_choose_text;
      TextView circleChooseText = ViewBindings.findChildViewById(rootView, id);
      if (circleChooseText == null) {
        break missingId;
      }

      id = R.id.circle_img;
      ImageView circleImg = ViewBindings.findChildViewById(rootView, id);
      if (circleImg == null) {
        break missingId;
      }

      id = R.id.circle_text;
      TextView circleText = ViewBindings.findChildViewById(rootView, id);
      if (circleText == null) {
        break missingId;
      }

      id = R.id.clock;
      LinearLayout clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.clock_img;
      ImageView clockImg = ViewBindings.findChildViewById(rootView, id);
      if (clockImg == null) {
        break missingId;
      }

      id = R.id.clock_text;
      TextView clockText = ViewBindings.findChildViewById(rootView, id);
      if (clockText == null) {
        break missingId;
      }

      id = R.id.emoji_icon;
      ImageView emojiIcon = ViewBindings.findChildViewById(rootView, id);
      if (emojiIcon == null) {
        break missingId;
      }

      id = R.id.emoji_panel;
      EmojiBottomView emojiPanel = ViewBindings.findChildViewById(rootView, id);
      if (emojiPanel == null) {
        break missingId;
      }

      id = R.id.emoji_text;
      TextView emojiText = ViewBindings.findChildViewById(rootView, id);
      if (emojiText == null) {
        break missingId;
      }

      id = R.id.iv_internal_referral;
      ImageView ivInternalReferral = ViewBindings.findChildViewById(rootView, id);
      if (ivInternalReferral == null) {
        break missingId;
      }

      id = R.id.iv_mood;
      ImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.iv_post_publish;
      ImageView ivPostPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPostPublish == null) {
        break missingId;
      }

      id = R.id.link;
      LinearLayout link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.link_img;
      ImageView linkImg = ViewBindings.findChildViewById(rootView, id);
      if (linkImg == null) {
        break missingId;
      }

      id = R.id.link_text;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.ll_internal_referral;
      LinearLayout llInternalReferral = ViewBindings.findChildViewById(rootView, id);
      if (llInternalReferral == null) {
        break missingId;
      }

      id = R.id.ll_mood;
      LinearLayout llMood = ViewBindings.findChildViewById(rootView, id);
      if (llMood == null) {
        break missingId;
      }

      id = R.id.ll_post_publish;
      LinearLayout llPostPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPostPublish == null) {
        break missingId;
      }

      id = R.id.money;
      LinearLayout money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.money_icon;
      ImageView moneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (moneyIcon == null) {
        break missingId;
      }

      id = R.id.money_text;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.mood_panel;
      FeedMoodView moodPanel = ViewBindings.findChildViewById(rootView, id);
      if (moodPanel == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.more_panel;
      LinearLayout morePanel = ViewBindings.findChildViewById(rootView, id);
      if (morePanel == null) {
        break missingId;
      }

      id = R.id.panel;
      FrameLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.photo;
      LinearLayout photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_img;
      ImageView photoImg = ViewBindings.findChildViewById(rootView, id);
      if (photoImg == null) {
        break missingId;
      }

      id = R.id.photo_text;
      TextView photoText = ViewBindings.findChildViewById(rootView, id);
      if (photoText == null) {
        break missingId;
      }

      id = R.id.tv_internal_referral;
      TextView tvInternalReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalReferral == null) {
        break missingId;
      }

      id = R.id.tv_mood;
      TextView tvMood = ViewBindings.findChildViewById(rootView, id);
      if (tvMood == null) {
        break missingId;
      }

      id = R.id.tv_post_publish;
      TextView tvPostPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPostPublish == null) {
        break missingId;
      }

      id = R.id.use_emoji;
      LinearLayout useEmoji = ViewBindings.findChildViewById(rootView, id);
      if (useEmoji == null) {
        break missingId;
      }

      id = R.id.vote;
      LinearLayout vote = ViewBindings.findChildViewById(rootView, id);
      if (vote == null) {
        break missingId;
      }

      id = R.id.vote_icon;
      ImageView voteIcon = ViewBindings.findChildViewById(rootView, id);
      if (voteIcon == null) {
        break missingId;
      }

      id = R.id.vote_text;
      TextView voteText = ViewBindings.findChildViewById(rootView, id);
      if (voteText == null) {
        break missingId;
      }

      // Reached only after all the lookups succeed. The cast requires the root to be a
      // LinearLayout or it throws ClassCastException.
      return new LayoutFeedBottomBinding((LinearLayout) rootView, circle, circleBg, circleChooseText,
          circleImg, circleText, clock, clockImg, clockText, emojiIcon, emojiPanel, emojiText,
          ivInternalReferral, ivMood, ivPostPublish, link, linkImg, linkText, llInternalReferral,
          llMood, llPostPublish, money, moneyIcon, moneyText, moodPanel, more, moreIcon, morePanel,
          panel, photo, photoImg, photoText, tvInternalReferral, tvMood, tvPostPublish, useEmoji,
          vote, voteIcon, voteText);
    }
    // Reached only by breaking out of the block above. getResourceName turns the numeric ID into
    // its full package:type/entry name so the message points at the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception means callers need no try/catch. It surfaces at bind time when the
    // layout and this binding disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
