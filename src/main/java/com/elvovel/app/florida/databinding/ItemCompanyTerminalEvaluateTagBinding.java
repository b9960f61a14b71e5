/*
 * Binds a tag layout whose root is itself a TextView, with no children to look up. The binding
 * exposes that one view twice, through getRoot and through tvContent, so both refer to the same
 * object.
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

public final class ItemCompanyTerminalEvaluateTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ItemCompanyTerminalEvaluateTagBinding(@NonNull TextView rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyTerminalEvaluateTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyTerminalEvaluateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; addView below attaches the view and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_company_terminal_evaluate_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyTerminalEvaluateTagBinding bind(@NonNull View rootView) {
    // Rejects a null root passed in despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: tvContent is the root itself, so this cast throws
    // ClassCastException first if the root is not a TextView, and text set through tvContent
    // changes the root.
    TextView tvContent = (TextView) rootView;

    return new ItemCompanyTerminalEvaluateTagBinding((TextView) rootView, tvContent);
  }
}
