/*
 * Binds a badge layout whose views are merged straight into a caller-supplied parent, exposing a
 * number badge and a dot badge. inflate adds the layout's children to the parent, then hands that
 * same parent to bind, so the parent becomes the binding's root. bind looks up each required child
 * in a fixed order and throws with the resource name of the first one it cannot find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.badge.classes.widget.DotBadgeView;
import com.elvovel.app.nowcoderuilibrary.badge.classes.widget.NumberBadgeView;

public final class LayoutCommonUnreadBubbleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NumberBadgeView vUnreadBubble;

  @NonNull
  public final DotBadgeView vUnreadDot;

  private LayoutCommonUnreadBubbleBinding(@NonNull View rootView,
      @NonNull NumberBadgeView vUnreadBubble, @NonNull DotBadgeView vUnreadDot) {
    this.rootView = rootView;
    this.vUnreadBubble = vUnreadBubble;
    this.vUnreadDot = vUnreadDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonUnreadBubbleBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the code after the labelled block can name the
    // missing view; if both are absent, the error names v_unread_bubble because it is checked
    // first.
    int id;
    missingId: {
      id = R.id.v_unread_bubble;
      NumberBadgeView vUnreadBubble = ViewBindings.findChildViewById(rootView, id);
      if (vUnreadBubble == null) {
        break missingId;
      }

      id = R.id.v_unread_dot;
      DotBadgeView vUnreadDot = ViewBindings.findChildViewById(rootView, id);
      if (vUnreadDot == null) {
        break missingId;
      }

      return new LayoutCommonUnreadBubbleBinding(rootView, vUnreadBubble, vUnreadDot);
    }
    // Reached only through a break, so id is the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCommonUnreadBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so a null parent fails here with the
    // message "parent" rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null root this inflate overload attaches the inflated views to parent; its return
    // value is dropped and parent itself is bound.
    inflater.inflate(R.layout.layout_common_unread_bubble, parent);
    return bind(parent);
}
}
