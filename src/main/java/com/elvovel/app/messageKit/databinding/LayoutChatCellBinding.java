/*
 * Wraps the chat cell layout and exposes its avatar, warning icon, chat and tool containers,
 * loading bar, hint, status and time views as typed fields. Callers get an instance either by
 * inflating layout_chat_cell through one of the inflate overloads or by passing an existing root
 * to bind. bind resolves the children in a fixed order and returns only when all of them exist.
 * The root and contentLayout refer to the same ConstraintLayout, so code that changes one changes
 * the other.
 */
package com.elvovel.app.messageKit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.messageKit.R;
import com.elvovel.app.messageKit.view.ChatTimeCellView;
import com.elvovel.app.nowcoderuilibrary.widgets.NCHeaderView;

public final class LayoutChatCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is the root itself, not a separate child, so its padding, visibility or constraints
   * are those of getRoot.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NCHeaderView ivHeader;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout llChatContainer;

  @NonNull
  public final LinearLayout llToolsContainer;

  @NonNull
  public final ProgressBar progressVarLoading;

  @NonNull
  public final TextView tvMessageHint;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final ChatTimeCellView tvTimeAutoBind;

  private LayoutChatCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull NCHeaderView ivHeader,
      @NonNull ImageView ivWarning, @NonNull LinearLayout llChatContainer,
      @NonNull LinearLayout llToolsContainer, @NonNull ProgressBar progressVarLoading,
      @NonNull TextView tvMessageHint, @NonNull TextView tvStatusText,
      @NonNull ChatTimeCellView tvTimeAutoBind) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivHeader = ivHeader;
    this.ivWarning = ivWarning;
    this.llChatContainer = llChatContainer;
    this.llToolsContainer = llToolsContainer;
    this.progressVarLoading = progressVarLoading;
    this.tvMessageHint = tvMessageHint;
    this.tvStatusText = tvStatusText;
    this.tvTimeAutoBind = tvTimeAutoBind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatCellBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root's layout parameters are not resolved until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent, so the view is always added at most once; if
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_chat_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block by break skips the constructor and goes straight to the exception, with
    // id set to the lookup that returned null.
    missingId: {
      // No lookup is done for contentLayout: the root is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException before any child is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Lookups search the descendants of rootView in this order; if both iv_header and iv_warning
      // were missing, only iv_header would be reported because the first break ends the block.
      id = R.id.iv_header;
      NCHeaderView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.ll_chat_container;
      LinearLayout llChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChatContainer == null) {
        break missingId;
      }

      id = R.id.ll_tools_container;
      LinearLayout llToolsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llToolsContainer == null) {
        break missingId;
      }

      id = R.id.progress_var_loading;
      ProgressBar progressVarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressVarLoading == null) {
        break missingId;
      }

      id = R.id.tv_message_hint;
      TextView tvMessageHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageHint == null) {
        break missingId;
      }

      id = R.id.tv_status_text;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      id = R.id.tv_time_auto_bind;
      ChatTimeCellView tvTimeAutoBind = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAutoBind == null) {
        break missingId;
      }

      // This is reached only after all eight child lookups succeed, so every field of the result
      // is non-null.
      return new LayoutChatCellBinding((ConstraintLayout) rootView, contentLayout, ivHeader,
          ivWarning, llChatContainer, llToolsContainer, progressVarLoading, tvMessageHint,
          tvStatusText, tvTimeAutoBind);
    }
    // getResourceName turns the numeric id into its resource name so the message points at the
    // missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
