/*
 * Binds the share-post board layout and wraps the results in a ViewSharePostBoardBinding whose
 * fields are all final. bind resolves twelve child views by id and uses the ConstraintLayout root
 * as both rootView and bgShare. Both inflate overloads create the tree from
 * R.layout.view_share_post_board and hand it to bind, so every path to an instance goes through
 * the same lookups. A missing id stops the lookups at that point and raises a NullPointerException
 * naming it, so no instance is built with a null field.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ViewSharePostBoardBinding implements ViewBinding {
  /**
   * Same object as bgShare. getRoot hands it out so callers can attach or show the tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgShare;

  @NonNull
  public final Button btnCopyAndShare;

  @NonNull
  public final ConstraintLayout clShareBoardPost;

  /**
   * A ConstraintLayout Group is a helper, but it is looked up like any child. The group_change id
   * must therefore exist in the layout even though the Group draws nothing of its own.
   */
  @NonNull
  public final Group groupChange;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTextChange;

  @NonNull
  public final ImageView ivTextGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView tempIv;

  @NonNull
  public final TextView tvShareCommendText;

  @NonNull
  public final TextView tvTextChange;

  /**
   * Typed as the platform WebView, so any WebView subclass under wbShareImg satisfies the
   * assignment in bind.
   */
  @NonNull
  public final WebView wbShareImg;

  @NonNull
  public final FrameLayout webViewBox;

  private ViewSharePostBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgShare, @NonNull Button btnCopyAndShare,
      @NonNull ConstraintLayout clShareBoardPost, @NonNull Group groupChange,
      @NonNull ImageView ivClose, @NonNull ImageView ivTextChange, @NonNull ImageView ivTextGroup,
      @NonNull ProgressBar progressBar, @NonNull ImageView tempIv,
      @NonNull TextView tvShareCommendText, @NonNull TextView tvTextChange,
      @NonNull WebView wbShareImg, @NonNull FrameLayout webViewBox) {
    this.rootView = rootView;
    this.bgShare = bgShare;
    this.btnCopyAndShare = btnCopyAndShare;
    this.clShareBoardPost = clShareBoardPost;
    this.groupChange = groupChange;
    this.ivClose = ivClose;
    this.ivTextChange = ivTextChange;
    this.ivTextGroup = ivTextGroup;
    this.progressBar = progressBar;
    this.tempIv = tempIv;
    this.tvShareCommendText = tvShareCommendText;
    this.tvTextChange = tvTextChange;
    this.wbShareImg = wbShareImg;
    this.webViewBox = webViewBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout attributes are not
   * resolved against any container, and the caller attaches the view later.
   */
  @NonNull
  public static ViewSharePostBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; attaching is the separate addView call. The returned root is
   * therefore the inflated layout root even when attachToParent is true. Passing true with a null
   * parent fails at addView.
   */
  @NonNull
  public static ViewSharePostBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_share_post_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSharePostBoardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order after the root cast, and the last value written to id is what the
    // error path reports. For example, if clShareBoardPost is absent, the block exits with id
    // equal to R.id.clShareBoardPost, and group_change onward are never searched.
    missingId: {
      // The cast comes first here, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id lookup.
      ConstraintLayout bgShare = (ConstraintLayout) rootView;

      id = R.id.btnCopyAndShare;
      Button btnCopyAndShare = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyAndShare == null) {
        break missingId;
      }

      id = R.id.clShareBoardPost;
      ConstraintLayout clShareBoardPost = ViewBindings.findChildViewById(rootView, id);
      if (clShareBoardPost == null) {
        break missingId;
      }

      id = R.id.group_change;
      Group groupChange = ViewBindings.findChildViewById(rootView, id);
      if (groupChange == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTextChange;
      ImageView ivTextChange = ViewBindings.findChildViewById(rootView, id);
      if (ivTextChange == null) {
        break missingId;
      }

      id = R.id.ivTextGroup;
      ImageView ivTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivTextGroup == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tempIv;
      ImageView tempIv = ViewBindings.findChildViewById(rootView, id);
      if (tempIv == null) {
        break missingId;
      }

      id = R.id.tvShareCommendText;
      TextView tvShareCommendText = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCommendText == null) {
        break missingId;
      }

      id = R.id.tvTextChange;
      TextView tvTextChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTextChange == null) {
        break missingId;
      }

      id = R.id.wbShareImg;
      WebView wbShareImg = ViewBindings.findChildViewById(rootView, id);
      if (wbShareImg == null) {
        break missingId;
      }

      id = R.id.webViewBox;
      FrameLayout webViewBox = ViewBindings.findChildViewById(rootView, id);
      if (webViewBox == null) {
        break missingId;
      }

      // rootView is cast again rather than reusing bgShare; both refer to the same view.
      return new ViewSharePostBoardBinding((ConstraintLayout) rootView, bgShare, btnCopyAndShare,
          clShareBoardPost, groupChange, ivClose, ivTextChange, ivTextGroup, progressBar, tempIv,
          tvShareCommendText, tvTextChange, wbShareImg, webViewBox);
    }
    // The message ends with the entry name, for example Missing required view with ID:
    // <package>:id/ivClose, which points straight at the layout element to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
