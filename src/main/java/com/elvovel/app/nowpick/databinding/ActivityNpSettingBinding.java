package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowpick.R;

/**
 * ActivityNpSettingBinding 页面对应的视图绑定工具类。
 *
 * @see androidx.viewbinding.ViewBinding
 * @see View
 */
public final class ActivityNpSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backContainer;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final LinearLayout logoutLayout;

  @NonNull
  public final RecyclerView settingList;

  @NonNull
  public final View divider;

  /**
   * Every child is required; bind never passes null here.
   */
  private ActivityNpSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backContainer, @NonNull FrameLayout titleBarContainer,
      @NonNull LinearLayout logoutLayout, @NonNull RecyclerView settingList,
      @NonNull View divider) {
    this.rootView = rootView;
    this.backContainer = backContainer;
    this.titleBarContainer = titleBarContainer;
    this.logoutLayout = logoutLayout;
    this.settingList = settingList;
    this.divider = divider;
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
   * 加载布局并创建 ActivityNpSettingBinding，不挂载到父布局。
   *
   * @param inflater 用于加载布局的 LayoutInflater。
   * @return 新创建的 ActivityNpSettingBinding。
   */
  @NonNull
  public static ActivityNpSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  /**
   * 加载布局并创建 ActivityNpSettingBinding。
   *
   * @param inflater 用于加载布局的 LayoutInflater。
   * @param parent 可选的父布局，attachToParent 为 true 时根视图加入其中。
   * @param attachToParent 是否将根视图加入 parent。
   * @return 新创建的 ActivityNpSettingBinding。
   */
  @NonNull
  public static ActivityNpSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given; the parent is only used for
    // layout params.
    View root = inflater.inflate(R.layout.activity_np_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 在根视图中查找各子视图并创建 ActivityNpSettingBinding。
   *
   * @param rootView 布局的根视图。
   * @return 绑定完成的 ActivityNpSettingBinding。
   * @throws NullPointerException 缺少必需的子视图时抛出。
   */
  @NonNull
  public static ActivityNpSettingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id kept in "id".
    int id;
    // Lookups run in order, and the first missing view ends the block with its id in id.
    missingId: {
      id = R.id.fl_back;
      FrameLayout backContainer = ViewBindings.findChildViewById(rootView, id);
      if (backContainer == null) {
        break missingId;
      }

      id = R.id.fl_title_bar;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.rv_setting;
      RecyclerView settingList = ViewBindings.findChildViewById(rootView, id);
      if (settingList == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Looked up as a plain View, so any view type carrying this id passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityNpSettingBinding((ConstraintLayout) rootView, backContainer,
          titleBarContainer, logoutLayout, settingList, divider);
    }
    // Only reached after a break; the id becomes a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
