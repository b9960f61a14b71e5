/*
 * Binds the twelve child views of the fragment_ai_search_chat layout, including the message
 * RecyclerView, the AIInputBar and the NCRefreshLayout, to final fields of one object. inflate
 * builds the tree and passes its root to bind. bind looks up each id in the order written and
 * returns an instance only when every one is present; otherwise it throws, naming the first id
 * that was missing. The root must be a ConstraintLayout, and getRoot returns it.
 */
package com.elvovel.app.aiCopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.aiCopilot.R;
import com.elvovel.app.aiCopilot.resume.chat.widget.AIInputBar;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

public final class FragmentAiSearchChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.fl_2_bottom, whose name differs from this field's.
   */
  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivDeepseekSwitch;

  @NonNull
  public final LinearLayout llDeepseek;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llToolsBar;

  @NonNull
  public final RecyclerView rvMsgList;

  @NonNull
  public final TextView tvDeepseekVersion;

  /**
   * Bound from R.id.v_2_bottom and typed as plain View, so any view class with that id is
   * accepted.
   */
  @NonNull
  public final View v2Bottom;

  @NonNull
  public final AIInputBar vInput;

  @NonNull
  public final NCRefreshLayout vRefresh;

  private FragmentAiSearchChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBottom, @NonNull ImageView ivCollection,
      @NonNull ImageView ivDeepseekSwitch, @NonNull LinearLayout llDeepseek,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llToolsBar,
      @NonNull RecyclerView rvMsgList, @NonNull TextView tvDeepseekVersion, @NonNull View v2Bottom,
      @NonNull AIInputBar vInput, @NonNull NCRefreshLayout vRefresh) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.ivCollection = ivCollection;
    this.ivDeepseekSwitch = ivDeepseekSwitch;
    this.llDeepseek = llDeepseek;
    this.llHeader = llHeader;
    this.llToolsBar = llToolsBar;
    this.rvMsgList = rvMsgList;
    this.tvDeepseekVersion = tvDeepseekVersion;
    this.v2Bottom = v2Bottom;
    this.vInput = vInput;
    this.vRefresh = vRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiSearchChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps no container layout parameters and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiSearchChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for building layout parameters; attaching is done separately
    // below, before bind runs.
    View root = inflater.inflate(R.layout.fragment_ai_search_chat, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw NullPointerException, so callers
      // must supply one in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiSearchChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Twelve lookups run in sequence and stop at the first null, leaving id on that view; if
    // rv_msg_list were missing, the six views found before it are dropped and the error names
    // rv_msg_list.
    missingId: {
      id = R.id.fl_2_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_deepseek_switch;
      ImageView ivDeepseekSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivDeepseekSwitch == null) {
        break missingId;
      }

      id = R.id.ll_deepseek;
      LinearLayout llDeepseek = ViewBindings.findChildViewById(rootView, id);
      if (llDeepseek == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_tools_bar;
      LinearLayout llToolsBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolsBar == null) {
        break missingId;
      }

      id = R.id.rv_msg_list;
      RecyclerView rvMsgList = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgList == null) {
        break missingId;
      }

      id = R.id.tv_deepseek_version;
      TextView tvDeepseekVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepseekVersion == null) {
        break missingId;
      }

      id = R.id.v_2_bottom;
      View v2Bottom = ViewBindings.findChildViewById(rootView, id);
      if (v2Bottom == null) {
        break missingId;
      }

      id = R.id.v_input;
      // The found view is assigned to AIInputBar without an explicit cast, so a different view
      // class under v_input fails here with ClassCastException.
      AIInputBar vInput = ViewBindings.findChildViewById(rootView, id);
      if (vInput == null) {
        break missingId;
      }

      id = R.id.v_refresh;
      NCRefreshLayout vRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vRefresh == null) {
        break missingId;
      }

      // Only reached once all twelve views are found; the root cast throws ClassCastException for
      // a root that is not a ConstraintLayout.
      return new FragmentAiSearchChatBinding((ConstraintLayout) rootView, flBottom, ivCollection,
          ivDeepseekSwitch, llDeepseek, llHeader, llToolsBar, rvMsgList, tvDeepseekVersion,
          v2Bottom, vInput, vRefresh);
    }
    // getResourceName gives the package-qualified name, so the message identifies the resource
    // entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
