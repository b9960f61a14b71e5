/*
 * Binds the hybird_emoji_fragment layout: a RelativeLayout root that must contain six views,
 * including a refresh layout, a WebView, a ViewPager and a PagerSlidingTabStrip. Either inflate
 * overload builds the tree and passes its root to bind. bind fetches each child by id in a fixed
 * order and throws with the first missing view's resource name. Callers get all the views through
 * the public final fields.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.views.widgets.PagerSlidingTabStrip;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

public final class HybirdEmojiFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout faceLl;

  @NonNull
  public final NCRefreshLayout swipeContainer;

  @NonNull
  public final RelativeLayout toolboxLayoutFace;

  @NonNull
  public final ViewPager toolboxPagersFace;

  @NonNull
  public final PagerSlidingTabStrip toolboxTabs;

  @NonNull
  public final WebView webview;

  /**
   * Reached only from bind after all six lookups succeed, so every field is non-null for the
   * lifetime of the binding.
   */
  private HybirdEmojiFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout faceLl,
      @NonNull NCRefreshLayout swipeContainer, @NonNull RelativeLayout toolboxLayoutFace,
      @NonNull ViewPager toolboxPagersFace, @NonNull PagerSlidingTabStrip toolboxTabs,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.faceLl = faceLl;
    this.swipeContainer = swipeContainer;
    this.toolboxLayoutFace = toolboxLayoutFace;
    this.toolboxPagersFace = toolboxPagersFace;
    this.toolboxTabs = toolboxTabs;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HybirdEmojiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HybirdEmojiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so the inflated root, not the parent, goes to bind. The parent
    // still provides LayoutParams and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.hybird_emoji_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HybirdEmojiFragmentBinding bind(@NonNull View rootView) {
    // The six lookups run from face_ll to webview, and the first one that returns null wins. For
    // example, if face_ll and swipe_container are present but toolbox_layout_face is missing, the
    // message names toolbox_layout_face and the pager, tabs and webview are never searched for.
    int id;
    missingId: {
      id = R.id.face_ll;
      LinearLayout faceLl = ViewBindings.findChildViewById(rootView, id);
      if (faceLl == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      NCRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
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

      id = R.id.toolbox_tabs;
      PagerSlidingTabStrip toolboxTabs = ViewBindings.findChildViewById(rootView, id);
      if (toolboxTabs == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds, so a missing child is
      // always reported ahead of a wrong root type.
      return new HybirdEmojiFragmentBinding((RelativeLayout) rootView, faceLl, swipeContainer,
          toolboxLayoutFace, toolboxPagersFace, toolboxTabs, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
