/*
 * Gives typed access to the views of the fragement_resume_setting layout: seven text views, six
 * clickable-row `RelativeLayout`s and six arrow `LinearLayout`s. `inflate` creates the view tree
 * and passes its root to `bind`. `bind` looks up all nineteen children by id, in a fixed order,
 * and fails on the first one missing. Only after every lookup succeeds does it hand them, with the
 * root, to the private constructor. All fields are final, so the binding stays tied to one
 * inflated tree for its lifetime.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragementResumeSettingBinding implements ViewBinding {
  /**
   * Holds the root passed to `bind`, cast to `RelativeLayout`. `getRoot` returns exactly this
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gotoApply;

  @NonNull
  public final TextView interestJobTv;

  @NonNull
  public final TextView interestLocationTv;

  @NonNull
  public final TextView interestSalaryTv;

  @NonNull
  public final TextView interestSizeTv;

  @NonNull
  public final TextView resumeDefaultTv;

  @NonNull
  public final TextView resumePermissionTv;

  @NonNull
  public final RelativeLayout updateDefaultResumeLayout;

  /**
   * The arrow fields are typed `LinearLayout` while the matching row fields are `RelativeLayout`.
   * If a view's type changes in the layout, the field and local types here must change with it, or
   * assigning the lookup result throws `ClassCastException` inside `bind`.
   */
  @NonNull
  public final LinearLayout updateInterestArrow;

  @NonNull
  public final RelativeLayout updateInterestLayout;

  @NonNull
  public final LinearLayout updateLocationArrow;

  @NonNull
  public final RelativeLayout updateLocationLayout;

  @NonNull
  public final LinearLayout updatePermissionArrow;

  @NonNull
  public final RelativeLayout updatePermissionLayout;

  @NonNull
  public final LinearLayout updateResumeDefaultArrow;

  @NonNull
  public final LinearLayout updateSalaryArrow;

  @NonNull
  public final RelativeLayout updateSalaryLayout;

  @NonNull
  public final LinearLayout updateSizeArrow;

  @NonNull
  public final RelativeLayout updateSizeLayout;

  /**
   * Takes the root plus nineteen children in the exact order `bind` passes them. Many arguments
   * share a type, so swapping two of the same type would still compile but would quietly mix up
   * fields.
   */
  private FragementResumeSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView gotoApply, @NonNull TextView interestJobTv,
      @NonNull TextView interestLocationTv, @NonNull TextView interestSalaryTv,
      @NonNull TextView interestSizeTv, @NonNull TextView resumeDefaultTv,
      @NonNull TextView resumePermissionTv, @NonNull RelativeLayout updateDefaultResumeLayout,
      @NonNull LinearLayout updateInterestArrow, @NonNull RelativeLayout updateInterestLayout,
      @NonNull LinearLayout updateLocationArrow, @NonNull RelativeLayout updateLocationLayout,
      @NonNull LinearLayout updatePermissionArrow, @NonNull RelativeLayout updatePermissionLayout,
      @NonNull LinearLayout updateResumeDefaultArrow, @NonNull LinearLayout updateSalaryArrow,
      @NonNull RelativeLayout updateSalaryLayout, @NonNull LinearLayout updateSizeArrow,
      @NonNull RelativeLayout updateSizeLayout) {
    this.rootView = rootView;
    this.gotoApply = gotoApply;
    this.interestJobTv = interestJobTv;
    this.interestLocationTv = interestLocationTv;
    this.interestSalaryTv = interestSalaryTv;
    this.interestSizeTv = interestSizeTv;
    this.resumeDefaultTv = resumeDefaultTv;
    this.resumePermissionTv = resumePermissionTv;
    this.updateDefaultResumeLayout = updateDefaultResumeLayout;
    this.updateInterestArrow = updateInterestArrow;
    this.updateInterestLayout = updateInterestLayout;
    this.updateLocationArrow = updateLocationArrow;
    this.updateLocationLayout = updateLocationLayout;
    this.updatePermissionArrow = updatePermissionArrow;
    this.updatePermissionLayout = updatePermissionLayout;
    this.updateResumeDefaultArrow = updateResumeDefaultArrow;
    this.updateSalaryArrow = updateSalaryArrow;
    this.updateSalaryLayout = updateSalaryLayout;
    this.updateSizeArrow = updateSizeArrow;
    this.updateSizeLayout = updateSizeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragementResumeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementResumeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root, not `parent`. `bind` needs that root
    // to find its children and to cast it to `RelativeLayout`.
    View root = inflater.inflate(R.layout.fragement_resume_setting, parent, false);
    // Manual attach; a true flag with a null `parent` throws `NullPointerException` at `addView`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementResumeSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // `id` is assigned before each lookup, so breaking out leaves it set to the first missing
    // view's id. The lookups run in alphabetical order of id name: for example, if both
    // `interest_size_tv` and `update_size_layout` are missing, the error names `interest_size_tv`,
    // and the later lookups never run.
    missingId: {
      id = R.id.goto_apply;
      TextView gotoApply = ViewBindings.findChildViewById(rootView, id);
      if (gotoApply == null) {
        break missingId;
      }

      id = R.id.interest_job_tv;
      TextView interestJobTv = ViewBindings.findChildViewById(rootView, id);
      if (interestJobTv == null) {
        break missingId;
      }

      id = R.id.interest_location_tv;
      TextView interestLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (interestLocationTv == null) {
        break missingId;
      }

      id = R.id.interest_salary_tv;
      TextView interestSalaryTv = ViewBindings.findChildViewById(rootView, id);
      if (interestSalaryTv == null) {
        break missingId;
      }

      id = R.id.interest_size_tv;
      TextView interestSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (interestSizeTv == null) {
        break missingId;
      }

      id = R.id.resume_default_tv;
      TextView resumeDefaultTv = ViewBindings.findChildViewById(rootView, id);
      if (resumeDefaultTv == null) {
        break missingId;
      }

      id = R.id.resume_permission_tv;
      TextView resumePermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (resumePermissionTv == null) {
        break missingId;
      }

      // The default-resume row and its arrow are found by separate ids like every other pair, so
      // either one alone being absent still aborts the whole bind.
      id = R.id.update_default_resume_layout;
      RelativeLayout updateDefaultResumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateDefaultResumeLayout == null) {
        break missingId;
      }

      id = R.id.update_interest_arrow;
      LinearLayout updateInterestArrow = ViewBindings.findChildViewById(rootView, id);
      if (updateInterestArrow == null) {
        break missingId;
      }

      id = R.id.update_interest_layout;
      RelativeLayout updateInterestLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateInterestLayout == null) {
        break missingId;
      }

      id = R.id.update_location_arrow;
      LinearLayout updateLocationArrow = ViewBindings.findChildViewById(rootView, id);
      if (updateLocationArrow == null) {
        break missingId;
      }

      id = R.id.update_location_layout;
      RelativeLayout updateLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLocationLayout == null) {
        break missingId;
      }

      id = R.id.update_permission_arrow;
      LinearLayout updatePermissionArrow = ViewBindings.findChildViewById(rootView, id);
      if (updatePermissionArrow == null) {
        break missingId;
      }

      id = R.id.update_permission_layout;
      RelativeLayout updatePermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (updatePermissionLayout == null) {
        break missingId;
      }

      id = R.id.update_resume_default_arrow;
      LinearLayout updateResumeDefaultArrow = ViewBindings.findChildViewById(rootView, id);
      if (updateResumeDefaultArrow == null) {
        break missingId;
      }

      id = R.id.update_salary_arrow;
      LinearLayout updateSalaryArrow = ViewBindings.findChildViewById(rootView, id);
      if (updateSalaryArrow == null) {
        break missingId;
      }

      id = R.id.update_salary_layout;
      RelativeLayout updateSalaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateSalaryLayout == null) {
        break missingId;
      }

      id = R.id.update_size_arrow;
      LinearLayout updateSizeArrow = ViewBindings.findChildViewById(rootView, id);
      if (updateSizeArrow == null) {
        break missingId;
      }

      id = R.id.update_size_layout;
      RelativeLayout updateSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateSizeLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views. The cast assumes the
      // layout root is a `RelativeLayout` and throws `ClassCastException` otherwise.
      return new FragementResumeSettingBinding((RelativeLayout) rootView, gotoApply, interestJobTv,
          interestLocationTv, interestSalaryTv, interestSizeTv, resumeDefaultTv,
          resumePermissionTv, updateDefaultResumeLayout, updateInterestArrow, updateInterestLayout,
          updateLocationArrow, updateLocationLayout, updatePermissionArrow, updatePermissionLayout,
          updateResumeDefaultArrow, updateSalaryArrow, updateSalaryLayout, updateSizeArrow,
          updateSizeLayout);
    }
    // Turns the numeric id of the failed lookup into its resource name so the exception message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
