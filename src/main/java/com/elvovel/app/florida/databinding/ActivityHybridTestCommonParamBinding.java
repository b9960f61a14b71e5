/*
 * Binds a LinearLayout-rooted layout to typed references for a RecyclerView, an NCSwitch and an
 * NCCommonSimpleToolbar. A binding is only created through inflate or bind. bind checks the three
 * ids in order and throws a NullPointerException naming the first one absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.ncswitch.classes.NCSwitch;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

public final class ActivityHybridTestCommonParamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NCSwitch switchOpen;

  @NonNull
  public final NCCommonSimpleToolbar toolBar;

  private ActivityHybridTestCommonParamBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull NCSwitch switchOpen,
      @NonNull NCCommonSimpleToolbar toolBar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.switchOpen = switchOpen;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHybridTestCommonParamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, the one combination in which a null parent is
    // allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHybridTestCommonParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand when requested, so the resulting root
    // is the same either way.
    View root = inflater.inflate(R.layout.activity_hybrid_test_common_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHybridTestCommonParamBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order rv_list, switch_open, tool_bar decides which id is reported when several are
    // missing. With all three absent, only rv_list appears in the message.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.switch_open;
      NCSwitch switchOpen = (NCSwitch) ViewBindings.findChildViewById(rootView, id);
      if (switchOpen == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      NCCommonSimpleToolbar toolBar =
          (NCCommonSimpleToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Cast of the root to LinearLayout happens last, after all three children were found.
      return new ActivityHybridTestCommonParamBinding((LinearLayout) rootView, rvList, switchOpen,
          toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
