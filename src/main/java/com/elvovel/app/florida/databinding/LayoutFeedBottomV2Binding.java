/*
 * Binds the layout_feed_bottom_v2 resource into a caller-supplied container rather than into a
 * view of its own. inflate adds the resource's contents straight into the given parent, then binds
 * the parent itself, so getRoot returns the caller's container. bind checks the required IDs in a
 * fixed order, stops at the first missing one and throws. It constructs a binding only when every
 * view is present.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.feed.publish.v2.widget.subjectQuickChooser.FeedSubjectQuickChooser;
import com.elvovel.app.florida.modules.feed.publish.widget.templateChooser.TemplateChooserView;
import com.elvovel.app.florida.views.widgets.FeedMoodView;
import com.elvovel.app.nc_core.emoji.view.EmojiBottomView;

/**
 * The root is typed as View rather than a layout class because, after inflate, it is whatever
 * container the caller passed in.
 */
public final class LayoutFeedBottomV2Binding implements ViewBinding {
  /**
   * After inflate, this field holds the caller's parent, not an element created from the layout
   * resource.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout btnMore;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EmojiBottomView emojiPanel;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flContainerPanel;

  @NonNull
  public final FrameLayout flFold;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final FeedMoodView moodPanel;

  @NonNull
  public final RelativeLayout rlToolsQuickOpen;

  /**
   * The binding only holds references to the RecyclerViews. Callers must attach layout managers
   * and adapters themselves before any items show.
   */
  @NonNull
  public final RecyclerView rvToolsQuickFold;

  @NonNull
  public final RecyclerView rvToolsQuickOpen;

  @NonNull
  public final TemplateChooserView templatePanel;

  @NonNull
  public final RecyclerView toolsInPanel;

  /**
   * Custom view class: bind throws ClassCastException if the view under v_subjects is of a
   * different class.
   */
  @NonNull
  public final FeedSubjectQuickChooser vSubjects;

  /**
   * Private, so all arguments arrive from bind already null-checked. Their order must match the
   * call at the end of bind.
   */
  private LayoutFeedBottomV2Binding(@NonNull View rootView, @NonNull LinearLayout btnMore,
      @NonNull TextView btnSubmit, @NonNull EmojiBottomView emojiPanel,
      @NonNull FrameLayout flBottom, @NonNull FrameLayout flContainerPanel,
      @NonNull FrameLayout flFold, @NonNull ImageView ivMore, @NonNull FeedMoodView moodPanel,
      @NonNull RelativeLayout rlToolsQuickOpen, @NonNull RecyclerView rvToolsQuickFold,
      @NonNull RecyclerView rvToolsQuickOpen, @NonNull TemplateChooserView templatePanel,
      @NonNull RecyclerView toolsInPanel, @NonNull FeedSubjectQuickChooser vSubjects) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnSubmit = btnSubmit;
    this.emojiPanel = emojiPanel;
    this.flBottom = flBottom;
    this.flContainerPanel = flContainerPanel;
    this.flFold = flFold;
    this.ivMore = ivMore;
    this.moodPanel = moodPanel;
    this.rlToolsQuickOpen = rlToolsQuickOpen;
    this.rvToolsQuickFold = rvToolsQuickFold;
    this.rvToolsQuickOpen = rvToolsQuickOpen;
    this.templatePanel = templatePanel;
    this.toolsInPanel = toolsInPanel;
    this.vSubjects = vSubjects;
  }

  /**
   * Returns the view handed to bind. When the binding came from inflate, that is the caller's
   * parent, so moving getRoot into another hierarchy moves that whole container.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no variant without a parent, because the layout is always attached to an existing
   * container.
   */
  @NonNull
  public static LayoutFeedBottomV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime. This check fails fast with the message "parent" before
    // any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because the root is non-null. Its return value,
    // parent itself, is not needed here.
    inflater.inflate(R.layout.layout_feed_bottom_v2, parent);
    // Binds the parent, so the lookups search all of parent's descendants, including any views it
    // already held before this inflate.
    return bind(parent);
  }

  /**
   * Accepts any view whose descendants carry all required IDs. rootView is stored without a cast,
   * so any View type works as the root.
   */
  @NonNull
  public static LayoutFeedBottomV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the first missing ID. Any IDs after
    // it are not checked.
    missingId: {
      id = R.id.btn_more;
      LinearLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.emoji_panel;
      EmojiBottomView emojiPanel = ViewBindings.findChildViewById(rootView, id);
      if (emojiPanel == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_container_panel;
      FrameLayout flContainerPanel = ViewBindings.findChildViewById(rootView, id);
      if (flContainerPanel == null) {
        break missingId;
      }

      id = R.id.fl_fold;
      FrameLayout flFold = ViewBindings.findChildViewById(rootView, id);
      if (flFold == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.mood_panel;
      FeedMoodView moodPanel = ViewBindings.findChildViewById(rootView, id);
      if (moodPanel == null) {
        break missingId;
      }

      id = R.id.rl_tools_quick_open;
      RelativeLayout rlToolsQuickOpen = ViewBindings.findChildViewById(rootView, id);
      if (rlToolsQuickOpen == null) {
        break missingId;
      }

      id = R.id.rv_tools_quick_fold;
      RecyclerView rvToolsQuickFold = ViewBindings.findChildViewById(rootView, id);
      if (rvToolsQuickFold == null) {
        break missingId;
      }

      id = R.id.rv_tools_quick_open;
      RecyclerView rvToolsQuickOpen = ViewBindings.findChildViewById(rootView, id);
      if (rvToolsQuickOpen == null) {
        break missingId;
      }

      id = R.id.template_panel;
      TemplateChooserView templatePanel = ViewBindings.findChildViewById(rootView, id);
      if (templatePanel == null) {
        break missingId;
      }

      id = R.id.tools_in_panel;
      RecyclerView toolsInPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolsInPanel == null) {
        break missingId;
      }

      id = R.id.v_subjects;
      FeedSubjectQuickChooser vSubjects = ViewBindings.findChildViewById(rootView, id);
      if (vSubjects == null) {
        break missingId;
      }

      // Reached only when all the lookups return non-null views. rootView is passed through
      // uncast.
      return new LayoutFeedBottomV2Binding(rootView, btnMore, btnSubmit, emojiPanel, flBottom,
          flContainerPanel, flFold, ivMore, moodPanel, rlToolsQuickOpen, rvToolsQuickFold,
          rvToolsQuickOpen, templatePanel, toolsInPanel, vSubjects);
    }
    // Only reached through a break. getResourceName gives the full resource name of the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
