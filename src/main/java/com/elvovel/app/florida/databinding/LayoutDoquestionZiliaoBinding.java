/*
 * Binds the one question view of a layout whose views inflate adds straight into the given parent,
 * and that parent then becomes the root. If no child of the root carries questionview_doquestion,
 * bind throws a NullPointerException with that resource name.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.ncquestionbank.common.widget.DoQuestionQuestionView;

public final class LayoutDoquestionZiliaoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DoQuestionQuestionView questionviewDoquestion;

  private LayoutDoquestionZiliaoBinding(@NonNull View rootView,
      @NonNull DoQuestionQuestionView questionviewDoquestion) {
    this.rootView = rootView;
    this.questionviewDoquestion = questionviewDoquestion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoquestionZiliaoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views join parent before the lookup. Because the search starts at parent, it matches the
    // first questionview_doquestion among parent's children.
    inflater.inflate(R.layout.layout_doquestion_ziliao, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDoquestionZiliaoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // The binding is built only if this single check passes.
    missingId: {
      id = R.id.questionview_doquestion;
      DoQuestionQuestionView questionviewDoquestion = ViewBindings.findChildViewById(rootView, id);
      if (questionviewDoquestion == null) {
        break missingId;
      }

      return new LayoutDoquestionZiliaoBinding(rootView, questionviewDoquestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
