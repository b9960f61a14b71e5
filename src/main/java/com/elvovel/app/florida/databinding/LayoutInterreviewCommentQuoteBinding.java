/*
 * Wraps the comment quote layout, whose LinearLayout root is itself the quote container and holds
 * a required origin TextView. inflate creates the root, optionally attaches it, then calls bind.
 * getRoot and llQuote return the same LinearLayout.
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

public final class LayoutInterreviewCommentQuoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQuote;

  @NonNull
  public final TextView tvOrigin;

  private LayoutInterreviewCommentQuoteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQuote, @NonNull TextView tvOrigin) {
    this.rootView = rootView;
    this.llQuote = llQuote;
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
    View root = inflater.inflate(R.layout.layout_interreview_comment_quote, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws an NPE here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInterreviewCommentQuoteBinding bind(@NonNull View rootView) {
    // The root itself is the quote layout; the origin text is a required child.

    LinearLayout llQuote = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      // The same rootView fills both the private root and llQuote. The second cast repeats the
      // first and cannot fail at this point.
      return new LayoutInterreviewCommentQuoteBinding((LinearLayout) rootView, llQuote, tvOrigin);
    }
    // With tv_origin the only lookup, the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
