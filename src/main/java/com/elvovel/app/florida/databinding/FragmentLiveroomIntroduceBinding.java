/*
 * Binds the fragment_liveroom_introduce layout to a holder of its NestedScrollView root and five
 * child references. The inflate overloads build the tree and pass its root to bind. bind checks
 * four children, casts the root into nsvRoot, then checks rvGuests, and only a complete set
 * produces the holder. On the first absent child it throws a NullPointerException naming that
 * child's resource.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class FragmentLiveroomIntroduceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAdsPic;

  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final NCTextView nctvLiveIntroduce;

  @NonNull
  public final NCTextView nctvLiveTitle;

  /**
   * This is the same object as rootView, taken from the root's own id rather than searched for.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RecyclerView rvGuests;

  private FragmentLiveroomIntroduceBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivAdsPic, @NonNull LinearLayoutCompat llRoot,
      @NonNull NCTextView nctvLiveIntroduce, @NonNull NCTextView nctvLiveTitle,
      @NonNull NestedScrollView nsvRoot, @NonNull RecyclerView rvGuests) {
    this.rootView = rootView;
    this.ivAdsPic = ivAdsPic;
    this.llRoot = llRoot;
    this.nctvLiveIntroduce = nctvLiveIntroduce;
    this.nctvLiveTitle = nctvLiveTitle;
    this.nsvRoot = nsvRoot;
    this.rvGuests = rvGuests;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveroomIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveroomIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root returned is the layout's own. Attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_liveroom_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveroomIntroduceBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Lookups run in the order ivAdsPic, llRoot, nctvLiveIntroduce, nctvLiveTitle, rvGuests. Each
    // one sets id before its search so a break reports the right view.
    missingId: {
      id = R.id.ivAdsPic;
      ImageView ivAdsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdsPic == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayoutCompat llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.nctvLiveIntroduce;
      NCTextView nctvLiveIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (nctvLiveIntroduce == null) {
        break missingId;
      }

      id = R.id.nctvLiveTitle;
      NCTextView nctvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (nctvLiveTitle == null) {
        break missingId;
      }

      // The root holds this id, so it is cast rather than looked up and cannot trigger the break.
      // A root of another type throws ClassCastException here, after the first four lookups.
      NestedScrollView nsvRoot = (NestedScrollView) rootView;

      id = R.id.rvGuests;
      RecyclerView rvGuests = ViewBindings.findChildViewById(rootView, id);
      if (rvGuests == null) {
        break missingId;
      }

      return new FragmentLiveroomIntroduceBinding((NestedScrollView) rootView, ivAdsPic, llRoot,
          nctvLiveIntroduce, nctvLiveTitle, nsvRoot, rvGuests);
    }
    // For example, if only rvGuests is absent, id was set to R.id.rvGuests just before the failed
    // search, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
