/*
 * Wraps the item_content_template layout, whose root is a LinearLayout, together with its two
 * required children, so callers use typed fields instead of repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind can also take a tree that was inflated
 * elsewhere. It finds each child by id and returns the filled holder, or throws if a child is
 * absent.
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

public final class ItemContentTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTemplateField;

  @NonNull
  public final TextView templateTitle;

  private ItemContentTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTemplateField, @NonNull TextView templateTitle) {
    this.rootView = rootView;
    this.llTemplateField = llTemplateField;
    this.templateTitle = templateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater only uses parent to build layout params. Attaching is
    // done separately below. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_content_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentTemplateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this block with id still holding the id whose lookup returned null. The two
    // lines after the block turn that id into a resource name.
    missingId: {
      id = R.id.ll_template_field;
      LinearLayout llTemplateField = ViewBindings.findChildViewById(rootView, id);
      if (llTemplateField == null) {
        break missingId;
      }

      id = R.id.templateTitle;
      TextView templateTitle = ViewBindings.findChildViewById(rootView, id);
      if (templateTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemContentTemplateBinding((LinearLayout) rootView, llTemplateField,
          templateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
