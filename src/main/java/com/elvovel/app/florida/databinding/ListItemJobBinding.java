/*
 * Holds direct references to the views of the list_item_job layout, so callers reach each job-card
 * widget through a field instead of repeated lookups. Construction runs one way: inflate loads the
 * layout and hands its root to bind, and bind finds each required child by id. Only when every
 * lookup succeeds does bind call the private constructor. A missing child stops the process with a
 * NullPointerException naming the first absent id, so a caller either gets a fully populated
 * binding or none.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.InfoDividerView;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.modules.jobV2.customView.JobDescTagTextView;
import com.elvovel.app.florida.modules.jobV2.customView.OneLineTagLayout;
import com.elvovel.app.florida.views.widgets.HeaderView;

/**
 * Immutable once built: every field is final and assigned once, and the only way to get an
 * instance is through bind, either directly or via inflate.
 */
public final class ListItemJobBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind sets it to the same object it
   * stores in rootJobItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfoDividerView idvJobItem;

  @NonNull
  public final InfoDividerView idvJobItemCompanyKeys;

  @NonNull
  public final AppCompatImageView ivCompanyLogo;

  @NonNull
  public final HeaderView ivJobItemHeader;

  @NonNull
  public final TextView jobItemJobTag;

  @NonNull
  public final TextView jobItemNameTv;

  @NonNull
  public final NCTextView jobItemSalaryTv;

  @NonNull
  public final JobDescTagTextView jobItemTagTv;

  @NonNull
  public final TextView jobItemTopTag;

  @NonNull
  public final LinearLayoutCompat llJobTitle;

  @NonNull
  public final OneLineTagLayout oltlJobItem;

  /**
   * Not found by id: bind fills this with the root view itself, so this field and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootJobItem;

  @NonNull
  public final NCTextView tvJobItemCompanyName;

  @NonNull
  public final NCTextView tvJobItemPublisher;

  @NonNull
  public final NCTextView tvJobItemTimePublish;

  @NonNull
  public final View viewJobItemHrDivider;

  private ListItemJobBinding(@NonNull ConstraintLayout rootView, @NonNull InfoDividerView idvJobItem,
      @NonNull InfoDividerView idvJobItemCompanyKeys, @NonNull AppCompatImageView ivCompanyLogo,
      @NonNull HeaderView ivJobItemHeader, @NonNull TextView jobItemJobTag,
      @NonNull TextView jobItemNameTv, @NonNull NCTextView jobItemSalaryTv,
      @NonNull JobDescTagTextView jobItemTagTv, @NonNull TextView jobItemTopTag,
      @NonNull LinearLayoutCompat llJobTitle, @NonNull OneLineTagLayout oltlJobItem,
      @NonNull ConstraintLayout rootJobItem, @NonNull NCTextView tvJobItemCompanyName,
      @NonNull NCTextView tvJobItemPublisher, @NonNull NCTextView tvJobItemTimePublish,
      @NonNull View viewJobItemHrDivider) {
    this.rootView = rootView;
    this.idvJobItem = idvJobItem;
    this.idvJobItemCompanyKeys = idvJobItemCompanyKeys;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivJobItemHeader = ivJobItemHeader;
    this.jobItemJobTag = jobItemJobTag;
    this.jobItemNameTv = jobItemNameTv;
    this.jobItemSalaryTv = jobItemSalaryTv;
    this.jobItemTagTv = jobItemTagTv;
    this.jobItemTopTag = jobItemTopTag;
    this.llJobTitle = llJobTitle;
    this.oltlJobItem = oltlJobItem;
    this.rootJobItem = rootJobItem;
    this.tvJobItemCompanyName = tvJobItemCompanyName;
    this.tvJobItemPublisher = tvJobItemPublisher;
    this.tvJobItemTimePublish = tvJobItemTimePublish;
    this.viewJobItemHrDivider = viewJobItemHrDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemJobBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no parent to build LayoutParams
    // from, and the view is returned without being attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching is wanted, because LayoutInflater returns the parent
    // rather than the new view when it attaches, and bind needs the layout's own root. The parent
    // is still passed so that root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.list_item_job, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemJobBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the block is left early, it still holds the id of the
    // view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips construction.
    // Reaching the return means all fifteen lookups succeeded.
    missingId: {
      id = R.id.idv_job_item;
      // Searches beneath rootView for this id. The result type is inferred from the variable, so a
      // view of another class under this id fails with a ClassCastException rather than returning
      // null.
      InfoDividerView idvJobItem = ViewBindings.findChildViewById(rootView, id);
      if (idvJobItem == null) {
        break missingId;
      }

      id = R.id.idv_job_item_company_keys;
      InfoDividerView idvJobItemCompanyKeys = ViewBindings.findChildViewById(rootView, id);
      if (idvJobItemCompanyKeys == null) {
        break missingId;
      }

      id = R.id.iv_company_logo;
      AppCompatImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.iv_job_item_header;
      HeaderView ivJobItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivJobItemHeader == null) {
        break missingId;
      }

      id = R.id.job_item_job_tag;
      TextView jobItemJobTag = ViewBindings.findChildViewById(rootView, id);
      if (jobItemJobTag == null) {
        break missingId;
      }

      id = R.id.job_item_name_tv;
      TextView jobItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (jobItemNameTv == null) {
        break missingId;
      }

      id = R.id.job_item_salary_tv;
      NCTextView jobItemSalaryTv = ViewBindings.findChildViewById(rootView, id);
      if (jobItemSalaryTv == null) {
        break missingId;
      }

      id = R.id.job_item_tag_tv;
      JobDescTagTextView jobItemTagTv = ViewBindings.findChildViewById(rootView, id);
      if (jobItemTagTv == null) {
        break missingId;
      }

      id = R.id.job_item_top_tag;
      TextView jobItemTopTag = ViewBindings.findChildViewById(rootView, id);
      if (jobItemTopTag == null) {
        break missingId;
      }

      id = R.id.ll_job_title;
      LinearLayoutCompat llJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (llJobTitle == null) {
        break missingId;
      }

      id = R.id.oltl_job_item;
      OneLineTagLayout oltlJobItem = ViewBindings.findChildViewById(rootView, id);
      if (oltlJobItem == null) {
        break missingId;
      }

      // The root is the one view not found by id. The cast throws ClassCastException if bind is
      // given a root that is not a ConstraintLayout.
      ConstraintLayout rootJobItem = (ConstraintLayout) rootView;

      id = R.id.tv_job_item_company_name;
      NCTextView tvJobItemCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobItemCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_job_item_publisher;
      NCTextView tvJobItemPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvJobItemPublisher == null) {
        break missingId;
      }

      id = R.id.tv_job_item_time_publish;
      NCTextView tvJobItemTimePublish = ViewBindings.findChildViewById(rootView, id);
      if (tvJobItemTimePublish == null) {
        break missingId;
      }

      id = R.id.view_job_item_hr_divider;
      View viewJobItemHrDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewJobItemHrDivider == null) {
        break missingId;
      }

      // Every reference has been found at this point; rootView and rootJobItem are passed as the
      // same object.
      return new ListItemJobBinding((ConstraintLayout) rootView, idvJobItem, idvJobItemCompanyKeys,
          ivCompanyLogo, ivJobItemHeader, jobItemJobTag, jobItemNameTv, jobItemSalaryTv,
          jobItemTagTv, jobItemTopTag, llJobTitle, oltlJobItem, rootJobItem, tvJobItemCompanyName,
          tvJobItemPublisher, tvJobItemTimePublish, viewJobItemHrDivider);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break. The message therefore names the first id, in lookup order,
    // that had no view; if several are missing, only that one is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
