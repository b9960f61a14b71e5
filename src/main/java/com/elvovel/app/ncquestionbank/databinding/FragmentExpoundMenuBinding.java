/*
 * Binds the expound menu layout, a `LinearLayout` root holding two required children: an
 * `ImageView` and a `RecyclerView`. `inflate` builds the tree from `fragment_expound_menu` and
 * delegates to `bind`. `bind` checks `iv_close` and then `rv_menu`, returning a binding only when
 * both exist. Otherwise it throws with the name of the first one missing.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;

public final class FragmentExpoundMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvMenu;

  private FragmentExpoundMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvMenu) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpoundMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpoundMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching with a null parent throws at `addView`
    // below.
    View root = inflater.inflate(R.layout.fragment_expound_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpoundMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // If both views are missing, the message names `iv_close`, since it is checked first and the
    // block exits before `rv_menu` is searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      // The cast requires the root element of `fragment_expound_menu` to be a `LinearLayout`;
      // another root type throws `ClassCastException` here.
      return new FragmentExpoundMenuBinding((LinearLayout) rootView, ivClose, rvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
