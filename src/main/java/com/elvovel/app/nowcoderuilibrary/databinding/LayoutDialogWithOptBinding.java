/*
 * Holds typed references to the views of a dialog layout with an option row, so callers reach each
 * child through a field instead of repeated ID lookups. Both inflate overloads create
 * R.layout.layout_dialog_with_opt and pass its root to bind. bind looks up every required child by
 * ID and builds the instance only when all are present. The title and button areas are wrapped in
 * their own binding classes, so their inner views are reached through clTitle and vBtns. All
 * fields are final and set once in the private constructor.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;

public final class LayoutDialogWithOptBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind, cast to ConstraintLayout; getRoot returns it, so a root
   * of any other type fails in bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBox;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout clOption;

  /**
   * Holds a nested binding built from the view under R.id.cl_title, so the title's own children
   * are reached through this object rather than through a plain View.
   */
  @NonNull
  public final LayoutDialogTitleBinding clTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseBottom;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOption;

  /**
   * Like clTitle, this is a nested binding, built from the view found under R.id.v_btns.
   */
  @NonNull
  public final LayoutDialogButtonsBinding vBtns;

  @NonNull
  public final View viewCb;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private LayoutDialogWithOptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBox, @NonNull ConstraintLayout clContent,
      @NonNull LinearLayout clOption, @NonNull LayoutDialogTitleBinding clTitle,
      @NonNull ImageView ivClose, @NonNull ImageView ivCloseBottom, @NonNull ImageView ivTop,
      @NonNull ScrollView svContent, @NonNull TextView tvContent, @NonNull TextView tvHint,
      @NonNull TextView tvOption, @NonNull LayoutDialogButtonsBinding vBtns,
      @NonNull View viewCb) {
    this.rootView = rootView;
    this.clBox = clBox;
    this.clContent = clContent;
    this.clOption = clOption;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.ivCloseBottom = ivCloseBottom;
    this.ivTop = ivTop;
    this.svContent = svContent;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvOption = tvOption;
    this.vBtns = vBtns;
    this.viewCb = viewCb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogWithOptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogWithOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent then only supplies layout
    // parameters, and inflate returns the inflated root rather than the parent, which the cast in
    // bind needs.
    View root = inflater.inflate(R.layout.layout_dialog_with_opt, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogWithOptBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // Lookups run in a fixed order, and each one sets id before searching, so a break leaves id
    // naming the first absent view. For example, if cl_box exists but cl_content does not, the
    // block exits with id equal to R.id.cl_content and no later ID is checked.
    missingId: {
      id = R.id.cl_box;
      // ViewBindings.findChildViewById searches among rootView's children and returns null when no
      // view has the ID; that null is the only failure checked here.
      ConstraintLayout clBox = ViewBindings.findChildViewById(rootView, id);
      if (clBox == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_option;
      LinearLayout clOption = ViewBindings.findChildViewById(rootView, id);
      if (clOption == null) {
        break missingId;
      }

      id = R.id.cl_title;
      View clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }
      // The nested binding is created as soon as its container is found, before any later IDs are
      // looked up.
      LayoutDialogTitleBinding clTitleBinding = LayoutDialogTitleBinding.bind(clTitle);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_bottom;
      ImageView ivCloseBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBottom == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.v_btns;
      View vBtns = ViewBindings.findChildViewById(rootView, id);
      if (vBtns == null) {
        break missingId;
      }
      LayoutDialogButtonsBinding vBtnsBinding = LayoutDialogButtonsBinding.bind(vBtns);

      id = R.id.view_cb;
      View viewCb = ViewBindings.findChildViewById(rootView, id);
      if (viewCb == null) {
        break missingId;
      }

      // Every other argument was null-checked above; only this cast can still fail here.
      return new LayoutDialogWithOptBinding((ConstraintLayout) rootView, clBox, clContent,
          clOption, clTitleBinding, ivClose, ivCloseBottom, ivTop, svContent, tvContent, tvHint,
          tvOption, vBtnsBinding, viewCb);
    }
    // This point is reached only through a break, with id still holding the ID whose lookup
    // failed; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
