/*
 * Keeps a LinearLayout and four TextViews taken from a header layout. inflate adds the layout's
 * views to a required parent and binds against that parent, so the parent is the root. bind finds
 * each child by id in a fixed order and throws on the first one it does not find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutFlowersMoralHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llHeaderTop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFlowersNumber;

  @NonNull
  public final TextView tvGotoDetail;

  @NonNull
  public final TextView tvMoralScore;

  private LayoutFlowersMoralHeaderBinding(@NonNull View rootView,
      @NonNull LinearLayout llHeaderTop, @NonNull TextView tvDesc,
      @NonNull TextView tvFlowersNumber, @NonNull TextView tvGotoDetail,
      @NonNull TextView tvMoralScore) {
    this.rootView = rootView;
    this.llHeaderTop = llHeaderTop;
    this.tvDesc = tvDesc;
    this.tvFlowersNumber = tvFlowersNumber;
    this.tvGotoDetail = tvGotoDetail;
    this.tvMoralScore = tvMoralScore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlowersMoralHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter annotation does not stop a null at runtime. This check fails fast with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate adds the new views to parent, so no separate addView step is needed. bind then
    // searches parent for the five ids.
    inflater.inflate(R.layout.layout_flowers_moral_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFlowersMoralHeaderBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set. For example, if tv_goto_detail is absent,
    // llHeaderTop, tvDesc and tvFlowersNumber resolve first, then id stays R.id.tv_goto_detail and
    // that name goes into the exception.
    missingId: {
      id = R.id.ll_header_top;
      LinearLayout llHeaderTop = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderTop == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_flowers_number;
      TextView tvFlowersNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowersNumber == null) {
        break missingId;
      }

      id = R.id.tv_goto_detail;
      TextView tvGotoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoDetail == null) {
        break missingId;
      }

      id = R.id.tv_moral_score;
      TextView tvMoralScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMoralScore == null) {
        break missingId;
      }

      // The root is not cast, so bind works on any View that contains all five ids.
      return new LayoutFlowersMoralHeaderBinding(rootView, llHeaderTop, tvDesc, tvFlowersNumber,
          tvGotoDetail, tvMoralScore);
    }
    // Only the first missing id is reported. Later ids are never checked once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
