/*
 * Binds a list item, rooted in a RelativeLayout, that holds a count text, a name text and a link
 * text. bind looks up the three TextViews by id, takes the RelativeLayout straight from the root,
 * and then calls the private constructor. A missing TextView ends the lookups and throws an error
 * carrying its resource name. The root appears in two fields, rootView and
 * companyQuestionCntListRelative.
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

public final class ListItemCompanyQuestionCntBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView companyQuestionCnt;

  @NonNull
  public final TextView companyQuestionCntLink;

  /**
   * Refers to the root view itself, the same object getRoot() returns, not to a nested layout.
   */
  @NonNull
  public final RelativeLayout companyQuestionCntListRelative;

  @NonNull
  public final TextView companyQuestionCntName;

  private ListItemCompanyQuestionCntBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView companyQuestionCnt, @NonNull TextView companyQuestionCntLink,
      @NonNull RelativeLayout companyQuestionCntListRelative,
      @NonNull TextView companyQuestionCntName) {
    this.rootView = rootView;
    this.companyQuestionCnt = companyQuestionCnt;
    this.companyQuestionCntLink = companyQuestionCntLink;
    this.companyQuestionCntListRelative = companyQuestionCntListRelative;
    this.companyQuestionCntName = companyQuestionCntName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCompanyQuestionCntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCompanyQuestionCntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_company_question_cnt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCompanyQuestionCntBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.company_question_cnt;
      TextView companyQuestionCnt = ViewBindings.findChildViewById(rootView, id);
      if (companyQuestionCnt == null) {
        break missingId;
      }

      id = R.id.company_question_cnt_link;
      TextView companyQuestionCntLink = ViewBindings.findChildViewById(rootView, id);
      if (companyQuestionCntLink == null) {
        break missingId;
      }

      // This cast sits between lookups and sets no id, so it can never trigger the missing-view
      // path. If the root is not a RelativeLayout, the two earlier lookups have already run and
      // the cast throws ClassCastException instead.
      RelativeLayout companyQuestionCntListRelative = (RelativeLayout) rootView;

      id = R.id.company_question_cnt_name;
      TextView companyQuestionCntName = ViewBindings.findChildViewById(rootView, id);
      if (companyQuestionCntName == null) {
        break missingId;
      }

      return new ListItemCompanyQuestionCntBinding((RelativeLayout) rootView, companyQuestionCnt,
          companyQuestionCntLink, companyQuestionCntListRelative, companyQuestionCntName);
    }
    // With company_question_cnt and company_question_cnt_link found but company_question_cnt_name
    // absent, id still holds R.id.company_question_cnt_name here, and that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
