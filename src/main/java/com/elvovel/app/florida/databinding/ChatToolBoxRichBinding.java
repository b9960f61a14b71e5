/*
 * Inflates or wraps the chat_tool_box_rich layout, whose root must be a LinearLayout, and holds
 * typed references to its nine required child views. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order. It then either builds the binding through the
 * private constructor or throws, naming the first id it could not find. Every field is final and
 * set once, so a binding keeps pointing at the view tree it was built from.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.emoji.NkRichEditor;
import com.elvovel.app.florida.views.widgets.PagerSlidingTabStrip;

/**
 * A view binding class for the layout {@code R.layout.chat_tool_box_rich}.
 */
public final class ChatToolBoxRichBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonArea;

  @NonNull
  public final RelativeLayout messageToolBox;

  @NonNull
  public final CheckBox toolboxBtnFace;

  @NonNull
  public final ImageView toolboxBtnPhoto;

  @NonNull
  public final ImageView toolboxBtnSend;

  @NonNull
  public final RelativeLayout toolboxLayoutFace;

  @NonNull
  public final ViewPager toolboxPagersFace;

  @NonNull
  public final NkRichEditor toolboxRichEditor;

  @NonNull
  public final PagerSlidingTabStrip toolboxTabs;

  private ChatToolBoxRichBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonArea,
      @NonNull RelativeLayout messageToolBox, @NonNull CheckBox toolboxBtnFace,
      @NonNull ImageView toolboxBtnPhoto, @NonNull ImageView toolboxBtnSend,
      @NonNull RelativeLayout toolboxLayoutFace, @NonNull ViewPager toolboxPagersFace,
      @NonNull NkRichEditor toolboxRichEditor, @NonNull PagerSlidingTabStrip toolboxTabs) {
    this.rootView = rootView;
    this.buttonArea = buttonArea;
    this.messageToolBox = messageToolBox;
    this.toolboxBtnFace = toolboxBtnFace;
    this.toolboxBtnPhoto = toolboxBtnPhoto;
    this.toolboxBtnSend = toolboxBtnSend;
    this.toolboxLayoutFace = toolboxLayoutFace;
    this.toolboxPagersFace = toolboxPagersFace;
    this.toolboxRichEditor = toolboxRichEditor;
    this.toolboxTabs = toolboxTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatToolBoxRichBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching. Without a parent, LayoutInflater ignores the root's
    // layout parameters from the XML, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatToolBoxRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is given. The parent then only supplies
    // layout parameters, and inflate returns the layout's own root rather than the parent, which
    // is the view bind must receive.
    View root = inflater.inflate(R.layout.chat_tool_box_rich, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatToolBoxRichBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup fails it still holds the id that failed and
    // the error message can name it.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling to the
    // throw below. The lookups run alphabetically by id name, so only the first missing view in
    // that order is reported.
    missingId: {
      id = R.id.button_area;
      // findChildViewById searches the views under the root, not the root itself, and yields null
      // when none carries the id. That null is what triggers the break.
      LinearLayout buttonArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonArea == null) {
        break missingId;
      }

      id = R.id.messageToolBox;
      RelativeLayout messageToolBox = ViewBindings.findChildViewById(rootView, id);
      if (messageToolBox == null) {
        break missingId;
      }

      id = R.id.toolbox_btn_face;
      CheckBox toolboxBtnFace = ViewBindings.findChildViewById(rootView, id);
      if (toolboxBtnFace == null) {
        break missingId;
      }

      id = R.id.toolbox_btn_photo;
      ImageView toolboxBtnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (toolboxBtnPhoto == null) {
        break missingId;
      }

      id = R.id.toolbox_btn_send;
      ImageView toolboxBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (toolboxBtnSend == null) {
        break missingId;
      }

      id = R.id.toolbox_layout_face;
      RelativeLayout toolboxLayoutFace = ViewBindings.findChildViewById(rootView, id);
      if (toolboxLayoutFace == null) {
        break missingId;
      }

      id = R.id.toolbox_pagers_face;
      ViewPager toolboxPagersFace = ViewBindings.findChildViewById(rootView, id);
      if (toolboxPagersFace == null) {
        break missingId;
      }

      id = R.id.toolbox_rich_editor;
      NkRichEditor toolboxRichEditor = ViewBindings.findChildViewById(rootView, id);
      if (toolboxRichEditor == null) {
        break missingId;
      }

      id = R.id.toolbox_tabs;
      PagerSlidingTabStrip toolboxTabs = ViewBindings.findChildViewById(rootView, id);
      if (toolboxTabs == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Calling bind on any other kind of
      // view throws ClassCastException here, after all the lookups have succeeded.
      return new ChatToolBoxRichBinding((LinearLayout) rootView, buttonArea, messageToolBox,
          toolboxBtnFace, toolboxBtnPhoto, toolboxBtnSend, toolboxLayoutFace, toolboxPagersFace,
          toolboxRichEditor, toolboxTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a partly filled binding. For
    // example, if toolbox_tabs is the only absent view, the first eight lookups pass, id is left
    // as the toolbox_tabs id, and the message ends with that view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
