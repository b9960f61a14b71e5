/*
 * Binds the item_hybrid_publish_layout view tree into one object: a ConstraintLayout root, an
 * NCMainButton, an NCTagView, a LinearLayoutCompat and four TextViews. inflate inflates the layout
 * against an optional parent, attaches it only when asked, and forwards the root to bind. bind
 * finds all seven children by ID in declaration order. The first one it cannot find stops the
 * search and becomes a NullPointerException carrying that ID's resource name. Once built, the
 * instance holds final references only.
 */
package com.elvovel.app.hybrid.update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.hybrid.update.R;
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagView;
import com.elvovel.app.nowcoderuilibrary.button.classes.normal.NCMainButton;

public final class ItemHybridPublishLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NCMainButton btnDownload;

  /**
   * A container view rather than a text field, bound so callers can work with the whole version
   * row as one unit.
   */
  @NonNull
  public final LinearLayoutCompat llPublishVersion;

  @NonNull
  public final TextView tvBuildBranch;

  @NonNull
  public final TextView tvCommitInfo;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * Despite the tv prefix, this is an NCTagView, not a TextView, so callers must use that class's
   * own API to set its content.
   */
  @NonNull
  public final NCTagView tvPublishStatus;

  @NonNull
  public final TextView tvPublishVersion;

  /**
   * Private, so instances are built only by bind after each of the seven lookups has returned a
   * view.
   */
  private ItemHybridPublishLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NCMainButton btnDownload, @NonNull LinearLayoutCompat llPublishVersion,
      @NonNull TextView tvBuildBranch, @NonNull TextView tvCommitInfo,
      @NonNull TextView tvCreateTime, @NonNull NCTagView tvPublishStatus,
      @NonNull TextView tvPublishVersion) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.llPublishVersion = llPublishVersion;
    this.tvBuildBranch = tvBuildBranch;
    this.tvCommitInfo = tvCommitInfo;
    this.tvCreateTime = tvCreateTime;
    this.tvPublishStatus = tvPublishStatus;
    this.tvPublishVersion = tvPublishVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHybridPublishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHybridPublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching is wanted, and the parent is used only for
    // LayoutParams. This keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_hybrid_publish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHybridPublishLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID before searching, so the break target always reports the first
    // missing view. For example, if tv_commit_info is absent, the download button, version row and
    // build branch are found, and then id equals R.id.tv_commit_info when control jumps out.
    missingId: {
      id = R.id.btn_download;
      NCMainButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.ll_publish_version;
      LinearLayoutCompat llPublishVersion = ViewBindings.findChildViewById(rootView, id);
      if (llPublishVersion == null) {
        break missingId;
      }

      id = R.id.tv_build_branch;
      TextView tvBuildBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildBranch == null) {
        break missingId;
      }

      id = R.id.tv_commit_info;
      TextView tvCommitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitInfo == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_publish_status;
      // The generic findChildViewById is returned as NCTagView. A view with this ID of another
      // type would throw ClassCastException rather than being treated as missing.
      NCTagView tvPublishStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishStatus == null) {
        break missingId;
      }

      id = R.id.tv_publish_version;
      TextView tvPublishVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishVersion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemHybridPublishLayoutBinding((ConstraintLayout) rootView, btnDownload,
          llPublishVersion, tvBuildBranch, tvCommitInfo, tvCreateTime, tvPublishStatus,
          tvPublishVersion);
    }
    // This line runs only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
