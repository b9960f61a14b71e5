/*
 * Binds the item_questionbank_kaodian layout: a ConstraintLayout root with three TextView
 * children, each held as a final field. Both inflate overloads inflate the layout and hand the
 * result to bind. bind resolves the children in a fixed order and either returns a complete
 * binding or throws a NullPointerException that names the first id it could not find. No field is
 * ever left null in a returned instance.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemQuestionbankKaodianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind stores the cast root in both places.
   */
  @NonNull
  public final ConstraintLayout rootItemQuestionbankKaodian;

  @NonNull
  public final TextView tvItemQuestionbankKaodianType;

  @NonNull
  public final TextView tvTiemQuestionbankKaodianDone;

  @NonNull
  public final TextView tvTiemQuestionbankKaodianMore;

  private ItemQuestionbankKaodianBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootItemQuestionbankKaodian,
      @NonNull TextView tvItemQuestionbankKaodianType,
      @NonNull TextView tvTiemQuestionbankKaodianDone,
      @NonNull TextView tvTiemQuestionbankKaodianMore) {
    this.rootView = rootView;
    this.rootItemQuestionbankKaodian = rootItemQuestionbankKaodian;
    this.tvItemQuestionbankKaodianType = tvItemQuestionbankKaodianType;
    this.tvTiemQuestionbankKaodianDone = tvTiemQuestionbankKaodianDone;
    this.tvTiemQuestionbankKaodianMore = tvTiemQuestionbankKaodianMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionbankKaodianBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root carries no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionbankKaodianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below; a non-null parent only lends layout params
    // to the inflater. If attachToParent is true with a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_questionbank_kaodian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionbankKaodianBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If the root is not a ConstraintLayout, this cast throws a ClassCastException before any of
      // the children are looked up.
      ConstraintLayout rootItemQuestionbankKaodian = (ConstraintLayout) rootView;

      // The children are checked in the order type, done, more, and the first one that is absent
      // stops the search.
      id = R.id.tv_item_questionbank_kaodian_type;
      TextView tvItemQuestionbankKaodianType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuestionbankKaodianType == null) {
        break missingId;
      }

      id = R.id.tv_tiem_questionbank_kaodian_done;
      TextView tvTiemQuestionbankKaodianDone = ViewBindings.findChildViewById(rootView, id);
      if (tvTiemQuestionbankKaodianDone == null) {
        break missingId;
      }

      id = R.id.tv_tiem_questionbank_kaodian_more;
      TextView tvTiemQuestionbankKaodianMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTiemQuestionbankKaodianMore == null) {
        break missingId;
      }

      return new ItemQuestionbankKaodianBinding((ConstraintLayout) rootView,
          rootItemQuestionbankKaodian, tvItemQuestionbankKaodianType, tvTiemQuestionbankKaodianDone,
          tvTiemQuestionbankKaodianMore);
    }
    // id still holds the id of the failed lookup. For example, if the type and done views exist
    // but more does not, the message names the resource of tv_tiem_questionbank_kaodian_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
