/*
 * Wraps layout_chat_cell_start_constraint and exposes its avatar, chat and tool containers, hint
 * text and time cell as typed fields. The inflate overloads create the layout and pass its root to
 * bind, and bind can also wrap a root that already exists. Every field is checked for null before
 * construction, so holders can use them without further checks. The root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package com.elvovel.app.messageKit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.messageKit.R;
import com.elvovel.app.messageKit.view.ChatTimeCellView;
import com.elvovel.app.nowcoderuilibrary.widgets.NCHeaderView;

public final class LayoutChatCellStartConstraintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NCHeaderView ivHeader;

  @NonNull
  public final LinearLayout llChatContainer;

  @NonNull
  public final LinearLayout llToolsContainer;

  @NonNull
  public final TextView tvMessageHint;

  @NonNull
  public final ChatTimeCellView tvTimeAutoBind;

  private LayoutChatCellStartConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull NCHeaderView ivHeader, @NonNull LinearLayout llChatContainer,
      @NonNull LinearLayout llToolsContainer, @NonNull TextView tvMessageHint,
      @NonNull ChatTimeCellView tvTimeAutoBind) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llChatContainer = llChatContainer;
    this.llToolsContainer = llToolsContainer;
    this.tvMessageHint = tvMessageHint;
    this.tvTimeAutoBind = tvTimeAutoBind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatCellStartConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root's layout parameters stay unset until a
    // container adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatCellStartConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attaching happens below, and only when
    // it is requested.
    View root = inflater.inflate(R.layout.layout_chat_cell_start_constraint, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatCellStartConstraintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes id first, so after a break, id holds the id of the first view that was
    // not found; for example, a missing ll_tools_container is reported even if tv_message_hint is
    // also absent.
    missingId: {
      id = R.id.iv_header;
      // findChildViewById searches beneath rootView, so these ids must belong to descendants of
      // the root, not to the root itself.
      NCHeaderView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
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

      id = R.id.tv_message_hint;
      TextView tvMessageHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageHint == null) {
        break missingId;
      }

      id = R.id.tv_time_auto_bind;
      ChatTimeCellView tvTimeAutoBind = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAutoBind == null) {
        break missingId;
      }

      // Reached only when all five lookups return views; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutChatCellStartConstraintBinding((ConstraintLayout) rootView, ivHeader,
          llChatContainer, llToolsContainer, tvMessageHint, tvTimeAutoBind);
    }
    // Turns the failing id into its resource name for the exception message, which makes a layout
    // mismatch easier to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
