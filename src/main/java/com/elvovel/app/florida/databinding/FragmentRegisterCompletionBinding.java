/*
 * Holds typed references to the views of the fragment_register_completion layout, whose root is an
 * NCRefreshLayout. The inflate overloads build that layout and pass its root to bind. bind looks
 * up each required child by id in a fixed order, then passes them all to the private constructor.
 * The first id that cannot be found ends the lookup and raises an exception naming it, so a partly
 * filled binding is never returned. The root is exposed twice, through getRoot and through
 * swipeContainer.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

public final class FragmentRegisterCompletionBinding implements ViewBinding {
  /**
   * The layout root; bind passes this same object into swipeContainer as well.
   */
  @NonNull
  private final NCRefreshLayout rootView;

  @NonNull
  public final RelativeLayout degreeLayout;

  @NonNull
  public final ImageView degreeListArrow;

  /**
   * degreeTextView and degreeTextview are separate fields bound to separate ids, degree_text_view
   * and degree_textview. The same pattern holds for workTextView and workTextview.
   */
  @NonNull
  public final TextView degreeTextView;

  @NonNull
  public final TextView degreeTextview;

  @NonNull
  public final TextView gotoSave;

  @NonNull
  public final RelativeLayout jobsLayout;

  @NonNull
  public final ImageView jobsListArrow;

  @NonNull
  public final TextView jobsTextView;

  @NonNull
  public final TextView jobsValueTv;

  @NonNull
  public final ImageView resumeListArrow;

  @NonNull
  public final TextView resumeTextView;

  @NonNull
  public final RelativeLayout schoolLayout;

  @NonNull
  public final ImageView schoolListArrow;

  @NonNull
  public final TextView schoolTextView;

  @NonNull
  public final TextView schoolValueTextview;

  /**
   * Not a child view: bind fills it by casting the root, so it is identical to getRoot().
   */
  @NonNull
  public final NCRefreshLayout swipeContainer;

  @NonNull
  public final RelativeLayout userNameLayout;

  @NonNull
  public final TextView userNameTextview;

  @NonNull
  public final RelativeLayout workLayout;

  @NonNull
  public final ImageView workListArrow;

  @NonNull
  public final TextView workTextView;

  @NonNull
  public final TextView workTextview;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private FragmentRegisterCompletionBinding(@NonNull NCRefreshLayout rootView,
      @NonNull RelativeLayout degreeLayout, @NonNull ImageView degreeListArrow,
      @NonNull TextView degreeTextView, @NonNull TextView degreeTextview,
      @NonNull TextView gotoSave, @NonNull RelativeLayout jobsLayout,
      @NonNull ImageView jobsListArrow, @NonNull TextView jobsTextView,
      @NonNull TextView jobsValueTv, @NonNull ImageView resumeListArrow,
      @NonNull TextView resumeTextView, @NonNull RelativeLayout schoolLayout,
      @NonNull ImageView schoolListArrow, @NonNull TextView schoolTextView,
      @NonNull TextView schoolValueTextview, @NonNull NCRefreshLayout swipeContainer,
      @NonNull RelativeLayout userNameLayout, @NonNull TextView userNameTextview,
      @NonNull RelativeLayout workLayout, @NonNull ImageView workListArrow,
      @NonNull TextView workTextView, @NonNull TextView workTextview) {
    this.rootView = rootView;
    this.degreeLayout = degreeLayout;
    this.degreeListArrow = degreeListArrow;
    this.degreeTextView = degreeTextView;
    this.degreeTextview = degreeTextview;
    this.gotoSave = gotoSave;
    this.jobsLayout = jobsLayout;
    this.jobsListArrow = jobsListArrow;
    this.jobsTextView = jobsTextView;
    this.jobsValueTv = jobsValueTv;
    this.resumeListArrow = resumeListArrow;
    this.resumeTextView = resumeTextView;
    this.schoolLayout = schoolLayout;
    this.schoolListArrow = schoolListArrow;
    this.schoolTextView = schoolTextView;
    this.schoolValueTextview = schoolValueTextview;
    this.swipeContainer = swipeContainer;
    this.userNameLayout = userNameLayout;
    this.userNameTextview = userNameTextview;
    this.workLayout = workLayout;
    this.workListArrow = workListArrow;
    this.workTextView = workTextView;
    this.workTextview = workTextview;
  }

  /**
   * Returns the root refresh layout, typed as NCRefreshLayout instead of View.
   */
  @Override
  @NonNull
  public NCRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root itself; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_register_completion, parent, false);
    if (attachToParent) {
      // parent has to be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterCompletionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // Each step stores the id before looking it up, so a break leaves id pointing at the failing
    // view and control drops to the throw after the block. For example, if degree_layout is
    // present but degree_list_arrow is not, the second check breaks and the message names
    // degree_list_arrow.
    missingId: {
      id = R.id.degree_layout;
      RelativeLayout degreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (degreeLayout == null) {
        break missingId;
      }

      id = R.id.degree_list_arrow;
      ImageView degreeListArrow = ViewBindings.findChildViewById(rootView, id);
      if (degreeListArrow == null) {
        break missingId;
      }

      id = R.id.degree_text_view;
      TextView degreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (degreeTextView == null) {
        break missingId;
      }

      id = R.id.degree_textview;
      TextView degreeTextview = ViewBindings.findChildViewById(rootView, id);
      if (degreeTextview == null) {
        break missingId;
      }

      id = R.id.goto_save;
      TextView gotoSave = ViewBindings.findChildViewById(rootView, id);
      if (gotoSave == null) {
        break missingId;
      }

      id = R.id.jobs_layout;
      RelativeLayout jobsLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobsLayout == null) {
        break missingId;
      }

      id = R.id.jobs_list_arrow;
      ImageView jobsListArrow = ViewBindings.findChildViewById(rootView, id);
      if (jobsListArrow == null) {
        break missingId;
      }

      id = R.id.jobs_text_view;
      TextView jobsTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobsTextView == null) {
        break missingId;
      }

      id = R.id.jobs_value_tv;
      TextView jobsValueTv = ViewBindings.findChildViewById(rootView, id);
      if (jobsValueTv == null) {
        break missingId;
      }

      id = R.id.resume_list_arrow;
      ImageView resumeListArrow = ViewBindings.findChildViewById(rootView, id);
      if (resumeListArrow == null) {
        break missingId;
      }

      id = R.id.resume_text_view;
      TextView resumeTextView = ViewBindings.findChildViewById(rootView, id);
      if (resumeTextView == null) {
        break missingId;
      }

      id = R.id.school_layout;
      RelativeLayout schoolLayout = ViewBindings.findChildViewById(rootView, id);
      if (schoolLayout == null) {
        break missingId;
      }

      id = R.id.school_list_arrow;
      ImageView schoolListArrow = ViewBindings.findChildViewById(rootView, id);
      if (schoolListArrow == null) {
        break missingId;
      }

      id = R.id.school_text_view;
      TextView schoolTextView = ViewBindings.findChildViewById(rootView, id);
      if (schoolTextView == null) {
        break missingId;
      }

      id = R.id.school_value_textview;
      TextView schoolValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (schoolValueTextview == null) {
        break missingId;
      }

      // Taken from rootView by a cast with no check, since the child lookup skips the root and
      // would never find it.
      NCRefreshLayout swipeContainer = (NCRefreshLayout) rootView;

      id = R.id.user_name_layout;
      RelativeLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.user_name_textview;
      TextView userNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextview == null) {
        break missingId;
      }

      id = R.id.work_layout;
      RelativeLayout workLayout = ViewBindings.findChildViewById(rootView, id);
      if (workLayout == null) {
        break missingId;
      }

      id = R.id.work_list_arrow;
      ImageView workListArrow = ViewBindings.findChildViewById(rootView, id);
      if (workListArrow == null) {
        break missingId;
      }

      id = R.id.work_text_view;
      TextView workTextView = ViewBindings.findChildViewById(rootView, id);
      if (workTextView == null) {
        break missingId;
      }

      id = R.id.work_textview;
      TextView workTextview = ViewBindings.findChildViewById(rootView, id);
      if (workTextview == null) {
        break missingId;
      }

      // Reached only when all lookups returned views. rootView is cast again here, giving the same
      // object as swipeContainer.
      return new FragmentRegisterCompletionBinding((NCRefreshLayout) rootView, degreeLayout,
          degreeListArrow, degreeTextView, degreeTextview, gotoSave, jobsLayout, jobsListArrow,
          jobsTextView, jobsValueTv, resumeListArrow, resumeTextView, schoolLayout, schoolListArrow,
          schoolTextView, schoolValueTextview, swipeContainer, userNameLayout, userNameTextview,
          workLayout, workListArrow, workTextView, workTextview);
    }
    // Converts the stored id to its full resource name for the error message, so the failure names
    // the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
