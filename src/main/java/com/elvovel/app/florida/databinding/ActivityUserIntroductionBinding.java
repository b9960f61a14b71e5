/*
 * Gives typed access to the views of the activity_user_introduction layout: an edit field, two
 * text labels and a toolbar, on a LinearLayout root. Both inflate overloads end in bind, which
 * resolves each child once and hands them to the private constructor. The binding keeps no state
 * beyond these final references, so it stays tied to the one view tree it was built from.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

public final class ActivityUserIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUserIntroduction;

  /**
   * Same object as the root view, because bind casts rootView itself instead of looking up a child
   * id.
   */
  @NonNull
  public final LinearLayout rootUserIntroduction;

  @NonNull
  public final TextView tvUserIntroductionCount;

  @NonNull
  public final TextView tvUserIntroductionSave;

  @NonNull
  public final NCCommonSimpleToolbar vToolBar;

  private ActivityUserIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etUserIntroduction, @NonNull LinearLayout rootUserIntroduction,
      @NonNull TextView tvUserIntroductionCount, @NonNull TextView tvUserIntroductionSave,
      @NonNull NCCommonSimpleToolbar vToolBar) {
    this.rootView = rootView;
    this.etUserIntroduction = etUserIntroduction;
    this.rootUserIntroduction = rootUserIntroduction;
    this.tvUserIntroductionCount = tvUserIntroductionCount;
    this.tvUserIntroductionSave = tvUserIntroductionSave;
    this.vToolBar = vToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, while the
    // parent still supplies layout params; attaching happens on the next lines, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserIntroductionBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.et_user_introduction;
      // findChildViewById searches the descendants of rootView, not rootView itself. Lookups run
      // in a fixed order, so if several ids are absent, only the first one checked is named in the
      // exception.
      EditText etUserIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (etUserIntroduction == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout rootUserIntroduction = (LinearLayout) rootView;

      id = R.id.tv_user_introduction_count;
      TextView tvUserIntroductionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIntroductionCount == null) {
        break missingId;
      }

      id = R.id.tv_user_introduction_save;
      TextView tvUserIntroductionSave = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIntroductionSave == null) {
        break missingId;
      }

      id = R.id.v_tool_bar;
      NCCommonSimpleToolbar vToolBar = ViewBindings.findChildViewById(rootView, id);
      if (vToolBar == null) {
        break missingId;
      }

      return new ActivityUserIntroductionBinding((LinearLayout) rootView, etUserIntroduction,
          rootUserIntroduction, tvUserIntroductionCount, tvUserIntroductionSave, vToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
