/*
 * Turns the item_paper_practice layout into a holder of its five required child views, one of
 * which is wrapped in a nested LayoutPaperPaidV1Binding. Callers either inflate, which creates the
 * view tree and then delegates to bind, or call bind on a view they already have. The constructor
 * is private, so bind is the only path that builds an instance. Each lookup runs in a fixed order,
 * and the first absent id stops binding with a NullPointerException naming that id, so an instance
 * exists only when every field is non-null.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagFlexView;
import com.elvovel.app.nowcoderuilibrary.widgets.InfoDividerView;

public final class ItemPaperPracticeBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the passed root to FrameLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final InfoDividerView basicInfo;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final NCTagFlexView tfvTags;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds a binding of the paid-tag view, not the raw view, so that view's own children are
   * reached through this object.
   */
  @NonNull
  public final LayoutPaperPaidV1Binding vPaidTag;

  private ItemPaperPracticeBinding(@NonNull FrameLayout rootView,
      @NonNull InfoDividerView basicInfo, @NonNull AppCompatImageView ivAvatar,
      @NonNull NCTagFlexView tfvTags, @NonNull TextView tvTitle,
      @NonNull LayoutPaperPaidV1Binding vPaidTag) {
    this.rootView = rootView;
    this.basicInfo = basicInfo;
    this.ivAvatar = ivAvatar;
    this.tfvTags = tfvTags;
    this.tvTitle = tvTitle;
    this.vPaidTag = vPaidTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaperPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent-derived layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaperPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets parent supply layout params during
    // inflation while attachment stays optional. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_paper_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaperPracticeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.idv_basic_info;
      InfoDividerView basicInfo = ViewBindings.findChildViewById(rootView, id);
      if (basicInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tfv_tags;
      NCTagFlexView tfvTags = ViewBindings.findChildViewById(rootView, id);
      if (tfvTags == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_paid_tag;
      View vPaidTag = ViewBindings.findChildViewById(rootView, id);
      if (vPaidTag == null) {
        break missingId;
      }
      LayoutPaperPaidV1Binding binding_vPaidTag = LayoutPaperPaidV1Binding.bind(vPaidTag);

      return new ItemPaperPracticeBinding((FrameLayout) rootView, basicInfo, ivAvatar, tfvTags,
          tvTitle, binding_vPaidTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
