/*
 * Keeps four views of a card layout: three TextViews and a close ImageView. inflate adds the
 * layout's views to a required parent and binds against that parent, which becomes the root. bind
 * checks the ids one at a time and throws, naming the first one it cannot find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutFeedSalaryCardPublishBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView salaryAnonymous;

  @NonNull
  public final ImageView salaryClose;

  @NonNull
  public final TextView salaryInfo;

  @NonNull
  public final TextView salaryTitle;

  private LayoutFeedSalaryCardPublishBinding(@NonNull View rootView,
      @NonNull TextView salaryAnonymous, @NonNull ImageView salaryClose,
      @NonNull TextView salaryInfo, @NonNull TextView salaryTitle) {
    this.rootView = rootView;
    this.salaryAnonymous = salaryAnonymous;
    this.salaryClose = salaryClose;
    this.salaryInfo = salaryInfo;
    this.salaryTitle = salaryTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedSalaryCardPublishBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This runtime guard backs the @NonNull contract: a null parent fails here with the message
    // "parent" instead of failing later inside bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, so bind reads them from parent and the return value is
    // ignored.
    inflater.inflate(R.layout.layout_feed_salary_card_publish, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFeedSalaryCardPublishBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups follow field order. If salary_info is missing, salaryAnonymous and salaryClose are
    // found first, then the break leaves id equal to R.id.salary_info for the message.
    missingId: {
      id = R.id.salary_anonymous;
      TextView salaryAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (salaryAnonymous == null) {
        break missingId;
      }

      id = R.id.salary_close;
      ImageView salaryClose = ViewBindings.findChildViewById(rootView, id);
      if (salaryClose == null) {
        break missingId;
      }

      id = R.id.salary_info;
      TextView salaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (salaryInfo == null) {
        break missingId;
      }

      id = R.id.salary_title;
      TextView salaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (salaryTitle == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View whose subtree holds the four ids can be bound.
      return new LayoutFeedSalaryCardPublishBinding(rootView, salaryAnonymous, salaryClose,
          salaryInfo, salaryTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
