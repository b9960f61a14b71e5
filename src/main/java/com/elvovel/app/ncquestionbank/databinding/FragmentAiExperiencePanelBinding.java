/*
 * Binds the fragment_ai_experience_panel layout: a FrameLayout root with three ImageViews, two
 * TextViews, a FragmentContainerView and a ConstraintLayout Group. inflate creates the views and
 * bind gathers all seven by ID, stopping at the first absent one. Callers therefore receive either
 * a complete binding or an exception, never a partial one. The same tv_title ID appears in other
 * bindings; the lookup is scoped to this root, so the layouts do not interfere with each other.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;

public final class FragmentAiExperiencePanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A Group draws nothing itself, but it is still a View with an ID, so it is located and required
   * like the other children.
   */
  @NonNull
  public final Group backGroup;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView header;

  /**
   * Found under nav_host_ai_exp. Only the container is required here; this binding does not look
   * up or check which fragment it hosts.
   */
  @NonNull
  public final FragmentContainerView navHost;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView title;

  private FragmentAiExperiencePanelBinding(@NonNull FrameLayout rootView,
      @NonNull Group backGroup, @NonNull ImageView back, @NonNull ImageView close,
      @NonNull ImageView header, @NonNull FragmentContainerView navHost,
      @NonNull TextView backText, @NonNull TextView title) {
    this.rootView = rootView;
    this.backGroup = backGroup;
    this.back = back;
    this.close = close;
    this.header = header;
    this.navHost = navHost;
    this.backText = backText;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiExperiencePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiExperiencePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater, so bind always receives the panel's own
    // FrameLayout. Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_ai_experience_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiExperiencePanelBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a view is missing the break leaves its ID in
    // place for the error below. Reordering the lookups changes which ID is reported when several
    // are absent.
    missingId: {
      id = R.id.group_back;
      Group backGroup = ViewBindings.findChildViewById(rootView, id);
      if (backGroup == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.nav_host_ai_exp;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      // R.id values are one per name across the app, so tv_title here is the same int used by
      // other layouts. Searching only beneath this rootView keeps it pointing at this layout's
      // view.
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the root to be a
      // FrameLayout.
      return new FragmentAiExperiencePanelBinding((FrameLayout) rootView, backGroup, back, close,
          header, navHost, backText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
