/*
 * Binds the vote view layout's icon, two TextViews and divider to typed fields. inflate adds the
 * layout straight into a required parent and binds that parent, which becomes the root. bind
 * throws a NullPointerException naming the first of the four ids it cannot find.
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

public final class LayoutVoteViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Set from tvNCVoteViewType. title and type are both TextViews passed by position, so their
   * constructor order matters.
   */
  @NonNull
  public final TextView type;

  /**
   * Held as a plain View from viewDivider, so any view type in the layout satisfies it.
   */
  @NonNull
  public final View divider;

  private LayoutVoteViewBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull TextView type, @NonNull View divider) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.type = type;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Parent is both the inflation target and the bound root, so a null parent is refused before
   * inflating.
   */
  @NonNull
  public static LayoutVoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_vote_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVoteViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // For example, a layout without tvNCVoteViewTitle stops at the second check, and the message
    // names that id even if later ones are also absent.
    missingId: {
      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvNCVoteViewTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvNCVoteViewType;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new LayoutVoteViewBinding(rootView, icon, title, type, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
