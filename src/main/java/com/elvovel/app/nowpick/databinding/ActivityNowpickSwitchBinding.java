package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.button.classes.normal.NCMainButton;
import com.elvovel.app.nowcoderuilibrary.button.classes.normal.NCMinorButton;
import com.elvovel.app.nowpick.R;

/**
 * ActivityNowpickSwitchBinding 页面对应的视图绑定工具类。
 *
 * @see androidx.viewbinding.ViewBinding
 * @see View
 */
public final class ActivityNowpickSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NCMinorButton btnCancel;

  @NonNull
  public final NCMainButton btnToggle;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvStatus;

  /**
   * All four child views are required; bind never passes a null here.
   */
  private ActivityNowpickSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull NCMinorButton btnCancel, @NonNull NCMainButton btnToggle, @NonNull ImageView ivLogo,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnToggle = btnToggle;
    this.ivLogo = ivLogo;
    this.tvStatus = tvStatus;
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
   * 加载布局并创建 ActivityNowpickSwitchBinding，不挂载到父布局。
   *
   * @param inflater 用于加载布局的 LayoutInflater。
   * @return 新创建的 ActivityNowpickSwitchBinding。
   */
  @NonNull
  public static ActivityNowpickSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  /**
   * 加载布局并创建 ActivityNowpickSwitchBinding。
   *
   * @param inflater 用于加载布局的 LayoutInflater。
   * @param parent 可选的父布局，attachToParent 为 true 时根视图加入其中。
   * @param attachToParent 是否将根视图加入 parent。
   * @return 新创建的 ActivityNowpickSwitchBinding。
   */
  @NonNull
  public static ActivityNowpickSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given; the parent is only used for
    // layout params.
    View root = inflater.inflate(R.layout.activity_nowpick_switch, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 在根视图中查找各子视图并创建 ActivityNowpickSwitchBinding。
   *
   * @param rootView 布局的根视图。
   * @return 绑定完成的 ActivityNowpickSwitchBinding。
   * @throws NullPointerException 缺少必需的子视图时抛出。
   */
  @NonNull
  public static ActivityNowpickSwitchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id kept in "id".
    int id;
    // A break out of this block means one lookup failed, and id holds that view's id for the
    // message below.
    missingId: {
      id = R.id.btn_cancel;
      NCMinorButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_toggle;
      NCMainButton btnToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityNowpickSwitchBinding((ConstraintLayout) rootView, btnCancel, btnToggle,
          ivLogo, tvStatus);
    }
    // The resource name is looked up only on failure, for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
