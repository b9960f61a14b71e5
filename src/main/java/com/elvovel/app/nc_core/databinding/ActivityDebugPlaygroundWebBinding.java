/*
 * Wraps the debug web playground layout, whose root must be a LinearLayoutCompat, and holds typed
 * references to its two buttons, URL input, three switches and toolbar. Callers can use an inflate
 * overload, which inflates the layout and passes the root to bind. They can also call bind
 * directly on a view they already inflated. bind looks up each child by ID in a fixed order and
 * throws on the first one that is absent, so a built instance has every field set.
 */
package com.elvovel.app.nc_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.R;
import com.elvovel.app.nowcoderuilibrary.button.classes.normal.NCMainButton;
import com.elvovel.app.nowcoderuilibrary.input.classes.widget.NCInputLayout;
import com.elvovel.app.nowcoderuilibrary.ncswitch.classes.NCSwitch;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

public final class ActivityDebugPlaygroundWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NCMainButton goButton;

  @NonNull
  public final NCMainButton scanButton;

  @NonNull
  public final NCInputLayout urlInput;

  @NonNull
  public final NCSwitch noTitleSwitch;

  @NonNull
  public final NCSwitch panelModelSwitch;

  @NonNull
  public final NCSwitch panelOldContainerSwitch;

  @NonNull
  public final NCCommonSimpleToolbar toolbar;

  private ActivityDebugPlaygroundWebBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NCMainButton goButton, @NonNull NCMainButton scanButton,
      @NonNull NCInputLayout urlInput, @NonNull NCSwitch noTitleSwitch,
      @NonNull NCSwitch panelModelSwitch, @NonNull NCSwitch panelOldContainerSwitch,
      @NonNull NCCommonSimpleToolbar toolbar) {
    this.rootView = rootView;
    this.goButton = goButton;
    this.scanButton = scanButton;
    this.urlInput = urlInput;
    this.noTitleSwitch = noTitleSwitch;
    this.panelModelSwitch = panelModelSwitch;
    this.panelOldContainerSwitch = panelOldContainerSwitch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugPlaygroundWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugPlaygroundWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching
    // happens on the next lines instead. Passing attachToParent as true with a null parent
    // therefore throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_debug_playground_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugPlaygroundWebBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labeled block
    // therefore leaves id holding the first missing view's ID, which the code after the block
    // turns into the error message.
    missingId: {
      id = R.id.btn_go;
      NCMainButton goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      NCMainButton scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.et_url;
      NCInputLayout urlInput = ViewBindings.findChildViewById(rootView, id);
      if (urlInput == null) {
        break missingId;
      }

      id = R.id.switch_no_title;
      NCSwitch noTitleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (noTitleSwitch == null) {
        break missingId;
      }

      id = R.id.switch_panel_model;
      NCSwitch panelModelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (panelModelSwitch == null) {
        break missingId;
      }

      id = R.id.switch_panel_old_container;
      NCSwitch panelOldContainerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (panelOldContainerSwitch == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      NCCommonSimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayoutCompat.
      return new ActivityDebugPlaygroundWebBinding((LinearLayoutCompat) rootView, goButton,
          scanButton, urlInput, noTitleSwitch, panelModelSwitch, panelOldContainerSwitch, toolbar);
    }
    // Resolves the integer ID to its resource name, of the form package:id/btn_go, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
