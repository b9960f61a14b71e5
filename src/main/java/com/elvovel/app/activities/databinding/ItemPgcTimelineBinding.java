/*
 * Binds the item_pgc_timeline layout: a ConstraintLayout root with a FrameLayout container, two
 * TextViews for a progress name and a time range, and six plain Views. The plain Views are the
 * inner and outer circles and the plain and filled line segments on each side. bind finds these
 * nine children in a fixed order, stopping with a NullPointerException that names the first
 * missing id, and passes them with the root to the private constructor. inflate only creates the
 * view tree and delegates to bind.
 */
package com.elvovel.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.activities.R;

/**
 * PGC时间线 item ViewBinding
 */
public final class ItemPgcTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout lottieContainer;

  @NonNull
  public final TextView progressNameText;

  @NonNull
  public final TextView timeRangeText;

  /**
   * The circle and line pieces are typed only as View, so callers work with them through View
   * members such as visibility or background.
   */
  @NonNull
  public final View circleInner;

  @NonNull
  public final View circleOuter;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineLeftFilled;

  @NonNull
  public final View lineRight;

  @NonNull
  public final View lineRightFilled;

  /**
   * Arguments arrive by position from bind; the six plain views share the View type, so their
   * order here and at the call site must agree.
   */
  private ItemPgcTimelineBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout lottieContainer, @NonNull TextView progressNameText,
      @NonNull TextView timeRangeText, @NonNull View circleInner, @NonNull View circleOuter,
      @NonNull View lineLeft, @NonNull View lineLeftFilled, @NonNull View lineRight,
      @NonNull View lineRightFilled) {
    this.rootLayout = rootLayout;
    this.lottieContainer = lottieContainer;
    this.progressNameText = progressNameText;
    this.timeRangeText = timeRangeText;
    this.circleInner = circleInner;
    this.circleOuter = circleOuter;
    this.lineLeft = lineLeft;
    this.lineLeftFilled = lineLeftFilled;
    this.lineRight = lineRight;
    this.lineRightFilled = lineRightFilled;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPgcTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPgcTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's root rather than the parent, which bind
    // needs as its rootView.
    View root = inflater.inflate(R.layout.item_pgc_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPgcTimelineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns null rather than throwing when no descendant has the id, which
      // is why each lookup is followed by a null check.
      id = R.id.ll_lottie_container;
      FrameLayout lottieContainer = ViewBindings.findChildViewById(rootView, id);
      if (lottieContainer == null) {
        break missingId;
      }

      id = R.id.tv_progress_name;
      TextView progressNameText = ViewBindings.findChildViewById(rootView, id);
      if (progressNameText == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      TextView timeRangeText = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeText == null) {
        break missingId;
      }

      id = R.id.v_circle_inner;
      // A plain View lookup accepts any widget with this id; the typed lookups above need the
      // found view to have the declared class, or the assignment throws ClassCastException.
      View circleInner = ViewBindings.findChildViewById(rootView, id);
      if (circleInner == null) {
        break missingId;
      }

      id = R.id.v_circle_outer;
      View circleOuter = ViewBindings.findChildViewById(rootView, id);
      if (circleOuter == null) {
        break missingId;
      }

      id = R.id.v_line_left;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.v_line_left_filled;
      View lineLeftFilled = ViewBindings.findChildViewById(rootView, id);
      if (lineLeftFilled == null) {
        break missingId;
      }

      id = R.id.v_line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.v_line_right_filled;
      View lineRightFilled = ViewBindings.findChildViewById(rootView, id);
      if (lineRightFilled == null) {
        break missingId;
      }

      return new ItemPgcTimelineBinding((ConstraintLayout) rootView, lottieContainer,
          progressNameText, timeRangeText, circleInner, circleOuter, lineLeft, lineLeftFilled,
          lineRight, lineRightFilled);
    }
    // Reached only by a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
