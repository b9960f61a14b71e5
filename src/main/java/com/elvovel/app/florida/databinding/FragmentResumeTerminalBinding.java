/*
 * Binds the fragment_resume_terminal layout, whose root is an NCRefreshLayout holding TextViews,
 * LinearLayouts, plain Views and a CircleImageView. The inflate overloads build the layout and
 * pass it to bind, which fetches seventeen children by id in field order and takes the root itself
 * as swipeContainer. The first missing id ends the lookups and is reported by resource name.
 * Otherwise all eighteen public references go through the private constructor into public final
 * fields.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentResumeTerminalBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as swipeContainer.
   */
  @NonNull
  private final NCRefreshLayout rootView;

  @NonNull
  public final TextView ageTextview;

  /**
   * Typed as plain View, so bind accepts any view class under basic_view; headView and schoolView
   * are untyped in the same way.
   */
  @NonNull
  public final View basicView;

  @NonNull
  public final TextView cityTextview;

  @NonNull
  public final TextView degreeTextview;

  @NonNull
  public final TextView editBasicTv;

  @NonNull
  public final TextView editSchoolTv;

  @NonNull
  public final TextView emailTextview;

  /**
   * The layout must put a CircleImageView, or a subclass, under head_img, since the generic lookup
   * result is assigned to this type.
   */
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final View headView;

  @NonNull
  public final TextView phoneTextview;

  @NonNull
  public final LinearLayout schoolContentLayout;

  @NonNull
  public final LinearLayout schoolLayout;

  @NonNull
  public final View schoolView;

  @NonNull
  public final TextView sexTextview;

  /**
   * Refers to the root, not a child, so it never needs a lookup and is set whenever the root cast
   * succeeds.
   */
  @NonNull
  public final NCRefreshLayout swipeContainer;

  @NonNull
  public final TextView userNameTextview;

  @NonNull
  public final TextView workYearTextview;

  /**
   * Private, so instances come only from bind; the arguments are positional, and several
   * neighbours share a type, so a swapped pair would still compile while binding the wrong views.
   */
  private FragmentResumeTerminalBinding(@NonNull NCRefreshLayout rootView,
      @NonNull TextView ageTextview, @NonNull View basicView, @NonNull TextView cityTextview,
      @NonNull TextView degreeTextview, @NonNull TextView editBasicTv,
      @NonNull TextView editSchoolTv, @NonNull TextView emailTextview,
      @NonNull CircleImageView headImg, @NonNull LinearLayout headLayout, @NonNull View headView,
      @NonNull TextView phoneTextview, @NonNull LinearLayout schoolContentLayout,
      @NonNull LinearLayout schoolLayout, @NonNull View schoolView, @NonNull TextView sexTextview,
      @NonNull NCRefreshLayout swipeContainer, @NonNull TextView userNameTextview,
      @NonNull TextView workYearTextview) {
    this.rootView = rootView;
    this.ageTextview = ageTextview;
    this.basicView = basicView;
    this.cityTextview = cityTextview;
    this.degreeTextview = degreeTextview;
    this.editBasicTv = editBasicTv;
    this.editSchoolTv = editSchoolTv;
    this.emailTextview = emailTextview;
    this.headImg = headImg;
    this.headLayout = headLayout;
    this.headView = headView;
    this.phoneTextview = phoneTextview;
    this.schoolContentLayout = schoolContentLayout;
    this.schoolLayout = schoolLayout;
    this.schoolView = schoolView;
    this.sexTextview = sexTextview;
    this.swipeContainer = swipeContainer;
    this.userNameTextview = userNameTextview;
    this.workYearTextview = workYearTextview;
  }

  @Override
  @NonNull
  public NCRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResumeTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached, then adds the root to parent only when attachToParent is true; with
   * a null parent that branch throws NullPointerException.
   */
  @NonNull
  public static FragmentResumeTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_resume_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResumeTerminalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so for a layout missing both age_textview and
      // work_year_textview the error names age_textview.
      id = R.id.age_textview;
      TextView ageTextview = ViewBindings.findChildViewById(rootView, id);
      if (ageTextview == null) {
        break missingId;
      }

      id = R.id.basic_view;
      View basicView = ViewBindings.findChildViewById(rootView, id);
      if (basicView == null) {
        break missingId;
      }

      id = R.id.city_textview;
      TextView cityTextview = ViewBindings.findChildViewById(rootView, id);
      if (cityTextview == null) {
        break missingId;
      }

      id = R.id.degree_textview;
      TextView degreeTextview = ViewBindings.findChildViewById(rootView, id);
      if (degreeTextview == null) {
        break missingId;
      }

      id = R.id.edit_basic_tv;
      TextView editBasicTv = ViewBindings.findChildViewById(rootView, id);
      if (editBasicTv == null) {
        break missingId;
      }

      id = R.id.edit_school_tv;
      TextView editSchoolTv = ViewBindings.findChildViewById(rootView, id);
      if (editSchoolTv == null) {
        break missingId;
      }

      id = R.id.email_textview;
      TextView emailTextview = ViewBindings.findChildViewById(rootView, id);
      if (emailTextview == null) {
        break missingId;
      }

      id = R.id.head_img;
      // The lookup's generic result is cast to CircleImageView on assignment, so a different view
      // type under head_img throws ClassCastException instead of reaching the null check.
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_layout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.head_view;
      View headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.phone_textview;
      TextView phoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextview == null) {
        break missingId;
      }

      id = R.id.school_content_layout;
      LinearLayout schoolContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (schoolContentLayout == null) {
        break missingId;
      }

      id = R.id.school_layout;
      LinearLayout schoolLayout = ViewBindings.findChildViewById(rootView, id);
      if (schoolLayout == null) {
        break missingId;
      }

      id = R.id.school_view;
      View schoolView = ViewBindings.findChildViewById(rootView, id);
      if (schoolView == null) {
        break missingId;
      }

      id = R.id.sex_textview;
      TextView sexTextview = ViewBindings.findChildViewById(rootView, id);
      if (sexTextview == null) {
        break missingId;
      }

      // The root is cast partway through, after fifteen lookups. On a root of the wrong type, a
      // missing sex_textview is reported as a missing id, while a missing user_name_textview leads
      // to a ClassCastException here first.
      NCRefreshLayout swipeContainer = (NCRefreshLayout) rootView;

      id = R.id.user_name_textview;
      TextView userNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextview == null) {
        break missingId;
      }

      id = R.id.work_year_textview;
      TextView workYearTextview = ViewBindings.findChildViewById(rootView, id);
      if (workYearTextview == null) {
        break missingId;
      }

      // The root is cast again for rootView; since swipeContainer came from the same cast, both
      // fields hold one reference.
      return new FragmentResumeTerminalBinding((NCRefreshLayout) rootView, ageTextview, basicView,
          cityTextview, degreeTextview, editBasicTv, editSchoolTv, emailTextview, headImg,
          headLayout, headView, phoneTextview, schoolContentLayout, schoolLayout, schoolView,
          sexTextview, swipeContainer, userNameTextview, workYearTextview);
    }
    // Reached only by a break, so id holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
