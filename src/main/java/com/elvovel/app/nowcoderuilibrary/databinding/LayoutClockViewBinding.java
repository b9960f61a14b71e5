/*
 * Binds layout_clock_view by inflating it straight into a parent supplied by the caller, which
 * then serves as the binding's root. inflate requires that parent, attaches the layout's content
 * to it and binds the parent. The only required child is the title label, found by
 * tvNCClockViewTitle.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;

public final class LayoutClockViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  private LayoutClockViewBinding(@NonNull View rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClockViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent fails here with a named
    // exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, so the content joins
    // the caller's view group.
    inflater.inflate(R.layout.layout_clock_view, parent);
    // The parent is bound as the root, so getRoot() returns the caller's view and not a newly
    // created one.
    return bind(parent);
  }

  @NonNull
  public static LayoutClockViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If no view with this ID exists under the root, the code falls through to the exception
      // below naming tvNCClockViewTitle.
      id = R.id.tvNCClockViewTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutClockViewBinding(rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
