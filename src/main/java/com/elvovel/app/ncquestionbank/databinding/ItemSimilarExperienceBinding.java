/*
 * Wraps the item_similar_experience layout and keeps typed, final references to its header view,
 * content container, four text views and a user view, so callers skip repeated lookups. A caller
 * either calls inflate, which builds the view tree from the layout and hands it to bind, or calls
 * bind directly on a tree it already has. bind looks up each child by id in a fixed order. It
 * either builds the holder or throws, naming the first id it could not find. getRoot returns the
 * tree's top view.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.nowcoderuilibrary.widgets.NCHeaderView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class ItemSimilarExperienceBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final NCHeaderView ivHeader;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewUser;

  private ItemSimilarExperienceBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull NCHeaderView ivHeader, @NonNull LinearLayout llContent, @NonNull TextView tvContent,
      @NonNull TextView tvFrequency, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull View viewUser) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvFrequency = tvFrequency;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewUser = viewUser;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimilarExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params taken from a parent
    // and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimilarExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call and done by addView below. When a parent is given,
    // the root still gets layout params made from it. With attachToParent true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_similar_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimilarExperienceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with break,
    // skipping construction. Reaching the return means all seven views were found.
    missingId: {
      id = R.id.iv_header;
      NCHeaderView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_user;
      View viewUser = ViewBindings.findChildViewById(rootView, id);
      if (viewUser == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a QMUIConstraintLayout. Binding any other tree
      // throws ClassCastException here, even when every id matches.
      return new ItemSimilarExperienceBinding((QMUIConstraintLayout) rootView, ivHeader, llContent,
          tvContent, tvFrequency, tvTitle, tvUserName, viewUser);
    }
    // Turns the numeric id into its resource name. A missing tv_title, for example, is reported by
    // its package-qualified name ending in id/tv_title rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
