/*
 * Holds typed references to the views of the item_common_comment layout: a FrameLayout root, three
 * LinearLayout containers, a header image, two TextViewFixLinkTouchConsume views and an
 * NCContentView. The inflate overloads inflate the layout and hand the view to bind. bind resolves
 * all seven children by ID before it builds an instance, and it throws with the name of the first
 * ID it cannot find. Callers read the public final fields and, when they did not attach the view,
 * add getRoot to a container themselves.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCContentView;
import com.elvovel.app.nowcoderuilibrary.widgets.TextViewFixLinkTouchConsume;

public final class ItemCommonCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBgHeaderRight;

  @NonNull
  public final LinearLayout llCommentContainer;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final LinearLayout llOriginContainer;

  @NonNull
  public final TextViewFixLinkTouchConsume tvOriginContent;

  @NonNull
  public final TextViewFixLinkTouchConsume tvOriginTitle;

  /**
   * Typed as NCContentView, not TextView, so the layout must declare that class under tv_title for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final NCContentView tvTitle;

  private ItemCommonCommentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBgHeaderRight, @NonNull LinearLayout llCommentContainer,
      @NonNull LinearLayout llContentContainer, @NonNull LinearLayout llOriginContainer,
      @NonNull TextViewFixLinkTouchConsume tvOriginContent,
      @NonNull TextViewFixLinkTouchConsume tvOriginTitle, @NonNull NCContentView tvTitle) {
    this.rootView = rootView;
    this.ivBgHeaderRight = ivBgHeaderRight;
    this.llCommentContainer = llCommentContainer;
    this.llContentContainer = llContentContainer;
    this.llOriginContainer = llOriginContainer;
    this.tvOriginContent = tvOriginContent;
    this.tvOriginTitle = tvOriginTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent with attachToRoot false, so inflation uses it only for layout parameters. The
   * explicit addView then attaches the view when asked, and bind runs in both cases.
   */
  @NonNull
  public static ItemCommonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are checked in declaration order, and id always holds the ID being looked up. A null
    // result jumps past the return to the exception, where id names the missing view.
    missingId: {
      id = R.id.iv_bg_header_right;
      ImageView ivBgHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBgHeaderRight == null) {
        break missingId;
      }

      id = R.id.ll_comment_container;
      LinearLayout llCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCommentContainer == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      LinearLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.ll_origin_container;
      LinearLayout llOriginContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOriginContainer == null) {
        break missingId;
      }

      id = R.id.tv_origin_content;
      // The lookup is generic and is cast to the declared type at this assignment. A view of
      // another class under tv_origin_content therefore throws ClassCastException instead of
      // taking the break.
      TextViewFixLinkTouchConsume tvOriginContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginContent == null) {
        break missingId;
      }

      id = R.id.tv_origin_title;
      TextViewFixLinkTouchConsume tvOriginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NCContentView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor is reached only after all seven lookups succeed. The cast requires the
      // inflated root to be a FrameLayout.
      return new ItemCommonCommentBinding((FrameLayout) rootView, ivBgHeaderRight,
          llCommentContainer, llContentContainer, llOriginContainer, tvOriginContent, tvOriginTitle,
          tvTitle);
    }
    // getResourceName maps the numeric ID back to its package:type/name form, so the message says
    // which layout child is absent instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
