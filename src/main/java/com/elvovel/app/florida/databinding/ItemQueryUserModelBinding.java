/*
 * Binds the item_query_user_model layout, a ConstraintLayout with an NCHeaderView and two
 * TextViews, to typed references. inflate creates the view tree and hands its root to bind, which
 * also accepts views inflated elsewhere. bind resolves the three children by id in field order. It
 * returns a holder with final fields, or throws naming the first id it cannot find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.widgets.NCHeaderView;

public final class ItemQueryUserModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NCHeaderView headView;

  @NonNull
  public final TextView tvIdentityName;

  @NonNull
  public final TextView tvName;

  private ItemQueryUserModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull NCHeaderView headView, @NonNull TextView tvIdentityName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.headView = headView;
    this.tvIdentityName = tvIdentityName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueryUserModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach off so parent only supplies layout parameters; attachToParent true adds
   * the root afterwards and needs a non-null parent.
   */
  @NonNull
  public static ItemQueryUserModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_query_user_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueryUserModelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.head_view;
      // The found view is cast to NCHeaderView on assignment, so a head_view of another class
      // throws ClassCastException instead of reaching the error below.
      NCHeaderView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.tv_identity_name;
      TextView tvIdentityName = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemQueryUserModelBinding((ConstraintLayout) rootView, headView, tvIdentityName,
          tvName);
    }
    // Reached only through a break, so id names the first of head_view, tv_identity_name and
    // tv_name that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
