/*
 * Binds the activity_interreview_chat_eidt_list layout, a ConstraintLayout root, to five required
 * children: the title bar ConstraintLayout, a FrameLayout container, a left ImageView, a title
 * TextView and a save TextView. Both inflate overloads create the view tree and delegate to bind,
 * so bind is the single place where the lookups happen. It checks each id in turn and either
 * returns a binding holding every view or throws, naming the first one that is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ActivityInterreviewChatEidtListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clTitle is a ConstraintLayout nested inside the root, separate from rootView. getRoot returns
   * the outer layout, not this one.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSave;

  private ActivityInterreviewChatEidtListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivLeft, @NonNull TextView title, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.flContainer = flContainer;
    this.ivLeft = ivLeft;
    this.title = title;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterreviewChatEidtListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives the root no parent and no layout params from a container. Use the
    // three-argument form when the view will go into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterreviewChatEidtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment happens below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_interreview_chat_eidt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterreviewChatEidtListBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error below.
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // Lookups search the whole subtree under rootView, so a child nested inside cl_title, such
      // as the title text, is found as well as a direct child.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Every lookup has passed at this point. The ConstraintLayout cast is the last check on the
      // layout's shape.
      return new ActivityInterreviewChatEidtListBinding((ConstraintLayout) rootView, clTitle,
          flContainer, ivLeft, title, tvSave);
    }
    // The int id is converted to its resource name so the NullPointerException message shows a
    // readable id, such as one ending in tv_save, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
