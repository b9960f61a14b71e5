/*
 * Gives typed access to the views of fragment_bigsearch_recommend, whose root is a
 * CoordinatorLayout. inflate builds the tree and hands its root to bind, which finds nine required
 * descendants by id, reuses the root itself for flBigsearchRecommendRoot, and creates the instance
 * only when every lookup succeeds. A missing view makes bind throw a NullPointerException naming
 * the first id that was not found.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.elvovel.app.florida.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentBigsearchRecommendBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clBigsearchHotQuery;

  @NonNull
  public final ConstraintLayout clBigsearchRecommendHistory;

  @NonNull
  public final FrameLayout flBigsearchRecommendHistoryClear;

  /**
   * Refers to the root view itself rather than to a child, so it, rootView and getRoot() all
   * return one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout flBigsearchRecommendRoot;

  @NonNull
  public final FlexboxLayout flexboxBigsearchHotQuery;

  @NonNull
  public final FlexboxLayout flexboxBigsearchRecommendHistory;

  @NonNull
  public final ImageView imgNowCoderHotSearch;

  @NonNull
  public final MagicIndicator miBigsearchRecommend;

  @NonNull
  public final TextView tvBigsearchRecommendHistoryTitle;

  @NonNull
  public final ViewPager vpBigsearchRecommend;

  /**
   * Private so that instances come only from bind, with every reference already resolved.
   */
  private FragmentBigsearchRecommendBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clBigsearchHotQuery,
      @NonNull ConstraintLayout clBigsearchRecommendHistory,
      @NonNull FrameLayout flBigsearchRecommendHistoryClear,
      @NonNull CoordinatorLayout flBigsearchRecommendRoot,
      @NonNull FlexboxLayout flexboxBigsearchHotQuery,
      @NonNull FlexboxLayout flexboxBigsearchRecommendHistory,
      @NonNull ImageView imgNowCoderHotSearch, @NonNull MagicIndicator miBigsearchRecommend,
      @NonNull TextView tvBigsearchRecommendHistoryTitle, @NonNull ViewPager vpBigsearchRecommend) {
    this.rootView = rootView;
    this.clBigsearchHotQuery = clBigsearchHotQuery;
    this.clBigsearchRecommendHistory = clBigsearchRecommendHistory;
    this.flBigsearchRecommendHistoryClear = flBigsearchRecommendHistoryClear;
    this.flBigsearchRecommendRoot = flBigsearchRecommendRoot;
    this.flexboxBigsearchHotQuery = flexboxBigsearchHotQuery;
    this.flexboxBigsearchRecommendHistory = flexboxBigsearchRecommendHistory;
    this.imgNowCoderHotSearch = imgNowCoderHotSearch;
    this.miBigsearchRecommend = miBigsearchRecommend;
    this.tvBigsearchRecommendHistoryTitle = tvBigsearchRecommendHistoryTitle;
    this.vpBigsearchRecommend = vpBigsearchRecommend;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigsearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBigsearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_bigsearch_recommend, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBigsearchRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id naming that view, and the steps run in a fixed order.
    // For example, if flexbox_bigsearch_hot_query is absent, the first three lookups and the root
    // cast succeed, id holds R.id.flexbox_bigsearch_hot_query, and the return is skipped.
    missingId: {
      id = R.id.cl_bigsearch_hot_query;
      // findChildViewById searches below rootView and casts the result, so a view with this id but
      // another class throws ClassCastException.
      ConstraintLayout clBigsearchHotQuery = ViewBindings.findChildViewById(rootView, id);
      if (clBigsearchHotQuery == null) {
        break missingId;
      }

      id = R.id.cl_bigsearch_recommend_history;
      ConstraintLayout clBigsearchRecommendHistory = ViewBindings.findChildViewById(rootView, id);
      if (clBigsearchRecommendHistory == null) {
        break missingId;
      }

      id = R.id.fl_bigsearch_recommend_history_clear;
      FrameLayout flBigsearchRecommendHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (flBigsearchRecommendHistoryClear == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById never matches rootView itself; the root is cast
      // directly and cannot be missing. This cast runs after the first three lookups, so an absent
      // earlier view still produces the NullPointerException first.
      CoordinatorLayout flBigsearchRecommendRoot = (CoordinatorLayout) rootView;

      id = R.id.flexbox_bigsearch_hot_query;
      FlexboxLayout flexboxBigsearchHotQuery = ViewBindings.findChildViewById(rootView, id);
      if (flexboxBigsearchHotQuery == null) {
        break missingId;
      }

      id = R.id.flexbox_bigsearch_recommend_history;
      FlexboxLayout flexboxBigsearchRecommendHistory = ViewBindings.findChildViewById(rootView, id);
      if (flexboxBigsearchRecommendHistory == null) {
        break missingId;
      }

      id = R.id.img_now_coder_hot_search;
      ImageView imgNowCoderHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgNowCoderHotSearch == null) {
        break missingId;
      }

      id = R.id.mi_bigsearch_recommend;
      MagicIndicator miBigsearchRecommend = ViewBindings.findChildViewById(rootView, id);
      if (miBigsearchRecommend == null) {
        break missingId;
      }

      id = R.id.tv_bigsearch_recommend_history_title;
      TextView tvBigsearchRecommendHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigsearchRecommendHistoryTitle == null) {
        break missingId;
      }

      id = R.id.vp_bigsearch_recommend;
      ViewPager vpBigsearchRecommend = ViewBindings.findChildViewById(rootView, id);
      if (vpBigsearchRecommend == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; rootView is cast a second time here for the
      // private root field.
      return new FragmentBigsearchRecommendBinding((CoordinatorLayout) rootView, clBigsearchHotQuery,
          clBigsearchRecommendHistory, flBigsearchRecommendHistoryClear, flBigsearchRecommendRoot,
          flexboxBigsearchHotQuery, flexboxBigsearchRecommendHistory, imgNowCoderHotSearch,
          miBigsearchRecommend, tvBigsearchRecommendHistoryTitle, vpBigsearchRecommend);
    }
    // id holds the failed view's id; getResourceName gives its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view when the binding is created, so a layout lacking one of these ids
    // fails at once rather than on first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
