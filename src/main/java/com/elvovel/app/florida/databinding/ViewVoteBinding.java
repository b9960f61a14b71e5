/*
 * Binds the view_vote layout, a RelativeLayout root, to final fields for a close image, an edit
 * container, a title and the vote area. inflate builds the tree and passes its root to bind. bind
 * looks up three children by id and reuses the root as the vote area, throwing a
 * NullPointerException that names the first missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ViewVoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout edit;

  /**
   * The same object that getRoot returns, because bind assigns the root itself to this field.
   */
  @NonNull
  public final RelativeLayout voteArea;

  @NonNull
  public final TextView voteTitle;

  private ViewVoteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull RelativeLayout edit, @NonNull RelativeLayout voteArea,
      @NonNull TextView voteTitle) {
    this.rootView = rootView;
    this.close = close;
    this.edit = edit;
    this.voteArea = voteArea;
    this.voteTitle = voteTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order close, edit, vote_title; the first miss ends the block.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edit;
      RelativeLayout edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own id could not be found
      // that way; the root is cast and reused, and id keeps its previous value here.
      RelativeLayout voteArea = (RelativeLayout) rootView;

      id = R.id.vote_title;
      TextView voteTitle = ViewBindings.findChildViewById(rootView, id);
      if (voteTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so voteArea and rootView refer to
      // one view.
      return new ViewVoteBinding((RelativeLayout) rootView, close, edit, voteArea, voteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
