/*
 * Binds a layout that consists of a single TextView, exposing it both as the root and as text1.
 * inflate creates the view and passes it to bind, which casts the root instead of searching for
 * children.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.R;

public final class LayoutNcemojiTabTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  /**
   * rootView and text1 are the same object, so changes made through either field affect one view.
   */
  private LayoutNcemojiTabTvBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNcemojiTabTvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params come from a container and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNcemojiTabTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ncemoji_tab_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNcemojiTabTvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens because the root itself is text1; a root of another type fails here
    // with ClassCastException.
    TextView text1 = (TextView) rootView;

    return new LayoutNcemojiTabTvBinding((TextView) rootView, text1);
  }
}
