/*
 * Binds the item_interreview_comment layout: three TextViews plus a quote sub-layout under a
 * ConstraintLayout root. inflate builds the root and delegates to bind. bind resolves each child
 * in order and wraps the quote view in its own LayoutInterreviewCommentQuoteBinding, so callers
 * reach the nested views through vQuote.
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

import com.elvovel.app.nc_core.R;

public final class ItemInterreviewCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  /**
   * A nested binding rather than a plain view, built in bind from the child with id v_quote.
   */
  @NonNull
  public final LayoutInterreviewCommentQuoteBinding vQuote;

  private ItemInterreviewCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvHint, @NonNull TextView tvName,
      @NonNull LayoutInterreviewCommentQuoteBinding vQuote) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.vQuote = vQuote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterreviewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterreviewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is qualified with this module's R because the imported R here is nc_core's.
    // The parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(com.elvovel.app.florida.R.layout.item_interreview_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterreviewCommentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // tv_content resolves through the imported nc_core R, while tv_hint, tv_name and v_quote are
      // qualified with this module's R.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.elvovel.app.florida.R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = com.elvovel.app.florida.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.elvovel.app.florida.R.id.v_quote;
      View vQuote = ViewBindings.findChildViewById(rootView, id);
      if (vQuote == null) {
        break missingId;
      }
      // The nested bind gets the found quote view as its root. The outer binding is built only
      // after it returns, so a failure inside it leaves no outer binding.
      LayoutInterreviewCommentQuoteBinding vQuoteBinding = LayoutInterreviewCommentQuoteBinding.bind(vQuote);

      return new ItemInterreviewCommentBinding((ConstraintLayout) rootView, tvContent, tvHint,
          tvName, vQuoteBinding);
    }
    // Reached only through a break, when id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
