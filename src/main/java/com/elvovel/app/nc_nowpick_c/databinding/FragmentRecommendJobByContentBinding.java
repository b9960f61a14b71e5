/*
 * Collects typed references to the eleven views of the fragment_recommend_job_by_content layout: a
 * list, three frame containers, two row layouts, four text views and one mask view. Callers create
 * an instance through inflate or bind. bind resolves each child by id in declaration order, then
 * either builds the instance or throws a NullPointerException naming the first id that has no
 * view. The root must be a LinearLayout, and getRoot returns it.
 */
package com.elvovel.app.nc_nowpick_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_nowpick_c.R;

public final class FragmentRecommendJobByContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final FrameLayout recyclerContainer;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * A plain RecyclerView, unlike the load-more list that the replenish binding keeps under the
   * same rv id. Each binding searches only its own root, so the two do not clash.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView selectedCountText;

  @NonNull
  public final TextView deliverText;

  @NonNull
  public final TextView deliverNoCollectText;

  /**
   * Typed as a plain View because bind stores it without a cast; any view type carrying
   * view_deliver_disable_mask is accepted.
   */
  @NonNull
  public final View deliverDisableMask;

  /**
   * Called only by bind, so every argument has already been checked for null.
   */
  private FragmentRecommendJobByContentBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout bottomContainer, @NonNull FrameLayout buttonContainer,
      @NonNull FrameLayout recyclerContainer, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout buttonsLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView collectText, @NonNull TextView selectedCountText,
      @NonNull TextView deliverText, @NonNull TextView deliverNoCollectText,
      @NonNull View deliverDisableMask) {
    this.rootLayout = rootLayout;
    this.bottomContainer = bottomContainer;
    this.buttonContainer = buttonContainer;
    this.recyclerContainer = recyclerContainer;
    this.bottomLayout = bottomLayout;
    this.buttonsLayout = buttonsLayout;
    this.recyclerView = recyclerView;
    this.collectText = collectText;
    this.selectedCountText = selectedCountText;
    this.deliverText = deliverText;
    this.deliverNoCollectText = deliverNoCollectText;
    this.deliverDisableMask = deliverDisableMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentRecommendJobByContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendJobByContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the code below, so bind receives this layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_recommend_job_by_content, parent, false);
    // Attaching requires a non-null parent; a null one throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendJobByContentBinding bind(@NonNull View rootView) {
    // Records the id being looked up; after a break it is the id passed to getResourceName.
    int id;
    // Every null check breaks to the throw after this block; the return inside is reached only
    // when all eleven lookups succeed.
    missingId: {
      id = R.id.fl_bottom;
      FrameLayout bottomContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.fl_button;
      FrameLayout buttonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.fl_rv;
      FrameLayout recyclerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      // Cast to RecyclerView; a view with this id but an unrelated type throws ClassCastException
      // here instead of the missing-id error.
      id = R.id.rv;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView collectText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.tv_count_selected;
      TextView selectedCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedCountText == null) {
        break missingId;
      }

      id = R.id.tv_deliver;
      TextView deliverText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliverText == null) {
        break missingId;
      }

      id = R.id.tv_deliver_no_collect;
      TextView deliverNoCollectText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliverNoCollectText == null) {
        break missingId;
      }

      id = R.id.view_deliver_disable_mask;
      // No cast, so only presence is checked.
      View deliverDisableMask = ViewBindings.findChildViewById(rootView, id);
      if (deliverDisableMask == null) {
        break missingId;
      }

      // The root cast is unchecked; a root that is not a LinearLayout throws ClassCastException.
      return new FragmentRecommendJobByContentBinding((LinearLayout) rootView, bottomContainer,
          buttonContainer, recyclerContainer, bottomLayout, buttonsLayout, recyclerView,
          collectText, selectedCountText, deliverText, deliverNoCollectText, deliverDisableMask);
    }
    // For example, if only tv_deliver is absent, the eight lookups before it pass, id is left at
    // tv_deliver, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
