/*
 * Holds typed references to the views of the fragment_expound_question_terminal layout, so callers
 * can use them without their own findViewById calls. An instance comes from an inflate overload,
 * which inflates the layout and passes its top view to bind, or from calling bind on a view that
 * is already inflated. bind looks up eleven child views by id in a fixed order and builds the
 * binding only when all of them are found; otherwise it throws. Beyond those final references the
 * object keeps no state.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvovel.app.ncquestionbank.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentExpoundQuestionTerminalBinding implements ViewBinding {
  /**
   * The layout's top view; bind receives it as its argument instead of finding it by id, and
   * getRoot hands it back.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final FrameLayout flAddComment;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final MagicIndicator miExpoundTerminal;

  @NonNull
  public final Toolbar tbFake;

  @NonNull
  public final TextView tvAddComment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewToolbarBg;

  @NonNull
  public final ViewPager vpSub;

  @NonNull
  public final WebView wvTitle;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragmentExpoundQuestionTerminalBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout abl, @NonNull CollapsingToolbarLayout ctl,
      @NonNull FrameLayout flAddComment, @NonNull LinearLayout llMain,
      @NonNull MagicIndicator miExpoundTerminal, @NonNull Toolbar tbFake,
      @NonNull TextView tvAddComment, @NonNull TextView tvTitle, @NonNull View viewToolbarBg,
      @NonNull ViewPager vpSub, @NonNull WebView wvTitle) {
    this.rootView = rootView;
    this.abl = abl;
    this.ctl = ctl;
    this.flAddComment = flAddComment;
    this.llMain = llMain;
    this.miExpoundTerminal = miExpoundTerminal;
    this.tbFake = tbFake;
    this.tvAddComment = tvAddComment;
    this.tvTitle = tvTitle;
    this.viewToolbarBg = viewToolbarBg;
    this.vpSub = vpSub;
    this.wvTitle = wvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpoundQuestionTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpoundQuestionTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent rather
    // than the inflated root that bind needs; passing parent still lets the inflater build layout
    // params suited to it.
    View root = inflater.inflate(R.layout.fragment_expound_question_terminal, parent, false);
    // Attaching happens by hand, so attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpoundQuestionTerminalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id set to the missing view: if
    // abl is found but ctl is not, id equals R.id.ctl when control reaches the lines after this
    // block.
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.fl_add_comment;
      FrameLayout flAddComment = ViewBindings.findChildViewById(rootView, id);
      if (flAddComment == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.mi_expound_terminal;
      MagicIndicator miExpoundTerminal = ViewBindings.findChildViewById(rootView, id);
      if (miExpoundTerminal == null) {
        break missingId;
      }

      id = R.id.tb_fake;
      Toolbar tbFake = ViewBindings.findChildViewById(rootView, id);
      if (tbFake == null) {
        break missingId;
      }

      id = R.id.tv_add_comment;
      TextView tvAddComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_toolbar_bg;
      View viewToolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBg == null) {
        break missingId;
      }

      id = R.id.vp_sub;
      ViewPager vpSub = ViewBindings.findChildViewById(rootView, id);
      if (vpSub == null) {
        break missingId;
      }

      id = R.id.wv_title;
      WebView wvTitle = ViewBindings.findChildViewById(rootView, id);
      if (wvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // top view is not a FrameLayout.
      return new FragmentExpoundQuestionTerminalBinding((FrameLayout) rootView, abl, ctl,
          flAddComment, llMain, miExpoundTerminal, tbFake, tvAddComment, tvTitle, viewToolbarBg,
          vpSub, wvTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
