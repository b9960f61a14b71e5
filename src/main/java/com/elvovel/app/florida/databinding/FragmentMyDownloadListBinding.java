/*
 * Binds the fragment_my_download_list layout, whose root is a RelativeLayout, to eight typed
 * child-view fields. inflate builds the tree and passes its root to bind. bind finds each child by
 * id in a fixed order and either constructs the binding or throws an exception naming the first
 * missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentMyDownloadListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so a view of any class with this id passes the lookup; the same holds
   * for notUsedSpaceView and usedSpaceView.
   */
  @NonNull
  public final View divideView;

  @NonNull
  public final ListView list;

  @NonNull
  public final View notUsedSpaceView;

  @NonNull
  public final TextView spaceSizeTextView;

  @NonNull
  public final LinearLayout spaceTipLayout;

  @NonNull
  public final TextView tvDeleteMainFile;

  @NonNull
  public final TextView tvStartMigrate;

  @NonNull
  public final View usedSpaceView;

  /**
   * Private, so instances come only from bind, after all eight lookups have returned non-null
   * views.
   */
  private FragmentMyDownloadListBinding(@NonNull RelativeLayout rootView, @NonNull View divideView,
      @NonNull ListView list, @NonNull View notUsedSpaceView, @NonNull TextView spaceSizeTextView,
      @NonNull LinearLayout spaceTipLayout, @NonNull TextView tvDeleteMainFile,
      @NonNull TextView tvStartMigrate, @NonNull View usedSpaceView) {
    this.rootView = rootView;
    this.divideView = divideView;
    this.list = list;
    this.notUsedSpaceView = notUsedSpaceView;
    this.spaceSizeTextView = spaceSizeTextView;
    this.spaceTipLayout = spaceTipLayout;
    this.tvDeleteMainFile = tvDeleteMainFile;
    this.tvStartMigrate = tvStartMigrate;
    this.usedSpaceView = usedSpaceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_my_download_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDownloadListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id holding the lookup that failed; the return inside is the
    // only normal way out.
    missingId: {
      // Resource ids use underscore names, such as divide_view for divideView, so renaming an id
      // in the layout means changing the matching R.id reference here.
      id = R.id.divide_view;
      View divideView = ViewBindings.findChildViewById(rootView, id);
      if (divideView == null) {
        break missingId;
      }

      id = R.id.list;
      // A view with the id list but of a class other than ListView fails with ClassCastException
      // at this assignment, not with the missing-view message.
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.not_used_space_view;
      View notUsedSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (notUsedSpaceView == null) {
        break missingId;
      }

      id = R.id.space_size_text_view;
      TextView spaceSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (spaceSizeTextView == null) {
        break missingId;
      }

      id = R.id.space_tip_layout;
      LinearLayout spaceTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (spaceTipLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete_main_file;
      TextView tvDeleteMainFile = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteMainFile == null) {
        break missingId;
      }

      id = R.id.tv_start_migrate;
      TextView tvStartMigrate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartMigrate == null) {
        break missingId;
      }

      id = R.id.used_space_view;
      View usedSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (usedSpaceView == null) {
        break missingId;
      }

      // The cast of rootView comes only after every child was found, so a root that is not a
      // RelativeLayout fails here.
      return new FragmentMyDownloadListBinding((RelativeLayout) rootView, divideView, list,
          notUsedSpaceView, spaceSizeTextView, spaceTipLayout, tvDeleteMainFile, tvStartMigrate,
          usedSpaceView);
    }
    // Converts the failed id into its resource name, so the message names the absent view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
