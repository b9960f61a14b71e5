/*
 * Binds the deliver progress item layout. Its ConstraintLayout root holds a content container, two
 * company icons inside a row container, title and content text, and an NCUnReadBubble. The inflate
 * methods create the layout as its own view tree, optionally add it to a parent, and then call
 * bind on that new root. bind looks up seven required ids in order and throws a
 * NullPointerException naming the first one absent. Otherwise it casts the root to
 * ConstraintLayout for the typed getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.message.NCUnReadBubble;

public final class LayoutDeliverProgressItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns it without callers needing a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContentContainer;

  @NonNull
  public final ImageView ivCompanyIcon1;

  @NonNull
  public final ImageView ivCompanyIcon2;

  @NonNull
  public final LinearLayout llCompanyIconsContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NCUnReadBubble vUnread;

  private LayoutDeliverProgressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContentContainer, @NonNull ImageView ivCompanyIcon1,
      @NonNull ImageView ivCompanyIcon2, @NonNull LinearLayout llCompanyIconsContainer,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull NCUnReadBubble vUnread) {
    this.rootView = rootView;
    this.flContentContainer = flContentContainer;
    this.ivCompanyIcon1 = ivCompanyIcon1;
    this.ivCompanyIcon2 = ivCompanyIcon2;
    this.llCompanyIconsContainer = llCompanyIconsContainer;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vUnread = vUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliverProgressItemBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, the break skips construction and leaves id set to the missing id
    // for the message below.
    missingId: {
      id = R.id.fl_content_container;
      FrameLayout flContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContentContainer == null) {
        break missingId;
      }

      id = R.id.iv_company_icon_1;
      ImageView ivCompanyIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_company_icon_2;
      ImageView ivCompanyIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyIcon2 == null) {
        break missingId;
      }

      id = R.id.ll_company_icons_container;
      LinearLayout llCompanyIconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyIconsContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_unread;
      NCUnReadBubble vUnread = ViewBindings.findChildViewById(rootView, id);
      if (vUnread == null) {
        break missingId;
      }

      // The cast is checked only here, after every lookup has succeeded. Binding a root that is
      // not a ConstraintLayout therefore fails with ClassCastException rather than the missing-id
      // exception.
      return new LayoutDeliverProgressItemBinding((ConstraintLayout) rootView, flContentContainer,
          ivCompanyIcon1, ivCompanyIcon2, llCompanyIconsContainer, tvContent, tvTitle, vUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutDeliverProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliverProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a given parent only supplies layout params.
    // Attaching is done separately by addView, which keeps root as the inflated layout rather than
    // parent.
    View root = inflater.inflate(R.layout.layout_deliver_progress_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
