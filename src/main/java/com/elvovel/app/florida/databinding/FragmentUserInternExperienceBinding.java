/*
 * Binds the fragment_user_intern_experience layout to eighteen typed fields: four edit texts, two
 * images, seven linear layouts and five text views, all held under a LinearLayout root. inflate
 * creates the tree from the layout resource and passes its root to bind. bind looks up each view
 * by id inside a labelled block and builds the holder only when every lookup succeeds. If a lookup
 * fails, bind leaves the block early and throws a NullPointerException that names the id it was
 * looking for. Callers therefore get either a fully populated binding or an exception, never a
 * partly filled one, and they reach the views through the public final fields and getRoot.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentUserInternExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextInternCompanyName;

  @NonNull
  public final EditText editTextInternJobName;

  @NonNull
  public final EditText editTextProjectIntro;

  @NonNull
  public final EditText editTextProjectName;

  @NonNull
  public final ImageView ivInternDown;

  @NonNull
  public final ImageView ivProjectDown;

  @NonNull
  public final LinearLayout llBottomSpace;

  @NonNull
  public final LinearLayout llInternExpandContainer;

  @NonNull
  public final LinearLayout llInternTitleContainer;

  @NonNull
  public final LinearLayout llMajor;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final LinearLayout llProjectExpandContainer;

  @NonNull
  public final LinearLayout llProjectTitleContainer;

  @NonNull
  public final TextView tvInternEndTime;

  @NonNull
  public final TextView tvInternName;

  @NonNull
  public final TextView tvInternStartTime;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTextAccount;

  /**
   * The constructor is private, so instances come only from bind, which passes the root plus
   * eighteen views it has already checked to be non-null.
   */
  private FragmentUserInternExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextInternCompanyName, @NonNull EditText editTextInternJobName,
      @NonNull EditText editTextProjectIntro, @NonNull EditText editTextProjectName,
      @NonNull ImageView ivInternDown, @NonNull ImageView ivProjectDown,
      @NonNull LinearLayout llBottomSpace, @NonNull LinearLayout llInternExpandContainer,
      @NonNull LinearLayout llInternTitleContainer, @NonNull LinearLayout llMajor,
      @NonNull LinearLayout llProject, @NonNull LinearLayout llProjectExpandContainer,
      @NonNull LinearLayout llProjectTitleContainer, @NonNull TextView tvInternEndTime,
      @NonNull TextView tvInternName, @NonNull TextView tvInternStartTime,
      @NonNull TextView tvProjectName, @NonNull TextView tvTextAccount) {
    this.rootView = rootView;
    this.editTextInternCompanyName = editTextInternCompanyName;
    this.editTextInternJobName = editTextInternJobName;
    this.editTextProjectIntro = editTextProjectIntro;
    this.editTextProjectName = editTextProjectName;
    this.ivInternDown = ivInternDown;
    this.ivProjectDown = ivProjectDown;
    this.llBottomSpace = llBottomSpace;
    this.llInternExpandContainer = llInternExpandContainer;
    this.llInternTitleContainer = llInternTitleContainer;
    this.llMajor = llMajor;
    this.llProject = llProject;
    this.llProjectExpandContainer = llProjectExpandContainer;
    this.llProjectTitleContainer = llProjectTitleContainer;
    this.tvInternEndTime = tvInternEndTime;
    this.tvInternName = tvInternName;
    this.tvInternStartTime = tvInternStartTime;
    this.tvProjectName = tvProjectName;
    this.tvTextAccount = tvTextAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInternExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInternExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself rather than the parent,
    // which is the view bind expects; a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_user_intern_experience, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException, because
      // addView is called on parent unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInternExperienceBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The eighteen lookups run in field order. The block is left at the first lookup that
      // returns null, and id keeps that lookup's value.
      id = R.id.edit_text_intern_company_name;
      EditText editTextInternCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (editTextInternCompanyName == null) {
        break missingId;
      }

      id = R.id.edit_text_intern_job_name;
      EditText editTextInternJobName = ViewBindings.findChildViewById(rootView, id);
      if (editTextInternJobName == null) {
        break missingId;
      }

      id = R.id.edit_text_project_intro;
      EditText editTextProjectIntro = ViewBindings.findChildViewById(rootView, id);
      if (editTextProjectIntro == null) {
        break missingId;
      }

      id = R.id.edit_text_project_name;
      EditText editTextProjectName = ViewBindings.findChildViewById(rootView, id);
      if (editTextProjectName == null) {
        break missingId;
      }

      id = R.id.iv_intern_down;
      ImageView ivInternDown = ViewBindings.findChildViewById(rootView, id);
      if (ivInternDown == null) {
        break missingId;
      }

      id = R.id.iv_project_down;
      ImageView ivProjectDown = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectDown == null) {
        break missingId;
      }

      // Suppose the layout lacks ll_bottom_space. The six lookups above succeed, id becomes
      // R.id.ll_bottom_space, and the break skips all eleven later lookups. A second missing id
      // further down is therefore not reported until this one is restored.
      id = R.id.ll_bottom_space;
      LinearLayout llBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSpace == null) {
        break missingId;
      }

      id = R.id.ll_intern_expand_container;
      LinearLayout llInternExpandContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInternExpandContainer == null) {
        break missingId;
      }

      id = R.id.ll_intern_title_container;
      LinearLayout llInternTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInternTitleContainer == null) {
        break missingId;
      }

      id = R.id.ll_major;
      LinearLayout llMajor = ViewBindings.findChildViewById(rootView, id);
      if (llMajor == null) {
        break missingId;
      }

      id = R.id.ll_project;
      LinearLayout llProject = ViewBindings.findChildViewById(rootView, id);
      if (llProject == null) {
        break missingId;
      }

      id = R.id.ll_project_expand_container;
      LinearLayout llProjectExpandContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProjectExpandContainer == null) {
        break missingId;
      }

      id = R.id.ll_project_title_container;
      LinearLayout llProjectTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProjectTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_intern_end_time;
      TextView tvInternEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInternEndTime == null) {
        break missingId;
      }

      id = R.id.tv_intern_name;
      TextView tvInternName = ViewBindings.findChildViewById(rootView, id);
      if (tvInternName == null) {
        break missingId;
      }

      id = R.id.tv_intern_start_time;
      TextView tvInternStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInternStartTime == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_text_account;
      TextView tvTextAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAccount == null) {
        break missingId;
      }

      // This line is reached only when all eighteen lookups found a view. The cast to LinearLayout
      // is checked only at run time.
      return new FragmentUserInternExperienceBinding((LinearLayout) rootView,
          editTextInternCompanyName, editTextInternJobName, editTextProjectIntro,
          editTextProjectName, ivInternDown, ivProjectDown, llBottomSpace, llInternExpandContainer,
          llInternTitleContainer, llMajor, llProject, llProjectExpandContainer,
          llProjectTitleContainer, tvInternEndTime, tvInternName, tvInternStartTime, tvProjectName,
          tvTextAccount);
    }
    // This runs only after a break, with id holding the failed lookup. getResourceName yields a
    // name of the form package:id/entry, for example ending in id/ll_bottom_space in the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
