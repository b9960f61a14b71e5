/*
 * Binds the np_list_item_conversation_notice_type1 layout: a FrameLayout root and its single
 * TextView child. inflate passes the new root to bind, which throws if the TextView is absent and
 * otherwise builds the instance.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class NpListItemConversationNoticeType1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPublicNotice;

  private NpListItemConversationNoticeType1Binding(@NonNull FrameLayout rootView,
      @NonNull TextView tvPublicNotice) {
    this.rootView = rootView;
    this.tvPublicNotice = tvPublicNotice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpListItemConversationNoticeType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpListItemConversationNoticeType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout's own FrameLayout and not the
    // parent. It is added to the parent only on request.
    View root = inflater.inflate(R.layout.np_list_item_conversation_notice_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpListItemConversationNoticeType1Binding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, reaching the throw always means tv_public_notice was not found under
    // the root.
    missingId: {
      id = R.id.tv_public_notice;
      TextView tvPublicNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicNotice == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new NpListItemConversationNoticeType1Binding((FrameLayout) rootView, tvPublicNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
