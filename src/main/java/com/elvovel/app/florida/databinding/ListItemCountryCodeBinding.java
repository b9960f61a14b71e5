/*
 * Holds typed references to the views of the country code list item, whose RelativeLayout root
 * contains two TextViews. Callers get an instance from inflate, which builds the view tree and
 * passes it to bind, or from bind on a view that already exists. All references are resolved once
 * when the object is built, so later reads need no view search.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemCountryCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView codeTextview;

  @NonNull
  public final RelativeLayout itemRelative;

  @NonNull
  public final TextView nameTextview;

  private ListItemCountryCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView codeTextview, @NonNull RelativeLayout itemRelative,
      @NonNull TextView nameTextview) {
    this.rootView = rootView;
    this.codeTextview = codeTextview;
    this.itemRelative = itemRelative;
    this.nameTextview = nameTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so parent only supplies
    // layout parameters and the view is added by hand below; passing attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCountryCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource id in id before searching, so breaking out of this block
    // leaves id naming the first view not found; code_textview is checked before name_textview.
    missingId: {
      id = R.id.code_textview;
      TextView codeTextview = ViewBindings.findChildViewById(rootView, id);
      if (codeTextview == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout itemRelative = (RelativeLayout) rootView;

      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      return new ListItemCountryCodeBinding((RelativeLayout) rootView, codeTextview, itemRelative,
          nameTextview);
    }
    // getResourceName turns the numeric id into its full resource name so the exception names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
