/*
 * Gives callers typed, non-null handles to the views of layout activity_main_v2: the bottom
 * LinearLayout, the tab containers with their images, labels and PAG animation views, the badges
 * and the pager. Both inflate overloads inflate the layout and pass the root to bind. bind looks
 * up each required child by id in a fixed order and builds an instance only when all of them
 * exist. The private constructor stores the results, and getRoot returns the LinearLayout root. A
 * missing id makes bind throw rather than return a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.views.widgets.MyViewPager;
import com.elvovel.app.nowcoderuilibrary.badge.classes.widget.DotBadgeView;
import com.elvovel.app.nowcoderuilibrary.badge.classes.widget.NumberBadgeView;

import org.libpag.PAGView;

/**
 * Every public field is final and set once by the private constructor, so a binding keeps the same
 * view references for its whole life.
 */
public final class ActivityMainV2Binding implements ViewBinding {
  /**
   * Exposed through getRoot. Unlike the other fields it is not looked up by id: bind casts the
   * view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotBadgeView dotView;

  @NonNull
  public final LinearLayout mainV2Bottom;

  @NonNull
  public final LinearLayout tabCompany;

  @NonNull
  public final ImageView tabCompanyImage;

  @NonNull
  public final TextView tabCompanyText;

  @NonNull
  public final PAGView tabCompanyView;

  @NonNull
  public final ImageView tabHomeImage;

  @NonNull
  public final PAGView tabHomeView;

  @NonNull
  public final LinearLayout tabJob;

  @NonNull
  public final ImageView tabJobImage;

  @NonNull
  public final TextView tabJobText;

  @NonNull
  public final PAGView tabJobView;

  @NonNull
  public final LinearLayout tabProfile;

  @NonNull
  public final ImageView tabProfileImage;

  /**
   * The only FrameLayout here. bind looks it up separately from tabProfileImage, so both ids must
   * exist in the layout.
   */
  @NonNull
  public final FrameLayout tabProfileImageContainer;

  @NonNull
  public final TextView tabProfileText;

  @NonNull
  public final PAGView tabProfileView;

  @NonNull
  public final LinearLayout tabQuestionbank;

  @NonNull
  public final ImageView tabQuestionbankImage;

  @NonNull
  public final TextView tabQuestionbankText;

  @NonNull
  public final PAGView tabQuestionbankView;

  @NonNull
  public final LinearLayout tabStudy;

  @NonNull
  public final TextView tabStudyText;

  @NonNull
  public final NumberBadgeView unreadNumTextView;

  /**
   * Found through R.id.viewPager, the one camel-case id in the lookups, so the layout id must keep
   * that exact spelling.
   */
  @NonNull
  public final MyViewPager viewPager;

