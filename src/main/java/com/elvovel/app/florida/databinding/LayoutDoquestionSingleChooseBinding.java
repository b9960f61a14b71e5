/*
 * Binds the single RecyclerView of a layout whose views inflate places straight into the given
 * parent, which then acts as the root. Binding throws a NullPointerException naming
 * rv_doquestion_answer if the RecyclerView is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutDoquestionSingleChooseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvDoquestionAnswer;

  private LayoutDoquestionSingleChooseBinding(@NonNull View rootView,
      @NonNull RecyclerView rvDoquestionAnswer) {
    this.rootView = rootView;
    this.rvDoquestionAnswer = rvDoquestionAnswer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoquestionSingleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, so the views live in the caller's container, and the return value of
    // inflate is not needed.
    inflater.inflate(R.layout.layout_doquestion_single_choose, parent);
    // Because the search starts at parent, any RecyclerView with this id already among parent's
    // children would be found first.
    return bind(parent);
  }

  @NonNull
  public static LayoutDoquestionSingleChooseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // The one lookup here decides the outcome: a found view builds the binding, and a null jumps
      // straight to the error below.
      id = R.id.rv_doquestion_answer;
      RecyclerView rvDoquestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvDoquestionAnswer == null) {
        break missingId;
      }

      return new LayoutDoquestionSingleChooseBinding(rootView, rvDoquestionAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
