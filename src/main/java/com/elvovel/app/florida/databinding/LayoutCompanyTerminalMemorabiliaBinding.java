package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvovel.app.florida.R;

/**
 * Holds the views of layout_company_terminal_memorabilia that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class LayoutCompanyTerminalMemorabiliaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBigEvent;

  private LayoutCompanyTerminalMemorabiliaBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBigEvent) {
    this.rootView = rootView;
    this.rvBigEvent = rvBigEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyTerminalMemorabiliaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root has no parent params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyTerminalMemorabiliaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent. Attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.layout_company_terminal_memorabilia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyTerminalMemorabiliaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The XML ID is rv_big_event, and the field takes the camel-case name rvBigEvent.
      id = R.id.rv_big_event;
      RecyclerView rvBigEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvBigEvent == null) {
        break missingId;
      }

      return new LayoutCompanyTerminalMemorabiliaBinding((LinearLayout) rootView, rvBigEvent);
    }
    // A missing view is reported as a NullPointerException carrying the resource name, never as a
    // null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
