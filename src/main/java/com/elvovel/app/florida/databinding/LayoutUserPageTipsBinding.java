/*
 * Gives typed access to the nine required views of the tips layout. By their names, they form a
 * step-1 group and a step-2 group, each with a container, a card and next and skip texts, plus one
 * frame container. inflate places the layout's views directly inside the given parent and binds
 * that parent, while bind can be used on any view that already holds them. Every view is required:
 * bind resolves them in declaration order and throws, naming the first id it cannot find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutUserPageTipsBinding implements ViewBinding {
  /**
   * The view that bind was given; for inflate this is the caller's parent, not a view created from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clStep1Container;

  @NonNull
  public final ConstraintLayout clStep2Container;

  @NonNull
  public final FrameLayout flTipsContainer;

  @NonNull
  public final LinearLayout llStep1Card;

  @NonNull
  public final LinearLayout llStep2Card;

  @NonNull
  public final TextView tvStep1Next;

  @NonNull
  public final TextView tvStep1Skip;

  @NonNull
  public final TextView tvStep2Next;

  @NonNull
  public final TextView tvStep2Skip;

  /**
   * Only reached from bind, once all nine lookups have returned non-null.
   */
  private LayoutUserPageTipsBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clStep1Container, @NonNull ConstraintLayout clStep2Container,
      @NonNull FrameLayout flTipsContainer, @NonNull LinearLayout llStep1Card,
      @NonNull LinearLayout llStep2Card, @NonNull TextView tvStep1Next,
      @NonNull TextView tvStep1Skip, @NonNull TextView tvStep2Next, @NonNull TextView tvStep2Skip) {
    this.rootView = rootView;
    this.clStep1Container = clStep1Container;
    this.clStep2Container = clStep2Container;
    this.flTipsContainer = flTipsContainer;
    this.llStep1Card = llStep1Card;
    this.llStep2Card = llStep2Card;
    this.tvStep1Next = tvStep1Next;
    this.tvStep1Skip = tvStep1Skip;
    this.tvStep2Next = tvStep2Next;
    this.tvStep2Skip = tvStep2Skip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserPageTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is rejected here with the message parent
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent; the returned view is ignored because bind works from parent.
    inflater.inflate(R.layout.layout_user_page_tips, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUserPageTipsBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when the labeled block is left early it still holds the
    // id of the view that was not found.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so a layout missing several views reports
      // only the earliest one.
      id = R.id.cl_step1_container;
      ConstraintLayout clStep1Container = ViewBindings.findChildViewById(rootView, id);
      if (clStep1Container == null) {
        break missingId;
      }

      id = R.id.cl_step2_container;
      ConstraintLayout clStep2Container = ViewBindings.findChildViewById(rootView, id);
      if (clStep2Container == null) {
        break missingId;
      }

      id = R.id.fl_tips_container;
      FrameLayout flTipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTipsContainer == null) {
        break missingId;
      }

      id = R.id.ll_step1_card;
      LinearLayout llStep1Card = ViewBindings.findChildViewById(rootView, id);
      if (llStep1Card == null) {
        break missingId;
      }

      id = R.id.ll_step2_card;
      LinearLayout llStep2Card = ViewBindings.findChildViewById(rootView, id);
      if (llStep2Card == null) {
        break missingId;
      }

      id = R.id.tv_step1_next;
      TextView tvStep1Next = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Next == null) {
        break missingId;
      }

      id = R.id.tv_step1_skip;
      TextView tvStep1Skip = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Skip == null) {
        break missingId;
      }

      id = R.id.tv_step2_next;
      TextView tvStep2Next = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Next == null) {
        break missingId;
      }

      id = R.id.tv_step2_skip;
      TextView tvStep2Skip = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Skip == null) {
        break missingId;
      }

      return new LayoutUserPageTipsBinding(rootView, clStep1Container, clStep2Container,
          flTipsContainer, llStep1Card, llStep2Card, tvStep1Next, tvStep1Skip, tvStep2Next,
          tvStep2Skip);
    }
    // Example: if cl_step1_container and cl_step2_container resolve but fl_tips_container does
    // not, id still holds R.id.fl_tips_container, and the exception message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
