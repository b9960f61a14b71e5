/*
 * Binds the item_subject_terminal_career_job layout by inflating it straight into a
 * caller-supplied parent and then treating that parent as the root. inflate therefore needs a
 * non-null container. bind searches the parent for the logo, title and action text views and
 * throws naming the first ID it cannot find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemSubjectTerminalCareerJobBinding implements ViewBinding {
  /**
   * This is typed as View because the root is whatever container was passed in, not a view of a
   * fixed class from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTitle;

  private ItemSubjectTerminalCareerJobBinding(@NonNull View rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvGo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvGo = tvGo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectTerminalCareerJobBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent
    // immediately, so no addView follows.
    inflater.inflate(R.layout.item_subject_terminal_career_job, parent);
    // Binding the parent rather than the new views means the lookups search all of the parent's
    // children, not only those this layout added.
    return bind(parent);
  }

  @NonNull
  public static ItemSubjectTerminalCareerJobBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View works as the root as long as the three IDs
      // are found beneath it.
      return new ItemSubjectTerminalCareerJobBinding(rootView, ivLogo, tvGo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
