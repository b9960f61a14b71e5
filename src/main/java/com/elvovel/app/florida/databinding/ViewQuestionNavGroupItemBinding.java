/*
 * Binds the view_question_nav_group_item layout, a RelativeLayout root also exposed as
 * childNavRelativeLayout, holding TextViews with the IDs pos_textview and tiitle_textview. Both
 * inflate overloads delegate to bind. bind casts the root, then resolves the two children in that
 * order and throws on the first one not found. Callers only ever receive a binding whose fields
 * are all non-null.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ViewQuestionNavGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken by casting the root rather than by ID.
   */
  @NonNull
  public final RelativeLayout childNavRelativeLayout;

  @NonNull
  public final TextView posTextview;

  @NonNull
  public final TextView tiitleTextview;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ViewQuestionNavGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout childNavRelativeLayout, @NonNull TextView posTextview,
      @NonNull TextView tiitleTextview) {
    this.rootView = rootView;
    this.childNavRelativeLayout = childNavRelativeLayout;
    this.posTextview = posTextview;
    this.tiitleTextview = tiitleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionNavGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionNavGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the RelativeLayout root and not the parent, which
    // bind's casts rely on.
    View root = inflater.inflate(R.layout.view_question_nav_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionNavGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout childNavRelativeLayout = (RelativeLayout) rootView;

      // Lookup order decides which ID the error names: with both children missing, the message
      // names pos_textview.
      id = R.id.pos_textview;
      TextView posTextview = ViewBindings.findChildViewById(rootView, id);
      if (posTextview == null) {
        break missingId;
      }

      id = R.id.tiitle_textview;
      TextView tiitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (tiitleTextview == null) {
        break missingId;
      }

      return new ViewQuestionNavGroupItemBinding((RelativeLayout) rootView, childNavRelativeLayout,
          posTextview, tiitleTextview);
    }
    // id still holds the ID whose lookup returned null; its resource name is put into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
