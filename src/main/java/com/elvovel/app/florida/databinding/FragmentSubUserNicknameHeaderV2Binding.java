/*
 * Binds the views of the fragment_sub_user_nickname_header_v2 layout to typed fields, so callers
 * reach the nickname input, the two images, the nickname row, the recommendation list and its
 * label without repeated lookups. Both inflate overloads end in bind. bind resolves each child by
 * ID in a fixed order and throws a NullPointerException naming the first ID it cannot find. The
 * ConstraintLayout root and every child are set once in the private constructor, so an instance
 * exists only when all six children were found.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.input.classes.widget.NCInputLayout;

public final class FragmentSubUserNicknameHeaderV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NCInputLayout NCInputSetNickname;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayoutCompat llUserinfoNickname;

  @NonNull
  public final RecyclerView rvRecommendNicknames;

  @NonNull
  public final TextView tvRecommendNickname;

  private FragmentSubUserNicknameHeaderV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull NCInputLayout NCInputSetNickname, @NonNull ImageView ivHeader,
      @NonNull ImageView ivPhoto, @NonNull LinearLayoutCompat llUserinfoNickname,
      @NonNull RecyclerView rvRecommendNicknames, @NonNull TextView tvRecommendNickname) {
    this.rootView = rootView;
    this.NCInputSetNickname = NCInputSetNickname;
    this.ivHeader = ivHeader;
    this.ivPhoto = ivPhoto;
    this.llUserinfoNickname = llUserinfoNickname;
    this.rvRecommendNicknames = rvRecommendNicknames;
    this.tvRecommendNickname = tvRecommendNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubUserNicknameHeaderV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubUserNicknameHeaderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflation can use parent for layout params while the
    // add happens explicitly below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_sub_user_nickname_header_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubUserNicknameHeaderV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before testing the result, so breaking out of this block
    // leaves id naming the view that was missing.
    missingId: {
      id = R.id.NC_input_set_nickname;
      NCInputLayout NCInputSetNickname = ViewBindings.findChildViewById(rootView, id);
      if (NCInputSetNickname == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_userinfo_nickname;
      LinearLayoutCompat llUserinfoNickname = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfoNickname == null) {
        break missingId;
      }

      id = R.id.rv_recommend_nicknames;
      RecyclerView rvRecommendNicknames = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendNicknames == null) {
        break missingId;
      }

      id = R.id.tv_recommend_nickname;
      TextView tvRecommendNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendNickname == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentSubUserNicknameHeaderV2Binding((ConstraintLayout) rootView,
          NCInputSetNickname, ivHeader, ivPhoto, llUserinfoNickname, rvRecommendNicknames,
          tvRecommendNickname);
    }
    // getResourceName turns the failing ID into its package-qualified name for the message, such
    // as the iv_photo entry when the photo image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
