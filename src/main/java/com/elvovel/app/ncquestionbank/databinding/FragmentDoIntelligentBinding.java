/*
 * Binds the fragment_do_intelligent layout: a FrameLayout root with two further FrameLayouts, an
 * ImageView, a NestedScrollingDetailContainer, a NestedScrollingWebView, a RecyclerView and a
 * plain View. inflate inflates the layout and passes its root to bind. bind fetches all seven
 * children by ID in a fixed order and builds the binding only once each is found; otherwise it
 * throws, naming the missing ID. The fields are final and non-null, so a binding can be used
 * without null checks for as long as it is held.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.ncquestionbank.intelligent.solve.widget.nested.NestedScrollingDetailContainer;
import com.elvovel.app.ncquestionbank.intelligent.solve.widget.nested.NestedScrollingWebView;

public final class FragmentDoIntelligentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dragParent;

  @NonNull
  public final ImageView addComment;

  /**
   * Typed FrameLayout although its ID is ll_error_box; the declared type, not the ID, decides what
   * the lookup must find.
   */
  @NonNull
  public final FrameLayout errorBox;

  /**
   * Bound from the ID nsdc, while webView below comes from nswv. Both types are imported from the
   * app's intelligent.solve.widget.nested package.
   */
  @NonNull
  public final NestedScrollingDetailContainer detailContainer;

  @NonNull
  public final NestedScrollingWebView webView;

  @NonNull
  public final RecyclerView doIntelligent;

  /**
   * Declared as a plain View, so any view class under view_divider satisfies the lookup; bind
   * checks only that it is present.
   */
  @NonNull
  public final View divider;

  private FragmentDoIntelligentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dragParent, @NonNull ImageView addComment,
      @NonNull FrameLayout errorBox, @NonNull NestedScrollingDetailContainer detailContainer,
      @NonNull NestedScrollingWebView webView, @NonNull RecyclerView doIntelligent,
      @NonNull View divider) {
    this.rootView = rootView;
    this.dragParent = dragParent;
    this.addComment = addComment;
    this.errorBox = errorBox;
    this.detailContainer = detailContainer;
    this.webView = webView;
    this.doIntelligent = doIntelligent;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoIntelligentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoIntelligentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own FrameLayout root for bind. The optional
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_do_intelligent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoIntelligentBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each of the seven lookups, breaking out leaves it naming the
    // view that was not found.
    missingId: {
      id = R.id.fl_drag_parent;
      FrameLayout dragParent = ViewBindings.findChildViewById(rootView, id);
      if (dragParent == null) {
        break missingId;
      }

      id = R.id.iv_add_comment;
      ImageView addComment = ViewBindings.findChildViewById(rootView, id);
      if (addComment == null) {
        break missingId;
      }

      id = R.id.ll_error_box;
      FrameLayout errorBox = ViewBindings.findChildViewById(rootView, id);
      if (errorBox == null) {
        break missingId;
      }

      id = R.id.nsdc;
      // If the view under nsdc is not a NestedScrollingDetailContainer, the implicit generic cast
      // on this assignment throws ClassCastException instead of breaking out to the missing-ID
      // error.
      NestedScrollingDetailContainer detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.nswv;
      NestedScrollingWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.rv_do_intelligent;
      RecyclerView doIntelligent = ViewBindings.findChildViewById(rootView, id);
      if (doIntelligent == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Runs only when every lookup has succeeded. The root must be a FrameLayout for the cast to
      // hold.
      return new FragmentDoIntelligentBinding((FrameLayout) rootView, dragParent, addComment,
          errorBox, detailContainer, webView, doIntelligent, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
