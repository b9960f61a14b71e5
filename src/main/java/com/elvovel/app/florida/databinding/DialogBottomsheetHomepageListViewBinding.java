/*
 * Wraps the dialog_bottomsheet_homepage_list_view layout, whose root must be a ConstraintLayout,
 * exposing two ImageViews, a TextView and a RecyclerView. inflate builds the tree unattached and
 * adds it to a parent only when asked. bind then resolves the children by id and either returns a
 * complete binding or throws a NullPointerException naming the first absent id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

/**
 * 求职状态列表页面Dialog的布局类
 *
 */
public final class DialogBottomsheetHomepageListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView figureCowIv;

  @NonNull
  public final TextView greetingsTv;

  /**
   * This class sets no adapter or layout manager on the list; whoever shows it supplies them.
   */
  @NonNull
  public final RecyclerView searchJobStatusRv;

  private DialogBottomsheetHomepageListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull ImageView figureCowIv, @NonNull TextView greetingsTv,
      @NonNull RecyclerView searchJobStatusRv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.figureCowIv = figureCowIv;
    this.greetingsTv = greetingsTv;
    this.searchJobStatusRv = searchJobStatusRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomsheetHomepageListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomsheetHomepageListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation lets a non-null parent supply layout params while bind still gets the
    // sheet's own root. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_bottomsheet_homepage_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomsheetHomepageListViewBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      // Checked in declaration order, so with close_iv and search_job_status_rv both absent, only
      // close_iv is named in the exception.
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.figure_cow_iv;
      ImageView figureCowIv = ViewBindings.findChildViewById(rootView, id);
      if (figureCowIv == null) {
        break missingId;
      }

      id = R.id.greetings_tv;
      TextView greetingsTv = ViewBindings.findChildViewById(rootView, id);
      if (greetingsTv == null) {
        break missingId;
      }

      id = R.id.search_job_status_rv;
      RecyclerView searchJobStatusRv = ViewBindings.findChildViewById(rootView, id);
      if (searchJobStatusRv == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a ConstraintLayout throws ClassCastException
      // even when all four children were found.
      return new DialogBottomsheetHomepageListViewBinding((ConstraintLayout) rootView, closeIv,
          figureCowIv, greetingsTv, searchJobStatusRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
