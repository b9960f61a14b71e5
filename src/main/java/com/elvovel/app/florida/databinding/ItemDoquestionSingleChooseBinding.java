/*
 * Binds the item_doquestion_single_choose layout: a LinearLayout root holding an option text, a
 * content text and a content web view. All three are required. inflate creates the tree and passes
 * it to bind. bind resolves the children in a fixed order and either builds the holder or throws,
 * naming the first child it did not find. Both the text and web content views are required, so a
 * layout that has only one of them fails to bind.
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
import com.elvovel.app.nc_core.common.web.view.NowcoderWebView;

public final class ItemDoquestionSingleChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The content text view; this and the content web view below are separate children with separate
   * ids.
   */
  @NonNull
  public final TextView tvItemDoquestionSingleChooseContent;

  @NonNull
  public final TextView tvItemDoquestionSingleChooseOption;

  /**
   * The web view child. Its lookup is last, so it is reported only when both text views were
   * found.
   */
  @NonNull
  public final NowcoderWebView wvItemDoquestionSingleChooseContent;

  private ItemDoquestionSingleChooseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemDoquestionSingleChooseContent,
      @NonNull TextView tvItemDoquestionSingleChooseOption,
      @NonNull NowcoderWebView wvItemDoquestionSingleChooseContent) {
    this.rootView = rootView;
    this.tvItemDoquestionSingleChooseContent = tvItemDoquestionSingleChooseContent;
    this.tvItemDoquestionSingleChooseOption = tvItemDoquestionSingleChooseOption;
    this.wvItemDoquestionSingleChooseContent = wvItemDoquestionSingleChooseContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoquestionSingleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoquestionSingleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attaching is left to the optional addView
    // that follows.
    View root = inflater.inflate(R.layout.item_doquestion_single_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoquestionSingleChooseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Order is content text, then option text, then web view. For example, if the option text is
    // missing, id holds R.id.tv_item_doquestion_single_choose_option when the break runs.
    missingId: {
      id = R.id.tv_item_doquestion_single_choose_content;
      TextView tvItemDoquestionSingleChooseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDoquestionSingleChooseContent == null) {
        break missingId;
      }

      id = R.id.tv_item_doquestion_single_choose_option;
      TextView tvItemDoquestionSingleChooseOption = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDoquestionSingleChooseOption == null) {
        break missingId;
      }

      id = R.id.wv_item_doquestion_single_choose_content;
      // The variable's type sets the cast applied to the lookup's result. A view of another type
      // at this id throws ClassCastException instead of reaching the null check.
      NowcoderWebView wvItemDoquestionSingleChooseContent = ViewBindings.findChildViewById(rootView, id);
      if (wvItemDoquestionSingleChooseContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDoquestionSingleChooseBinding((LinearLayout) rootView,
          tvItemDoquestionSingleChooseContent, tvItemDoquestionSingleChooseOption,
          wvItemDoquestionSingleChooseContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
