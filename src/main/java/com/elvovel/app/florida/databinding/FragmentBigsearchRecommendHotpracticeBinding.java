/*
 * Binds a layout whose root is a NestedScrollView to typed references for a RecyclerView and four
 * TextViews beneath it, plus a reference to the root itself. Both inflate overloads funnel into
 * bind. bind casts the root, then resolves each child by id in a fixed order and constructs the
 * binding only if all five are found. A missing child aborts with a NullPointerException naming
 * its resource, so a constructed instance never holds a null field.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentBigsearchRecommendHotpracticeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as rootView: bind fills both from the single root cast, so calls on either act on
   * one view.
   */
  @NonNull
  public final NestedScrollView nsvBigsearchRecommendHotpractice;

  @NonNull
  public final RecyclerView rvBigsearchRecommendHotpractice;

  @NonNull
  public final TextView tvBigsearchRecommendHotpracticeJob;

  @NonNull
  public final TextView tvBigsearchRecommendHotpracticeTypeCompany;

  @NonNull
  public final TextView tvBigsearchRecommendHotpracticeTypeExamed;

  @NonNull
  public final TextView tvBigsearchRecommendHotpracticeTypePracticed;

  private FragmentBigsearchRecommendHotpracticeBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nsvBigsearchRecommendHotpractice,
      @NonNull RecyclerView rvBigsearchRecommendHotpractice,
      @NonNull TextView tvBigsearchRecommendHotpracticeJob,
      @NonNull TextView tvBigsearchRecommendHotpracticeTypeCompany,
      @NonNull TextView tvBigsearchRecommendHotpracticeTypeExamed,
      @NonNull TextView tvBigsearchRecommendHotpracticeTypePracticed) {
    this.rootView = rootView;
    this.nsvBigsearchRecommendHotpractice = nsvBigsearchRecommendHotpractice;
    this.rvBigsearchRecommendHotpractice = rvBigsearchRecommendHotpractice;
    this.tvBigsearchRecommendHotpracticeJob = tvBigsearchRecommendHotpracticeJob;
    this.tvBigsearchRecommendHotpracticeTypeCompany = tvBigsearchRecommendHotpracticeTypeCompany;
    this.tvBigsearchRecommendHotpracticeTypeExamed = tvBigsearchRecommendHotpracticeTypeExamed;
    this.tvBigsearchRecommendHotpracticeTypePracticed = tvBigsearchRecommendHotpracticeTypePracticed;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigsearchRecommendHotpracticeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are derived from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBigsearchRecommendHotpracticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is attached afterwards only when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bigsearch_recommend_hotpractice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBigsearchRecommendHotpracticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is this view, so it is cast rather than looked up, because findChildViewById
      // searches below the root and skips the root itself. A root of another type fails here with
      // ClassCastException before any lookup runs.
      NestedScrollView nsvBigsearchRecommendHotpractice = (NestedScrollView) rootView;

      id = R.id.rv_bigsearch_recommend_hotpractice;
      RecyclerView rvBigsearchRecommendHotpractice = ViewBindings.findChildViewById(rootView, id);
      if (rvBigsearchRecommendHotpractice == null) {
        break missingId;
      }

      id = R.id.tv_bigsearch_recommend_hotpractice_job;
      TextView tvBigsearchRecommendHotpracticeJob = ViewBindings.findChildViewById(rootView, id);
      if (tvBigsearchRecommendHotpracticeJob == null) {
        break missingId;
      }

      id = R.id.tv_bigsearch_recommend_hotpractice_type_company;
      TextView tvBigsearchRecommendHotpracticeTypeCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvBigsearchRecommendHotpracticeTypeCompany == null) {
        break missingId;
      }

      id = R.id.tv_bigsearch_recommend_hotpractice_type_examed;
      TextView tvBigsearchRecommendHotpracticeTypeExamed = ViewBindings.findChildViewById(rootView, id);
      if (tvBigsearchRecommendHotpracticeTypeExamed == null) {
        break missingId;
      }

      id = R.id.tv_bigsearch_recommend_hotpractice_type_practiced;
      TextView tvBigsearchRecommendHotpracticeTypePracticed = ViewBindings.findChildViewById(rootView, id);
      if (tvBigsearchRecommendHotpracticeTypePracticed == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; it refers to the same instance as
      // nsvBigsearchRecommendHotpractice.
      return new FragmentBigsearchRecommendHotpracticeBinding((NestedScrollView) rootView,
          nsvBigsearchRecommendHotpractice, rvBigsearchRecommendHotpractice,
          tvBigsearchRecommendHotpracticeJob, tvBigsearchRecommendHotpracticeTypeCompany,
          tvBigsearchRecommendHotpracticeTypeExamed, tvBigsearchRecommendHotpracticeTypePracticed);
    }
    // Only a break reaches here, and each break follows an assignment to id. For example, if the
    // job TextView is absent, the message carries the full resource name for
    // tv_bigsearch_recommend_hotpractice_job.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
