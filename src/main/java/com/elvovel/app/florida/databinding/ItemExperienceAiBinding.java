/*
 * Binds item_experience_ai: a ConstraintLayout root with an arrow image, a circular logo, and two
 * text views. inflate builds the tree and delegates to bind. bind finds the four children in order
 * and stops at the first absent id, throwing with that id's resource name. A binding exists only
 * when all four children were found.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemExperienceAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivCompanyLogo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCount;

  private ItemExperienceAiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull CircleImageView ivCompanyLogo, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCompanyLogo = ivCompanyLogo;
    this.tvCompanyName = tvCompanyName;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExperienceAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExperienceAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides layout params only, and the addView below attaches on request.
    // This means attachToParent true expects a non-null parent.
    View root = inflater.inflate(R.layout.item_experience_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExperienceAiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If iv_arrow and tv_count were both missing, the break here means only iv_arrow is
      // reported.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.iv_arrow);
      if (ivArrow == null) {
        id = R.id.iv_arrow;
        break missingId;
      }
      // findChildViewById is generic, so the result is cast to CircleImageView on assignment. A
      // different view type under iv_company_logo throws ClassCastException here rather than being
      // reported as missing.
      CircleImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, R.id.iv_company_logo);
      if (ivCompanyLogo == null) {
        id = R.id.iv_company_logo;
        break missingId;
      }
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, R.id.tv_company_name);
      if (tvCompanyName == null) {
        id = R.id.tv_company_name;
        break missingId;
      }
      TextView tvCount = ViewBindings.findChildViewById(rootView, R.id.tv_count);
      if (tvCount == null) {
        id = R.id.tv_count;
        break missingId;
      }
      // Every lookup above has passed, so all fields are non-null. A non-ConstraintLayout root
      // still fails on this cast.
      return new ItemExperienceAiBinding((ConstraintLayout) rootView, ivArrow, ivCompanyLogo,
          tvCompanyName, tvCount);
    }
    // id is set by whichever lookup broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
