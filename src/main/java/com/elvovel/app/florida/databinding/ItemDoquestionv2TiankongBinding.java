/*
 * Binds the item_doquestionv2_tiankong layout: a ConstraintLayout root with a required EditText
 * and a required NCTextView. inflate creates the tree and passes it to bind. bind looks up the two
 * children and either builds the holder or throws, naming the first one missing. The option view
 * shares its id name with ItemDoquestionv2ChoiceBinding but is typed NCTextView here.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;

public final class ItemDoquestionv2TiankongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etItemDoquestionv2Tiankong;

  /**
   * The same id name is used in ItemDoquestionv2ChoiceBinding, where it is a plain TextView. Here
   * it must be an NCTextView.
   */
  @NonNull
  public final NCTextView tvItemDoquestionv2ChoiceOption;

  private ItemDoquestionv2TiankongBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etItemDoquestionv2Tiankong,
      @NonNull NCTextView tvItemDoquestionv2ChoiceOption) {
    this.rootView = rootView;
    this.etItemDoquestionv2Tiankong = etItemDoquestionv2Tiankong;
    this.tvItemDoquestionv2ChoiceOption = tvItemDoquestionv2ChoiceOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoquestionv2TiankongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoquestionv2TiankongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params. The optional attach happens next.
    View root = inflater.inflate(R.layout.item_doquestionv2_tiankong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoquestionv2TiankongBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The EditText is checked first. If both children are missing, only
    // et_item_doquestionv2_tiankong is named.
    missingId: {
      id = R.id.et_item_doquestionv2_tiankong;
      EditText etItemDoquestionv2Tiankong = ViewBindings.findChildViewById(rootView, id);
      if (etItemDoquestionv2Tiankong == null) {
        break missingId;
      }

      id = R.id.tv_item_doquestionv2_choice_option;
      // The assignment casts the lookup result to NCTextView. A plain TextView at this id throws
      // ClassCastException rather than falling through to the null check.
      NCTextView tvItemDoquestionv2ChoiceOption = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDoquestionv2ChoiceOption == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDoquestionv2TiankongBinding((ConstraintLayout) rootView,
          etItemDoquestionv2Tiankong, tvItemDoquestionv2ChoiceOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
