/*
 * Binds the activity_np_chat_session_list layout, a LinearLayout holding a FragmentContainerView
 * and a toolbar, to typed fields. inflate creates the tree and passes its root to bind, or bind is
 * called on a tree that already exists. bind checks both children in order and throws a
 * NullPointerException naming the first one absent. A returned instance therefore always holds
 * both views.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

public final class ActivityNpChatSessionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container view that hosts a fragment; this binding only holds the reference.
   */
  @NonNull
  public final FragmentContainerView fcvContainer;

  @NonNull
  public final NCCommonSimpleToolbar vToolbar;

  private ActivityNpChatSessionListBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fcvContainer, @NonNull NCCommonSimpleToolbar vToolbar) {
    this.rootView = rootView;
    this.fcvContainer = fcvContainer;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNpChatSessionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNpChatSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attach stays false so the inflater returns this
    // layout's root, and the manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_np_chat_session_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNpChatSessionListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // If fcv_container is found but v_toolbar is not, id still holds v_toolbar's ID when the break
    // lands at the throw below.
    missingId: {
      id = R.id.fcv_container;
      FragmentContainerView fcvContainer = ViewBindings.findChildViewById(rootView, id);
      if (fcvContainer == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      NCCommonSimpleToolbar vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityNpChatSessionListBinding((LinearLayout) rootView, fcvContainer, vToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
