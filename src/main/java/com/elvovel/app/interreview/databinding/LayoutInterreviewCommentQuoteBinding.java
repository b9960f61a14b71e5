/*
 * Binds the layout_interreview_comment_quote layout, whose LinearLayout root also serves as llBody
 * and which contains one TextView, tv_origin. It can be inflated on its own.
 * LayoutDialogInterreviewCommentInputBinding.bind also calls bind on its v_quote child, so the
 * same view requirements apply inside that dialog.
 */
package com.elvovel.app.interreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.interreview.R;

public final class LayoutInterreviewCommentQuoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, obtained by the cast at the top of bind.
   */
  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvOrigin;

  private LayoutInterreviewCommentQuoteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBody, @NonNull TextView tvOrigin) {
    this.rootView = rootView;
    this.llBody = llBody;
    this.tvOrigin = tvOrigin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInterreviewCommentQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInterreviewCommentQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_interreview_comment_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInterreviewCommentQuoteBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
    // before tv_origin is checked.
    LinearLayout llBody = (LinearLayout) rootView;

    int id;
    missingId: {
      // The only id lookup; if it fails, the exception below names tv_origin.
      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      // rootView and llBody are passed as the same view, so getRoot and llBody return one object.
      return new LayoutInterreviewCommentQuoteBinding((LinearLayout) rootView, llBody, tvOrigin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
