/*
 * Inflates a preview-and-template layout with a LinearLayout root and holds typed references to
 * twelve child views plus two nested bindings. Both inflate overloads funnel into bind, which
 * finds each child by id in a fixed order. As soon as each of the two v_mind_struct views is
 * found, bind wraps it with ItemPublishAiimgTemplateMindBinding.bind. Any missing child stops
 * binding and raises an exception naming the first absent id. A returned instance therefore has
 * every field set.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvovel.app.florida.R;

public final class FragmentPublishAiimgCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLoadingMask;

  @NonNull
  public final FrameLayout flPreview;

  @NonNull
  public final FrameLayout flPreviewContent;

  @NonNull
  public final ImageView ivError;

  /**
   * Typed as a LottieAnimationView, so the view under iv_loading must be that class. Otherwise the
   * assignment from findChildViewById fails with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivLoading;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout llColorToggle;

  @NonNull
  public final LinearLayout llMindStructContainer;

  @NonNull
  public final RecyclerView rvTemplate;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLoading;

  /**
   * Holds the object returned by ItemPublishAiimgTemplateMindBinding.bind for the view under
   * v_mind_struct_h, not the view itself. vMindStructLr does the same for v_mind_struct_lr.
   */
  @NonNull
  public final ItemPublishAiimgTemplateMindBinding vMindStructH;

  @NonNull
  public final ItemPublishAiimgTemplateMindBinding vMindStructLr;

  /**
   * Private, and reached only from bind once all fourteen lookups have passed; it only stores the
   * references.
   */
  private FragmentPublishAiimgCreateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLoadingMask, @NonNull FrameLayout flPreview,
      @NonNull FrameLayout flPreviewContent, @NonNull ImageView ivError,
      @NonNull LottieAnimationView ivLoading, @NonNull ImageView ivPreview,
      @NonNull LinearLayout llColorToggle, @NonNull LinearLayout llMindStructContainer,
      @NonNull RecyclerView rvTemplate, @NonNull TextView tvBack, @NonNull TextView tvConfirm,
      @NonNull TextView tvLoading, @NonNull ItemPublishAiimgTemplateMindBinding vMindStructH,
      @NonNull ItemPublishAiimgTemplateMindBinding vMindStructLr) {
    this.rootView = rootView;
    this.flLoadingMask = flLoadingMask;
    this.flPreview = flPreview;
    this.flPreviewContent = flPreviewContent;
    this.ivError = ivError;
    this.ivLoading = ivLoading;
    this.ivPreview = ivPreview;
    this.llColorToggle = llColorToggle;
    this.llMindStructContainer = llMindStructContainer;
    this.rvTemplate = rvTemplate;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.tvLoading = tvLoading;
    this.vMindStructH = vMindStructH;
    this.vMindStructLr = vMindStructLr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishAiimgCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishAiimgCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params.
    // Actual attachment is left to the addView below, when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_publish_aiimg_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishAiimgCreateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // Checks run in field order, and id keeps the last id tried. If fl_loading_mask is present but
    // fl_preview is absent, the break leaves id at R.id.fl_preview, and that name goes into the
    // message.
    missingId: {
      id = R.id.fl_loading_mask;
      FrameLayout flLoadingMask = ViewBindings.findChildViewById(rootView, id);
      if (flLoadingMask == null) {
        break missingId;
      }

      id = R.id.fl_preview;
      FrameLayout flPreview = ViewBindings.findChildViewById(rootView, id);
      if (flPreview == null) {
        break missingId;
      }

      id = R.id.fl_preview_content;
      FrameLayout flPreviewContent = ViewBindings.findChildViewById(rootView, id);
      if (flPreviewContent == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      LottieAnimationView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ll_color_toggle;
      LinearLayout llColorToggle = ViewBindings.findChildViewById(rootView, id);
      if (llColorToggle == null) {
        break missingId;
      }

      id = R.id.ll_mind_struct_container;
      LinearLayout llMindStructContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMindStructContainer == null) {
        break missingId;
      }

      id = R.id.rv_template;
      RecyclerView rvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplate == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.v_mind_struct_h;
      // Looked up as a plain View and then handed to the nested bind, so here the id is only
      // checked for presence.
      View vMindStructH = ViewBindings.findChildViewById(rootView, id);
      if (vMindStructH == null) {
        break missingId;
      }
      // Runs before v_mind_struct_lr is looked up, so anything this nested bind throws surfaces
      // ahead of a missing later id.
      ItemPublishAiimgTemplateMindBinding binding_vMindStructH = ItemPublishAiimgTemplateMindBinding.bind(vMindStructH);

      id = R.id.v_mind_struct_lr;
      View vMindStructLr = ViewBindings.findChildViewById(rootView, id);
      if (vMindStructLr == null) {
        break missingId;
      }
      ItemPublishAiimgTemplateMindBinding binding_vMindStructLr = ItemPublishAiimgTemplateMindBinding.bind(vMindStructLr);

      // The cast requires the bound root to be a LinearLayout. Another root class fails with a
      // ClassCastException instead of the missing-view exception.
      return new FragmentPublishAiimgCreateBinding((LinearLayout) rootView, flLoadingMask,
          flPreview, flPreviewContent, ivError, ivLoading, ivPreview, llColorToggle,
          llMindStructContainer, rvTemplate, tvBack, tvConfirm, tvLoading, binding_vMindStructH,
          binding_vMindStructLr);
    }
    // getResourceName supplies the full resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
