/*
 * Binds a preview board whose image view and ShareBoardImgView are placed straight into the
 * caller's parent, which doubles as the root returned by getRoot. bind finds both by ID.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.share.board.ShareBoardImgView;

public final class LayoutShareImgPreviewBoardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ShareBoardImgView wvPreview;

  private LayoutShareImgPreviewBoardBinding(@NonNull View rootView, @NonNull ImageView ivPreview,
      @NonNull ShareBoardImgView wvPreview) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.wvPreview = wvPreview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareImgPreviewBoardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is the attach target, the new views become its children and bind must search
    // parent for them.
    inflater.inflate(R.layout.layout_share_img_preview_board, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutShareImgPreviewBoardBinding bind(@NonNull View rootView) {
    int id;
    // iv_preview is checked before wv_preview, so a missing iv_preview is reported even if
    // wv_preview is missing as well.
    missingId: {
      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.wv_preview;
      ShareBoardImgView wvPreview = ViewBindings.findChildViewById(rootView, id);
      if (wvPreview == null) {
        break missingId;
      }

      return new LayoutShareImgPreviewBoardBinding(rootView, ivPreview, wvPreview);
    }
    // Reached only by a break, with id set to the lookup that failed. The name is resolved for a
    // readable NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
