/*
 * Binds the schedule arrangement layout, whose FrameLayout root holds a list of entries and a
 * bottom action bar of collection, copy-link and official-site controls. inflate creates the view
 * tree and hands its root to bind. bind resolves the seven child ids one after another and fills
 * the final fields through the private constructor. A missing child stops the lookups and throws a
 * NullPointerException carrying that child's resource name. None of the fields is the root itself,
 * so every field is a distinct child lookup.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentCompanyTerminalScheduleArrangeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts to FrameLayout, so the layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCollection;

  /**
   * Container found by its own id, separate from the ImageView and TextView that bind looks up
   * next to it.
   */
  @NonNull
  public final LinearLayout llActionMyCollection;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvArrange;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvGotoOfficialWebsite;

  @NonNull
  public final TextView tvMyCollection;

  /**
   * Private; only reached from bind, after all seven lookups have passed their null checks.
   */
  private FragmentCompanyTerminalScheduleArrangeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCollection, @NonNull LinearLayout llActionMyCollection,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvArrange, @NonNull TextView tvCopyLink,
      @NonNull TextView tvGotoOfficialWebsite, @NonNull TextView tvMyCollection) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.llActionMyCollection = llActionMyCollection;
    this.llBottom = llBottom;
    this.rvArrange = rvArrange;
    this.tvCopyLink = tvCopyLink;
    this.tvGotoOfficialWebsite = tvGotoOfficialWebsite;
    this.tvMyCollection = tvMyCollection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyTerminalScheduleArrangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent and false skips parent layout params and attachment; the caller adds
    // the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyTerminalScheduleArrangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root even when parent is given;
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_company_terminal_schedule_arrange, parent, false);
    // Calls addView on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyTerminalScheduleArrangeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookups below stop at the first null: id keeps that view's id, and the break skips the
    // rest and goes to the throw.
    missingId: {
      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.ll_action_my_collection;
      LinearLayout llActionMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (llActionMyCollection == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The list is looked up in the middle of the order, so a missing rv_arrange stops the checks
      // before the three TextViews after it are looked up.
      id = R.id.rv_arrange;
      RecyclerView rvArrange = ViewBindings.findChildViewById(rootView, id);
      if (rvArrange == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      TextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_goto_official_website;
      TextView tvGotoOfficialWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoOfficialWebsite == null) {
        break missingId;
      }

      id = R.id.tv_my_collection;
      TextView tvMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCollection == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root cast happens here, after the
      // lookups.
      return new FragmentCompanyTerminalScheduleArrangeBinding((FrameLayout) rootView, ivCollection,
          llActionMyCollection, llBottom, rvArrange, tvCopyLink, tvGotoOfficialWebsite,
          tvMyCollection);
    }
    // getResourceName maps the failing id to its full name, so a missing tv_copy_link gives a
    // message that ends in id/tv_copy_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
