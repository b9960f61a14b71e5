/*
 * Builds a typed handle over the views of the company summary layout, either from an inflater or
 * from an existing root view. Both inflate overloads end in bind, which looks up each required
 * child id in a fixed order. bind then passes the views it found to the private constructor, so
 * every public field is non-null once an instance exists. If any required child is missing, bind
 * throws a NullPointerException naming the resource id of the first view it could not find. The
 * root appears twice, as rootView and as companyPaperLayout.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCompanyTerminalBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; it is the same object held in companyPaperLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView askingQuestionDiscussBtn;

  /**
   * This view is a CircleImageView, so the view at comment_author_img must be of that type for
   * bind's typed lookup to succeed.
   */
  @NonNull
  public final CircleImageView commentAuthorImg;

  /**
   * Not looked up by id: bind casts the root itself into this field, so companyPaperLayout ==
   * getRoot().
   */
  @NonNull
  public final LinearLayout companyPaperLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView interviewDifficultImg;

  @NonNull
  public final TextView interviewDifficultScore;

  @NonNull
  public final ImageView paperListCompanyIcon;

  @NonNull
  public final ImageView salaryImg;

  @NonNull
  public final TextView salaryScore;

  @NonNull
  public final ImageView testDifficultImg;

  @NonNull
  public final TextView testDifficultScore;

  @NonNull
  public final ImageView totalDifficultImg;

  @NonNull
  public final TextView totalDifficultScore;

  @NonNull
  public final RelativeLayout twitterChildTitleLayout;

  /**
   * Declared as a plain View, so callers get only View methods unless they cast it to something
   * narrower.
   */
  @NonNull
  public final View twitterChildTitleView;

  @NonNull
  public final ImageView workingFeelingImg;

  @NonNull
  public final TextView workingFeelingScore;

  @NonNull
  public final TextView wringInterviewDiscussBtn;

  @NonNull
  public final TextView wringInterviewTwitterBtn;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded.
   */
  private FragmentCompanyTerminalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView askingQuestionDiscussBtn, @NonNull CircleImageView commentAuthorImg,
      @NonNull LinearLayout companyPaperLayout, @NonNull LinearLayout headerLayout,
      @NonNull ImageView interviewDifficultImg, @NonNull TextView interviewDifficultScore,
      @NonNull ImageView paperListCompanyIcon, @NonNull ImageView salaryImg,
      @NonNull TextView salaryScore, @NonNull ImageView testDifficultImg,
      @NonNull TextView testDifficultScore, @NonNull ImageView totalDifficultImg,
      @NonNull TextView totalDifficultScore, @NonNull RelativeLayout twitterChildTitleLayout,
      @NonNull View twitterChildTitleView, @NonNull ImageView workingFeelingImg,
      @NonNull TextView workingFeelingScore, @NonNull TextView wringInterviewDiscussBtn,
      @NonNull TextView wringInterviewTwitterBtn) {
    this.rootView = rootView;
    this.askingQuestionDiscussBtn = askingQuestionDiscussBtn;
    this.commentAuthorImg = commentAuthorImg;
    this.companyPaperLayout = companyPaperLayout;
    this.headerLayout = headerLayout;
    this.interviewDifficultImg = interviewDifficultImg;
    this.interviewDifficultScore = interviewDifficultScore;
    this.paperListCompanyIcon = paperListCompanyIcon;
    this.salaryImg = salaryImg;
    this.salaryScore = salaryScore;
    this.testDifficultImg = testDifficultImg;
    this.testDifficultScore = testDifficultScore;
    this.totalDifficultImg = totalDifficultImg;
    this.totalDifficultScore = totalDifficultScore;
    this.twitterChildTitleLayout = twitterChildTitleLayout;
    this.twitterChildTitleView = twitterChildTitleView;
    this.workingFeelingImg = workingFeelingImg;
    this.workingFeelingScore = workingFeelingScore;
    this.wringInterviewDiscussBtn = wringInterviewDiscussBtn;
    this.wringInterviewTwitterBtn = wringInterviewTwitterBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root has no parent-derived layout params until
   * something adds it to a container.
   */
  @NonNull
  public static FragmentCompanyTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout params
    // and returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_company_terminal, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has already been
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyTerminalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below; falling through to the
    // return means every required view was found.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that failed.
      id = R.id.asking_question_discuss_btn;
      TextView askingQuestionDiscussBtn = ViewBindings.findChildViewById(rootView, id);
      if (askingQuestionDiscussBtn == null) {
        break missingId;
      }

      id = R.id.comment_author_img;
      CircleImageView commentAuthorImg = ViewBindings.findChildViewById(rootView, id);
      if (commentAuthorImg == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout companyPaperLayout = (LinearLayout) rootView;

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.interview_difficult_img;
      ImageView interviewDifficultImg = ViewBindings.findChildViewById(rootView, id);
      if (interviewDifficultImg == null) {
        break missingId;
      }

      id = R.id.interview_difficult_score;
      TextView interviewDifficultScore = ViewBindings.findChildViewById(rootView, id);
      if (interviewDifficultScore == null) {
        break missingId;
      }

      id = R.id.paper_list_company_icon;
      ImageView paperListCompanyIcon = ViewBindings.findChildViewById(rootView, id);
      if (paperListCompanyIcon == null) {
        break missingId;
      }

      id = R.id.salary_img;
      ImageView salaryImg = ViewBindings.findChildViewById(rootView, id);
      if (salaryImg == null) {
        break missingId;
      }

      id = R.id.salary_score;
      TextView salaryScore = ViewBindings.findChildViewById(rootView, id);
      if (salaryScore == null) {
        break missingId;
      }

      id = R.id.test_difficult_img;
      ImageView testDifficultImg = ViewBindings.findChildViewById(rootView, id);
      if (testDifficultImg == null) {
        break missingId;
      }

      id = R.id.test_difficult_score;
      TextView testDifficultScore = ViewBindings.findChildViewById(rootView, id);
      if (testDifficultScore == null) {
        break missingId;
      }

      id = R.id.total_difficult_img;
      ImageView totalDifficultImg = ViewBindings.findChildViewById(rootView, id);
      if (totalDifficultImg == null) {
        break missingId;
      }

      id = R.id.total_difficult_score;
      TextView totalDifficultScore = ViewBindings.findChildViewById(rootView, id);
      if (totalDifficultScore == null) {
        break missingId;
      }

      id = R.id.twitter_child_title_layout;
      RelativeLayout twitterChildTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (twitterChildTitleLayout == null) {
        break missingId;
      }

      id = R.id.twitter_child_title_view;
      View twitterChildTitleView = ViewBindings.findChildViewById(rootView, id);
      if (twitterChildTitleView == null) {
        break missingId;
      }

      id = R.id.working_feeling_img;
      ImageView workingFeelingImg = ViewBindings.findChildViewById(rootView, id);
      if (workingFeelingImg == null) {
        break missingId;
      }

      id = R.id.working_feeling_score;
      TextView workingFeelingScore = ViewBindings.findChildViewById(rootView, id);
      if (workingFeelingScore == null) {
        break missingId;
      }

      id = R.id.wring_interview_discuss_btn;
      TextView wringInterviewDiscussBtn = ViewBindings.findChildViewById(rootView, id);
      if (wringInterviewDiscussBtn == null) {
        break missingId;
      }

      id = R.id.wring_interview_twitter_btn;
      TextView wringInterviewTwitterBtn = ViewBindings.findChildViewById(rootView, id);
      if (wringInterviewTwitterBtn == null) {
        break missingId;
      }

      // Lookups run in the order written, so the constructor receives only views that passed every
      // earlier null check.
      return new FragmentCompanyTerminalBinding((LinearLayout) rootView, askingQuestionDiscussBtn,
          commentAuthorImg, companyPaperLayout, headerLayout, interviewDifficultImg,
          interviewDifficultScore, paperListCompanyIcon, salaryImg, salaryScore, testDifficultImg,
          testDifficultScore, totalDifficultImg, totalDifficultScore, twitterChildTitleLayout,
          twitterChildTitleView, workingFeelingImg, workingFeelingScore, wringInterviewDiscussBtn,
          wringInterviewTwitterBtn);
    }
    // getResourceName turns the int id back into its full resource name, so a missing salary_img
    // gives a message ending in id/salary_img.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
