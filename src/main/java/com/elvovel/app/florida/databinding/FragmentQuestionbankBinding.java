/*
 * Binds the fragment_questionbank layout, rooted at a FrameLayout, to typed references for its
 * header images, search icon, row containers, indicator, scroll views, refresh layout, text views
 * and ViewPager. Callers then reach these views without their own lookups. inflate creates the
 * hierarchy and hands the root to bind. bind takes the root itself as flHomeQuestionbankRoot, then
 * resolves twenty-four children by id in a fixed order. It stops at the first one not found and
 * throws a NullPointerException that names it. The constructor is called only when every lookup
 * succeeds.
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
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.bigSearch.customview.CustomNestedScrollView;
import com.elvovel.app.florida.modules.homePageV2.customView.HomeV2RootNestedScrollView;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentQuestionbankBinding implements ViewBinding {
  /**
   * The root view as passed to bind. getRoot returns it, and flHomeQuestionbankRoot refers to the
   * same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not searched for: bind sets it from the root view, so it is always identical to rootView.
   */
  @NonNull
  public final FrameLayout flHomeQuestionbankRoot;

  /**
   * The three header images are bound in the order 31, 32, 33, each to its own id. Swapping those
   * ids in the layout would swap which field holds which image, with no error.
   */
  @NonNull
  public final CircleImageView ivQuestionbankHeaderTop31;

  @NonNull
  public final CircleImageView ivQuestionbankHeaderTop32;

  @NonNull
  public final CircleImageView ivQuestionbankHeaderTop33;

  @NonNull
  public final ImageView ivQuestionbankSearch;

  /**
   * The seven LinearLayout fields are distinct containers, each found by its own id. Their order
   * here matches the lookup order in bind.
   */
  @NonNull
  public final LinearLayout llQuestionbankCollections;

  @NonNull
  public final LinearLayout llQuestionbankCuotilianxi;

  @NonNull
  public final LinearLayout llQuestionbankDataProgram;

  @NonNull
  public final LinearLayout llQuestionbankPk;

  @NonNull
  public final LinearLayout llQuestionbankQimokaoshi;

  /**
   * Found by id as a descendant, so it is always a different view from the FrameLayout root.
   */
  @NonNull
  public final LinearLayout llQuestionbankRoot;

  @NonNull
  public final LinearLayout llQuestionbankToolbar;

  @NonNull
  public final MagicIndicator miQuestionbank;

  /**
   * Both scroll views are resolved by separate ids. Their classes are checked only by the cast at
   * lookup, so a layout using a view of another class for either id fails with ClassCastException.
   */
  @NonNull
  public final CustomNestedScrollView nsvQuestionbankMain;

  @NonNull
  public final HomeV2RootNestedScrollView nsvQuestionbankRoot;

  @NonNull
  public final NCRefreshLayout refreshLayoutQuestionbank;

  @NonNull
  public final TextView tvQuestionbankClockDate;

  @NonNull
  public final TextView tvQuestionbankDoneQuestionCount;

  @NonNull
  public final TextView tvQuestionbankGoClock;

  @NonNull
  public final TextView tvQuestionbankHonorRank;

  @NonNull
  public final TextView tvQuestionbankHonorValue;

  @NonNull
  public final TextView tvQuestionbankHotUser;

  @NonNull
  public final TextView tvQuestionbankJobtype;

  @NonNull
  public final TextView tvQuestionbankSubmissionCount;

  @NonNull
  public final ViewPager vpQuestionbank;

  private FragmentQuestionbankBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flHomeQuestionbankRoot,
      @NonNull CircleImageView ivQuestionbankHeaderTop31,
      @NonNull CircleImageView ivQuestionbankHeaderTop32,
      @NonNull CircleImageView ivQuestionbankHeaderTop33, @NonNull ImageView ivQuestionbankSearch,
      @NonNull LinearLayout llQuestionbankCollections,
      @NonNull LinearLayout llQuestionbankCuotilianxi,
      @NonNull LinearLayout llQuestionbankDataProgram, @NonNull LinearLayout llQuestionbankPk,
      @NonNull LinearLayout llQuestionbankQimokaoshi, @NonNull LinearLayout llQuestionbankRoot,
      @NonNull LinearLayout llQuestionbankToolbar, @NonNull MagicIndicator miQuestionbank,
      @NonNull CustomNestedScrollView nsvQuestionbankMain,
      @NonNull HomeV2RootNestedScrollView nsvQuestionbankRoot,
      @NonNull NCRefreshLayout refreshLayoutQuestionbank,
      @NonNull TextView tvQuestionbankClockDate,
      @NonNull TextView tvQuestionbankDoneQuestionCount, @NonNull TextView tvQuestionbankGoClock,
      @NonNull TextView tvQuestionbankHonorRank, @NonNull TextView tvQuestionbankHonorValue,
      @NonNull TextView tvQuestionbankHotUser, @NonNull TextView tvQuestionbankJobtype,
      @NonNull TextView tvQuestionbankSubmissionCount, @NonNull ViewPager vpQuestionbank) {
    this.rootView = rootView;
    this.flHomeQuestionbankRoot = flHomeQuestionbankRoot;
    this.ivQuestionbankHeaderTop31 = ivQuestionbankHeaderTop31;
    this.ivQuestionbankHeaderTop32 = ivQuestionbankHeaderTop32;
    this.ivQuestionbankHeaderTop33 = ivQuestionbankHeaderTop33;
    this.ivQuestionbankSearch = ivQuestionbankSearch;
    this.llQuestionbankCollections = llQuestionbankCollections;
    this.llQuestionbankCuotilianxi = llQuestionbankCuotilianxi;
    this.llQuestionbankDataProgram = llQuestionbankDataProgram;
    this.llQuestionbankPk = llQuestionbankPk;
    this.llQuestionbankQimokaoshi = llQuestionbankQimokaoshi;
    this.llQuestionbankRoot = llQuestionbankRoot;
    this.llQuestionbankToolbar = llQuestionbankToolbar;
    this.miQuestionbank = miQuestionbank;
    this.nsvQuestionbankMain = nsvQuestionbankMain;
    this.nsvQuestionbankRoot = nsvQuestionbankRoot;
    this.refreshLayoutQuestionbank = refreshLayoutQuestionbank;
    this.tvQuestionbankClockDate = tvQuestionbankClockDate;
    this.tvQuestionbankDoneQuestionCount = tvQuestionbankDoneQuestionCount;
    this.tvQuestionbankGoClock = tvQuestionbankGoClock;
    this.tvQuestionbankHonorRank = tvQuestionbankHonorRank;
    this.tvQuestionbankHonorValue = tvQuestionbankHonorValue;
    this.tvQuestionbankHotUser = tvQuestionbankHotUser;
    this.tvQuestionbankJobtype = tvQuestionbankJobtype;
    this.tvQuestionbankSubmissionCount = tvQuestionbankSubmissionCount;
    this.vpQuestionbank = vpQuestionbank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionbankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated without attaching so that inflate returns it rather than parent,
    // while parent only supplies layout params. A true attachToParent with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_questionbank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionbankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This root cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any missing id could be reported.
      FrameLayout flHomeQuestionbankRoot = (FrameLayout) rootView;

      // Each step stores the id first so that, on a break, id still names the absent view.
      // findChildViewById searches the descendants of the root, not the root itself.
      id = R.id.iv_questionbank_header_top3_1;
      // The generic lookup is cast to the local's type on assignment. A view with this id but of
      // another class therefore throws ClassCastException rather than yielding null.
      CircleImageView ivQuestionbankHeaderTop31 = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionbankHeaderTop31 == null) {
        break missingId;
      }

      id = R.id.iv_questionbank_header_top3_2;
      CircleImageView ivQuestionbankHeaderTop32 = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionbankHeaderTop32 == null) {
        break missingId;
      }

      id = R.id.iv_questionbank_header_top3_3;
      CircleImageView ivQuestionbankHeaderTop33 = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionbankHeaderTop33 == null) {
        break missingId;
      }

      id = R.id.iv_questionbank_search;
      ImageView ivQuestionbankSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionbankSearch == null) {
        break missingId;
      }

      id = R.id.ll_questionbank_collections;
      LinearLayout llQuestionbankCollections = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionbankCollections == null) {
        break missingId;
      }

      // Ids are checked in this exact order, and if several are missing only the earliest is
      // reported. For example, with both ll_questionbank_cuotilianxi and ll_questionbank_pk
      // absent, the message names cuotilianxi.
      id = R.id.ll_questionbank_cuotilianxi;
      LinearLayout llQuestionbankCuotilianxi = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionbankCuotilianxi == null) {
        break missingId;
      }

      id = R.id.ll_questionbank_data_program;
      LinearLayout llQuestionbankDataProgram = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionbankDataProgram == null) {
        break missingId;
      }

      id = R.id.ll_questionbank_pk;
      LinearLayout llQuestionbankPk = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionbankPk == null) {
        break missingId;
      }

      id = R.id.ll_questionbank_qimokaoshi;
      LinearLayout llQuestionbankQimokaoshi = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionbankQimokaoshi == null) {
        break missingId;
      }

      id = R.id.ll_questionbank_root;
      LinearLayout llQuestionbankRoot = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionbankRoot == null) {
        break missingId;
      }

      id = R.id.ll_questionbank_toolbar;
      LinearLayout llQuestionbankToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionbankToolbar == null) {
        break missingId;
      }

      id = R.id.mi_questionbank;
      // The indicator and the pager are found independently; any link between them is left to the
      // code that uses the binding.
      MagicIndicator miQuestionbank = ViewBindings.findChildViewById(rootView, id);
      if (miQuestionbank == null) {
        break missingId;
      }

      id = R.id.nsv_questionbank_main;
      CustomNestedScrollView nsvQuestionbankMain = ViewBindings.findChildViewById(rootView, id);
      if (nsvQuestionbankMain == null) {
        break missingId;
      }

      id = R.id.nsv_questionbank_root;
      HomeV2RootNestedScrollView nsvQuestionbankRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvQuestionbankRoot == null) {
        break missingId;
      }

      id = R.id.refresh_layout_questionbank;
      // The refresh layout here is a descendant of the root, so it is searched for like any other
      // child rather than taken from the root by a cast.
      NCRefreshLayout refreshLayoutQuestionbank = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutQuestionbank == null) {
        break missingId;
      }

      id = R.id.tv_questionbank_clock_date;
      // The eight text views from here to submission_count are plain TextView lookups. A text view
      // nested inside one of the listed containers is still found, since the search covers the
      // whole subtree under each child of the root.
      TextView tvQuestionbankClockDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionbankClockDate == null) {
        break missingId;
      }

      id = R.id.tv_questionbank_done_question_count;
      TextView tvQuestionbankDoneQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionbankDoneQuestionCount == null) {
        break missingId;
      }

      id = R.id.tv_questionbank_go_clock;
      TextView tvQuestionbankGoClock = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionbankGoClock == null) {
        break missingId;
      }

      id = R.id.tv_questionbank_honor_rank;
      TextView tvQuestionbankHonorRank = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionbankHonorRank == null) {
        break missingId;
      }

      id = R.id.tv_questionbank_honor_value;
      TextView tvQuestionbankHonorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionbankHonorValue == null) {
        break missingId;
      }

      id = R.id.tv_questionbank_hot_user;
      TextView tvQuestionbankHotUser = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionbankHotUser == null) {
        break missingId;
      }

      id = R.id.tv_questionbank_jobtype;
      TextView tvQuestionbankJobtype = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionbankJobtype == null) {
        break missingId;
      }

      id = R.id.tv_questionbank_submission_count;
      TextView tvQuestionbankSubmissionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionbankSubmissionCount == null) {
        break missingId;
      }

      id = R.id.vp_questionbank;
      // The ViewPager is the last lookup, so it is checked only when all twenty-three earlier ids
      // were found.
      ViewPager vpQuestionbank = ViewBindings.findChildViewById(rootView, id);
      if (vpQuestionbank == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Many share a type, such as the
      // eight TextViews, so swapping two here would still compile but bind the wrong views.
      return new FragmentQuestionbankBinding((FrameLayout) rootView, flHomeQuestionbankRoot,
          ivQuestionbankHeaderTop31, ivQuestionbankHeaderTop32, ivQuestionbankHeaderTop33,
          ivQuestionbankSearch, llQuestionbankCollections, llQuestionbankCuotilianxi,
          llQuestionbankDataProgram, llQuestionbankPk, llQuestionbankQimokaoshi,
          llQuestionbankRoot, llQuestionbankToolbar, miQuestionbank, nsvQuestionbankMain,
          nsvQuestionbankRoot, refreshLayoutQuestionbank, tvQuestionbankClockDate,
          tvQuestionbankDoneQuestionCount, tvQuestionbankGoClock, tvQuestionbankHonorRank,
          tvQuestionbankHonorValue, tvQuestionbankHotUser, tvQuestionbankJobtype,
          tvQuestionbankSubmissionCount, vpQuestionbank);
    }
    // Reached only through a break, so id is the first lookup that failed. For example, if
    // vp_questionbank is absent, the message is "Missing required view with ID: " followed by that
    // id's package-qualified name, ending in id/vp_questionbank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
