/*
 * Holds typed references to the views of the activity_company_terminal layout, so callers can
 * reach them without repeated lookups. Either inflate overload inflates that layout and passes the
 * root to bind. bind finds each required child by ID and builds one instance through the private
 * constructor. It stops at the first ID it cannot find and throws with that ID's resource name, so
 * an instance exists only when every listed view is present. The root must be a CoordinatorLayout,
 * because bind casts it to that type and also exposes it as flCompanyTerminalRoot.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.nfuture.widget.NFutureTagView;
import com.elvovel.app.florida.modules.userPage.scrolls.DisInterceptNestedScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is final and is assigned once by the private constructor, so the only ways to get an
 * instance are inflate and bind.
 */
public final class ActivityCompanyTerminalBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; it is the same object as
   * flCompanyTerminalRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Not a separate child: bind assigns it the root view itself, so it is always identical to
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout flCompanyTerminalRoot;

  @NonNull
  public final HorizontalScrollView hsvCompanyTags;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCompanyIcon;

  @NonNull
  public final ImageView ivEnterpriseAccountLogo;

  @NonNull
  public final LinearLayout llCompanyHeader;

  @NonNull
  public final LinearLayout llCompanyTags;

  @NonNull
  public final LinearLayout llCompanyTerminalRoot;

  @NonNull
  public final LinearLayout llEnterpriseAccount;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final MagicIndicator miCompanyTerminal;

  /**
   * Declared as DisInterceptNestedScrollView, so the view with this ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DisInterceptNestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyScale;

  @NonNull
  public final TextView tvEnterpriseAccountName;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowed;

  @NonNull
  public final TextView tvOfficialWebsiteButton;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final NFutureTagView vNfuture;

  @NonNull
  public final ViewPager vpCompanyTermianl;

  /**
   * Private, so instances come only from bind, and bind calls it only after every argument has
   * been found non-null.
   */
  private ActivityCompanyTerminalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout flCompanyTerminalRoot,
      @NonNull HorizontalScrollView hsvCompanyTags, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackground, @NonNull ImageView ivCompanyIcon,
      @NonNull ImageView ivEnterpriseAccountLogo, @NonNull LinearLayout llCompanyHeader,
      @NonNull LinearLayout llCompanyTags, @NonNull LinearLayout llCompanyTerminalRoot,
      @NonNull LinearLayout llEnterpriseAccount, @NonNull LinearLayout llToolbar,
      @NonNull MagicIndicator miCompanyTerminal,
      @NonNull DisInterceptNestedScrollView nestedScrollView, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyScale, @NonNull TextView tvEnterpriseAccountName,
      @NonNull TextView tvFollow, @NonNull TextView tvFollowed,
      @NonNull TextView tvOfficialWebsiteButton, @NonNull TextView tvShare,
      @NonNull NFutureTagView vNfuture, @NonNull ViewPager vpCompanyTermianl) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.flCompanyTerminalRoot = flCompanyTerminalRoot;
    this.hsvCompanyTags = hsvCompanyTags;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivCompanyIcon = ivCompanyIcon;
    this.ivEnterpriseAccountLogo = ivEnterpriseAccountLogo;
    this.llCompanyHeader = llCompanyHeader;
    this.llCompanyTags = llCompanyTags;
    this.llCompanyTerminalRoot = llCompanyTerminalRoot;
    this.llEnterpriseAccount = llEnterpriseAccount;
    this.llToolbar = llToolbar;
    this.miCompanyTerminal = miCompanyTerminal;
    this.nestedScrollView = nestedScrollView;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyScale = tvCompanyScale;
    this.tvEnterpriseAccountName = tvEnterpriseAccountName;
    this.tvFollow = tvFollow;
    this.tvFollowed = tvFollowed;
    this.tvOfficialWebsiteButton = tvOfficialWebsiteButton;
    this.tvShare = tvShare;
    this.vNfuture = vNfuture;
    this.vpCompanyTermianl = vpCompanyTermianl;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout parameters from a parent and is
   * not added anywhere.
   */
  @NonNull
  public static ActivityCompanyTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so the returned view is the
    // layout's own root rather than the parent, which bind needs; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_company_terminal, parent, false);
    // A non-null parent is required when attachToParent is true; with a null parent this call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in field order, and the labeled block lets any null result jump straight to the
   * error path with id still set to the ID that failed. Example: if appBarLayout is found but
   * collapsingToolbar is not, id holds R.id.collapsingToolbar when the block is left, and no later
   * lookups run.
   */
  @NonNull
  public static ActivityCompanyTerminalBinding bind(@NonNull View rootView) {
    // Declared outside the block, so its last value survives the break and names the missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // Each lookup searches beneath rootView by ID and yields null when nothing matches; that
      // null is the only signal bind checks.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // Takes the root directly instead of looking it up. If the root is another type, this throws
      // ClassCastException rather than the missing-ID error.
      CoordinatorLayout flCompanyTerminalRoot = (CoordinatorLayout) rootView;

      id = R.id.hsvCompanyTags;
      HorizontalScrollView hsvCompanyTags = ViewBindings.findChildViewById(rootView, id);
      if (hsvCompanyTags == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivCompanyIcon;
      ImageView ivCompanyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyIcon == null) {
        break missingId;
      }

      id = R.id.ivEnterpriseAccountLogo;
      ImageView ivEnterpriseAccountLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterpriseAccountLogo == null) {
        break missingId;
      }

      id = R.id.llCompanyHeader;
      LinearLayout llCompanyHeader = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyHeader == null) {
        break missingId;
      }

      id = R.id.llCompanyTags;
      LinearLayout llCompanyTags = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyTags == null) {
        break missingId;
      }

      id = R.id.llCompanyTerminalRoot;
      LinearLayout llCompanyTerminalRoot = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyTerminalRoot == null) {
        break missingId;
      }

      id = R.id.llEnterpriseAccount;
      LinearLayout llEnterpriseAccount = ViewBindings.findChildViewById(rootView, id);
      if (llEnterpriseAccount == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.miCompanyTerminal;
      MagicIndicator miCompanyTerminal = ViewBindings.findChildViewById(rootView, id);
      if (miCompanyTerminal == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      DisInterceptNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCompanyScale;
      TextView tvCompanyScale = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyScale == null) {
        break missingId;
      }

      id = R.id.tvEnterpriseAccountName;
      TextView tvEnterpriseAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseAccountName == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFollowed;
      TextView tvFollowed = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowed == null) {
        break missingId;
      }

      id = R.id.tvOfficialWebsiteButton;
      TextView tvOfficialWebsiteButton = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialWebsiteButton == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.vNfuture;
      NFutureTagView vNfuture = ViewBindings.findChildViewById(rootView, id);
      if (vNfuture == null) {
        break missingId;
      }

      id = R.id.vpCompanyTermianl;
      // This field keeps the spelling vpCompanyTermianl, which matches the layout ID. Renaming it
      // here alone would break the match with R.id.
      ViewPager vpCompanyTermianl = ViewBindings.findChildViewById(rootView, id);
      if (vpCompanyTermianl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast a second time for the private
      // rootView field.
      return new ActivityCompanyTerminalBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, flCompanyTerminalRoot, hsvCompanyTags, ivBack, ivBackground,
          ivCompanyIcon, ivEnterpriseAccountLogo, llCompanyHeader, llCompanyTags,
          llCompanyTerminalRoot, llEnterpriseAccount, llToolbar, miCompanyTerminal, nestedScrollView,
          tvCompanyName, tvCompanyScale, tvEnterpriseAccountName, tvFollow, tvFollowed,
          tvOfficialWebsiteButton, tvShare, vNfuture, vpCompanyTermianl);
    }
    // Turns the numeric ID into its resource name, in the package:type/entry form, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
