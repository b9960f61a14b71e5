/*
 * Binds R.layout.item_md_table, whose root is an NCMDTableContainer holding a TableLayout under
 * the id tl_md. bind finds that table, casts the root to the container type and builds the
 * binding. A missing table aborts with an exception naming tl_md.
 */
package com.elvovel.app.aiCopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.aiCopilot.R;
import com.elvovel.app.aiCopilot.common.chat.utils.md.widget.NCMDTableContainer;

public final class ItemMdTableBinding implements ViewBinding {
  @NonNull
  private final NCMDTableContainer rootView;

  /**
   * The only child this binding keeps; any other views inside the table are reached through tlMd
   * or the root.
   */
  @NonNull
  public final TableLayout tlMd;

  private ItemMdTableBinding(@NonNull NCMDTableContainer rootView, @NonNull TableLayout tlMd) {
    this.rootView = rootView;
    this.tlMd = tlMd;
  }

  @Override
  @NonNull
  public NCMDTableContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMdTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMdTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_md_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMdTableBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tl_md;
      TableLayout tlMd = ViewBindings.findChildViewById(rootView, id);
      if (tlMd == null) {
        break missingId;
      }

      // The root must be an NCMDTableContainer, or this cast throws ClassCastException.
      return new ItemMdTableBinding((NCMDTableContainer) rootView, tlMd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
