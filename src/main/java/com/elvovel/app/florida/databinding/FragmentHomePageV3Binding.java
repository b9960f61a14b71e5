/*
 * Binds the fragment_home_page_v3 layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind, which looks up each required view by id and only then calls
 * the private constructor. A binding therefore exists only when every lookup succeeds, so all
 * public fields are non-null from construction on. The lookups run in a fixed order inside one
 * labeled block, and the first id that finds nothing ends the search and becomes the message of a
 * NullPointerException. The root view must be a MourningFrameLayout, and it is stored twice, as
 * rootView and as flRootHomev3.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.MourningFrameLayout;
import com.elvovel.app.nc_core.common.view.PointerViewPager;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * All view fields are public and final, so a view cannot be swapped after bind has built the
 * binding.
 */
public final class FragmentHomePageV3Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and to flRootHomev3, so the two never
   * differ.
   */
  @NonNull
  private final MourningFrameLayout rootView;

  @NonNull
  public final AppBarLayout ablHome;

  @NonNull
  public final CoordinatorLayout clHomeCoordinator;

  @NonNull
  public final ConstraintLayout clTabContainer;

  @NonNull
  public final FrameLayout flGuide;

  /**
   * Not found by id but taken from the root itself, so it is the same view as rootView rather than
   * a child of it.
   */
  @NonNull
  public final MourningFrameLayout flRootHomev3;

  @NonNull
  public final ImageView homeTopBg;

  @NonNull
  public final ImageView homeTopBgPin;

  @NonNull
  public final ImageView ivActionSalarySearch;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivAiSearch;

  @NonNull
  public final ImageView ivFloatingPublish;

  @NonNull
  public final ImageView ivMoreOptions;

  @NonNull
  public final ImageView ivMoreOptionsNew;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ImageView ivTabManager;

  @NonNull
  public final LinearLayout llActionMore;

  @NonNull
  public final LinearLayout llActionMoreNew;

  @NonNull
  public final LinearLayout llActionSalarySearch;

  @NonNull
  public final LinearLayout llEntryAssistant;

  @NonNull
  public final LinearLayout llEntryCalendar;

  @NonNull
  public final LinearLayout llEntryHotJob;

  @NonNull
  public final LinearLayout llEntryPrompt;

  @NonNull
  public final LinearLayout llHomev3Search;

  @NonNull
  public final LinearLayout llRightActions;

  /**
   * Found by searching below the root, so this is a descendant and never the root frame, unlike
   * flRootHomev3.
   */
  @NonNull
  public final LinearLayout llRootHomev3;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final LinearLayout llSearchButtonContainer;

  @NonNull
  public final LinearLayout llTopEntry;

  @NonNull
  public final MagicIndicator miHomev3;

  @NonNull
  public final NCRefreshLayout refreshHomev3;

  @NonNull
  public final TextView tvActionSalarySearch;

  @NonNull
  public final TextView tvMoreOptions;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final PointerViewPager vpHomev3;

  /**
   * Holds the stub itself. Once ViewStub.inflate runs, the stub leaves the hierarchy and is
   * replaced by its layout, yet this field still points at the stub, so the inflated view has to
   * come from inflate's return value or a fresh lookup.
   */
  @NonNull
  public final ViewStub vsBottomRightAdEnter;

  /**
   * Private, so bind is the only way to create a binding, and bind calls it only after all lookups
   * succeed. Arguments follow field order, and rootView and flRootHomev3 receive the same view.
   */
  private FragmentHomePageV3Binding(@NonNull MourningFrameLayout rootView,
      @NonNull AppBarLayout ablHome, @NonNull CoordinatorLayout clHomeCoordinator,
      @NonNull ConstraintLayout clTabContainer, @NonNull FrameLayout flGuide,
      @NonNull MourningFrameLayout flRootHomev3, @NonNull ImageView homeTopBg,
      @NonNull ImageView homeTopBgPin, @NonNull ImageView ivActionSalarySearch,
      @NonNull ImageView ivActivity, @NonNull ImageView ivAiSearch,
      @NonNull ImageView ivFloatingPublish, @NonNull ImageView ivMoreOptions,
      @NonNull ImageView ivMoreOptionsNew, @NonNull ImageView ivSearchIcon,
      @NonNull ImageView ivTabManager, @NonNull LinearLayout llActionMore,
      @NonNull LinearLayout llActionMoreNew, @NonNull LinearLayout llActionSalarySearch,
      @NonNull LinearLayout llEntryAssistant, @NonNull LinearLayout llEntryCalendar,
      @NonNull LinearLayout llEntryHotJob, @NonNull LinearLayout llEntryPrompt,
      @NonNull LinearLayout llHomev3Search, @NonNull LinearLayout llRightActions,
      @NonNull LinearLayout llRootHomev3, @NonNull LinearLayout llSearchBar,
      @NonNull LinearLayout llSearchButtonContainer, @NonNull LinearLayout llTopEntry,
      @NonNull MagicIndicator miHomev3, @NonNull NCRefreshLayout refreshHomev3,
      @NonNull TextView tvActionSalarySearch, @NonNull TextView tvMoreOptions,
      @NonNull TextView tvSearch, @NonNull ViewFlipper viewFlipper, @NonNull PointerViewPager vpHomev3,
      @NonNull ViewStub vsBottomRightAdEnter) {
    this.rootView = rootView;
    this.ablHome = ablHome;
    this.clHomeCoordinator = clHomeCoordinator;
    this.clTabContainer = clTabContainer;
    this.flGuide = flGuide;
    this.flRootHomev3 = flRootHomev3;
    this.homeTopBg = homeTopBg;
    this.homeTopBgPin = homeTopBgPin;
    this.ivActionSalarySearch = ivActionSalarySearch;
    this.ivActivity = ivActivity;
    this.ivAiSearch = ivAiSearch;
    this.ivFloatingPublish = ivFloatingPublish;
    this.ivMoreOptions = ivMoreOptions;
    this.ivMoreOptionsNew = ivMoreOptionsNew;
    this.ivSearchIcon = ivSearchIcon;
    this.ivTabManager = ivTabManager;
    this.llActionMore = llActionMore;
    this.llActionMoreNew = llActionMoreNew;
    this.llActionSalarySearch = llActionSalarySearch;
    this.llEntryAssistant = llEntryAssistant;
    this.llEntryCalendar = llEntryCalendar;
    this.llEntryHotJob = llEntryHotJob;
    this.llEntryPrompt = llEntryPrompt;
    this.llHomev3Search = llHomev3Search;
    this.llRightActions = llRightActions;
    this.llRootHomev3 = llRootHomev3;
    this.llSearchBar = llSearchBar;
    this.llSearchButtonContainer = llSearchButtonContainer;
    this.llTopEntry = llTopEntry;
    this.miHomev3 = miHomev3;
    this.refreshHomev3 = refreshHomev3;
    this.tvActionSalarySearch = tvActionSalarySearch;
    this.tvMoreOptions = tvMoreOptions;
    this.tvSearch = tvSearch;
    this.viewFlipper = viewFlipper;
    this.vpHomev3 = vpHomev3;
    this.vsBottomRightAdEnter = vsBottomRightAdEnter;
  }

  @Override
  @NonNull
  public MourningFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_ attributes yield no LayoutParams;
   * whoever later adds the root to a container supplies them.
   */
  @NonNull
  public static FragmentHomePageV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it; when
   * false, parent only helps build LayoutParams for the root.
   */
  @NonNull
  public static FragmentHomePageV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.fragment_home_page_v3, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child before binding; if bind then throws, the root
      // stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a MourningFrameLayout with every listed id somewhere below it;
   * otherwise it throws instead of returning.
   */
  @NonNull
  public static FragmentHomePageV3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's id; the
    // return at its end runs only when every lookup succeeded.
    missingId: {
      // Order decides which id is reported: if both cl_tab_container and vp_homev3 are missing,
      // the message names cl_tab_container, the earlier lookup.
      id = R.id.abl_home;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when no view carries the id.
      AppBarLayout ablHome = ViewBindings.findChildViewById(rootView, id);
      if (ablHome == null) {
        break missingId;
      }

      id = R.id.cl_home_coordinator;
      CoordinatorLayout clHomeCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (clHomeCoordinator == null) {
        break missingId;
      }

      id = R.id.cl_tab_container;
      ConstraintLayout clTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTabContainer == null) {
        break missingId;
      }

      id = R.id.fl_guide;
      FrameLayout flGuide = ViewBindings.findChildViewById(rootView, id);
      if (flGuide == null) {
        break missingId;
      }

      // The root is cast here, between lookups, and is not looked up. A root of another type
      // throws ClassCastException at this point, but only after the four lookups above have
      // passed, so a missing abl_home is still reported as a NullPointerException.
      MourningFrameLayout flRootHomev3 = (MourningFrameLayout) rootView;

      id = R.id.home_top_bg;
      ImageView homeTopBg = ViewBindings.findChildViewById(rootView, id);
      if (homeTopBg == null) {
        break missingId;
      }

      id = R.id.home_top_bg_pin;
      ImageView homeTopBgPin = ViewBindings.findChildViewById(rootView, id);
      if (homeTopBgPin == null) {
        break missingId;
      }

      id = R.id.iv_action_salary_search;
      ImageView ivActionSalarySearch = ViewBindings.findChildViewById(rootView, id);
      if (ivActionSalarySearch == null) {
        break missingId;
      }

      id = R.id.iv_activity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.iv_ai_search;
      ImageView ivAiSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivAiSearch == null) {
        break missingId;
      }

      id = R.id.iv_floating_publish;
      ImageView ivFloatingPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingPublish == null) {
        break missingId;
      }

      id = R.id.iv_more_options;
      ImageView ivMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOptions == null) {
        break missingId;
      }

      id = R.id.iv_more_options_new;
      ImageView ivMoreOptionsNew = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOptionsNew == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.iv_tab_manager;
      ImageView ivTabManager = ViewBindings.findChildViewById(rootView, id);
      if (ivTabManager == null) {
        break missingId;
      }

      id = R.id.ll_action_more;
      LinearLayout llActionMore = ViewBindings.findChildViewById(rootView, id);
      if (llActionMore == null) {
        break missingId;
      }

      id = R.id.ll_action_more_new;
      LinearLayout llActionMoreNew = ViewBindings.findChildViewById(rootView, id);
      if (llActionMoreNew == null) {
        break missingId;
      }

      id = R.id.ll_action_salary_search;
      LinearLayout llActionSalarySearch = ViewBindings.findChildViewById(rootView, id);
      if (llActionSalarySearch == null) {
        break missingId;
      }

      id = R.id.ll_entry_assistant;
      LinearLayout llEntryAssistant = ViewBindings.findChildViewById(rootView, id);
      if (llEntryAssistant == null) {
        break missingId;
      }

      id = R.id.ll_entry_calendar;
      LinearLayout llEntryCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llEntryCalendar == null) {
        break missingId;
      }

      id = R.id.ll_entry_hot_job;
      LinearLayout llEntryHotJob = ViewBindings.findChildViewById(rootView, id);
      if (llEntryHotJob == null) {
        break missingId;
      }

      id = R.id.ll_entry_prompt;
      LinearLayout llEntryPrompt = ViewBindings.findChildViewById(rootView, id);
      if (llEntryPrompt == null) {
        break missingId;
      }

      id = R.id.ll_homev3_search;
      LinearLayout llHomev3Search = ViewBindings.findChildViewById(rootView, id);
      if (llHomev3Search == null) {
        break missingId;
      }

      id = R.id.ll_right_actions;
      LinearLayout llRightActions = ViewBindings.findChildViewById(rootView, id);
      if (llRightActions == null) {
        break missingId;
      }

      id = R.id.ll_root_homev3;
      LinearLayout llRootHomev3 = ViewBindings.findChildViewById(rootView, id);
      if (llRootHomev3 == null) {
        break missingId;
      }

      id = R.id.ll_search_bar;
      LinearLayout llSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.ll_search_button_container;
      LinearLayout llSearchButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSearchButtonContainer == null) {
        break missingId;
      }

      id = R.id.ll_top_entry;
      LinearLayout llTopEntry = ViewBindings.findChildViewById(rootView, id);
      if (llTopEntry == null) {
        break missingId;
      }

      id = R.id.mi_homev3;
      MagicIndicator miHomev3 = ViewBindings.findChildViewById(rootView, id);
      if (miHomev3 == null) {
        break missingId;
      }

      id = R.id.refresh_homev3;
      NCRefreshLayout refreshHomev3 = ViewBindings.findChildViewById(rootView, id);
      if (refreshHomev3 == null) {
        break missingId;
      }

      id = R.id.tv_action_salary_search;
      TextView tvActionSalarySearch = ViewBindings.findChildViewById(rootView, id);
      if (tvActionSalarySearch == null) {
        break missingId;
      }

      id = R.id.tv_more_options;
      TextView tvMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreOptions == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.vp_homev3;
      PointerViewPager vpHomev3 = ViewBindings.findChildViewById(rootView, id);
      if (vpHomev3 == null) {
        break missingId;
      }

      // The stub is required like any other view; only the placeholder is checked here, not the
      // layout it would inflate.
      id = R.id.vs_bottom_right_ad_enter;
      ViewStub vsBottomRightAdEnter = ViewBindings.findChildViewById(rootView, id);
      if (vsBottomRightAdEnter == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object as flRootHomev3, which
      // was cast earlier.
      return new FragmentHomePageV3Binding((MourningFrameLayout) rootView, ablHome,
          clHomeCoordinator, clTabContainer, flGuide, flRootHomev3, homeTopBg, homeTopBgPin,
          ivActionSalarySearch, ivActivity, ivAiSearch, ivFloatingPublish, ivMoreOptions,
          ivMoreOptionsNew, ivSearchIcon, ivTabManager, llActionMore, llActionMoreNew,
          llActionSalarySearch, llEntryAssistant, llEntryCalendar, llEntryHotJob, llEntryPrompt,
          llHomev3Search, llRightActions, llRootHomev3, llSearchBar, llSearchButtonContainer,
          llTopEntry, miHomev3, refreshHomev3, tvActionSalarySearch, tvMoreOptions, tvSearch,
          viewFlipper, vpHomev3, vsBottomRightAdEnter);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName returns the
    // full name in the form package:id/entry, so a missing tv_search yields a message ending in
    // id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for any missing view, whatever its type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
