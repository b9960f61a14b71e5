/*
 * Holds typed references to three views of the layout_publish_guide_tip_v2 resource, whose root is
 * a LinearLayout. The views are a custom framed container, a LinearLayout child and a text view.
 * The inflate overloads create the tree and hand its root to bind. bind resolves the children in
 * order and either returns the complete holder or throws for the first one missing.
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
import com.elvovel.app.nowcoderuilibrary.layout.classes.TailFrameLayout;

public final class LayoutPublishGuideTipV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TailFrameLayout flContent;

  @NonNull
  public final LinearLayout llGoto;

  @NonNull
  public final TextView tvContent;

  private LayoutPublishGuideTipV2Binding(@NonNull LinearLayout rootView,
      @NonNull TailFrameLayout flContent, @NonNull LinearLayout llGoto,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llGoto = llGoto;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishGuideTipV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishGuideTipV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding manually keeps parent's layout params on the root without
    // relying on the inflater to attach it.
    View root = inflater.inflate(R.layout.layout_publish_guide_tip_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishGuideTipV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order fl_content, ll_goto, tv_content. If ll_goto is missing, the break
    // happens with id set to ll_goto, so tv_content is never searched and the error names ll_goto.
    missingId: {
      id = R.id.fl_content;
      TailFrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_goto;
      LinearLayout llGoto = ViewBindings.findChildViewById(rootView, id);
      if (llGoto == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the resource's root
      // is some other type.
      return new LayoutPublishGuideTipV2Binding((LinearLayout) rootView, flContent, llGoto,
          tvContent);
    }
    // The exception is a NullPointerException carrying the resource name, not a null dereference,
    // so callers see which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
