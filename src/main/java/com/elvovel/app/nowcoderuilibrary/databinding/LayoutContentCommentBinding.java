/*
 * Binds layout_content_comment by inflating it into a required parent and using that parent as the
 * root. It exposes two comment labels and the two LinearLayouts that hold them. bind resolves all
 * four IDs in a fixed order and throws a NullPointerException naming the first missing one, so
 * each of the four IDs must be present in the layout.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;

public final class LayoutContentCommentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout commentLayoutV2;

  @NonNull
  public final TextView commentV2;

  private LayoutContentCommentBinding(@NonNull View rootView, @NonNull TextView comment,
      @NonNull LinearLayout commentLayout, @NonNull LinearLayout commentLayoutV2,
      @NonNull TextView commentV2) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentLayout = commentLayout;
    this.commentLayoutV2 = commentLayoutV2;
    this.commentV2 = commentV2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime; the parent is needed both as the
    // inflation target and as the bound root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // parent is non-null, so this call attaches the inflated content to it and the returned view
    // is not needed.
    inflater.inflate(R.layout.layout_content_comment, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutContentCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is ll_comment, ll_comment_v2, tv_comment, tv_comment_v2; when several are
      // missing, only the first in this order is reported.
      id = R.id.ll_comment;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.ll_comment_v2;
      LinearLayout commentLayoutV2 = ViewBindings.findChildViewById(rootView, id);
      if (commentLayoutV2 == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.tv_comment_v2;
      TextView commentV2 = ViewBindings.findChildViewById(rootView, id);
      if (commentV2 == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, label first and then the two layouts; the
      // lookup order does not matter here.
      return new LayoutContentCommentBinding(rootView, comment, commentLayout, commentLayoutV2,
          commentV2);
    }
    // Only a break reaches here, with id still holding the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
