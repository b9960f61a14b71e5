/*
 * Binds the single MagicIndicator child of the item_content_job_job_tabs layout, so the caller can
 * set up its tabs through tabIndicator. inflate builds the layout and defers to bind, which throws
 * NullPointerException naming the mi id if that child is absent.
 */
package com.elvovel.app.nc_nowpick_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_nowpick_c.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemContentJobJobTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final MagicIndicator tabIndicator;

  private ItemContentJobJobTabsBinding(@NonNull LinearLayout rootLayout,
      @NonNull MagicIndicator tabIndicator) {
    this.rootLayout = rootLayout;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static ItemContentJobJobTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentJobJobTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the value passed to bind is always this layout's
    // root.
    View root = inflater.inflate(R.layout.item_content_job_job_tabs, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentJobJobTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so a failure can only ever report mi.
      id = R.id.mi;
      MagicIndicator tabIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check.
      return new ItemContentJobJobTabsBinding((LinearLayout) rootView, tabIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
