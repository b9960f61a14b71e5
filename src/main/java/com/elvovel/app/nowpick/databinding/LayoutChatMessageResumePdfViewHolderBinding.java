/*
 * Collects the three views of the PDF resume message layout under a RelativeLayout root: two
 * TextViews, resumeExt and resumeJob, and the ImageView resumePic. Either inflate overload builds
 * the tree and calls bind, which looks the three ids up in declaration order. The binding is
 * constructed only when all three are found. The first miss stops the search and is reported by
 * resource name.
 */
package com.elvovel.app.nowpick.databinding;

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

import com.elvovel.app.nowpick.R;

public final class LayoutChatMessageResumePdfViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView resumeExt;

  @NonNull
  public final TextView resumeJob;

  @NonNull
  public final ImageView resumePic;

  private LayoutChatMessageResumePdfViewHolderBinding(@NonNull RelativeLayout root,
      @NonNull TextView resumeExt, @NonNull TextView resumeJob, @NonNull ImageView resumePic) {
    this.root = root;
    this.resumeExt = resumeExt;
    this.resumeJob = resumeJob;
    this.resumePic = resumePic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutChatMessageResumePdfViewHolderBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first view that was not found.
    int id;
    missingId: {
      // Order matters for the error: with resume_job and resume_pic both missing, id is left at
      // resume_job, and resume_pic is never looked up.
      id = R.id.resume_ext;
      TextView resumeExt = ViewBindings.findChildViewById(rootView, id);
      if (resumeExt == null) {
        break missingId;
      }

      id = R.id.resume_job;
      TextView resumeJob = ViewBindings.findChildViewById(rootView, id);
      if (resumeJob == null) {
        break missingId;
      }

      id = R.id.resume_pic;
      ImageView resumePic = ViewBindings.findChildViewById(rootView, id);
      if (resumePic == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new LayoutChatMessageResumePdfViewHolderBinding((RelativeLayout) rootView, resumeExt,
          resumeJob, resumePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutChatMessageResumePdfViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatMessageResumePdfViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached against parent so that layout params come from parent, then attaches only
    // on request. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_chat_message_resume_pdf_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
