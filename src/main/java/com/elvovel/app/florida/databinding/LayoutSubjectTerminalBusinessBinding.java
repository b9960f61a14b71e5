/*
 * Binds the views of the layout_subject_terminal_business layout to typed fields so callers avoid
 * repeated lookups. inflate places the layout's views straight into a caller-supplied parent and
 * then hands that parent to bind, so the parent itself becomes the root. bind looks up five child
 * views by ID in a fixed order and fails on the first one it cannot find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutSubjectTerminalBusinessBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewJumpArea;

  /**
   * Private so that instances come only from bind, which has already checked every view, so all
   * fields are non-null.
   */
  private LayoutSubjectTerminalBusinessBinding(@NonNull View rootView,
      @NonNull ImageView ivArrowRight, @NonNull LinearLayout llItems, @NonNull TextView tvJump,
      @NonNull TextView tvTitle, @NonNull View viewJumpArea) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.llItems = llItems;
    this.tvJump = tvJump;
    this.tvTitle = tvTitle;
    this.viewJumpArea = viewJumpArea;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubjectTerminalBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // No standalone variant exists here: the layout is attached to the parent and the parent
    // becomes the root, so a null parent is rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_subject_terminal_business, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSubjectTerminalBusinessBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the view that was
    // absent; the block is left normally only through the return.
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ll_items;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_jump_area;
      View viewJumpArea = ViewBindings.findChildViewById(rootView, id);
      if (viewJumpArea == null) {
        break missingId;
      }

      return new LayoutSubjectTerminalBusinessBinding(rootView, ivArrowRight, llItems, tvJump,
          tvTitle, viewJumpArea);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
