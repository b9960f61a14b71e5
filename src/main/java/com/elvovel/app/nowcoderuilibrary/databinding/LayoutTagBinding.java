/*
 * Binds the tag layout's image frame, two ImageViews, text row and text view to typed fields.
 * inflate puts the layout straight into a required parent and binds that parent as the root. bind
 * checks the five ids in order and throws a NullPointerException naming the first one absent.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;

public final class LayoutTagBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Found by id fl_img and holds the view bound to ivImg.
   */
  @NonNull
  public final FrameLayout imgContainer;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivTxtIcon;

  @NonNull
  public final LinearLayout txt;

  @NonNull
  public final TextView content;

  /**
   * Parameters img and txtIcon feed fields ivImg and ivTxtIcon. Both are ImageViews, so swapping
   * them compiles but binds the wrong images.
   */
  private LayoutTagBinding(@NonNull View rootView, @NonNull FrameLayout imgContainer,
      @NonNull ImageView img, @NonNull ImageView txtIcon, @NonNull LinearLayout txt,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.imgContainer = imgContainer;
    this.ivImg = img;
    this.ivTxtIcon = txtIcon;
    this.txt = txt;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Attaches the views to parent immediately, so the returned binding's root is parent, not a new
   * view.
   */
  @NonNull
  public static LayoutTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_tag, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTagBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // For example, if ll_txt is absent, id is R.id.ll_txt at the break and tv_content is never
    // looked up.
    missingId: {
      id = R.id.fl_img;
      FrameLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_txt_icon;
      ImageView txtIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtIcon == null) {
        break missingId;
      }

      id = R.id.ll_txt;
      LinearLayout txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Reached only after fl_img, iv_img, iv_txt_icon, ll_txt and tv_content were all found.
      return new LayoutTagBinding(rootView, imgContainer, img, txtIcon, txt, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
