/*
 * Binds the fragment_liveroom_lottery_layout layout to a holder of its ConstraintLayout root and
 * one RecyclerView. The inflate overloads build the tree and hand it to bind. bind casts the root,
 * checks the single required child, and returns the holder or throws naming that child.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentLiveroomLotteryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same ConstraintLayout as rootView. The root carries this id, so bind casts it
   * instead of searching.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final RecyclerView rvLottery;

  private FragmentLiveroomLotteryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llRoot, @NonNull RecyclerView rvLottery) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rvLottery = rvLottery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveroomLotteryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveroomLotteryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root. A null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_liveroom_lottery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveroomLotteryLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    ConstraintLayout llRoot = (ConstraintLayout) rootView;

    // The root cast above runs first, so a root of the wrong type throws ClassCastException before
    // rvLottery is checked.
    int id;
    missingId: {
      id = R.id.rvLottery;
      RecyclerView rvLottery = ViewBindings.findChildViewById(rootView, id);
      if (rvLottery == null) {
        break missingId;
      }

      return new FragmentLiveroomLotteryLayoutBinding((ConstraintLayout) rootView, llRoot,
          rvLottery);
    }
    // rvLottery is the only id assigned, so any exception here names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
