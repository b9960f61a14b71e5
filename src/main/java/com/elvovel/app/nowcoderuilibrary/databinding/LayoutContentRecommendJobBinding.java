/*
 * Binds layout_content_recommend_job by inflating it into a required parent that becomes the
 * binding's root. It exposes a left icon, an end arrow image and a content label. bind finds each
 * by ID and throws naming the first one that is missing, checking iv_end_arrow, then iv_left, then
 * tv_content.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;

public final class LayoutContentRecommendJobBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView endArrow;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView content;

  private LayoutContentRecommendJobBinding(@NonNull View rootView, @NonNull ImageView endArrow,
      @NonNull ImageView leftIcon, @NonNull TextView content) {
    this.rootView = rootView;
    this.endArrow = endArrow;
    this.leftIcon = leftIcon;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentRecommendJobBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent fails here with a named
    // exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached to parent, and parent then serves as the root, so getRoot() is the
    // caller's own view group.
    inflater.inflate(R.layout.layout_content_recommend_job, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutContentRecommendJobBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_end_arrow is absent, the break leaves id on it and the exception names it, even when
      // the later IDs are missing too.
      id = R.id.iv_end_arrow;
      ImageView endArrow = ViewBindings.findChildViewById(rootView, id);
      if (endArrow == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is passed as it is, with no cast, so any view type that holds these children can
      // be bound.
      return new LayoutContentRecommendJobBinding(rootView, endArrow, leftIcon, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
