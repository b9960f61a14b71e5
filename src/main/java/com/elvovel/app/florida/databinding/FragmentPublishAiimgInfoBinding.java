/*
 * Inflates a layout with a LinearLayout root and holds references to five child views and two
 * nested bindings. bind looks each id up in field order. It wraps the views under v_type_mind and
 * v_type_word_cloud with ItemPublishAiimgTypeBinding.bind right after each is found. The instance
 * is built only when every lookup succeeds; otherwise the thrown exception names the first absent
 * id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentPublishAiimgInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIgnore;

  @NonNull
  public final TextView tvLeftTimes;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTotalTimes;

  /**
   * Declared as a plain View, so a view of any widget class under v_ignore_check satisfies the
   * lookup.
   */
  @NonNull
  public final View vIgnoreCheck;

  /**
   * Holds the object from ItemPublishAiimgTypeBinding.bind for the view under v_type_mind, rather
   * than the view. vTypeWordCloud is built the same way, so both fields share one type.
   */
  @NonNull
  public final ItemPublishAiimgTypeBinding vTypeMind;

  @NonNull
  public final ItemPublishAiimgTypeBinding vTypeWordCloud;

  private FragmentPublishAiimgInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIgnore, @NonNull TextView tvLeftTimes, @NonNull TextView tvNext,
      @NonNull TextView tvTotalTimes, @NonNull View vIgnoreCheck,
      @NonNull ItemPublishAiimgTypeBinding vTypeMind,
      @NonNull ItemPublishAiimgTypeBinding vTypeWordCloud) {
    this.rootView = rootView;
    this.llIgnore = llIgnore;
    this.tvLeftTimes = tvLeftTimes;
    this.tvNext = tvNext;
    this.tvTotalTimes = tvTotalTimes;
    this.vIgnoreCheck = vIgnoreCheck;
    this.vTypeMind = vTypeMind;
    this.vTypeWordCloud = vTypeWordCloud;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishAiimgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishAiimgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view joins the parent only through addView,
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_publish_aiimg_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishAiimgInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // If ll_ignore through v_ignore_check are found but v_type_mind is missing, id is
    // R.id.v_type_mind at the break. In that case the nested binding for v_type_mind is never
    // built.
    missingId: {
      id = R.id.ll_ignore;
      LinearLayout llIgnore = ViewBindings.findChildViewById(rootView, id);
      if (llIgnore == null) {
        break missingId;
      }

      id = R.id.tv_left_times;
      TextView tvLeftTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTimes == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_total_times;
      TextView tvTotalTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTimes == null) {
        break missingId;
      }

      id = R.id.v_ignore_check;
      View vIgnoreCheck = ViewBindings.findChildViewById(rootView, id);
      if (vIgnoreCheck == null) {
        break missingId;
      }

      id = R.id.v_type_mind;
      View vTypeMind = ViewBindings.findChildViewById(rootView, id);
      if (vTypeMind == null) {
        break missingId;
      }
      ItemPublishAiimgTypeBinding binding_vTypeMind = ItemPublishAiimgTypeBinding.bind(vTypeMind);

      id = R.id.v_type_word_cloud;
      View vTypeWordCloud = ViewBindings.findChildViewById(rootView, id);
      if (vTypeWordCloud == null) {
        break missingId;
      }
      // Runs only after the nested bind for vTypeMind has returned, so a failure there stops
      // binding before this id is checked.
      ItemPublishAiimgTypeBinding binding_vTypeWordCloud = ItemPublishAiimgTypeBinding.bind(vTypeWordCloud);

      // Casts the root to LinearLayout, so a layout with another root class fails here with a
      // ClassCastException.
      return new FragmentPublishAiimgInfoBinding((LinearLayout) rootView, llIgnore, tvLeftTimes,
          tvNext, tvTotalTimes, vIgnoreCheck, binding_vTypeMind, binding_vTypeWordCloud);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
