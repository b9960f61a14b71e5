/*
 * Builds the resume message item from R.layout.item_np_c_message_resume and keeps its
 * ConstraintLayout root plus four children: a header cell, a logo image, a container and a title.
 * The inflate overloads create the tree and pass it to bind. bind locates each child by id and
 * constructs the binding, or throws if any child is absent. The references are final and fixed for
 * the life of the instance.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.messageKit.view.ChatHeaderCellView;
import com.elvovel.app.nowpick.R;

public final class ItemNpCMessageResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from R.id.chat_cell_container_auto_bind, the same id used by the other chat items'
   * header cell.
   */
  @NonNull
  public final ChatHeaderCellView chatCellContainer;

  @NonNull
  public final ImageView ivResumeLogo;

  @NonNull
  public final LinearLayout llResumeContainer;

  @NonNull
  public final TextView tvResumeTitle;

  private ItemNpCMessageResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatHeaderCellView chatCellContainer, @NonNull ImageView ivResumeLogo,
      @NonNull LinearLayout llResumeContainer, @NonNull TextView tvResumeTitle) {
    this.rootView = rootView;
    this.chatCellContainer = chatCellContainer;
    this.ivResumeLogo = ivResumeLogo;
    this.llResumeContainer = llResumeContainer;
    this.tvResumeTitle = tvResumeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNpCMessageResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNpCMessageResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.item_np_c_message_resume, parent, false);
    // parent must be non-null when this flag is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNpCMessageResumeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // A break leaves id at the first view not found. Lookups stop there, so only one missing view
    // is reported per call.
    missingId: {
      id = R.id.chat_cell_container_auto_bind;
      ChatHeaderCellView chatCellContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatCellContainer == null) {
        break missingId;
      }

      id = R.id.iv_resume_logo;
      ImageView ivResumeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivResumeLogo == null) {
        break missingId;
      }

      id = R.id.ll_resume_container;
      LinearLayout llResumeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llResumeContainer == null) {
        break missingId;
      }

      id = R.id.tv_resume_title;
      TextView tvResumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeTitle == null) {
        break missingId;
      }

      // Runs only when all four views were found. The cast fails unless the layout root is a
      // ConstraintLayout.
      return new ItemNpCMessageResumeBinding((ConstraintLayout) rootView, chatCellContainer,
          ivResumeLogo, llResumeContainer, tvResumeTitle);
    }
    // Turns the failing id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
