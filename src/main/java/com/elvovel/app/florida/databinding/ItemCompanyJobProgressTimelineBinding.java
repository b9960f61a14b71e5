/*
 * Wraps the inflated job-progress timeline layout and exposes its twelve child views as final
 * fields, so callers can reach them without repeated id lookups. Callers either use one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up every child by id in a fixed order and builds the instance only once all of them are
 * found, so a returned binding never holds a null field. The root stays private and is handed out
 * by getRoot as a ConstraintLayout.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemCompanyJobProgressTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentWrapper;

  @NonNull
  public final TextView tvFooterAction;

  @NonNull
  public final TextView tvFooterContent;

  /**
   * Stored as an ImageView, so the view with id tv_share in the layout must be an ImageView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvShare;

  @NonNull
  public final TextView tvStatusTime;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final View vContentDivider;

  @NonNull
  public final View vIndicator;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineTop;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private ItemCompanyJobProgressTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llContentWrapper, @NonNull TextView tvFooterAction,
      @NonNull TextView tvFooterContent, @NonNull ImageView tvShare, @NonNull TextView tvStatusTime,
      @NonNull TextView tvStatusTitle, @NonNull View vContentDivider, @NonNull View vIndicator,
      @NonNull View vLineBottom, @NonNull View vLineTop) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llContentWrapper = llContentWrapper;
    this.tvFooterAction = tvFooterAction;
    this.tvFooterContent = tvFooterContent;
    this.tvShare = tvShare;
    this.tvStatusTime = tvStatusTime;
    this.tvStatusTitle = tvStatusTitle;
    this.vContentDivider = vContentDivider;
    this.vIndicator = vIndicator;
    this.vLineBottom = vLineBottom;
    this.vLineTop = vLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyJobProgressTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's own layout_* attributes have no parent to resolve
    // against; use the three-argument form when the view goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyJobProgressTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below does the attaching, so parent
    // here only supplies layout params for the root. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_company_job_progress_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached paths run the same bind, so a missing child fails the
    // same way on either path.
    return bind(root);
  }

  @NonNull
  public static ItemCompanyJobProgressTimelineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set, for the error below.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view in this order. For example, if ll_content is absent, id holds R.id.ll_content and the
    // ll_content_wrapper lookup is never reached.
    missingId: {
      id = R.id.ll_bottom;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is not found.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content_wrapper;
      LinearLayout llContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llContentWrapper == null) {
        break missingId;
      }

      id = R.id.tv_footer_action;
      TextView tvFooterAction = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterAction == null) {
        break missingId;
      }

      id = R.id.tv_footer_content;
      TextView tvFooterContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterContent == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ImageView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_status_time;
      TextView tvStatusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTime == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.v_content_divider;
      View vContentDivider = ViewBindings.findChildViewById(rootView, id);
      if (vContentDivider == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.v_line_top;
      View vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when every child was found.
      return new ItemCompanyJobProgressTimelineBinding((ConstraintLayout) rootView, llBottom,
          llContent, llContentWrapper, tvFooterAction, tvFooterContent, tvShare, tvStatusTime,
          tvStatusTitle, vContentDivider, vIndicator, vLineBottom, vLineTop);
    }
    // Reached only through a break. The numeric id is turned into its package:id/name resource
    // name, so the message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
