/*
 * Wraps the list_item_paper_company_cnt layout: a RelativeLayout root holding a name TextView and
 * a count TextView. Inflating through either inflate overload, or binding an existing view
 * directly, both go through bind. bind resolves the two children by id and then takes the root as
 * the third reference, throwing on the first child it cannot find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemPaperCompanyCntBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView companyCntListItemName;

  @NonNull
  public final TextView companyCntListItemPaperCnt;

  /**
   * The root view itself under a second name. bind casts rootView into this field instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout companyCntListRelative;

  private ListItemPaperCompanyCntBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView companyCntListItemName, @NonNull TextView companyCntListItemPaperCnt,
      @NonNull RelativeLayout companyCntListRelative) {
    this.rootView = rootView;
    this.companyCntListItemName = companyCntListItemName;
    this.companyCntListItemPaperCnt = companyCntListItemPaperCnt;
    this.companyCntListRelative = companyCntListRelative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaperCompanyCntBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, leaving the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaperCompanyCntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent only supplies layout
    // params, and the single addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_paper_company_cnt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaperCompanyCntBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set.
    int id;
    missingId: {
      // The name is checked before the count. When both are absent, only
      // company_cnt_list_item_name is named in the exception.
      id = R.id.company_cnt_list_item_name;
      TextView companyCntListItemName = ViewBindings.findChildViewById(rootView, id);
      if (companyCntListItemName == null) {
        break missingId;
      }

      id = R.id.company_cnt_list_item_paper_cnt;
      TextView companyCntListItemPaperCnt = ViewBindings.findChildViewById(rootView, id);
      if (companyCntListItemPaperCnt == null) {
        break missingId;
      }

      // The cast happens after both lookups, so a root that is not a RelativeLayout fails here
      // only once the children have been found.
      RelativeLayout companyCntListRelative = (RelativeLayout) rootView;

      return new ListItemPaperCompanyCntBinding((RelativeLayout) rootView, companyCntListItemName,
          companyCntListItemPaperCnt, companyCntListRelative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
