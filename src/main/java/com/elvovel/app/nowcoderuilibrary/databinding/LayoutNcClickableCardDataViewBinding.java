/*
 * Binds a clickable card layout made of three numbered groups, each a FrameLayout, an ImageView
 * and a TextView, plus a LinearLayout tied to the third group. inflate requires a parent, inflates
 * the layout into it, and binds the parent itself. getRoot therefore returns the caller's
 * container, not a view owned by this layout. bind resolves all ten views by ID in a fixed order
 * and throws a NullPointerException for the first one absent, so a returned instance always has
 * every field set.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;

public final class LayoutNcClickableCardDataViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flNCClickableCardDataViewItem1;

  @NonNull
  public final FrameLayout flNCClickableCardDataViewItem2;

  @NonNull
  public final FrameLayout flNCClickableCardDataViewItem3;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivItem2;

  @NonNull
  public final ImageView ivItem3;

  /**
   * Only the third group has a LinearLayout field; groups one and two expose just their frame,
   * image and text.
   */
  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  private LayoutNcClickableCardDataViewBinding(@NonNull View rootView,
      @NonNull FrameLayout flNCClickableCardDataViewItem1,
      @NonNull FrameLayout flNCClickableCardDataViewItem2,
      @NonNull FrameLayout flNCClickableCardDataViewItem3, @NonNull ImageView ivItem1,
      @NonNull ImageView ivItem2, @NonNull ImageView ivItem3, @NonNull LinearLayout llItem3,
      @NonNull TextView tvItem1, @NonNull TextView tvItem2, @NonNull TextView tvItem3) {
    this.rootView = rootView;
    this.flNCClickableCardDataViewItem1 = flNCClickableCardDataViewItem1;
    this.flNCClickableCardDataViewItem2 = flNCClickableCardDataViewItem2;
    this.flNCClickableCardDataViewItem3 = flNCClickableCardDataViewItem3;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.llItem3 = llItem3;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNcClickableCardDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", rather than later inside inflation or
    // the lookups.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent and bind then treats parent as the root. The lookups
    // therefore search the whole parent, not only the views just inflated.
    inflater.inflate(R.layout.layout_nc_clickable_card_data_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNcClickableCardDataViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // Ten lookups run in declaration order: frames 1–3, images 1–3, llItem3, then texts 1–3. If
    // ivItem2 and tvItem1 are both absent, the block exits at ivItem2 and the message names that
    // ID.
    missingId: {
      id = R.id.flNCClickableCardDataViewItem1;
      // The generic result of findChildViewById takes its type from this local variable. A view of
      // another class under this ID raises a ClassCastException here instead of the missing-view
      // error.
      FrameLayout flNCClickableCardDataViewItem1 = ViewBindings.findChildViewById(rootView, id);
      if (flNCClickableCardDataViewItem1 == null) {
        break missingId;
      }

      id = R.id.flNCClickableCardDataViewItem2;
      FrameLayout flNCClickableCardDataViewItem2 = ViewBindings.findChildViewById(rootView, id);
      if (flNCClickableCardDataViewItem2 == null) {
        break missingId;
      }

      id = R.id.flNCClickableCardDataViewItem3;
      FrameLayout flNCClickableCardDataViewItem3 = ViewBindings.findChildViewById(rootView, id);
      if (flNCClickableCardDataViewItem3 == null) {
        break missingId;
      }

      id = R.id.ivItem1;
      ImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.ivItem2;
      ImageView ivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.ivItem3;
      ImageView ivItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem3 == null) {
        break missingId;
      }

      id = R.id.llItem3;
      LinearLayout llItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llItem3 == null) {
        break missingId;
      }

      id = R.id.tvItem1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tvItem2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tvItem3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      // Several parameters share a type, so the arguments must follow the constructor's order
      // exactly; swapping two of the same type would compile but cross the fields.
      return new LayoutNcClickableCardDataViewBinding(rootView, flNCClickableCardDataViewItem1,
          flNCClickableCardDataViewItem2, flNCClickableCardDataViewItem3, ivItem1, ivItem2,
          ivItem3, llItem3, tvItem1, tvItem2, tvItem3);
    }
    // The break leaves id at the failed ID, so each call reports only one missing view even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
