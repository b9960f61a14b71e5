/*
 * Gives callers typed references to the views of the activity_user_completion layout, so they need
 * no findViewById calls of their own. A caller gets an instance from inflate, which builds the
 * view tree and passes its root to bind, or calls bind directly on a tree it already has. bind
 * looks up twenty-seven child views by id in a fixed order, and only when every one is found does
 * it call the private constructor, which stores them in final fields. The first id that is not
 * found stops the lookups and ends in a NullPointerException naming that id, so a returned
 * instance never holds a null view.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.views.widgets.HeaderView;

@SuppressWarnings("all")
public final class ActivityUserCompletionBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot. bind casts the View it receives to
   * FrameLayout, so the layout's top element has to be a FrameLayout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is set once in the constructor from the matching lookup in bind and is
   * final, so it stays tied to the view tree this binding was built from; inflating again yields a
   * new binding with new views.
   */
  @NonNull
  public final ConstraintLayout clUserCompletionStatusAfterSchool;

  @NonNull
  public final ConstraintLayout clUserCompletionStatusInSchool;

  @NonNull
  public final FrameLayout flUserCompletionBack;

  @NonNull
  public final FlexboxLayout flUserCompletionJobs;

  /**
   * Typed as the project's HeaderView rather than a platform widget. The lookup result in bind is
   * assigned straight to this type, so the view carrying iv_user_completion_header must be a
   * HeaderView or a subclass, or bind throws a ClassCastException at that step.
   */
  @NonNull
  public final HeaderView ivUserCompletionHeader;

  @NonNull
  public final ImageView ivUserCompletionStatusAfterSchool;

  @NonNull
  public final ImageView ivUserCompletionStatusInSchool;

  @NonNull
  public final LinearLayout llUserCompletionEducation;

  @NonNull
  public final LinearLayout llUserCompletionHeader;

  @NonNull
  public final LinearLayout llUserCompletionNickname;

  @NonNull
  public final LinearLayout llUserCompletionSchool;

  @NonNull
  public final LinearLayout llUserCompletionYearOfGraduation;

  @NonNull
  public final RadioButton rbUserCompletionForJob;

  @NonNull
  public final RadioButton rbUserCompletionForOpportunity;

  @NonNull
  public final RadioButton rbUserCompletionNotForJob;

  @NonNull
  public final RadioGroup rgUserCompletionWant;

  /**
   * Found by id among the root's descendants, so it is a different object from rootView even
   * though both are containers for the content.
   */
  @NonNull
  public final ScrollView rootUserCompletion;

  @NonNull
  public final TextView tvUserCompletionEducation;

  @NonNull
  public final TextView tvUserCompletionGogogo;

  @NonNull
  public final TextView tvUserCompletionJobsAdd;

  @NonNull
  public final TextView tvUserCompletionNickname;

  @NonNull
  public final TextView tvUserCompletionSchool;

  @NonNull
  public final TextView tvUserCompletionStatusAfterSchool;

  @NonNull
  public final TextView tvUserCompletionStatusAfterSchoolSub;

  @NonNull
  public final TextView tvUserCompletionStatusInSchool;

  @NonNull
  public final TextView tvUserCompletionStatusInSchoolSub;

  @NonNull
  public final TextView tvUserCompletionYearOfGraduation;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * calling it. The parameters arrive in the same order bind passes them, and adding a view here
   * means adding it to that call, to the field list and to a lookup step in bind.
   */
  private ActivityUserCompletionBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clUserCompletionStatusAfterSchool,
      @NonNull ConstraintLayout clUserCompletionStatusInSchool,
      @NonNull FrameLayout flUserCompletionBack, @NonNull FlexboxLayout flUserCompletionJobs,
      @NonNull HeaderView ivUserCompletionHeader, @NonNull ImageView ivUserCompletionStatusAfterSchool,
      @NonNull ImageView ivUserCompletionStatusInSchool, @NonNull LinearLayout llUserCompletionEducation,
      @NonNull LinearLayout llUserCompletionHeader, @NonNull LinearLayout llUserCompletionNickname,
      @NonNull LinearLayout llUserCompletionSchool,
      @NonNull LinearLayout llUserCompletionYearOfGraduation,
      @NonNull RadioButton rbUserCompletionForJob, @NonNull RadioButton rbUserCompletionForOpportunity,
      @NonNull RadioButton rbUserCompletionNotForJob, @NonNull RadioGroup rgUserCompletionWant,
      @NonNull ScrollView rootUserCompletion, @NonNull TextView tvUserCompletionEducation,
      @NonNull TextView tvUserCompletionGogogo, @NonNull TextView tvUserCompletionJobsAdd,
      @NonNull TextView tvUserCompletionNickname, @NonNull TextView tvUserCompletionSchool,
      @NonNull TextView tvUserCompletionStatusAfterSchool,
      @NonNull TextView tvUserCompletionStatusAfterSchoolSub,
      @NonNull TextView tvUserCompletionStatusInSchool,
      @NonNull TextView tvUserCompletionStatusInSchoolSub,
      @NonNull TextView tvUserCompletionYearOfGraduation) {
    this.rootView = rootView;
    this.clUserCompletionStatusAfterSchool = clUserCompletionStatusAfterSchool;
    this.clUserCompletionStatusInSchool = clUserCompletionStatusInSchool;
    this.flUserCompletionBack = flUserCompletionBack;
    this.flUserCompletionJobs = flUserCompletionJobs;
    this.ivUserCompletionHeader = ivUserCompletionHeader;
    this.ivUserCompletionStatusAfterSchool = ivUserCompletionStatusAfterSchool;
    this.ivUserCompletionStatusInSchool = ivUserCompletionStatusInSchool;
    this.llUserCompletionEducation = llUserCompletionEducation;
    this.llUserCompletionHeader = llUserCompletionHeader;
    this.llUserCompletionNickname = llUserCompletionNickname;
    this.llUserCompletionSchool = llUserCompletionSchool;
    this.llUserCompletionYearOfGraduation = llUserCompletionYearOfGraduation;
    this.rbUserCompletionForJob = rbUserCompletionForJob;
    this.rbUserCompletionForOpportunity = rbUserCompletionForOpportunity;
    this.rbUserCompletionNotForJob = rbUserCompletionNotForJob;
    this.rgUserCompletionWant = rgUserCompletionWant;
    this.rootUserCompletion = rootUserCompletion;
    this.tvUserCompletionEducation = tvUserCompletionEducation;
    this.tvUserCompletionGogogo = tvUserCompletionGogogo;
    this.tvUserCompletionJobsAdd = tvUserCompletionJobsAdd;
    this.tvUserCompletionNickname = tvUserCompletionNickname;
    this.tvUserCompletionSchool = tvUserCompletionSchool;
    this.tvUserCompletionStatusAfterSchool = tvUserCompletionStatusAfterSchool;
    this.tvUserCompletionStatusAfterSchoolSub = tvUserCompletionStatusAfterSchoolSub;
    this.tvUserCompletionStatusInSchool = tvUserCompletionStatusInSchool;
    this.tvUserCompletionStatusInSchoolSub = tvUserCompletionStatusInSchoolSub;
    this.tvUserCompletionYearOfGraduation = tvUserCompletionYearOfGraduation;
  }

  /**
   * Satisfies ViewBinding with the narrower FrameLayout return type, so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The inflater then has no parent to build
   * LayoutParams from, so the root's layout_ attributes are not applied until it is added to some
   * parent.
   */
  @NonNull
  public static ActivityUserCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes attachToRoot false to the inflater and adds the root to parent itself when
   * asked. The parent can still supply LayoutParams during inflation, and bind receives the
   * layout's own root rather than the parent. attachToParent true requires a non-null parent,
   * since addView is called on it.
   */
  @NonNull
  public static ActivityUserCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view surfaces as an exception only once the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Can also be called directly on an already inflated activity_user_completion tree. The lookup
   * order below sets which missing view gets reported when several are absent.
   */
  @NonNull
  public static ActivityUserCompletionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so when a
    // break leaves the block it still holds the id of the view that was not found.
    int id;
    // Labeled block with two kinds of exit: the return at its end and the breaks taken on a null
    // lookup. Falling out of it therefore always means a view was missing.
    missingId: {
      id = R.id.cl_user_completion_status_after_school;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when none carries the id. The result is assigned straight to ConstraintLayout, so a view
      // of another type with this id throws a ClassCastException instead of producing null.
      ConstraintLayout clUserCompletionStatusAfterSchool = ViewBindings.findChildViewById(rootView, id);
      if (clUserCompletionStatusAfterSchool == null) {
        break missingId;
      }

      // Example: if cl_user_completion_status_after_school was found but no view has
      // cl_user_completion_status_in_school, id is set to this value, the break fires, and the
      // exception names this id; none of the later ids are searched.
      id = R.id.cl_user_completion_status_in_school;
      ConstraintLayout clUserCompletionStatusInSchool = ViewBindings.findChildViewById(rootView, id);
      if (clUserCompletionStatusInSchool == null) {
        break missingId;
      }

      id = R.id.fl_user_completion_back;
      FrameLayout flUserCompletionBack = ViewBindings.findChildViewById(rootView, id);
      if (flUserCompletionBack == null) {
        break missingId;
      }

      id = R.id.fl_user_completion_jobs;
      FlexboxLayout flUserCompletionJobs = ViewBindings.findChildViewById(rootView, id);
      if (flUserCompletionJobs == null) {
        break missingId;
      }

      id = R.id.iv_user_completion_header;
      HeaderView ivUserCompletionHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCompletionHeader == null) {
        break missingId;
      }

      id = R.id.iv_user_completion_status_after_school;
      ImageView ivUserCompletionStatusAfterSchool = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCompletionStatusAfterSchool == null) {
        break missingId;
      }

      id = R.id.iv_user_completion_status_in_school;
      ImageView ivUserCompletionStatusInSchool = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCompletionStatusInSchool == null) {
        break missingId;
      }

      id = R.id.ll_user_completion_education;
      LinearLayout llUserCompletionEducation = ViewBindings.findChildViewById(rootView, id);
      if (llUserCompletionEducation == null) {
        break missingId;
      }

      id = R.id.ll_user_completion_header;
      LinearLayout llUserCompletionHeader = ViewBindings.findChildViewById(rootView, id);
      if (llUserCompletionHeader == null) {
        break missingId;
      }

      id = R.id.ll_user_completion_nickname;
      LinearLayout llUserCompletionNickname = ViewBindings.findChildViewById(rootView, id);
      if (llUserCompletionNickname == null) {
        break missingId;
      }

      id = R.id.ll_user_completion_school;
      LinearLayout llUserCompletionSchool = ViewBindings.findChildViewById(rootView, id);
      if (llUserCompletionSchool == null) {
        break missingId;
      }

      id = R.id.ll_user_completion_year_of_graduation;
      LinearLayout llUserCompletionYearOfGraduation = ViewBindings.findChildViewById(rootView, id);
      if (llUserCompletionYearOfGraduation == null) {
        break missingId;
      }

      // The three RadioButtons and the RadioGroup are looked up independently by id, so bind
      // checks only that each exists somewhere under the root, not how they are nested.
      id = R.id.rb_user_completion_for_job;
      RadioButton rbUserCompletionForJob = ViewBindings.findChildViewById(rootView, id);
      if (rbUserCompletionForJob == null) {
        break missingId;
      }

      id = R.id.rb_user_completion_for_opportunity;
      RadioButton rbUserCompletionForOpportunity = ViewBindings.findChildViewById(rootView, id);
      if (rbUserCompletionForOpportunity == null) {
        break missingId;
      }

      id = R.id.rb_user_completion_not_for_job;
      RadioButton rbUserCompletionNotForJob = ViewBindings.findChildViewById(rootView, id);
      if (rbUserCompletionNotForJob == null) {
        break missingId;
      }

      id = R.id.rg_user_completion_want;
      RadioGroup rgUserCompletionWant = ViewBindings.findChildViewById(rootView, id);
      if (rgUserCompletionWant == null) {
        break missingId;
      }

      id = R.id.root_user_completion;
      ScrollView rootUserCompletion = ViewBindings.findChildViewById(rootView, id);
      if (rootUserCompletion == null) {
        break missingId;
      }

      id = R.id.tv_user_completion_education;
      TextView tvUserCompletionEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCompletionEducation == null) {
        break missingId;
      }

      id = R.id.tv_user_completion_gogogo;
      TextView tvUserCompletionGogogo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCompletionGogogo == null) {
        break missingId;
      }

      id = R.id.tv_user_completion_jobs_add;
      TextView tvUserCompletionJobsAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCompletionJobsAdd == null) {
        break missingId;
      }

      id = R.id.tv_user_completion_nickname;
      TextView tvUserCompletionNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCompletionNickname == null) {
        break missingId;
      }

      id = R.id.tv_user_completion_school;
      TextView tvUserCompletionSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCompletionSchool == null) {
        break missingId;
      }

      id = R.id.tv_user_completion_status_after_school;
      TextView tvUserCompletionStatusAfterSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCompletionStatusAfterSchool == null) {
        break missingId;
      }

      id = R.id.tv_user_completion_status_after_school_sub;
      TextView tvUserCompletionStatusAfterSchoolSub = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCompletionStatusAfterSchoolSub == null) {
        break missingId;
      }

      id = R.id.tv_user_completion_status_in_school;
      TextView tvUserCompletionStatusInSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCompletionStatusInSchool == null) {
        break missingId;
      }

      id = R.id.tv_user_completion_status_in_school_sub;
      TextView tvUserCompletionStatusInSchoolSub = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCompletionStatusInSchoolSub == null) {
        break missingId;
      }

      id = R.id.tv_user_completion_year_of_graduation;
      TextView tvUserCompletionYearOfGraduation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCompletionYearOfGraduation == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null. The FrameLayout cast of
      // rootView happens here, after the lookups, so a wrongly typed root shows up only when every
      // child is present.
      return new ActivityUserCompletionBinding((FrameLayout) rootView,
          clUserCompletionStatusAfterSchool, clUserCompletionStatusInSchool, flUserCompletionBack,
          flUserCompletionJobs, ivUserCompletionHeader, ivUserCompletionStatusAfterSchool,
          ivUserCompletionStatusInSchool, llUserCompletionEducation, llUserCompletionHeader,
          llUserCompletionNickname, llUserCompletionSchool, llUserCompletionYearOfGraduation,
          rbUserCompletionForJob, rbUserCompletionForOpportunity, rbUserCompletionNotForJob,
          rgUserCompletionWant, rootUserCompletion, tvUserCompletionEducation,
          tvUserCompletionGogogo, tvUserCompletionJobsAdd, tvUserCompletionNickname,
          tvUserCompletionSchool, tvUserCompletionStatusAfterSchool,
          tvUserCompletionStatusAfterSchoolSub, tvUserCompletionStatusInSchool,
          tvUserCompletionStatusInSchoolSub, tvUserCompletionYearOfGraduation);
    }
    // getResourceName turns the numeric id left by the last lookup into its full resource name, in
    // the form package:id/entry, so the message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if fl_user_completion_back is the first view missing, the message reads "Missing
    // required view with ID: " followed by package:id/fl_user_completion_back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
