/*
 * Holds typed references to the thirteen required views of the privilege-guide layout after that
 * layout has been inflated straight into a caller's parent. Callers use inflate, which adds the
 * layout's views into parent and then calls bind on parent, or they call bind themselves on a view
 * that already contains those views. bind looks up each view by id in a fixed order and stops at
 * the first one it cannot find, so a binding exists only when every view was found. The
 * constructor just stores the views, and getRoot hands back the view that bind started from.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutUserPagePrivilegeGuideBinding implements ViewBinding {
  /**
   * The parent given to inflate, or the view given to bind; it is kept as a plain View because
   * bind accepts any view and never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivCola;

  @NonNull
  public final TextView tvAbandon;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final View viewItem1;

  @NonNull
  public final View viewItem2;

  @NonNull
  public final View viewItem3;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final View viewWhiteBg;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private LayoutUserPagePrivilegeGuideBinding(@NonNull View rootView, @NonNull Flow flow,
      @NonNull ImageView ivCola, @NonNull TextView tvAbandon, @NonNull TextView tvGo,
      @NonNull TextView tvItem1, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull View viewItem1, @NonNull View viewItem2,
      @NonNull View viewItem3, @NonNull View viewTopBg, @NonNull View viewWhiteBg) {
    this.rootView = rootView;
    this.flow = flow;
    this.ivCola = ivCola;
    this.tvAbandon = tvAbandon;
    this.tvGo = tvGo;
    this.tvItem1 = tvItem1;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.viewItem1 = viewItem1;
    this.viewItem2 = viewItem2;
    this.viewItem3 = viewItem3;
    this.viewTopBg = viewTopBg;
    this.viewWhiteBg = viewWhiteBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserPagePrivilegeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this check makes a null parent fail with the
    // message parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so its return value is not
    // needed and parent becomes the root that bind searches.
    inflater.inflate(R.layout.layout_user_page_privilege_guide, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUserPagePrivilegeGuideBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the throw
    // below; no lookup after the first missing view is attempted.
    missingId: {
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.iv_cola;
      ImageView ivCola = ViewBindings.findChildViewById(rootView, id);
      if (ivCola == null) {
        break missingId;
      }

      id = R.id.tv_abandon;
      TextView tvAbandon = ViewBindings.findChildViewById(rootView, id);
      if (tvAbandon == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_item_1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.view_item_1;
      View viewItem1 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem1 == null) {
        break missingId;
      }

      id = R.id.view_item_2;
      View viewItem2 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem2 == null) {
        break missingId;
      }

      id = R.id.view_item_3;
      View viewItem3 = ViewBindings.findChildViewById(rootView, id);
      if (viewItem3 == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      id = R.id.view_white_bg;
      View viewWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWhiteBg == null) {
        break missingId;
      }

      return new LayoutUserPagePrivilegeGuideBinding(rootView, flow, ivCola, tvAbandon, tvGo,
          tvItem1, tvTitle1, tvTitle2, tvTitle3, viewItem1, viewItem2, viewItem3, viewTopBg,
          viewWhiteBg);
    }
    // Example: if flow, iv_cola and tv_abandon are found but tv_go is not, id is R.id.tv_go here,
    // and getResourceName gives a name of the form package:id/tv_go, which ends up in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
