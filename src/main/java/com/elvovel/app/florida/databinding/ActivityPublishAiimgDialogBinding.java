/*
 * Exposes the activity_publish_aiimg_dialog layout. Its root LinearLayout holds a FrameLayout
 * header, a FragmentContainerView, two ImageViews, a TextView and a WebView, all as final fields.
 * inflate supplies the tree and optional attachment. bind resolves the six children in declaration
 * order and constructs the instance only when every one exists. Otherwise bind throws, naming the
 * first ID it could not find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ActivityPublishAiimgDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final WebView wvPreview;

  /**
   * Private, so instances come only from bind, after every child has passed its null check.
   */
  private ActivityPublishAiimgDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flHeader, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull TextView tvFeedback,
      @NonNull WebView wvPreview) {
    this.rootView = rootView;
    this.flHeader = flHeader;
    this.fragmentContainer = fragmentContainer;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvFeedback = tvFeedback;
    this.wvPreview = wvPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishAiimgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishAiimgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root for bind, while the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_publish_aiimg_dialog, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishAiimgDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // The lookups run in a fixed order, and the first null one breaks out. If both iv_bg and
    // wv_preview are absent, iv_bg is the one reported.
    missingId: {
      id = R.id.fl_header;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      // The container is only located as a view here. Nothing in this class places a fragment into
      // it.
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.wv_preview;
      WebView wvPreview = ViewBindings.findChildViewById(rootView, id);
      if (wvPreview == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root has any other type.
      return new ActivityPublishAiimgDialogBinding((LinearLayout) rootView, flHeader,
          fragmentContainer, ivBg, ivClose, tvFeedback, wvPreview);
    }
    // The integer ID becomes its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
