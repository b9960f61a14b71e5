/*
 * Exposes the list_item_my_school layout through a holder with its RelativeLayout root and one
 * text view. inflate builds the layout and calls bind. bind casts the root, finds the text view by
 * id, and throws if the text view is absent. mySchoolListItemRelative and getRoot return the same
 * view.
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

public final class ListItemMySchoolBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, taken from the cast in bind.
   */
  @NonNull
  public final RelativeLayout mySchoolListItemRelative;

  @NonNull
  public final TextView schoolNameTextview;

  /**
   * bind is the only caller, so both references are non-null.
   */
  private ListItemMySchoolBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mySchoolListItemRelative, @NonNull TextView schoolNameTextview) {
    this.rootView = rootView;
    this.mySchoolListItemRelative = mySchoolListItemRelative;
    this.schoolNameTextview = schoolNameTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the attach step follows separately.
    View root = inflater.inflate(R.layout.list_item_my_school, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMySchoolBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout mySchoolListItemRelative = (RelativeLayout) rootView;

      id = R.id.school_name_textview;
      TextView schoolNameTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (schoolNameTextview == null) {
        break missingId;
      }

      return new ListItemMySchoolBinding((RelativeLayout) rootView, mySchoolListItemRelative,
          schoolNameTextview);
    }
    // With one lookup, any failure reaching this line is school_name_textview, and its resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
