/*
 * Binds the option card layout: the selector container and the selected-state, content and title
 * texts. The layout is inflated straight into a parent that the caller supplies, and that parent
 * becomes the binding's root, so getRoot returns the caller's container rather than a new view.
 * bind resolves the four children under that root and throws if any is missing.
 */
package com.elvovel.app.messageKit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.messageKit.R;

public final class LayoutChatOptionCardBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the card was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llSelectorContainer;

  @NonNull
  public final TextView tvHasSelected;

  @NonNull
  public final TextView tvOptionContent;

  @NonNull
  public final TextView tvOptionTitle;

  private LayoutChatOptionCardBinding(@NonNull View rootView,
      @NonNull LinearLayout llSelectorContainer, @NonNull TextView tvHasSelected,
      @NonNull TextView tvOptionContent, @NonNull TextView tvOptionTitle) {
    this.rootView = rootView;
    this.llSelectorContainer = llSelectorContainer;
    this.tvHasSelected = tvHasSelected;
    this.tvOptionContent = tvOptionContent;
    this.tvOptionTitle = tvOptionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatOptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because the layout must be added to a container; a null parent fails
    // here, not deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views to parent, so the card's children
    // become children of the caller's container.
    inflater.inflate(R.layout.layout_chat_option_card, parent);
    // Binding against parent instead of the inflated result, because the children live directly
    // inside parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutChatOptionCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress; for example, if tv_option_content is missing, the break
    // leaves id as R.id.tv_option_content and the message names it.
    missingId: {
      id = R.id.ll_selector_container;
      LinearLayout llSelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSelectorContainer == null) {
        break missingId;
      }

      id = R.id.tv_has_selected;
      TextView tvHasSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvHasSelected == null) {
        break missingId;
      }

      id = R.id.tv_option_content;
      TextView tvOptionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionContent == null) {
        break missingId;
      }

      id = R.id.tv_option_title;
      TextView tvOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      return new LayoutChatOptionCardBinding(rootView, llSelectorContainer, tvHasSelected,
          tvOptionContent, tvOptionTitle);
    }
    // Reached only through a break; converts the stored id to its resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
