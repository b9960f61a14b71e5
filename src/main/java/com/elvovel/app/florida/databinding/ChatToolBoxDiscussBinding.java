/*
 * Gives typed, non-null handles to the 14 required child views of a second chat toolbox layout
 * whose root is a RelativeLayout, among them an NkRichEditor, a VoteView, a CheckBox, a ViewPager
 * with a PagerSlidingTabStrip, an ImageView, a TextView and several LinearLayout containers. Both
 * inflate methods build the tree from R.layout.chat_tool_box_discuss and pass it to bind, which
 * either returns a fully populated, immutable binding or throws on the first required view that is
 * absent. It shares some id names with ChatToolBoxBinding but no state or code.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.emoji.NkRichEditor;
import com.elvovel.app.florida.views.widgets.PagerSlidingTabStrip;
import com.elvovel.app.florida.views.widgets.VoteView;

public final class ChatToolBoxDiscussBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionInsertLink;

  @NonNull
  public final LinearLayout actionVote;

  @NonNull
  public final ImageView actionVoteImg;

  /**
   * button_area and toolbox_btn_photo are ids that ChatToolBoxBinding binds as RelativeLayout and
   * ImageView; here both are LinearLayouts, since each binding casts to what its own layout
   * declares, so a view copied between the two layouts must keep the class its binding expects.
   */
  @NonNull
  public final LinearLayout buttonArea;

  @NonNull
  public final RelativeLayout contentArea;

  @NonNull
  public final CheckBox toolboxBtnFace;

  @NonNull
  public final LinearLayout toolboxBtnFaceLl;

  @NonNull
  public final LinearLayout toolboxBtnPhoto;

  @NonNull
  public final RelativeLayout toolboxLayoutFace;

  @NonNull
  public final ViewPager toolboxPagersFace;

  @NonNull
  public final NkRichEditor toolboxRichEditor;

  @NonNull
  public final PagerSlidingTabStrip toolboxTabs;

  @NonNull
  public final TextView tvBtnFace;

  @NonNull
  public final VoteView voteArea;

  /**
   * Arguments arrive from bind in alphabetical id order; swapping two of the same type, such as
   * the LinearLayouts, would still compile but store the wrong view in a field.
   */
  private ChatToolBoxDiscussBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionInsertLink, @NonNull LinearLayout actionVote,
      @NonNull ImageView actionVoteImg, @NonNull LinearLayout buttonArea,
      @NonNull RelativeLayout contentArea, @NonNull CheckBox toolboxBtnFace,
      @NonNull LinearLayout toolboxBtnFaceLl, @NonNull LinearLayout toolboxBtnPhoto,
      @NonNull RelativeLayout toolboxLayoutFace, @NonNull ViewPager toolboxPagersFace,
      @NonNull NkRichEditor toolboxRichEditor, @NonNull PagerSlidingTabStrip toolboxTabs,
      @NonNull TextView tvBtnFace, @NonNull VoteView voteArea) {
    this.rootView = rootView;
    this.actionInsertLink = actionInsertLink;
    this.actionVote = actionVote;
    this.actionVoteImg = actionVoteImg;
    this.buttonArea = buttonArea;
    this.contentArea = contentArea;
    this.toolboxBtnFace = toolboxBtnFace;
    this.toolboxBtnFaceLl = toolboxBtnFaceLl;
    this.toolboxBtnPhoto = toolboxBtnPhoto;
    this.toolboxLayoutFace = toolboxLayoutFace;
    this.toolboxPagersFace = toolboxPagersFace;
    this.toolboxRichEditor = toolboxRichEditor;
    this.toolboxTabs = toolboxTabs;
    this.tvBtnFace = tvBtnFace;
    this.voteArea = voteArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatToolBoxDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatToolBoxDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching is done by hand below, so
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.chat_tool_box_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatToolBoxDiscussBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checks run from action_insert_link to vote_area: with content_area and vote_area both
    // absent, id is content_area when the block is left and vote_area is never looked up.
    missingId: {
      id = R.id.action_insert_link;
      LinearLayout actionInsertLink = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertLink == null) {
        break missingId;
      }

      id = R.id.action_vote;
      LinearLayout actionVote = ViewBindings.findChildViewById(rootView, id);
      if (actionVote == null) {
        break missingId;
      }

      id = R.id.action_vote_img;
      ImageView actionVoteImg = ViewBindings.findChildViewById(rootView, id);
      if (actionVoteImg == null) {
        break missingId;
      }

      id = R.id.button_area;
      LinearLayout buttonArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonArea == null) {
        break missingId;
      }

      id = R.id.content_area;
      RelativeLayout contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.toolbox_btn_face;
      CheckBox toolboxBtnFace = ViewBindings.findChildViewById(rootView, id);
      if (toolboxBtnFace == null) {
        break missingId;
      }

      id = R.id.toolbox_btn_face_ll;
      LinearLayout toolboxBtnFaceLl = ViewBindings.findChildViewById(rootView, id);
      if (toolboxBtnFaceLl == null) {
        break missingId;
      }

      id = R.id.toolbox_btn_photo;
      LinearLayout toolboxBtnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (toolboxBtnPhoto == null) {
        break missingId;
      }

      id = R.id.toolbox_layout_face;
      RelativeLayout toolboxLayoutFace = ViewBindings.findChildViewById(rootView, id);
      if (toolboxLayoutFace == null) {
        break missingId;
      }

      id = R.id.toolbox_pagers_face;
      ViewPager toolboxPagersFace = ViewBindings.findChildViewById(rootView, id);
      if (toolboxPagersFace == null) {
        break missingId;
      }

      id = R.id.toolbox_rich_editor;
      // NkRichEditor comes from another package; the lookup only needs a View subclass, and a view
      // with this id but another class throws ClassCastException at this assignment.
      NkRichEditor toolboxRichEditor = ViewBindings.findChildViewById(rootView, id);
      if (toolboxRichEditor == null) {
        break missingId;
      }

      id = R.id.toolbox_tabs;
      PagerSlidingTabStrip toolboxTabs = ViewBindings.findChildViewById(rootView, id);
      if (toolboxTabs == null) {
        break missingId;
      }

      id = R.id.tv_btn_face;
      TextView tvBtnFace = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFace == null) {
        break missingId;
      }

      id = R.id.vote_area;
      // As the last lookup, vote_area is reported missing only when all 13 earlier views are
      // present.
      VoteView voteArea = ViewBindings.findChildViewById(rootView, id);
      if (voteArea == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after every child was found, so a different root
      // class fails here with ClassCastException rather than the missing-id message.
      return new ChatToolBoxDiscussBinding((RelativeLayout) rootView, actionInsertLink, actionVote,
          actionVoteImg, buttonArea, contentArea, toolboxBtnFace, toolboxBtnFaceLl, toolboxBtnPhoto, toolboxLayoutFace, toolboxPagersFace, toolboxRichEditor, toolboxTabs, tvBtnFace, voteArea);
    }
    // getResourceName gives the package-qualified name of the id left by the failed lookup; an id
    // unknown to rootView's resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
