/*
 * Binds a vote layout merged into a caller-supplied parent, exposing two text views for the title
 * and the type. inflate attaches the layout's children to the parent and binds that parent, which
 * getRoot then returns. bind resolves tv_common_vote_title before tv_common_vote_type and throws
 * on the first missing one.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class LayoutCommonVoteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NCTextView tvCommonVoteTitle;

  @NonNull
  public final NCTextView tvCommonVoteType;

  private LayoutCommonVoteBinding(@NonNull View rootView,
      @NonNull NCTextView tvCommonVoteTitle, @NonNull NCTextView tvCommonVoteType) {
    this.rootView = rootView;
    this.tvCommonVoteTitle = tvCommonVoteTitle;
    this.tvCommonVoteType = tvCommonVoteType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonVoteBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; after a break it identifies the missing view, so a layout
    // lacking only tv_common_vote_type reports that name.
    int id;
    missingId: {
      id = R.id.tv_common_vote_title;
      NCTextView tvCommonVoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonVoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_common_vote_type;
      NCTextView tvCommonVoteType = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonVoteType == null) {
        break missingId;
      }

      return new LayoutCommonVoteBinding(rootView, tvCommonVoteTitle, tvCommonVoteType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCommonVoteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, since @NonNull does not stop a null at runtime and the layout cannot be
    // inflated without a parent to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Attaches to parent because parent is non-null; the returned view is ignored in favour of
    // binding parent.
    inflater.inflate(R.layout.layout_common_vote, parent);
    return bind(parent);
}
}
