/*
 * Builds a typed holder for the layout_company_tag_rank layout, a LinearLayout root with one
 * required text child. Inflate creates the tree and passes it to bind. Bind looks up tv_rank_name
 * and either returns a holder containing both views or throws naming that id when it is absent.
 */
package com.elvovel.app.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.company.R;

public final class LayoutCompanyTagRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView rankNameText;

  private LayoutCompanyTagRankBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRankName) {
    this.rootLayout = rootView;
    this.rankNameText = tvRankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutCompanyTagRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyTagRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root suitable layout params. The
    // add is done here only on request.
    View root = inflater.inflate(R.layout.layout_company_tag_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyTagRankBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id.
    int id;
    // With a single lookup the labeled block still works the same way: id is set first, so a
    // missing tv_rank_name breaks out with id naming it.
    missingId: {
      id = R.id.tv_rank_name;
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutCompanyTagRankBinding((LinearLayout) rootView, tvRankName);
    }
    // getResourceName yields the readable package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
