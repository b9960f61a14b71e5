/*
 * Gives typed access to the views of layout_publish_guide_topic_tip: a TailFrameLayout, a close
 * ImageView, an icon ImageView and a TextView under a ConstraintLayout root. Inflating builds the
 * tree, attaches it only on request and passes it to bind. bind resolves all four IDs or throws
 * naming the first missing one. bind can also be used on a tree built elsewhere, as long as its
 * root is a ConstraintLayout.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.TailFrameLayout;

public final class LayoutPublishGuideTopicTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TailFrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  private LayoutPublishGuideTopicTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TailFrameLayout flContent, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishGuideTopicTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishGuideTopicTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent; the separate addView below then attaches it, and a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.layout_publish_guide_topic_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishGuideTopicTipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in the order fl_content, iv_close, iv_icon, tv_content; if iv_close and iv_icon
    // are both absent, iv_close is the ID reported.
    missingId: {
      id = R.id.fl_content;
      TailFrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new LayoutPublishGuideTopicTipBinding((ConstraintLayout) rootView, flContent, ivClose,
          ivIcon, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
