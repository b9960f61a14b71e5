/*
 * Binds a simple action board: a title and a height-capped RecyclerView of actions inside a
 * LinearLayout root. inflate builds the root detached and attaches it only when asked. bind
 * resolves rv_actions then tv_action_title, throwing with the first missing ID's resource name.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.widgets.MaxHeightRecyclerView;

public final class LayoutSimpleActionListBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView rvActions;

  @NonNull
  public final TextView tvActionTitle;

  private LayoutSimpleActionListBoardBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView rvActions, @NonNull TextView tvActionTitle) {
    this.rootView = rootView;
    this.rvActions = rvActions;
    this.tvActionTitle = tvActionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleActionListBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for a view that a caller will add to a container later. No parent layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleActionListBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_simple_action_list_board, parent, false);
    // attachToParent true with a null parent throws at addView, so callers must pass a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleActionListBoardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_actions;
      MaxHeightRecyclerView rvActions = ViewBindings.findChildViewById(rootView, id);
      if (rvActions == null) {
        break missingId;
      }

      id = R.id.tv_action_title;
      TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      // Casting after the lookups means a wrong root type surfaces as ClassCastException only when
      // both children exist.
      return new LayoutSimpleActionListBoardBinding((LinearLayout) rootView, rvActions,
          tvActionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
