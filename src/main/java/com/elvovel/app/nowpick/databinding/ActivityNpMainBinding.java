/*
 * Binds the activity_np_main layout: a root ConstraintLayout holding a fragment container, another
 * ConstraintLayout, a Space and four tab views. Tabs are not stored as raw views; bind finds each
 * tab view by id and wraps it with ItemNpMainTabBinding.bind, so callers work with homeTab,
 * mineTab, msgTab and reviewTab as nested bindings. inflate feeds its root to bind, which throws
 * on the first missing id.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowpick.R;

/**
 * ActivityNpMainBinding 页面对应的视图绑定工具类。
 *
 * @see androidx.viewbinding.ViewBinding
 * @see View
 */
public final class ActivityNpMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found via R.id.sp_anchor; field names in this class differ from the ids, so search the layout
   * by id, not by field name.
   */
  @NonNull
  public final Space anchorSpace;

  /**
   * A nested binding built from the view with id v_tab_home rather than that view itself.
   */
  @NonNull
  public final ItemNpMainTabBinding homeTab;

  /**
   * Looked up by R.id.fcv_home.
   */
  @NonNull
  public final FragmentContainerView fragmentHome;

  @NonNull
  public final ItemNpMainTabBinding mineTab;

  @NonNull
  public final ItemNpMainTabBinding msgTab;

  @NonNull
  public final ItemNpMainTabBinding reviewTab;

  /**
   * Looked up by R.id.cl_tab and searched first in bind, although it is the last constructor
   * argument.
   */
  @NonNull
  public final ConstraintLayout tabContainer;

  /**
   * Arguments follow field order, not lookup order; the four tab parameters share one type, so
   * swapping two such as mineTab and msgTab would compile but put tabs in the wrong fields.
   */
  private ActivityNpMainBinding(@NonNull ConstraintLayout rootView, @NonNull Space anchorSpace,
      @NonNull ItemNpMainTabBinding homeTab, @NonNull FragmentContainerView fragmentHome,
      @NonNull ItemNpMainTabBinding mineTab, @NonNull ItemNpMainTabBinding msgTab,
      @NonNull ItemNpMainTabBinding reviewTab, @NonNull ConstraintLayout tabContainer) {
    this.rootView = rootView;
    this.anchorSpace = anchorSpace;
    this.homeTab = homeTab;
    this.fragmentHome = fragmentHome;
    this.mineTab = mineTab;
    this.msgTab = msgTab;
    this.reviewTab = reviewTab;
    this.tabContainer = tabContainer;
  }

  /**
   * 返回 ViewBinding 持有的根视图对象。
   *
   * @return Root view of this binding, which should be inflated and already available
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 加载布局并创建 ActivityNpMainBinding，不挂载到父布局。
   *
   * @param inflater 用于加载布局的 LayoutInflater。
   * @return 新创建的 ActivityNpMainBinding。
   */
  @NonNull
  public static ActivityNpMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 加载布局并创建 ActivityNpMainBinding。
   *
   * @param inflater 用于加载布局的 LayoutInflater。
   * @param parent 可选的父布局，attachToParent 为 true 时根视图加入其中。
   * @param attachToParent 是否将根视图加入 parent。
   * @return 新创建的 ActivityNpMainBinding。
   */
  @NonNull
  public static ActivityNpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation and is attached by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_np_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 在根视图中查找各子视图并创建 ActivityNpMainBinding。
   *
   * @param rootView 布局的根视图。
   * @return 绑定完成的 ActivityNpMainBinding。
   * @throws NullPointerException 缺少必需的子视图时抛出。
   */
  @NonNull
  public static ActivityNpMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id kept in "id".
    int id;
    // Lookups run cl_tab, fcv_home, sp_anchor, then the four tabs; the first missing id is the one
    // reported.
    missingId: {
      id = R.id.cl_tab;
      ConstraintLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.fcv_home;
      FragmentContainerView fragmentHome = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHome == null) {
        break missingId;
      }

      id = R.id.sp_anchor;
      Space anchorSpace = ViewBindings.findChildViewById(rootView, id);
      if (anchorSpace == null) {
        break missingId;
      }

      id = R.id.v_tab_home;
      View vTabHome = ViewBindings.findChildViewById(rootView, id);
      if (vTabHome == null) {
        break missingId;
      }
      // Wrapped only after the null check, so ItemNpMainTabBinding.bind is never given a null
      // view; each tab is wrapped before the next tab is searched.
      ItemNpMainTabBinding homeTab = ItemNpMainTabBinding.bind(vTabHome);

      id = R.id.v_tab_mine;
      View vTabMine = ViewBindings.findChildViewById(rootView, id);
      if (vTabMine == null) {
        break missingId;
      }
      ItemNpMainTabBinding mineTab = ItemNpMainTabBinding.bind(vTabMine);

      id = R.id.v_tab_msg;
      View vTabMsg = ViewBindings.findChildViewById(rootView, id);
      if (vTabMsg == null) {
        break missingId;
      }
      ItemNpMainTabBinding msgTab = ItemNpMainTabBinding.bind(vTabMsg);

      id = R.id.v_tab_review;
      View vTabReview = ViewBindings.findChildViewById(rootView, id);
      if (vTabReview == null) {
        break missingId;
      }
      ItemNpMainTabBinding reviewTab = ItemNpMainTabBinding.bind(vTabReview);

      // Reached only when all seven lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityNpMainBinding((ConstraintLayout) rootView, anchorSpace, homeTab,
          fragmentHome, mineTab, msgTab, reviewTab, tabContainer);
    }
    // Turns the last id written before the break into its resource name, e.g. one ending in
    // id/v_tab_msg when that tab is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
