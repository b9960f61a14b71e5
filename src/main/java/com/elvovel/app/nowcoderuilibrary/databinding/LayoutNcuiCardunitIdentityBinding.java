/*
 * Binds the identity card layout's child views to typed fields so callers avoid repeated id
 * lookups. inflate adds the layout's views straight into a required parent and then binds against
 * that parent, so the parent itself becomes the root. bind can also wrap a tree that already holds
 * these children. Lookups run in a fixed order. The first child not found stops binding with a
 * NullPointerException naming its resource id; otherwise a binding holding all twelve children is
 * returned.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.IdentityInfoView;
import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.nowcoderuilibrary.widgets.NCHeaderView;

public final class LayoutNcuiCardunitIdentityBinding implements ViewBinding {
  /**
   * This is the view passed to bind, which after inflate is the caller's parent rather than a view
   * created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clName;

  /**
   * Found by id flCommonIdentityMore. Field names here drop the id prefixes, so match fields to
   * the layout by the ids used in bind, not by field name.
   */
  @NonNull
  public final FrameLayout commonIdentityMore;

  @NonNull
  public final NCHeaderView commonIdentityHeader;

  @NonNull
  public final LinearLayout commonIdentityActivity;

  @NonNull
  public final LinearLayout rightTopTag;

  @NonNull
  public final TextView commonIdentityBeforeInfo;

  @NonNull
  public final TextView commonIdentityEnd;

  @NonNull
  public final TextView commonIdentityIdentity;

  @NonNull
  public final TextView commonIdentityName;

  @NonNull
  public final TextView end;

  @NonNull
  public final TextView rightTopTagText;

  /**
   * Bound from id vIdentityInfoView and passed in as the constructor's last argument.
   */
  @NonNull
  public final IdentityInfoView identityInfoView;

  /**
   * Arguments are positional, and six are TextViews and two are LinearLayouts. Swapping two of the
   * same type still compiles but binds the wrong view to a field.
   */
  private LayoutNcuiCardunitIdentityBinding(@NonNull View rootView, @NonNull ConstraintLayout clName,
      @NonNull FrameLayout commonIdentityMore, @NonNull NCHeaderView commonIdentityHeader,
      @NonNull LinearLayout commonIdentityActivity, @NonNull LinearLayout rightTopTag,
      @NonNull TextView commonIdentityBeforeInfo, @NonNull TextView commonIdentityEnd,
      @NonNull TextView commonIdentityIdentity, @NonNull TextView commonIdentityName,
      @NonNull TextView end, @NonNull TextView rightTopTagText,
      @NonNull IdentityInfoView vIdentityInfoView) {
    this.rootView = rootView;
    this.clName = clName;
    this.commonIdentityMore = commonIdentityMore;
    this.commonIdentityHeader = commonIdentityHeader;
    this.commonIdentityActivity = commonIdentityActivity;
    this.rightTopTag = rightTopTag;
    this.commonIdentityBeforeInfo = commonIdentityBeforeInfo;
    this.commonIdentityEnd = commonIdentityEnd;
    this.commonIdentityIdentity = commonIdentityIdentity;
    this.commonIdentityName = commonIdentityName;
    this.end = end;
    this.rightTopTagText = rightTopTagText;
    this.identityInfoView = vIdentityInfoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is attached to parent at once and parent is then bound. getRoot therefore returns
   * parent, and the fields are searched among all of parent's descendants, so children it held
   * before could be matched first.
   */
  @NonNull
  public static LayoutNcuiCardunitIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_ncui_cardunit_identity, parent);
    return bind(parent);
  }

  /**
   * Builds the binding only when every required child is found under rootView, checking them in
   * the order below.
   */
  @NonNull
  public static LayoutNcuiCardunitIdentityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // For example, if both tvCommonIdentityEnd and tv_end are absent, id still holds
    // R.id.tvCommonIdentityEnd when the break runs, so only that first missing view is reported.
    missingId: {
      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.flCommonIdentityMore;
      FrameLayout commonIdentityMore = ViewBindings.findChildViewById(rootView, id);
      if (commonIdentityMore == null) {
        break missingId;
      }

      id = R.id.ivCommonIdentityHeader;
      NCHeaderView commonIdentityHeader = ViewBindings.findChildViewById(rootView, id);
      if (commonIdentityHeader == null) {
        break missingId;
      }

      id = R.id.ll_common_identity_activity;
      LinearLayout commonIdentityActivity = ViewBindings.findChildViewById(rootView, id);
      if (commonIdentityActivity == null) {
        break missingId;
      }

      id = R.id.ll_right_top_tag;
      LinearLayout rightTopTag = ViewBindings.findChildViewById(rootView, id);
      if (rightTopTag == null) {
        break missingId;
      }

      id = R.id.tvCommonIdentityBeforeInfo;
      TextView commonIdentityBeforeInfo = ViewBindings.findChildViewById(rootView, id);
      if (commonIdentityBeforeInfo == null) {
        break missingId;
      }

      id = R.id.tvCommonIdentityEnd;
      TextView commonIdentityEnd = ViewBindings.findChildViewById(rootView, id);
      if (commonIdentityEnd == null) {
        break missingId;
      }

      id = R.id.tvCommonIdentityIdentity;
      TextView commonIdentityIdentity = ViewBindings.findChildViewById(rootView, id);
      if (commonIdentityIdentity == null) {
        break missingId;
      }

      id = R.id.tvCommonIdentityName;
      TextView commonIdentityName = ViewBindings.findChildViewById(rootView, id);
      if (commonIdentityName == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.tv_right_top_tag;
      TextView rightTopTagText = ViewBindings.findChildViewById(rootView, id);
      if (rightTopTagText == null) {
        break missingId;
      }

      id = R.id.vIdentityInfoView;
      IdentityInfoView vIdentityInfoView = ViewBindings.findChildViewById(rootView, id);
      if (vIdentityInfoView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. rootView stays a plain View, so any view
      // type works as the root here.
      return new LayoutNcuiCardunitIdentityBinding(rootView, clName, commonIdentityMore,
          commonIdentityHeader, commonIdentityActivity, rightTopTag, commonIdentityBeforeInfo,
          commonIdentityEnd, commonIdentityIdentity, commonIdentityName, end, rightTopTagText,
          vIdentityInfoView);
    }
    // getResourceName turns the numeric id into its package:type/name text, which is what the
    // exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
