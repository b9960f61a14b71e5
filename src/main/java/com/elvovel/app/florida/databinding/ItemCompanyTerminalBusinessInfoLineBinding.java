/*
 * Binds a LinearLayout row with a left title/content pair of text views, a right title/content
 * pair, and an ll_right LinearLayout. Both inflate paths end in bind, which looks the five
 * children up in a fixed order. It constructs the binding only when all five are present, and
 * otherwise throws a NullPointerException that names the first missing id.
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

public final class ItemCompanyTerminalBusinessInfoLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LinearLayout, so ll_right must be a LinearLayout or one of its subclasses in the
   * layout, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvLeftContent;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightContent;

  @NonNull
  public final TextView tvRightTitle;

  private ItemCompanyTerminalBusinessInfoLineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRight, @NonNull TextView tvLeftContent,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvRightContent,
      @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.llRight = llRight;
    this.tvLeftContent = tvLeftContent;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightContent = tvRightContent;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyTerminalBusinessInfoLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyTerminalBusinessInfoLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_company_terminal_business_info_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyTerminalBusinessInfoLineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set, for the error below.
    int id;
    // Lookups run ll_right, then left content, left title, right content and right title. If
    // tv_left_title is missing, id holds R.id.tv_left_title and neither right-side view is
    // searched.
    missingId: {
      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_left_content;
      TextView tvLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftContent == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_content;
      TextView tvRightContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightContent == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new ItemCompanyTerminalBusinessInfoLineBinding((LinearLayout) rootView, llRight,
          tvLeftContent, tvLeftTitle, tvRightContent, tvRightTitle);
    }
    // Converts the id left by the break into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
