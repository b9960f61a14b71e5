/*
 * Binds the dialog_link_input layout, which uses the same root, title and button-row ids as
 * dialog_input and adds two EditText fields with their LinearLayout wrappers. inflate builds the
 * tree, optionally attaches it, and hands the root to bind. bind casts the root, then fetches nine
 * children by id in a fixed sequence, leaving id at the last one tried. A missing child exits the
 * labelled block and becomes a NullPointerException carrying that id's resource name, so any
 * holder returned has all eleven fields filled.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class DialogLinkInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView dvBtnCancel;

  @NonNull
  public final TextView dvBtnOk;

  @NonNull
  public final LinearLayout dvLinBottom;

  @NonNull
  public final TextView dvTvTitle;

  @NonNull
  public final EditText linkAddress;

  @NonNull
  public final LinearLayout linkAddressInput;

  @NonNull
  public final EditText linkContent;

  /**
   * Bound as LinearLayout here, although DialogInputBinding binds the same id as a FrameLayout.
   * Each binding follows its own layout file, so the lookup's implicit cast fails if the element
   * type in this layout changes.
   */
  @NonNull
  public final LinearLayout linkContentInout;

  @NonNull
  public final LinearLayout llLinkContent;

  private DialogLinkInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView dvBtnCancel,
      @NonNull TextView dvBtnOk, @NonNull LinearLayout dvLinBottom, @NonNull TextView dvTvTitle,
      @NonNull EditText linkAddress, @NonNull LinearLayout linkAddressInput,
      @NonNull EditText linkContent, @NonNull LinearLayout linkContentInout,
      @NonNull LinearLayout llLinkContent) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.dvBtnCancel = dvBtnCancel;
    this.dvBtnOk = dvBtnOk;
    this.dvLinBottom = dvLinBottom;
    this.dvTvTitle = dvTvTitle;
    this.linkAddress = linkAddress;
    this.linkAddressInput = linkAddressInput;
    this.linkContent = linkContent;
    this.linkContentInout = linkContentInout;
    this.llLinkContent = llLinkContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so the root is added exactly once; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_link_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkInputBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup: a root of another type throws ClassCastException before any child
      // is searched for.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.dv_btn_cancel;
      TextView dvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dvBtnCancel == null) {
        break missingId;
      }

      id = R.id.dv_btn_ok;
      TextView dvBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (dvBtnOk == null) {
        break missingId;
      }

      id = R.id.dv_lin_bottom;
      LinearLayout dvLinBottom = ViewBindings.findChildViewById(rootView, id);
      if (dvLinBottom == null) {
        break missingId;
      }

      id = R.id.dv_tv_title;
      TextView dvTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dvTvTitle == null) {
        break missingId;
      }

      id = R.id.link_address;
      EditText linkAddress = ViewBindings.findChildViewById(rootView, id);
      if (linkAddress == null) {
        break missingId;
      }

      id = R.id.link_address_input;
      LinearLayout linkAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (linkAddressInput == null) {
        break missingId;
      }

      id = R.id.link_content;
      EditText linkContent = ViewBindings.findChildViewById(rootView, id);
      if (linkContent == null) {
        break missingId;
      }

      id = R.id.link_content_inout;
      LinearLayout linkContentInout = ViewBindings.findChildViewById(rootView, id);
      if (linkContentInout == null) {
        break missingId;
      }

      id = R.id.ll_link_content;
      LinearLayout llLinkContent = ViewBindings.findChildViewById(rootView, id);
      if (llLinkContent == null) {
        break missingId;
      }

      return new DialogLinkInputBinding((LinearLayout) rootView, containerLayout, dvBtnCancel,
          dvBtnOk, dvLinBottom, dvTvTitle, linkAddress, linkAddressInput, linkContent,
          linkContentInout, llLinkContent);
    }
    // Only reached through a break. If link_address and link_content are both missing,
    // link_address is checked first, so id holds it and the message names link_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
