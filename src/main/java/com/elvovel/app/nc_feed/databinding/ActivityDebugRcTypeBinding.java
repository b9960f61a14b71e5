/*
 * View binding for the activity_debug_rc_type layout. inflate loads the layout and bind resolves
 * the list, the toolbar and an included header, whose own binding comes from
 * ItemDebugRcTypeBinding.bind. bind casts the root to LinearLayoutCompat, and an absent child id
 * ends in a NullPointerException that names that id.
 */
package com.elvovel.app.nc_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_feed.R;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

public final class ActivityDebugRcTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds the binding of the included header layout rather than the raw view, so the header's
   * children are reached through it.
   */
  @NonNull
  public final ItemDebugRcTypeBinding vHeader;

  @NonNull
  public final NCCommonSimpleToolbar vToolbar;

  private ActivityDebugRcTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvList, @NonNull ItemDebugRcTypeBinding vHeader,
      @NonNull NCCommonSimpleToolbar vToolbar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.vHeader = vHeader;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugRcTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugRcTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so that bind receives this layout's own root, and
    // attaching is done by hand afterwards; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_debug_rc_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugRcTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run in a fixed order (list, header, toolbar), so only the first absent view is
    // reported even when several are missing.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.v_header;
      View vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }
      // The nested binding is created before the toolbar lookup, so it is built even when the
      // toolbar then turns out to be missing.
      ItemDebugRcTypeBinding vHeaderBinding = ItemDebugRcTypeBinding.bind(vHeader);

      id = R.id.v_toolbar;
      NCCommonSimpleToolbar vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      return new ActivityDebugRcTypeBinding((LinearLayoutCompat) rootView, rvList, vHeaderBinding,
          vToolbar);
    }
    // getResourceName turns the numeric id left by the failed step into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
