/*
 * Binds a ConstraintLayout root holding three TextViews and three plain Views whose ids name two
 * gray bars and a green point. inflate builds the tree and passes it to bind. bind looks up the
 * six children by camel-case ids. It either returns a binding holding them all or throws, naming
 * the first one absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemCompanyTerminalScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvScheduleAction;

  @NonNull
  public final TextView tvScheduleName;

  @NonNull
  public final TextView tvScheduleTime;

  /**
   * Typed as plain View, so only View members such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View viewGrayBar1;

  @NonNull
  public final View viewGrayBar2;

  @NonNull
  public final View viewGreenPoint;

  /**
   * The parameter order must match the call in bind. Several parameters share a type, so a swap
   * would still compile but wire the wrong views.
   */
  private ItemCompanyTerminalScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvScheduleAction, @NonNull TextView tvScheduleName,
      @NonNull TextView tvScheduleTime, @NonNull View viewGrayBar1, @NonNull View viewGrayBar2,
      @NonNull View viewGreenPoint) {
    this.rootView = rootView;
    this.tvScheduleAction = tvScheduleAction;
    this.tvScheduleName = tvScheduleName;
    this.tvScheduleTime = tvScheduleTime;
    this.viewGrayBar1 = viewGrayBar1;
    this.viewGrayBar2 = viewGrayBar2;
    this.viewGreenPoint = viewGreenPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyTerminalScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with no parent; the caller must attach getRoot() itself for the view to
    // be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyTerminalScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company_terminal_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyTerminalScheduleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // These ids are camel case, unlike the snake-case ids of the other layouts here, so each
      // R.id name must match the XML id exactly.
      id = R.id.tvScheduleAction;
      TextView tvScheduleAction = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleAction == null) {
        break missingId;
      }

      id = R.id.tvScheduleName;
      TextView tvScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleName == null) {
        break missingId;
      }

      id = R.id.tvScheduleTime;
      TextView tvScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTime == null) {
        break missingId;
      }

      id = R.id.viewGrayBar1;
      View viewGrayBar1 = ViewBindings.findChildViewById(rootView, id);
      if (viewGrayBar1 == null) {
        break missingId;
      }

      id = R.id.viewGrayBar2;
      View viewGrayBar2 = ViewBindings.findChildViewById(rootView, id);
      if (viewGrayBar2 == null) {
        break missingId;
      }

      id = R.id.viewGreenPoint;
      View viewGreenPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewGreenPoint == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so the binding holds no null view.
      return new ItemCompanyTerminalScheduleBinding((ConstraintLayout) rootView, tvScheduleAction,
          tvScheduleName, tvScheduleTime, viewGrayBar1, viewGrayBar2, viewGreenPoint);
    }
    // The failed lookup left its id in id, which is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
