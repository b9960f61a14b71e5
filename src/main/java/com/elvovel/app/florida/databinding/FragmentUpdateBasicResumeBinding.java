/*
 * Binds the views of the fragment_update_basic_resume layout, whose root is a CoordinatorLayout,
 * to typed final fields so callers can reach each row's container, arrow and text views without
 * repeated lookups. Both inflate overloads inflate the layout detached, add it to a parent
 * themselves only when asked, and then hand the root to bind. bind looks up every required child
 * id in a fixed order. It either builds the object through the private constructor or throws a
 * NullPointerException naming the first id it could not find. Once built, the object holds no
 * other state, and each field refers to a view found under getRoot().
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentUpdateBasicResumeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * CoordinatorLayout, so a layout with any other root type fails there with a ClassCastException
   * rather than with the missing-view message.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Most rows are bound as a group of four views: a RelativeLayout container, an ImageView arrow
   * and two TextViews whose ids differ only by an underscore.
   */
  @NonNull
  public final RelativeLayout birthLayout;

  @NonNull
  public final ImageView birthListArrow;

  @NonNull
  public final TextView birthTextView;

  /**
   * This is a different view from birthTextView: it is bound from R.id.birth_textview, not
   * R.id.birth_text_view. The two field names differ only in the case of one letter, so check
   * which one you mean; the same pairing holds for city, degree, email, gender, phone and work.
   */
  @NonNull
  public final TextView birthTextview;

  @NonNull
  public final RelativeLayout cityLayout;

  @NonNull
  public final ImageView cityListArrow;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final TextView cityTextview;

  @NonNull
  public final RelativeLayout degreeLayout;

  @NonNull
  public final ImageView degreeListArrow;

  @NonNull
  public final TextView degreeTextView;

  @NonNull
  public final TextView degreeTextview;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final ImageView emailListArrow;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView emailTextview;

  @NonNull
  public final RelativeLayout genderLayout;

  @NonNull
  public final ImageView genderListArrow;

  @NonNull
  public final TextView genderTextView;

  @NonNull
  public final TextView genderTextview;

  /**
   * Bound from R.id.goto_save on its own, with no container or arrow field beside it.
   */
  @NonNull
  public final TextView gotoSave;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final ImageView phoneListArrow;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TextView phoneTextview;

  /**
   * The resume group has only an arrow and a text view and no RelativeLayout field, while the
   * userName group below has a container and a single text view but no arrow.
   */
  @NonNull
  public final ImageView resumeListArrow;

  @NonNull
  public final TextView resumeTextView;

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

  private FragmentUpdateBasicResumeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout birthLayout, @NonNull ImageView birthListArrow,
      @NonNull TextView birthTextView, @NonNull TextView birthTextview,
      @NonNull RelativeLayout cityLayout, @NonNull ImageView cityListArrow,
      @NonNull TextView cityTextView, @NonNull TextView cityTextview,
      @NonNull RelativeLayout degreeLayout, @NonNull ImageView degreeListArrow,
      @NonNull TextView degreeTextView, @NonNull TextView degreeTextview,
      @NonNull RelativeLayout emailLayout, @NonNull ImageView emailListArrow,
      @NonNull TextView emailTextView, @NonNull TextView emailTextview,
      @NonNull RelativeLayout genderLayout, @NonNull ImageView genderListArrow,
      @NonNull TextView genderTextView, @NonNull TextView genderTextview,
      @NonNull TextView gotoSave, @NonNull RelativeLayout phoneLayout,
      @NonNull ImageView phoneListArrow, @NonNull TextView phoneTextView,
      @NonNull TextView phoneTextview, @NonNull ImageView resumeListArrow,
      @NonNull TextView resumeTextView, @NonNull RelativeLayout userNameLayout,
      @NonNull TextView userNameTextview, @NonNull RelativeLayout workLayout,
      @NonNull ImageView workListArrow, @NonNull TextView workTextView,
      @NonNull TextView workTextview) {
    this.rootView = rootView;
    this.birthLayout = birthLayout;
    this.birthListArrow = birthListArrow;
    this.birthTextView = birthTextView;
    this.birthTextview = birthTextview;
    this.cityLayout = cityLayout;
    this.cityListArrow = cityListArrow;
    this.cityTextView = cityTextView;
    this.cityTextview = cityTextview;
    this.degreeLayout = degreeLayout;
    this.degreeListArrow = degreeListArrow;
    this.degreeTextView = degreeTextView;
    this.degreeTextview = degreeTextview;
    this.emailLayout = emailLayout;
    this.emailListArrow = emailListArrow;
    this.emailTextView = emailTextView;
    this.emailTextview = emailTextview;
    this.genderLayout = genderLayout;
    this.genderListArrow = genderListArrow;
    this.genderTextView = genderTextView;
    this.genderTextview = genderTextview;
    this.gotoSave = gotoSave;
    this.phoneLayout = phoneLayout;
    this.phoneListArrow = phoneListArrow;
    this.phoneTextView = phoneTextView;
    this.phoneTextview = phoneTextview;
    this.resumeListArrow = resumeListArrow;
    this.resumeTextView = resumeTextView;
    this.userNameLayout = userNameLayout;
    this.userNameTextview = userNameTextview;
    this.workLayout = workLayout;
    this.workListArrow = workListArrow;
    this.workTextView = workTextView;
    this.workTextview = workTextview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateBasicResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the layout's root is inflated without parent-specific
    // layout params; the caller is responsible for adding getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateBasicResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build LayoutParams suited to
    // that parent while leaving the add to the next step. That way bind always receives the
    // layout's own root view, even when attaching.
    View root = inflater.inflate(R.layout.fragment_update_basic_resume, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so in that case parent must be non-null or this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child id still throws even though the root may
    // already be added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBasicResumeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A labeled block: any failed lookup breaks out of it to the throw below, with id still
    // holding that lookup's resource id. Only full success reaches the return inside.
    missingId: {
      // The lookups run in this fixed order, and that order decides which id the error names. For
      // example, if both birth_list_arrow and work_layout are absent, the break happens at
      // birth_list_arrow and work_layout is never checked.
      id = R.id.birth_layout;
      RelativeLayout birthLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthLayout == null) {
        break missingId;
      }

      id = R.id.birth_list_arrow;
      ImageView birthListArrow = ViewBindings.findChildViewById(rootView, id);
      if (birthListArrow == null) {
        break missingId;
      }

      id = R.id.birth_text_view;
      TextView birthTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthTextView == null) {
        break missingId;
      }

      id = R.id.birth_textview;
      TextView birthTextview = ViewBindings.findChildViewById(rootView, id);
      if (birthTextview == null) {
        break missingId;
      }

      id = R.id.city_layout;
      RelativeLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.city_list_arrow;
      ImageView cityListArrow = ViewBindings.findChildViewById(rootView, id);
      if (cityListArrow == null) {
        break missingId;
      }

      id = R.id.city_text_view;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.city_textview;
      TextView cityTextview = ViewBindings.findChildViewById(rootView, id);
      if (cityTextview == null) {
        break missingId;
      }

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

      id = R.id.email_layout;
      RelativeLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_list_arrow;
      ImageView emailListArrow = ViewBindings.findChildViewById(rootView, id);
      if (emailListArrow == null) {
        break missingId;
      }

      id = R.id.email_text_view;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.email_textview;
      TextView emailTextview = ViewBindings.findChildViewById(rootView, id);
      if (emailTextview == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      RelativeLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.gender_list_arrow;
      ImageView genderListArrow = ViewBindings.findChildViewById(rootView, id);
      if (genderListArrow == null) {
        break missingId;
      }

      id = R.id.gender_text_view;
      TextView genderTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderTextView == null) {
        break missingId;
      }

      id = R.id.gender_textview;
      TextView genderTextview = ViewBindings.findChildViewById(rootView, id);
      if (genderTextview == null) {
        break missingId;
      }

      id = R.id.goto_save;
      TextView gotoSave = ViewBindings.findChildViewById(rootView, id);
      if (gotoSave == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_list_arrow;
      ImageView phoneListArrow = ViewBindings.findChildViewById(rootView, id);
      if (phoneListArrow == null) {
        break missingId;
      }

      id = R.id.phone_text_view;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.phone_textview;
      TextView phoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextview == null) {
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

      // The argument order must match the constructor's parameter list exactly. Several
      // neighbouring parameters share a type, such as birthTextView and birthTextview, so a swap
      // would compile and silently bind the wrong view.
      return new FragmentUpdateBasicResumeBinding((CoordinatorLayout) rootView, birthLayout,
          birthListArrow, birthTextView, birthTextview, cityLayout, cityListArrow, cityTextView,
          cityTextview, degreeLayout, degreeListArrow, degreeTextView, degreeTextview, emailLayout,
          emailListArrow, emailTextView, emailTextview, genderLayout, genderListArrow,
          genderTextView, genderTextview, gotoSave, phoneLayout, phoneListArrow, phoneTextView,
          phoneTextview, resumeListArrow, resumeTextView, userNameLayout, userNameTextview,
          workLayout, workListArrow, workTextView, workTextview);
    }
    // id holds the first id whose lookup returned null. getResourceName turns it into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
