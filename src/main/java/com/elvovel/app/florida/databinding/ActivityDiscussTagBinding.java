/*
 * Binds the views of the activity_discuss_tag layout to typed fields, so callers can reach them
 * without their own findViewById calls. A caller gets an instance either through inflate, which
 * builds the layout and passes its root to bind, or by calling bind on a view tree already
 * inflated from that layout. bind looks up each required child by id in a fixed order and fails on
 * the first id it cannot find, so a returned binding has every field set. The root is an
 * NCRefreshLayout, and swipeContainer refers to that same root object.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one reference per required view of the layout; all fields are final and are set once in
 * the private constructor, so the references stay fixed for the life of the binding.
 */
public final class ActivityDiscussTagBinding implements ViewBinding {

  /**
   * Kept private and handed out through getRoot; it is the same object as swipeContainer.
   */
  @NonNull private final NCRefreshLayout rootView;

  @NonNull public final AppBarLayout appbar;

  @NonNull public final ImageView backdrop;

  @NonNull public final LinearLayout circleIteLl1;

  @NonNull public final LinearLayout circleIteLl2;

  @NonNull public final LinearLayout circleIteLl3;

  @NonNull public final LinearLayout circleItemsLl;

  @NonNull public final CircleImageView circleLogo1;

  @NonNull public final CircleImageView circleLogo2;

  @NonNull public final CircleImageView circleLogo3;

  @NonNull public final TextView circleTitle1;

  @NonNull public final TextView circleTitle2;

  @NonNull public final TextView circleTitle3;

  @NonNull public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull public final TextView countTextView;

  @NonNull public final TextView folloedCountTv;

  @NonNull public final Button followBtn;

  @NonNull public final RelativeLayout jinghuaLayout;

  @NonNull public final TextView jinghuaTextview;

  @NonNull public final CoordinatorLayout mainContent;

  @NonNull public final TextView moreCircle;

  @NonNull public final TextView nameTextView;

  @NonNull public final RelativeLayout orderLayout;

  @NonNull public final TextView orderText;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final LinearLayout relatedCircle;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so this field and
   * getRoot return one object.
   */
  @NonNull public final NCRefreshLayout swipeContainer;

  @NonNull public final Toolbar toolbar;

  @NonNull public final RelativeLayout typeLayout;

