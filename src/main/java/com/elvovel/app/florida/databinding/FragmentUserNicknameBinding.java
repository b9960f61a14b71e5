/*
 * Holds typed references to the views of the fragment_user_nickname layout, so callers can reach
 * the nickname input, the header image and its mask, the flexbox of recommended nicknames and the
 * skip text without repeated lookups. Either inflate method builds the layout detached, attaches
 * it to the parent only on request, then passes the root to bind. bind looks up eight required
 * children by id in a fixed order and calls the constructor only when every lookup succeeds. A
 * missing child stops the lookup at that id and throws NullPointerException naming the resource,
 * so removing or renaming one of these ids in the layout fails here rather than when a field is
 * later used.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.userInfo.customView.UserCompletionV2CommonView;
import com.elvovel.app.nowcoderuilibrary.input.classes.widget.NCInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentUserNicknameBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot hands callers the concrete root type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NCInputLayout NCILNickname;

  @NonNull
  public final UserCompletionV2CommonView bgView;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final FlexboxLayout flexRecommendNickname;

  @NonNull
  public final ImageView ivHeaderMask;

  @NonNull
  public final TextView tvRecommendNickname;

  @NonNull
  public final TextView tvSkip;

  /**
   * Private, so bind is the only way to get an instance, and every field below is non-null once
   * one exists.
   */
  private FragmentUserNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull NCInputLayout NCILNickname, @NonNull UserCompletionV2CommonView bgView,
      @NonNull CircleImageView civHeader, @NonNull FrameLayout flHeader,
      @NonNull FlexboxLayout flexRecommendNickname, @NonNull ImageView ivHeaderMask,
      @NonNull TextView tvRecommendNickname, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.NCILNickname = NCILNickname;
    this.bgView = bgView;
    this.civHeader = civHeader;
    this.flHeader = flHeader;
    this.flexRecommendNickname = flexRecommendNickname;
    this.ivHeaderMask = ivHeaderMask;
    this.tvRecommendNickname = tvRecommendNickname;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the layout's root are not turned into
    // LayoutParams, because LayoutInflater needs a parent to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout root; with true it would return the
    // parent, and bind would search the wrong tree. The parent is still used to build matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_user_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a root with a missing child has already been added to the
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentUserNicknameBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id in "id".
    int id;
    // Each step sets id before its lookup, and the first null jumps past the return to the throw
    // below.
    missingId: {
      id = R.id.NCIL_nickname;
      NCInputLayout NCILNickname = ViewBindings.findChildViewById(rootView, id);
      if (NCILNickname == null) {
        break missingId;
      }

      id = R.id.bg_view;
      UserCompletionV2CommonView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.civ_header;
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.fl_header;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.flex_recommend_nickname;
      FlexboxLayout flexRecommendNickname = ViewBindings.findChildViewById(rootView, id);
      if (flexRecommendNickname == null) {
        break missingId;
      }

      id = R.id.iv_header_mask;
      ImageView ivHeaderMask = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderMask == null) {
        break missingId;
      }

      id = R.id.tv_recommend_nickname;
      TextView tvRecommendNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendNickname == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here even when all eight children were found.
      return new FragmentUserNicknameBinding((ConstraintLayout) rootView, NCILNickname, bgView,
          civHeader, flHeader, flexRecommendNickname, ivHeaderMask, tvRecommendNickname, tvSkip);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing tv_skip
    // gives a message ending in id/tv_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
