/*
 * Builds and holds the views of the base question screen inside a NestedScrollView root. inflate
 * creates R.layout.fragment_doquestion_base and passes the root to bind. bind finds a FrameLayout
 * content container, a TextView and a NowcoderWebView, then returns them in one object. Callers
 * reach the text view and the web view as separate fields.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.common.web.view.NowcoderWebView;

public final class FragmentDoquestionBaseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flDoquestionFragmentContent;

  @NonNull
  public final TextView tvDoquestionContent;

  /**
   * The field is typed as the app's NowcoderWebView, so bind requires the view under
   * wv_doquestion_content to be of that type.
   */
  @NonNull
  public final NowcoderWebView wvDoquestionContent;

  private FragmentDoquestionBaseBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flDoquestionFragmentContent, @NonNull TextView tvDoquestionContent,
      @NonNull NowcoderWebView wvDoquestionContent) {
    this.rootView = rootView;
    this.flDoquestionFragmentContent = flDoquestionFragmentContent;
    this.tvDoquestionContent = tvDoquestionContent;
    this.wvDoquestionContent = wvDoquestionContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoquestionBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // This form calls the fuller inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoquestionBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching happens in the step below,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_doquestion_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoquestionBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order decides the report: if fl_doquestion_fragment_content is absent, id stays at that
    // value, and the text and web views are never looked up.
    missingId: {
      id = R.id.fl_doquestion_fragment_content;
      FrameLayout flDoquestionFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (flDoquestionFragmentContent == null) {
        break missingId;
      }

      id = R.id.tv_doquestion_content;
      TextView tvDoquestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDoquestionContent == null) {
        break missingId;
      }

      id = R.id.wv_doquestion_content;
      // A found view of another type fails here with a ClassCastException from the typed
      // assignment, not with the missing-view message.
      NowcoderWebView wvDoquestionContent = ViewBindings.findChildViewById(rootView, id);
      if (wvDoquestionContent == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a NestedScrollView.
      return new FragmentDoquestionBaseBinding((NestedScrollView) rootView,
          flDoquestionFragmentContent, tvDoquestionContent, wvDoquestionContent);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