  @NonNull public final TextView typeText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private ActivityDiscussTagBinding(@NonNull NCRefreshLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView backdrop, @NonNull LinearLayout circleIteLl1,
      @NonNull LinearLayout circleIteLl2, @NonNull LinearLayout circleIteLl3,
      @NonNull LinearLayout circleItemsLl, @NonNull CircleImageView circleLogo1,
      @NonNull CircleImageView circleLogo2, @NonNull CircleImageView circleLogo3,
      @NonNull TextView circleTitle1, @NonNull TextView circleTitle2, @NonNull TextView circleTitle3,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView countTextView,
      @NonNull TextView folloedCountTv, @NonNull Button followBtn,
      @NonNull RelativeLayout jinghuaLayout, @NonNull TextView jinghuaTextview,
      @NonNull CoordinatorLayout mainContent, @NonNull TextView moreCircle,
      @NonNull TextView nameTextView, @NonNull RelativeLayout orderLayout,
      @NonNull TextView orderText, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout relatedCircle, @NonNull NCRefreshLayout swipeContainer,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout typeLayout, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.circleIteLl1 = circleIteLl1;
    this.circleIteLl2 = circleIteLl2;
    this.circleIteLl3 = circleIteLl3;
    this.circleItemsLl = circleItemsLl;
    this.circleLogo1 = circleLogo1;
    this.circleLogo2 = circleLogo2;
    this.circleLogo3 = circleLogo3;
    this.circleTitle1 = circleTitle1;
    this.circleTitle2 = circleTitle2;
    this.circleTitle3 = circleTitle3;
    this.collapsingToolbar = collapsingToolbar;
    this.countTextView = countTextView;
    this.folloedCountTv = folloedCountTv;
    this.followBtn = followBtn;
    this.jinghuaLayout = jinghuaLayout;
    this.jinghuaTextview = jinghuaTextview;
    this.mainContent = mainContent;
    this.moreCircle = moreCircle;
    this.nameTextView = nameTextView;
    this.orderLayout = orderLayout;
    this.orderText = orderText;
    this.recyclerView = recyclerView;
    this.relatedCircle = relatedCircle;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.typeLayout = typeLayout;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public NCRefreshLayout getRoot() {
    // Returns the root NCRefreshLayout, the view whose descendants the public fields point into.
    return rootView;
  }

  @NonNull
  public static ActivityDiscussTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent and the caller must place it, for example via setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root from it, but passes false
    // for attaching so the call returns the layout root rather than the parent; attaching is then
    // done by addView below.
    View root = inflater.inflate(R.layout.activity_discuss_tag, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the freshly inflated tree, so a layout missing one of the ids fails here
    // rather than later in a caller.
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussTagBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out to the error below with its id.
    int id;
    // Lookups run in this fixed order and stop at the first miss, so only that one id is reported;
    // if backdrop and toolbar were both absent, the message would name backdrop alone, because id
    // is set to R.id.backdrop before its check and the toolbar check is never reached.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the children of rootView and returns null when no child has the
      // id; its generic result type is inferred from the local variable, so a view of the wrong
      // class would fail here with a ClassCastException.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backdrop;
      ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.circle_ite_ll_1;
      LinearLayout circleIteLl1 = ViewBindings.findChildViewById(rootView, id);
      if (circleIteLl1 == null) {
        break missingId;
      }

      id = R.id.circle_ite_ll_2;
      LinearLayout circleIteLl2 = ViewBindings.findChildViewById(rootView, id);
      if (circleIteLl2 == null) {
        break missingId;
      }

      id = R.id.circle_ite_ll_3;
      LinearLayout circleIteLl3 = ViewBindings.findChildViewById(rootView, id);
      if (circleIteLl3 == null) {
        break missingId;
      }

      id = R.id.circle_items_ll;
      LinearLayout circleItemsLl = ViewBindings.findChildViewById(rootView, id);
      if (circleItemsLl == null) {
        break missingId;
      }

      id = R.id.circle_logo_1;
      CircleImageView circleLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (circleLogo1 == null) {
        break missingId;
      }

      id = R.id.circle_logo_2;
      CircleImageView circleLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (circleLogo2 == null) {
        break missingId;
      }

      id = R.id.circle_logo_3;
      CircleImageView circleLogo3 = ViewBindings.findChildViewById(rootView, id);
      if (circleLogo3 == null) {
        break missingId;
      }

      id = R.id.circle_title_1;
      TextView circleTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (circleTitle1 == null) {
        break missingId;
      }

      id = R.id.circle_title_2;
      TextView circleTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (circleTitle2 == null) {
        break missingId;
      }

      id = R.id.circle_title_3;
      TextView circleTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (circleTitle3 == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.count_text_view;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.folloed_count_tv;
      TextView folloedCountTv = ViewBindings.findChildViewById(rootView, id);
      if (folloedCountTv == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      Button followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.jinghua_layout;
      RelativeLayout jinghuaLayout = ViewBindings.findChildViewById(rootView, id);
      if (jinghuaLayout == null) {
        break missingId;
      }

      id = R.id.jinghua_textview;
      TextView jinghuaTextview = ViewBindings.findChildViewById(rootView, id);
      if (jinghuaTextview == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.more_circle;
      TextView moreCircle = ViewBindings.findChildViewById(rootView, id);
      if (moreCircle == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.order_layout;
      RelativeLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.order_text;
      TextView orderText = ViewBindings.findChildViewById(rootView, id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.related_circle;
      LinearLayout relatedCircle = ViewBindings.findChildViewById(rootView, id);
      if (relatedCircle == null) {
        break missingId;
      }

      // The root view is this layout's swipe container, so it is cast instead of searched for
      // among the children; bind therefore needs a root that is an NCRefreshLayout, or it throws
      // ClassCastException here.
      NCRefreshLayout swipeContainer = (NCRefreshLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.type_layout;
      RelativeLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Reached only after all lookups have passed, so every argument is non-null; the root is
      // cast again to the NCRefreshLayout type that getRoot returns.
      return new ActivityDiscussTagBinding((NCRefreshLayout) rootView, appbar, backdrop,
          circleIteLl1, circleIteLl2, circleIteLl3, circleItemsLl, circleLogo1, circleLogo2,
          circleLogo3, circleTitle1, circleTitle2, circleTitle3, collapsingToolbar, countTextView,
          folloedCountTv, followBtn, jinghuaLayout, jinghuaTextview, mainContent, moreCircle,
          nameTextView, orderLayout, orderText, recyclerView, relatedCircle, swipeContainer, toolbar,
          typeLayout, typeText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like Missing required view with ID: package:id/backdrop instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, matching the null lookup result, and it also
    // propagates out of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
