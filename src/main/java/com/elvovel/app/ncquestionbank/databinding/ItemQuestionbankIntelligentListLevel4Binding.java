/*
 * Binds the item_questionbank_intelligent_list_level4 layout: a ConstraintLayout root with an
 * NCRouterNetTagFlexView and three TextViews for count, title and vip. The inflate overloads defer
 * to bind, which looks up the four ids in turn. It either builds the holder from them or throws a
 * NullPointerException carrying the resource name of the first missing one.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.common.view.NCRouterNetTagFlexView;
import com.elvovel.app.ncquestionbank.R;

public final class ItemQuestionbankIntelligentListLevel4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final NCRouterNetTagFlexView flexTag;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView vip;

  /**
   * Private. Every argument is a view that bind has already found, so none of the final fields is
   * null.
   */
  private ItemQuestionbankIntelligentListLevel4Binding(@NonNull ConstraintLayout root,
      @NonNull NCRouterNetTagFlexView flexTag, @NonNull TextView count, @NonNull TextView title,
      @NonNull TextView vip) {
    this.root = root;
    this.flexTag = flexTag;
    this.count = count;
    this.title = title;
    this.vip = vip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemQuestionbankIntelligentListLevel4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionbankIntelligentListLevel4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root itself rather than the parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_questionbank_intelligent_list_level4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionbankIntelligentListLevel4Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error can name the missing one.
    int id;
    missingId: {
      // The order is flex_tag, tv_count, tv_title, tv_vip. For a layout lacking tv_title, the
      // message names tv_title and tv_vip is never checked.
      id = R.id.flex_tag;
      NCRouterNetTagFlexView flexTag = ViewBindings.findChildViewById(rootView, id);
      if (flexTag == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      return new ItemQuestionbankIntelligentListLevel4Binding((ConstraintLayout) rootView, flexTag,
          count, title, vip);
    }
    // Converts the numeric id kept in id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
