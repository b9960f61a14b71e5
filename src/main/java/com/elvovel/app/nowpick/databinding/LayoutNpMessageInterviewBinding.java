/*
 * Binds a layout that is inflated straight into a required parent, exposing a cancel FrameLayout,
 * a RecyclerView, a Space and two TextViews. inflate adds the layout's views to the parent and
 * then binds the parent, so the parent becomes the root. bind needs all five views and throws with
 * the missing view's name otherwise.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowpick.R;

public final class LayoutNpMessageInterviewBinding implements ViewBinding {
  /**
   * Set to the parent given to inflate when built through that path, or to whatever view was
   * passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flCancelContainer;

  @NonNull
  public final RecyclerView rvContents;

  @NonNull
  public final Space spaceCancelBottom;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTitle;

  private LayoutNpMessageInterviewBinding(@NonNull View rootView,
      @NonNull FrameLayout flCancelContainer, @NonNull RecyclerView rvContents,
      @NonNull Space spaceCancelBottom, @NonNull TextView tvCopy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flCancelContainer = flCancelContainer;
    this.rvContents = rvContents;
    this.spaceCancelBottom = spaceCancelBottom;
    this.tvCopy = tvCopy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent exists, because this layout's views can only be bound once they
   * sit inside a container.
   */
  @NonNull
  public static LayoutNpMessageInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation alone does not stop a null argument at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent without setting attachToRoot explicitly, so the views join parent at once
    // and the caller must not add them again.
    inflater.inflate(R.layout.layout_np_message_interview, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNpMessageInterviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_cancel_container;
      FrameLayout flCancelContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCancelContainer == null) {
        break missingId;
      }

      id = R.id.rv_contents;
      // The RecyclerView is only located here; it gets no adapter or layout manager, so the caller
      // has to set those before it shows any items.
      RecyclerView rvContents = ViewBindings.findChildViewById(rootView, id);
      if (rvContents == null) {
        break missingId;
      }

      id = R.id.space_cancel_bottom;
      // The Space is the androidx.legacy widget, so a platform android.widget.Space with this id
      // would fail the cast on assignment.
      Space spaceCancelBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceCancelBottom == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null, so no field of the result is null.
      return new LayoutNpMessageInterviewBinding(rootView, flCancelContainer, rvContents,
          spaceCancelBottom, tvCopy, tvTitle);
    }
    // The lookup stops at the first miss, so a layout missing both rv_contents and tv_title
    // reports only rv_contents.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
