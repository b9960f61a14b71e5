/*
 * Binds the layout_jobv3_recommend_company_board layout, whose LinearLayout root holds two views
 * of the same item type, and wraps each in its own ItemJobRecCompanyBoardBinding. inflate creates
 * the root, optionally adds it to a parent and passes it to bind, which finds each item view by id
 * and binds it in turn.
 */
package com.elvovel.app.nc_nowpick_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_nowpick_c.R;

public final class LayoutJobv3RecommendCompanyBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields share one binding type, so callers tell the boards apart only by field:
   * closingSoonBoard comes from v_company_closing_soon and comingSoonBoard from
   * v_company_coming_soon.
   */
  @NonNull
  public final ItemJobRecCompanyBoardBinding closingSoonBoard;

  @NonNull
  public final ItemJobRecCompanyBoardBinding comingSoonBoard;

  private LayoutJobv3RecommendCompanyBoardBinding(@NonNull LinearLayout rootView,
      @NonNull ItemJobRecCompanyBoardBinding closingSoonBoard,
      @NonNull ItemJobRecCompanyBoardBinding comingSoonBoard) {
    this.rootView = rootView;
    this.closingSoonBoard = closingSoonBoard;
    this.comingSoonBoard = comingSoonBoard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobv3RecommendCompanyBoardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobv3RecommendCompanyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never lets the inflater attach, then attaches by hand;
    // attachToParent true with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_jobv3_recommend_company_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobv3RecommendCompanyBoardBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.v_company_closing_soon;
      View closingSoonBoard = ViewBindings.findChildViewById(rootView, id);
      if (closingSoonBoard == null) {
        break missingId;
      }
      // The nested bind runs only once the item view has been found, so its own lookups search
      // inside that view.
      ItemJobRecCompanyBoardBinding binding_closingSoonBoard = ItemJobRecCompanyBoardBinding.bind(closingSoonBoard);

      id = R.id.v_company_coming_soon;
      View comingSoonBoard = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonBoard == null) {
        break missingId;
      }
      ItemJobRecCompanyBoardBinding binding_comingSoonBoard = ItemJobRecCompanyBoardBinding.bind(comingSoonBoard);

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new LayoutJobv3RecommendCompanyBoardBinding((LinearLayout) rootView,
          binding_closingSoonBoard, binding_comingSoonBoard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
