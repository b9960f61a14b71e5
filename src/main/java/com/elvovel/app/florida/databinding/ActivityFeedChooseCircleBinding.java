/*
 * Binds the activity_feed_choose_circle layout, whose root is an NCRefreshLayout, exposing one
 * RecyclerView child and the refresh layout itself. inflate always ends in bind, which performs a
 * single child lookup and throws an exception naming rv_choose_circle when that view is absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

public final class ActivityFeedChooseCircleBinding implements ViewBinding {
  @NonNull
  private final NCRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvChooseCircle;

  @NonNull
  public final NCRefreshLayout srlChooseCircle;

  private ActivityFeedChooseCircleBinding(@NonNull NCRefreshLayout rootView,
      @NonNull RecyclerView rvChooseCircle, @NonNull NCRefreshLayout srlChooseCircle) {
    this.rootView = rootView;
    this.rvChooseCircle = rvChooseCircle;
    this.srlChooseCircle = srlChooseCircle;
  }

  @Override
  @NonNull
  public NCRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedChooseCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedChooseCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only informs layout params. addView runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_choose_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedChooseCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only child lookup; if it fails, control breaks out with id holding
      // R.id.rv_choose_circle.
      id = R.id.rv_choose_circle;
      RecyclerView rvChooseCircle = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseCircle == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      NCRefreshLayout srlChooseCircle = (NCRefreshLayout) rootView;

      // rootView and srlChooseCircle end up as the same object, so getRoot and the srlChooseCircle
      // field are interchangeable. A root of any other type fails the cast.
      return new ActivityFeedChooseCircleBinding((NCRefreshLayout) rootView, rvChooseCircle,
          srlChooseCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
