/*
 * Binds the item_questionbank_subscribe_manager_tag_all layout and exposes its icon and tag-name
 * views. Both inflate overloads route through bind, which looks up iv_icon and then tv_tag_name.
 * It returns a holder whose three fields are final, or throws when either id is missing.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;

public final class ItemQuestionbankSubscribeManagerTagAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tagName;

  /**
   * Private. bind is the only caller, after both lookups returned non-null views.
   */
  private ItemQuestionbankSubscribeManagerTagAllBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView icon, @NonNull TextView tagName) {
    this.root = root;
    this.icon = icon;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemQuestionbankSubscribeManagerTagAllBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionbankSubscribeManagerTagAllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attach is false. addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_questionbank_subscribe_manager_tag_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionbankSubscribeManagerTagAllBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error can name the missing one.
    int id;
    missingId: {
      // If iv_icon is missing, the block breaks at once and the error names iv_icon. tv_tag_name
      // is checked only after it.
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new ItemQuestionbankSubscribeManagerTagAllBinding((ConstraintLayout) rootView, icon,
          tagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
