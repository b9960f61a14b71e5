/*
 * Holds typed references to the seven required views of layout fragment_user_want_job under a
 * FrameLayout root. These include UserCompletionV2CommonView, UserCompletionInputView and
 * NCTextView instances, a FlexboxLayout, two LinearLayouts and a RecyclerView. inflate produces
 * the tree and delegates to bind, which checks each ID in turn and either constructs the holder or
 * throws, so a caller never receives a partly filled binding.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.modules.userInfo.customView.UserCompletionInputView;
import com.elvovel.app.florida.modules.userInfo.customView.UserCompletionV2CommonView;

public final class FragmentUserWantJobBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UserCompletionV2CommonView bgView;

  @NonNull
  public final FlexboxLayout flRecommendV1;

  @NonNull
  public final UserCompletionInputView llJobContainer;

  @NonNull
  public final LinearLayout llRecommendV2Container;

  @NonNull
  public final LinearLayout llWantJob;

  @NonNull
  public final RecyclerView rvRecommendV2;

  @NonNull
  public final NCTextView tvWantJob;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned non-null; the fields are final and fixed from here on.
   */
  private FragmentUserWantJobBinding(@NonNull FrameLayout rootView,
      @NonNull UserCompletionV2CommonView bgView, @NonNull FlexboxLayout flRecommendV1,
      @NonNull UserCompletionInputView llJobContainer,
      @NonNull LinearLayout llRecommendV2Container, @NonNull LinearLayout llWantJob,
      @NonNull RecyclerView rvRecommendV2, @NonNull NCTextView tvWantJob) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.flRecommendV1 = flRecommendV1;
    this.llJobContainer = llJobContainer;
    this.llRecommendV2Container = llRecommendV2Container;
    this.llWantJob = llWantJob;
    this.rvRecommendV2 = rvRecommendV2;
    this.tvWantJob = tvWantJob;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserWantJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserWantJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_want_job, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    // Attaching after inflating, rather than through the inflater, keeps root pointing at the
    // layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserWantJobBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // All seven lookups share one exit: a miss breaks out of the block with id still naming that
    // view. For example, a layout lacking ll_want_job fails after bg_view through
    // ll_recommend_v2_container were found, and the message reports ll_want_job.
    missingId: {
      id = R.id.bg_view;
      UserCompletionV2CommonView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.fl_recommend_v1;
      FlexboxLayout flRecommendV1 = ViewBindings.findChildViewById(rootView, id);
      if (flRecommendV1 == null) {
        break missingId;
      }

      id = R.id.ll_job_container;
      // The generic lookup is typed by this assignment, so the view with this ID must be a
      // UserCompletionInputView, or the assignment throws ClassCastException.
      UserCompletionInputView llJobContainer = ViewBindings.findChildViewById(rootView, id);
      if (llJobContainer == null) {
        break missingId;
      }

      id = R.id.ll_recommend_v2_container;
      LinearLayout llRecommendV2Container = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendV2Container == null) {
        break missingId;
      }

      id = R.id.ll_want_job;
      LinearLayout llWantJob = ViewBindings.findChildViewById(rootView, id);
      if (llWantJob == null) {
        break missingId;
      }

      id = R.id.rv_recommend_v2;
      RecyclerView rvRecommendV2 = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendV2 == null) {
        break missingId;
      }

      id = R.id.tv_want_job;
      NCTextView tvWantJob = ViewBindings.findChildViewById(rootView, id);
      if (tvWantJob == null) {
        break missingId;
      }

      return new FragmentUserWantJobBinding((FrameLayout) rootView, bgView, flRecommendV1,
          llJobContainer, llRecommendV2Container, llWantJob, rvRecommendV2, tvWantJob);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException instead if the ID is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
