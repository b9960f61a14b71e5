package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvovel.app.florida.R;

/**
 * Holds the views of layout_company_terminal_official_website that carry an ID; every field is set once in the constructor and
 * is never null afterwards.
 */
public final class LayoutCompanyTerminalOfficialWebsiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOfficialWebsite;

  private LayoutCompanyTerminalOfficialWebsiteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopy, @NonNull TextView tvOfficialWebsite) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvOfficialWebsite = tvOfficialWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyTerminalOfficialWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyTerminalOfficialWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root, not parent, so bind gets the right
    // view. addView attaches it when asked.
    View root = inflater.inflate(R.layout.layout_company_terminal_official_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyTerminalOfficialWebsiteBinding bind(@NonNull View rootView) {
    int id;
    // tv_copy is looked up before tv_official_website, so when both are missing the message names
    // tv_copy.
    missingId: {
      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_official_website;
      TextView tvOfficialWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialWebsite == null) {
        break missingId;
      }

      // Both TextView arguments have the same type, so the compiler does not check their order
      // against the constructor.
      return new LayoutCompanyTerminalOfficialWebsiteBinding((LinearLayout) rootView, tvCopy, tvOfficialWebsite);
    }
    // If the id itself is unknown to the resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
