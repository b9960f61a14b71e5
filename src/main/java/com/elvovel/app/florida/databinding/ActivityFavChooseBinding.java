/*
 * Binds the activity_fav_choose layout, whose root is a ConstraintLayout, to typed references for
 * six child views: four LinearLayout containers and two TextViews. inflate always delegates to
 * bind after inflating, and bind can also be handed a root inflated elsewhere. Lookups run in a
 * fixed order, and the object is built only when none returns null, so every public field of a
 * created binding is non-null.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ActivityFavChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemLayout1;

  @NonNull
  public final LinearLayout itemLayout2;

  @NonNull
  public final LinearLayout jumpLl;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  private ActivityFavChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemLayout1, @NonNull LinearLayout itemLayout2,
      @NonNull LinearLayout jumpLl, @NonNull LinearLayout linearLayout, @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.jumpLl = jumpLl;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root has no container layout params
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only shapes layout
    // params. attachToParent then decides whether addView runs, and it needs a non-null parent
    // when true.
    View root = inflater.inflate(R.layout.activity_fav_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavChooseBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the error path below with id still holding the failing ID. For
    // example, with jump_ll absent, both item layouts resolve, the third lookup fails, and the
    // message reports jump_ll.
    missingId: {
      id = R.id.item_layout1;
      LinearLayout itemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout1 == null) {
        break missingId;
      }

      id = R.id.item_layout2;
      LinearLayout itemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout2 == null) {
        break missingId;
      }

      id = R.id.jump_ll;
      LinearLayout jumpLl = ViewBindings.findChildViewById(rootView, id);
      if (jumpLl == null) {
        break missingId;
      }

      // IDs such as linearLayout and textView are searched only beneath this root, so other
      // layouts that use the same names do not interfere.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ActivityFavChooseBinding((ConstraintLayout) rootView, itemLayout1, itemLayout2,
          jumpLl, linearLayout, textView, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
