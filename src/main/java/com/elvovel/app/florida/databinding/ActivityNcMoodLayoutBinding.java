/*
 * Binds the activity_nc_mood_layout layout: a Lottie background animation, a publish button, a
 * background image, a content container, a tab indicator, a ViewPager2 and a toolbar. inflate
 * creates the tree and passes it to bind, or bind takes an existing tree. bind checks each child
 * in order and throws naming the first one absent. The root ConstraintLayout is exposed twice,
 * through getRoot and through the public clRoot field, and both refer to one object.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.button.classes.normal.NCMainButton;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityNcMoodLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animaViewBg;

  @NonNull
  public final NCMainButton btnPublish;

  /**
   * Same instance as rootView. The root is not found by ID lookup, so it cannot be reported as
   * missing.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final ConstraintLayout llContentRoot;

  @NonNull
  public final MagicIndicator ncMoodTab;

  @NonNull
  public final ViewPager2 ncMoodVp;

  @NonNull
  public final NCCommonSimpleToolbar toolbar;

  private ActivityNcMoodLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animaViewBg, @NonNull NCMainButton btnPublish,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivBackground,
      @NonNull ConstraintLayout llContentRoot, @NonNull MagicIndicator ncMoodTab,
      @NonNull ViewPager2 ncMoodVp, @NonNull NCCommonSimpleToolbar toolbar) {
    this.rootView = rootView;
    this.animaViewBg = animaViewBg;
    this.btnPublish = btnPublish;
    this.clRoot = clRoot;
    this.ivBackground = ivBackground;
    this.llContentRoot = llContentRoot;
    this.ncMoodTab = ncMoodTab;
    this.ncMoodVp = ncMoodVp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNcMoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNcMoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false gives the root layout params from that parent while
    // returning the root itself. The manual addView that follows needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nc_mood_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNcMoodLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each null breaks out with id set to that view's ID. For example, if anima_view_bg and
    // btn_publish are found but iv_background is not, the message names iv_background.
    missingId: {
      id = R.id.anima_view_bg;
      LottieAnimationView animaViewBg = ViewBindings.findChildViewById(rootView, id);
      if (animaViewBg == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      NCMainButton btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById searches the
      // root's children, not the root itself. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ll_content_root;
      ConstraintLayout llContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (llContentRoot == null) {
        break missingId;
      }

      id = R.id.nc_mood_tab;
      MagicIndicator ncMoodTab = ViewBindings.findChildViewById(rootView, id);
      if (ncMoodTab == null) {
        break missingId;
      }

      id = R.id.nc_mood_vp;
      ViewPager2 ncMoodVp = ViewBindings.findChildViewById(rootView, id);
      if (ncMoodVp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      NCCommonSimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the same root again, so rootView and clRoot end up as one object.
      return new ActivityNcMoodLayoutBinding((ConstraintLayout) rootView, animaViewBg, btnPublish,
          clRoot, ivBackground, llContentRoot, ncMoodTab, ncMoodVp, toolbar);
    }
    // Only reached by a break, so the name is that of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