  /**
   * Private, so the only way to get an instance is through bind, which supplies a non-null view
   * for every parameter. Many parameters share a type, such as the LinearLayouts and PAGViews, so
   * a swapped argument would still compile; the order must match the call in bind.
   */
  private ActivityMainV2Binding(@NonNull LinearLayout rootView, @NonNull DotBadgeView dotView,
      @NonNull LinearLayout mainV2Bottom, @NonNull LinearLayout tabCompany,
      @NonNull ImageView tabCompanyImage, @NonNull TextView tabCompanyText,
      @NonNull PAGView tabCompanyView, @NonNull ImageView tabHomeImage,
      @NonNull PAGView tabHomeView, @NonNull LinearLayout tabJob, @NonNull ImageView tabJobImage,
      @NonNull TextView tabJobText, @NonNull PAGView tabJobView, @NonNull LinearLayout tabProfile,
      @NonNull ImageView tabProfileImage, @NonNull FrameLayout tabProfileImageContainer,
      @NonNull TextView tabProfileText, @NonNull PAGView tabProfileView,
      @NonNull LinearLayout tabQuestionbank, @NonNull ImageView tabQuestionbankImage,
      @NonNull TextView tabQuestionbankText, @NonNull PAGView tabQuestionbankView,
      @NonNull LinearLayout tabStudy, @NonNull TextView tabStudyText,
      @NonNull NumberBadgeView unreadNumTextView, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.dotView = dotView;
    this.mainV2Bottom = mainV2Bottom;
    this.tabCompany = tabCompany;
    this.tabCompanyImage = tabCompanyImage;
    this.tabCompanyText = tabCompanyText;
    this.tabCompanyView = tabCompanyView;
    this.tabHomeImage = tabHomeImage;
    this.tabHomeView = tabHomeView;
    this.tabJob = tabJob;
    this.tabJobImage = tabJobImage;
    this.tabJobText = tabJobText;
    this.tabJobView = tabJobView;
    this.tabProfile = tabProfile;
    this.tabProfileImage = tabProfileImage;
    this.tabProfileImageContainer = tabProfileImageContainer;
    this.tabProfileText = tabProfileText;
    this.tabProfileView = tabProfileView;
    this.tabQuestionbank = tabQuestionbank;
    this.tabQuestionbankImage = tabQuestionbankImage;
    this.tabQuestionbankText = tabQuestionbankText;
    this.tabQuestionbankView = tabQuestionbankView;
    this.tabStudy = tabStudy;
    this.tabStudyText = tabStudyText;
    this.unreadNumTextView = unreadNumTextView;
    this.viewPager = viewPager;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given container layout params;
   * the caller attaches it itself.
   */
  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by hand below. With
    // attachToRoot true the inflater would return parent, not the layout root bind expects.
    // Passing parent still lets the root's layout attributes be resolved into layout params.
    View root = inflater.inflate(R.layout.activity_main_v2, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainV2Binding bind(@NonNull View rootView) {
    // Updated before every lookup. After a failed lookup the break leaves it naming the missing
    // view, and the code after the block turns it into the message.
    int id;
    missingId: {
      id = R.id.dot_view;
      // findChildViewById searches the descendants of rootView. The generic result is cast to the
      // declared type on assignment, so an id bound to a view of another class throws
      // ClassCastException instead of taking the missing-id path.
      DotBadgeView dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.main_v2_bottom;
      LinearLayout mainV2Bottom = ViewBindings.findChildViewById(rootView, id);
      if (mainV2Bottom == null) {
        break missingId;
      }

      id = R.id.tab_company;
      LinearLayout tabCompany = ViewBindings.findChildViewById(rootView, id);
      if (tabCompany == null) {
        break missingId;
      }

      id = R.id.tab_company_image;
      ImageView tabCompanyImage = ViewBindings.findChildViewById(rootView, id);
      if (tabCompanyImage == null) {
        break missingId;
      }

      id = R.id.tab_company_text;
      TextView tabCompanyText = ViewBindings.findChildViewById(rootView, id);
      if (tabCompanyText == null) {
        break missingId;
      }

      id = R.id.tab_company_view;
      PAGView tabCompanyView = ViewBindings.findChildViewById(rootView, id);
      if (tabCompanyView == null) {
        break missingId;
      }

      id = R.id.tab_home_image;
      ImageView tabHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeImage == null) {
        break missingId;
      }

      id = R.id.tab_home_view;
      PAGView tabHomeView = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeView == null) {
        break missingId;
      }

      id = R.id.tab_job;
      LinearLayout tabJob = ViewBindings.findChildViewById(rootView, id);
      if (tabJob == null) {
        break missingId;
      }

      id = R.id.tab_job_image;
      ImageView tabJobImage = ViewBindings.findChildViewById(rootView, id);
      if (tabJobImage == null) {
        break missingId;
      }

      id = R.id.tab_job_text;
      TextView tabJobText = ViewBindings.findChildViewById(rootView, id);
      if (tabJobText == null) {
        break missingId;
      }

      id = R.id.tab_job_view;
      PAGView tabJobView = ViewBindings.findChildViewById(rootView, id);
      if (tabJobView == null) {
        break missingId;
      }

      id = R.id.tab_profile;
      LinearLayout tabProfile = ViewBindings.findChildViewById(rootView, id);
      if (tabProfile == null) {
        break missingId;
      }

      id = R.id.tab_profile_image;
      ImageView tabProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (tabProfileImage == null) {
        break missingId;
      }

      id = R.id.tab_profile_image_container;
      FrameLayout tabProfileImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabProfileImageContainer == null) {
        break missingId;
      }

      id = R.id.tab_profile_text;
      TextView tabProfileText = ViewBindings.findChildViewById(rootView, id);
      if (tabProfileText == null) {
        break missingId;
      }

      id = R.id.tab_profile_view;
      PAGView tabProfileView = ViewBindings.findChildViewById(rootView, id);
      if (tabProfileView == null) {
        break missingId;
      }

      id = R.id.tab_questionbank;
      LinearLayout tabQuestionbank = ViewBindings.findChildViewById(rootView, id);
      if (tabQuestionbank == null) {
        break missingId;
      }

      id = R.id.tab_questionbank_image;
      ImageView tabQuestionbankImage = ViewBindings.findChildViewById(rootView, id);
      if (tabQuestionbankImage == null) {
        break missingId;
      }

      id = R.id.tab_questionbank_text;
      TextView tabQuestionbankText = ViewBindings.findChildViewById(rootView, id);
      if (tabQuestionbankText == null) {
        break missingId;
      }

      id = R.id.tab_questionbank_view;
      PAGView tabQuestionbankView = ViewBindings.findChildViewById(rootView, id);
      if (tabQuestionbankView == null) {
        break missingId;
      }

      id = R.id.tab_study;
      LinearLayout tabStudy = ViewBindings.findChildViewById(rootView, id);
      if (tabStudy == null) {
        break missingId;
      }

      id = R.id.tab_study_text;
      TextView tabStudyText = ViewBindings.findChildViewById(rootView, id);
      if (tabStudyText == null) {
        break missingId;
      }

      id = R.id.unread_num_text_view;
      NumberBadgeView unreadNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The root cast happens here, after the lookups,
      // so a root that is not a LinearLayout fails with ClassCastException only once every child
      // has been found.
      return new ActivityMainV2Binding((LinearLayout) rootView, dotView, mainV2Bottom, tabCompany,
          tabCompanyImage, tabCompanyText, tabCompanyView, tabHomeImage, tabHomeView, tabJob,
          tabJobImage, tabJobText, tabJobView, tabProfile, tabProfileImage,
          tabProfileImageContainer, tabProfileText, tabProfileView, tabQuestionbank,
          tabQuestionbankImage, tabQuestionbankText, tabQuestionbankView, tabStudy, tabStudyText,
          unreadNumTextView, viewPager);
    }
    // Example: if every view up to tab_job_view exists but tab_profile is absent, id still holds
    // R.id.tab_profile. getResourceName gives a name ending in :id/tab_profile, and the message
    // becomes "Missing required view with ID: " followed by it.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are missing, only the first in the lookup order above is named, so fixing
    // one may reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
