/*
 * Holds typed references to the views of the fragment_apply_company_v layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by resource ID in a fixed order and calls the private
 * constructor only when every one is found; the constructor stores them in final fields. A binding
 * is therefore never created partly filled, because a missing ID ends bind with an exception
 * naming it. After creation, the fields and getRoot just return the stored views.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

@SuppressWarnings("all")
public final class FragmentApplyCompanyVBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ScrollView to match the cast
   * that bind applies to the root before construction.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bannerTextview;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final TextView countryTextview;

  /**
   * The arrow LinearLayouts and head RelativeLayouts are separate views, each looked up by its own
   * ID; a missing one fails the whole bind rather than leaving its field null.
   */
  @NonNull
  public final LinearLayout degreeArrow;

  @NonNull
  public final LinearLayout emailArrow;

  @NonNull
  public final LinearLayout genderArrow;

  @NonNull
  public final RelativeLayout genderLayout;

  @NonNull
  public final LinearLayout graduationArrow;

  @NonNull
  public final RelativeLayout headDegreeLayout;

  @NonNull
  public final RelativeLayout headEmailLayout;

  @NonNull
  public final RelativeLayout headGraduationLayout;

  @NonNull
  public final RelativeLayout headMajorLayout;

  @NonNull
  public final RelativeLayout headNameLayout;

  @NonNull
  public final RelativeLayout headPhoneLayout;

  @NonNull
  public final RelativeLayout headSchoolLayout;

  @NonNull
  public final LinearLayout majorArrow;

  /**
   * The my* TextViews are bound directly by their own IDs, not reached through any of the head
   * layouts, so each must exist somewhere under the root.
   */
  @NonNull
  public final TextView myDegree;

  @NonNull
  public final TextView myEmail;

  @NonNull
  public final TextView myGender;

  @NonNull
  public final TextView myGraduation;

  @NonNull
  public final TextView myMajor;

  @NonNull
  public final TextView myName;

  @NonNull
  public final TextView myPhone;

  @NonNull
  public final TextView mySchool;

  @NonNull
  public final LinearLayout nameArrow;

  @NonNull
  public final LinearLayout phoneArrow;

  @NonNull
  public final LinearLayout schoolArrow;

  /**
   * Typed as TextView, so the layout element with this ID must be a TextView or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView submitBtn;

  /**
   * Private, so the only way to get an instance is through bind, which has checked every argument;
   * the parameter order must match the call in bind exactly, because many parameters share a type
   * and a swap would compile but wire the wrong view.
   */
  private FragmentApplyCompanyVBinding(@NonNull ScrollView rootView,
      @NonNull TextView bannerTextview, @NonNull LinearLayout countryLayout,
      @NonNull TextView countryTextview, @NonNull LinearLayout degreeArrow,
      @NonNull LinearLayout emailArrow, @NonNull LinearLayout genderArrow,
      @NonNull RelativeLayout genderLayout, @NonNull LinearLayout graduationArrow,
      @NonNull RelativeLayout headDegreeLayout, @NonNull RelativeLayout headEmailLayout,
      @NonNull RelativeLayout headGraduationLayout, @NonNull RelativeLayout headMajorLayout,
      @NonNull RelativeLayout headNameLayout, @NonNull RelativeLayout headPhoneLayout,
      @NonNull RelativeLayout headSchoolLayout, @NonNull LinearLayout majorArrow,
      @NonNull TextView myDegree, @NonNull TextView myEmail, @NonNull TextView myGender,
      @NonNull TextView myGraduation, @NonNull TextView myMajor, @NonNull TextView myName,
      @NonNull TextView myPhone, @NonNull TextView mySchool, @NonNull LinearLayout nameArrow,
      @NonNull LinearLayout phoneArrow, @NonNull LinearLayout schoolArrow,
      @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.bannerTextview = bannerTextview;
    this.countryLayout = countryLayout;
    this.countryTextview = countryTextview;
    this.degreeArrow = degreeArrow;
    this.emailArrow = emailArrow;
    this.genderArrow = genderArrow;
    this.genderLayout = genderLayout;
    this.graduationArrow = graduationArrow;
    this.headDegreeLayout = headDegreeLayout;
    this.headEmailLayout = headEmailLayout;
    this.headGraduationLayout = headGraduationLayout;
    this.headMajorLayout = headMajorLayout;
    this.headNameLayout = headNameLayout;
    this.headPhoneLayout = headPhoneLayout;
    this.headSchoolLayout = headSchoolLayout;
    this.majorArrow = majorArrow;
    this.myDegree = myDegree;
    this.myEmail = myEmail;
    this.myGender = myGender;
    this.myGraduation = myGraduation;
    this.myMajor = myMajor;
    this.myName = myName;
    this.myPhone = myPhone;
    this.mySchool = mySchool;
    this.nameArrow = nameArrow;
    this.phoneArrow = phoneArrow;
    this.schoolArrow = schoolArrow;
    this.submitBtn = submitBtn;
  }

  /**
   * Returns the same ScrollView that was passed to bind, the top of the inflated tree.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params derived from a
   * container and is returned detached.
   */
  @NonNull
  public static FragmentApplyCompanyVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentApplyCompanyVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching: with true, inflate would return the
    // parent instead of the layout root, and bind would then cast the parent. Passing parent still
    // lets the inflater derive layout params from it.
    View root = inflater.inflate(R.layout.fragment_apply_company_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a lookup failure throws with the view already added
    // to parent.
    return bind(root);
  }

  /**
   * Walks the required IDs inside a labeled block. Each null result breaks out with id still
   * holding that ID, so the code after the block knows which one was missing; reaching the return
   * means all 28 were found.
   */
  @NonNull
  public static FragmentApplyCompanyVBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and reaches the error
    // message.
    int id;
    missingId: {
      id = R.id.banner_textview;
      // Only the first missing ID is reported; once a lookup returns null, the later IDs are never
      // searched.
      TextView bannerTextview = ViewBindings.findChildViewById(rootView, id);
      if (bannerTextview == null) {
        break missingId;
      }

      id = R.id.country_layout;
      LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.country_textview;
      TextView countryTextview = ViewBindings.findChildViewById(rootView, id);
      if (countryTextview == null) {
        break missingId;
      }

      id = R.id.degree_arrow;
      LinearLayout degreeArrow = ViewBindings.findChildViewById(rootView, id);
      if (degreeArrow == null) {
        break missingId;
      }

      id = R.id.email_arrow;
      LinearLayout emailArrow = ViewBindings.findChildViewById(rootView, id);
      if (emailArrow == null) {
        break missingId;
      }

      id = R.id.gender_arrow;
      LinearLayout genderArrow = ViewBindings.findChildViewById(rootView, id);
      if (genderArrow == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      RelativeLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.graduation_arrow;
      LinearLayout graduationArrow = ViewBindings.findChildViewById(rootView, id);
      if (graduationArrow == null) {
        break missingId;
      }

      id = R.id.head_degree_layout;
      RelativeLayout headDegreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (headDegreeLayout == null) {
        break missingId;
      }

      id = R.id.head_email_layout;
      RelativeLayout headEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (headEmailLayout == null) {
        break missingId;
      }

      id = R.id.head_graduation_layout;
      RelativeLayout headGraduationLayout = ViewBindings.findChildViewById(rootView, id);
      if (headGraduationLayout == null) {
        break missingId;
      }

      id = R.id.head_major_layout;
      RelativeLayout headMajorLayout = ViewBindings.findChildViewById(rootView, id);
      if (headMajorLayout == null) {
        break missingId;
      }

      id = R.id.head_name_layout;
      RelativeLayout headNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (headNameLayout == null) {
        break missingId;
      }

      id = R.id.head_phone_layout;
      RelativeLayout headPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (headPhoneLayout == null) {
        break missingId;
      }

      id = R.id.head_school_layout;
      RelativeLayout headSchoolLayout = ViewBindings.findChildViewById(rootView, id);
      if (headSchoolLayout == null) {
        break missingId;
      }

      id = R.id.major_arrow;
      LinearLayout majorArrow = ViewBindings.findChildViewById(rootView, id);
      if (majorArrow == null) {
        break missingId;
      }

      id = R.id.my_degree;
      TextView myDegree = ViewBindings.findChildViewById(rootView, id);
      if (myDegree == null) {
        break missingId;
      }

      id = R.id.my_email;
      TextView myEmail = ViewBindings.findChildViewById(rootView, id);
      if (myEmail == null) {
        break missingId;
      }

      id = R.id.my_gender;
      TextView myGender = ViewBindings.findChildViewById(rootView, id);
      if (myGender == null) {
        break missingId;
      }

      id = R.id.my_graduation;
      TextView myGraduation = ViewBindings.findChildViewById(rootView, id);
      if (myGraduation == null) {
        break missingId;
      }

      id = R.id.my_major;
      TextView myMajor = ViewBindings.findChildViewById(rootView, id);
      if (myMajor == null) {
        break missingId;
      }

      id = R.id.my_name;
      TextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.my_phone;
      TextView myPhone = ViewBindings.findChildViewById(rootView, id);
      if (myPhone == null) {
        break missingId;
      }

      id = R.id.my_school;
      TextView mySchool = ViewBindings.findChildViewById(rootView, id);
      if (mySchool == null) {
        break missingId;
      }

      id = R.id.name_arrow;
      LinearLayout nameArrow = ViewBindings.findChildViewById(rootView, id);
      if (nameArrow == null) {
        break missingId;
      }

      id = R.id.phone_arrow;
      LinearLayout phoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (phoneArrow == null) {
        break missingId;
      }

      id = R.id.school_arrow;
      LinearLayout schoolArrow = ViewBindings.findChildViewById(rootView, id);
      if (schoolArrow == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ScrollView, even when every
      // child ID was found.
      return new FragmentApplyCompanyVBinding((ScrollView) rootView, bannerTextview, countryLayout,
          countryTextview, degreeArrow, emailArrow, genderArrow, genderLayout, graduationArrow,
          headDegreeLayout, headEmailLayout, headGraduationLayout, headMajorLayout, headNameLayout,
          headPhoneLayout, headSchoolLayout, majorArrow, myDegree, myEmail, myGender, myGraduation,
          myMajor, myName, myPhone, mySchool, nameArrow, phoneArrow, schoolArrow, submitBtn);
    }
    // getResourceName returns the full package:type/entry form. For example, if country_layout
    // were absent, id would equal R.id.country_layout here, and the message would end with the
    // resource package followed by :id/country_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
