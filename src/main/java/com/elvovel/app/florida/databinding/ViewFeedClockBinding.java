/*
 * Typed view holder for a feed clock card whose FrameLayout root holds two text views, a close
 * image and an icon. Both inflate overloads end in bind, which resolves the four children in order
 * and builds the binding only when all exist; otherwise it throws naming the first missing ID.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ViewFeedClockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView achievementTv;

  @NonNull
  public final TextView calendarTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView icon;

  private ViewFeedClockBinding(@NonNull FrameLayout rootView, @NonNull TextView achievementTv,
      @NonNull TextView calendarTv, @NonNull ImageView closeIv, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.achievementTv = achievementTv;
    this.calendarTv = calendarTv;
    this.closeIv = closeIv;
    this.icon = icon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to bind.
    return rootView;
  }

  @NonNull
  public static ViewFeedClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attachToParent true adds
    // the view explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_feed_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedClockBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the missing view; e.g. if both text
    // views exist but the close image does not, id is the close image's ID and the icon lookup is
    // skipped.
    missingId: {
      id = R.id.achievement_tv;
      TextView achievementTv = ViewBindings.findChildViewById(rootView, id);
      if (achievementTv == null) {
        break missingId;
      }

      id = R.id.calendar_tv;
      TextView calendarTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException after all four
      // lookups succeeded.
      return new ViewFeedClockBinding((FrameLayout) rootView, achievementTv, calendarTv, closeIv,
          icon);
    }
    // Reached only through a break; the resource name of id is used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
