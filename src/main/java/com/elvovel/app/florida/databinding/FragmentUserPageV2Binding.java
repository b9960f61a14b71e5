/*
 * Holds typed references to the views of the fragment_user_page_v2 layout: an app bar with
 * toolbar, back and more buttons, a header area, an indicator, a nested scroll body and a
 * ViewPager. Either inflate method builds the layout detached, attaches it to the parent only on
 * request, then passes the root to bind. bind checks the required ids in a fixed order and returns
 * an instance only when all of them are present. Two of them, cl_empty_container and info, are
 * wrapped in their own binding classes as soon as they are found, so callers reach those subtrees
 * through nested binding objects rather than plain views. The root itself fills two fields:
 * rootView, and flRoot, which is not looked up by id. The first missing id stops bind and throws
 * NullPointerException naming that resource.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.userPage.scrolls.DisInterceptNestedScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * v2 版个人页
 * */
public final class FragmentUserPageV2Binding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot returns the concrete root type; bind casts the root to this
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding, not a view, so its inner views are reached through its own fields.
   */
  @NonNull
  public final LayoutUserCreationV2PostEmptyBinding clEmptyContainer;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flBgLevel2;

  @NonNull
  public final FrameLayout flMore;

  /**
   * Always the same object as rootView, because bind takes it from the root instead of looking it
   * up.
   */
  @NonNull
  public final FrameLayout flRoot;

  /**
   * A nested binding for the header subtree, wrapped the same way as clEmptyContainer.
   */
  @NonNull
  public final LayoutUserPageHeaderBinding info;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llInfoContainer;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final DisInterceptNestedScrollView nsvBody;

  @NonNull
  public final TextView tvIpPlace;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBgGradient;

  @NonNull
  public final View viewBgMainColor;

  @NonNull
  public final View viewHeader;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once one
   * exists.
   */
  private FragmentUserPageV2Binding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull LayoutUserCreationV2PostEmptyBinding clEmptyContainer,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flBgLevel2, @NonNull FrameLayout flMore,
      @NonNull FrameLayout flRoot, @NonNull LayoutUserPageHeaderBinding info,
      @NonNull ImageView ivHeader, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llInfoContainer, @NonNull LinearLayout llToolbar,
      @NonNull MagicIndicator magicIndicator, @NonNull DisInterceptNestedScrollView nsvBody,
      @NonNull TextView tvIpPlace, @NonNull TextView tvTitle, @NonNull View viewBgGradient,
      @NonNull View viewBgMainColor, @NonNull View viewHeader, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clEmptyContainer = clEmptyContainer;
    this.flBack = flBack;
    this.flBgLevel2 = flBgLevel2;
    this.flMore = flMore;
    this.flRoot = flRoot;
    this.info = info;
    this.ivHeader = ivHeader;
    this.llContainer = llContainer;
    this.llInfoContainer = llInfoContainer;
    this.llToolbar = llToolbar;
    this.magicIndicator = magicIndicator;
    this.nsvBody = nsvBody;
    this.tvIpPlace = tvIpPlace;
    this.tvTitle = tvTitle;
    this.viewBgGradient = viewBgGradient;
    this.viewBgMainColor = viewBgMainColor;
    this.viewHeader = viewHeader;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPageV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the layout's root are not turned into
    // LayoutParams, because LayoutInflater needs a parent to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout root; with true it would return the
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_user_page_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPageV2Binding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id in "id".
    int id;
    // Each step sets id before its lookup, and the first null jumps past the return to the throw
    // below.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_empty_container;
      // Found as a plain View, because only its presence is checked here before it is handed to
      // the nested binding.
      View clEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyContainer == null) {
        break missingId;
      }
      // The nested bind runs while id still holds cl_empty_container, so an exception thrown
      // inside it does not pass through the message below.
      LayoutUserCreationV2PostEmptyBinding binding_clEmptyContainer = LayoutUserCreationV2PostEmptyBinding.bind(clEmptyContainer);

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_bg_level_2;
      FrameLayout flBgLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (flBgLevel2 == null) {
        break missingId;
      }

      id = R.id.fl_more;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a FrameLayout throws
      // ClassCastException even when a later id is missing. flRoot has no id of its own, so it
      // cannot be reported as missing.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.info;
      View info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind always gets a non-null view.
      LayoutUserPageHeaderBinding binding_info = LayoutUserPageHeaderBinding.bind(info);

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_info_container;
      LinearLayout llInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.nsv_body;
      DisInterceptNestedScrollView nsvBody = ViewBindings.findChildViewById(rootView, id);
      if (nsvBody == null) {
        break missingId;
      }

      id = R.id.tv_ip_place;
      TextView tvIpPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvIpPlace == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg_gradient;
      // Declared as a plain View, so any view type with this id satisfies the lookup; the same
      // holds for viewBgMainColor and viewHeader.
      View viewBgGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewBgGradient == null) {
        break missingId;
      }

      id = R.id.view_bg_main_color;
      View viewBgMainColor = ViewBindings.findChildViewById(rootView, id);
      if (viewBgMainColor == null) {
        break missingId;
      }

      id = R.id.view_header;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and again as flRoot, so both fields refer to the
      // same object.
      return new FragmentUserPageV2Binding((FrameLayout) rootView, appBarLayout,
          binding_clEmptyContainer, flBack, flBgLevel2, flMore, flRoot, binding_info, ivHeader,
          llContainer, llInfoContainer, llToolbar, magicIndicator, nsvBody, tvIpPlace, tvTitle,
          viewBgGradient, viewBgMainColor, viewHeader, viewPager);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing view_pager
    // gives a message ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
