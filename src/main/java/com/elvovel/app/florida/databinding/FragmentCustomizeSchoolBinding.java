/*
 * Builds and holds the views of the school-customization screen. inflate creates the tree from
 * R.layout.fragment_customize_school and passes its root to bind. bind finds seven required child
 * views by id and stores them in final public fields next to the LinearLayout root. Callers then
 * reach the country and province rows, the school-name input, and the submit and tip texts through
 * those fields, and reach the root through getRoot. If the layout lacks any of these ids, bind
 * fails when it runs instead of leaving a null field for later use.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentCustomizeSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryEditView;

  @NonNull
  public final RelativeLayout countryLayout;

  @NonNull
  public final TextView provEditView;

  @NonNull
  public final RelativeLayout provLayout;

  @NonNull
  public final EditText schoolNameEditView;

  @NonNull
  public final TextView submitTextView;

  @NonNull
  public final TextView tipTextView;

  /**
   * The constructor is private, so instances come only from bind, which passes it views that have
   * already passed their null checks.
   */
  private FragmentCustomizeSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryEditView, @NonNull RelativeLayout countryLayout,
      @NonNull TextView provEditView, @NonNull RelativeLayout provLayout,
      @NonNull EditText schoolNameEditView, @NonNull TextView submitTextView,
      @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.countryEditView = countryEditView;
    this.countryLayout = countryLayout;
    this.provEditView = provEditView;
    this.provLayout = provLayout;
    this.schoolNameEditView = schoolNameEditView;
    this.submitTextView = submitTextView;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizeSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizeSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and done by hand below, so both paths end in bind. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_customize_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizeSchoolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before it searches. For example, if country_edit_view is present but
    // country_layout is not, the break leaves id equal to R.id.country_layout, and the five later
    // views are never looked up.
    missingId: {
      id = R.id.country_edit_view;
      TextView countryEditView = ViewBindings.findChildViewById(rootView, id);
      if (countryEditView == null) {
        break missingId;
      }

      id = R.id.country_layout;
      RelativeLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.prov_edit_view;
      TextView provEditView = ViewBindings.findChildViewById(rootView, id);
      if (provEditView == null) {
        break missingId;
      }

      id = R.id.prov_layout;
      RelativeLayout provLayout = ViewBindings.findChildViewById(rootView, id);
      if (provLayout == null) {
        break missingId;
      }

      id = R.id.school_name_edit_view;
      EditText schoolNameEditView = ViewBindings.findChildViewById(rootView, id);
      if (schoolNameEditView == null) {
        break missingId;
      }

      id = R.id.submit_text_view;
      TextView submitTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.tip_text_view;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast requires the root to be a
      // LinearLayout, or a ClassCastException is thrown here.
      return new FragmentCustomizeSchoolBinding((LinearLayout) rootView, countryEditView,
          countryLayout, provEditView, provLayout, schoolNameEditView, submitTextView, tipTextView);
    }
    // Turns the numeric id into its resource name so the message names the layout entry, not a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
