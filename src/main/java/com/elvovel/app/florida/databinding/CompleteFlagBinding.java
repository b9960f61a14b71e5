/*
 * Binds the complete_flag layout, a RelativeLayout that holds a completion icon and a notice text
 * with a button. inflate creates the tree, optionally attaches it, and passes it to bind. bind
 * resolves three children by id and uses the root itself as completeLayout. A missing child stops
 * the process with an exception that names its id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

/**
 * 完成标记 Binding
 */
public final class CompleteFlagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView completeIcon;

  /**
   * This field is the same RelativeLayout as rootView. bind casts the root into it rather than
   * finding it by id.
   */
  @NonNull
  public final RelativeLayout completeLayout;

  @NonNull
  public final TextView homeNoticeBtn;

  @NonNull
  public final TextView homeNoticeText;

  private CompleteFlagBinding(@NonNull RelativeLayout rootView, @NonNull ImageView completeIcon,
      @NonNull RelativeLayout completeLayout, @NonNull TextView homeNoticeBtn,
      @NonNull TextView homeNoticeText) {
    this.rootView = rootView;
    this.completeIcon = completeIcon;
    this.completeLayout = completeLayout;
    this.homeNoticeBtn = homeNoticeBtn;
    this.homeNoticeText = homeNoticeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching resolves the root's layout_ attributes but still
    // returns the root itself, not the parent.
    View root = inflater.inflate(R.layout.complete_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteFlagBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order complete_icon, home_notice_btn, home_notice_text. If
    // home_notice_btn is absent, only complete_icon is found, id is left as R.id.home_notice_btn,
    // and home_notice_text is never searched.
    missingId: {
      id = R.id.complete_icon;
      ImageView completeIcon = ViewBindings.findChildViewById(rootView, id);
      if (completeIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException. This step sets
      // no id, so it cannot be what the error message names.
      RelativeLayout completeLayout = (RelativeLayout) rootView;

      id = R.id.home_notice_btn;
      TextView homeNoticeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeNoticeBtn == null) {
        break missingId;
      }

      id = R.id.home_notice_text;
      TextView homeNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (homeNoticeText == null) {
        break missingId;
      }

      return new CompleteFlagBinding((RelativeLayout) rootView, completeIcon, completeLayout,
          homeNoticeBtn, homeNoticeText);
    }
    // This line is reached only through a break. The exception carries the resource name of the
    // first missing view, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
