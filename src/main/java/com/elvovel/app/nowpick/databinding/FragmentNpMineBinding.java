/*
 * Holds typed references to the views of the fragment_np_mine layout, so callers reach them
 * without repeated id lookups. A caller gets an instance from one of the two inflate methods,
 * which inflate the layout and hand its root to bind, or calls bind directly on a root it already
 * has. bind looks up every required child id in a fixed order. It either returns a binding whose
 * fields all point into that one view tree, or throws naming the first id it could not find. The
 * instance holds nothing beyond these final references, so it stays tied to the tree it was bound
 * to.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.widgets.NCHeaderView;
import com.elvovel.app.nowcoderuilibrary.widgets.TextViewFixLinkTouchConsume;
import com.elvovel.app.nowpick.R;

public final class FragmentNpMineBinding implements ViewBinding {
  /**
   * The top of the bound tree, reached only through getRoot so callers attach or return the layout
   * as a whole.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assistantContent;

  @NonNull
  public final TextView assistantName;

  /**
   * Wraps the included view with id cl_company_vip_container; the normal and not-VIP bindings
   * below are built the same way from their own container ids, so every instance carries all
   * three.
   */
  @NonNull
  public final LayoutNpMineCompanyVipBinding companyVipBinding;

  @NonNull
  public final LayoutNpMineNormalVipBinding normalVipBinding;

  @NonNull
  public final LayoutNpMineNotVipBinding notVipBinding;

  /**
   * Found by id cl_user_info_container; several fields drop or change their id's prefix, so search
   * the layout by the ids used in bind, not by field names.
   */
  @NonNull
  public final ConstraintLayout userInfoContainer;

  @NonNull
  public final LinearLayoutCompat commonFunction;

  @NonNull
  public final NCHeaderView headView;

  @NonNull
  public final ImageView headViewAssistant;

  /**
   * Mapped from iv_bg_header; scanIcon, settingIcon, toggleIcon and vipIcon follow the same iv_
   * pattern, e.g. scanIcon comes from iv_scan.
   */
  @NonNull
  public final ImageView bgHeader;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final ImageView toggleIcon;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Typed ConstraintLayout although its id is ll_assistant; the type declared here is what the
   * layout view must be, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout assistantLayout;

  @NonNull
  public final LinearLayoutCompat jobEnterLayout;

  @NonNull
  public final LinearLayout toggleLayout;

  @NonNull
  public final LinearLayout toolBarLayout;

  /**
   * Comes from rv_recycler; the layout's view must be a RecyclerView or one of its subclasses.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Declared with the library type TextViewFixLinkTouchConsume, so the layout must use that class
   * (or a subclass) for tv_document_center.
   */
  @NonNull
  public final TextViewFixLinkTouchConsume documentCenterText;

  @NonNull
  public final TextView identityText;

  @NonNull
  public final TextView jobManagerEnterText;

  @NonNull
  public final TextView jobOnlineNumberText;

  @NonNull
  public final TextView nicknameText;

  /**
   * The last id checked in bind, so it is reported missing only when every earlier id was found.
   */
  @NonNull
  public final FrameLayout vipContainer;

  /**
   * Private so an instance can only come from bind, which has already rejected any null argument.
   */
  private FragmentNpMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assistantContent, @NonNull TextView assistantName,
      @NonNull LayoutNpMineCompanyVipBinding companyVipBinding,
      @NonNull LayoutNpMineNormalVipBinding normalVipBinding,
      @NonNull LayoutNpMineNotVipBinding notVipBinding,
      @NonNull ConstraintLayout userInfoContainer,
      @NonNull LinearLayoutCompat commonFunction, @NonNull NCHeaderView headView,
      @NonNull ImageView headViewAssistant, @NonNull ImageView bgHeader,
      @NonNull ImageView scanIcon, @NonNull ImageView settingIcon, @NonNull ImageView toggleIcon,
      @NonNull ImageView vipIcon, @NonNull ConstraintLayout assistantLayout,
      @NonNull LinearLayoutCompat jobEnterLayout, @NonNull LinearLayout toggleLayout,
      @NonNull LinearLayout toolBarLayout, @NonNull RecyclerView recycler,
      @NonNull TextViewFixLinkTouchConsume documentCenterText, @NonNull TextView identityText,
      @NonNull TextView jobManagerEnterText, @NonNull TextView jobOnlineNumberText,
      @NonNull TextView nicknameText, @NonNull FrameLayout vipContainer) {
    this.rootView = rootView;
    this.assistantContent = assistantContent;
    this.assistantName = assistantName;
    this.companyVipBinding = companyVipBinding;
    this.normalVipBinding = normalVipBinding;
    this.notVipBinding = notVipBinding;
    this.userInfoContainer = userInfoContainer;
    this.commonFunction = commonFunction;
    this.headView = headView;
    this.headViewAssistant = headViewAssistant;
    this.bgHeader = bgHeader;
    this.scanIcon = scanIcon;
    this.settingIcon = settingIcon;
    this.toggleIcon = toggleIcon;
    this.vipIcon = vipIcon;
    this.assistantLayout = assistantLayout;
    this.jobEnterLayout = jobEnterLayout;
    this.toggleLayout = toggleLayout;
    this.toolBarLayout = toolBarLayout;
    this.recycler = recycler;
    this.documentCenterText = documentCenterText;
    this.identityText = identityText;
    this.jobManagerEnterText = jobManagerEnterText;
    this.jobOnlineNumberText = jobOnlineNumberText;
    this.nicknameText = nicknameText;
    this.vipContainer = vipContainer;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent until someone adds it
   * to one.
   */
  @NonNull
  public static FragmentNpMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNpMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the layout root comes back instead of the
    // parent; a non-null parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_np_mine, parent, false);
    // When attaching, parent must be non-null or addView throws a NullPointerException; the view
    // is added before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, but the root itself must be a
   * ConstraintLayout because of the cast at the end.
   */
  @NonNull
  public static FragmentNpMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so if several views are missing only the earliest
    // in this sequence is reported, e.g. with iv_scan and tv_nickname both absent the message
    // names iv_scan.
    missingId: {
      id = R.id.assistant_content;
      // findChildViewById searches only below rootView, never rootView itself, and returns null
      // rather than throwing when the id is absent.
      TextView assistantContent = ViewBindings.findChildViewById(rootView, id);
      if (assistantContent == null) {
        break missingId;
      }

      id = R.id.assistant_name;
      TextView assistantName = ViewBindings.findChildViewById(rootView, id);
      if (assistantName == null) {
        break missingId;
      }

      id = R.id.cl_company_vip_container;
      View clCompanyVipContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCompanyVipContainer == null) {
        break missingId;
      }
      // Only the container's presence is checked here; any checks inside the included layout are
      // left to that class's own bind.
      LayoutNpMineCompanyVipBinding companyVipBinding = LayoutNpMineCompanyVipBinding.bind(clCompanyVipContainer);

      id = R.id.cl_normal_vip_container;
      View clNormalVipContainer = ViewBindings.findChildViewById(rootView, id);
      if (clNormalVipContainer == null) {
        break missingId;
      }
      LayoutNpMineNormalVipBinding normalVipBinding = LayoutNpMineNormalVipBinding.bind(clNormalVipContainer);

      id = R.id.cl_not_vip_container;
      View clNotVipContainer = ViewBindings.findChildViewById(rootView, id);
      if (clNotVipContainer == null) {
        break missingId;
      }
      LayoutNpMineNotVipBinding notVipBinding = LayoutNpMineNotVipBinding.bind(clNotVipContainer);

      id = R.id.cl_user_info_container;
      ConstraintLayout userInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainer == null) {
        break missingId;
      }

      id = R.id.common_function;
      LinearLayoutCompat commonFunction = ViewBindings.findChildViewById(rootView, id);
      if (commonFunction == null) {
        break missingId;
      }

      id = R.id.head_view;
      NCHeaderView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.head_view_assistant;
      ImageView headViewAssistant = ViewBindings.findChildViewById(rootView, id);
      if (headViewAssistant == null) {
        break missingId;
      }

      id = R.id.iv_bg_header;
      ImageView ivBgHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivBgHeader == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_toggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_assistant;
      ConstraintLayout llAssistant = ViewBindings.findChildViewById(rootView, id);
      if (llAssistant == null) {
        break missingId;
      }

      id = R.id.ll_job_enter;
      LinearLayoutCompat llJobEnter = ViewBindings.findChildViewById(rootView, id);
      if (llJobEnter == null) {
        break missingId;
      }

      id = R.id.ll_toggle;
      LinearLayout llToggle = ViewBindings.findChildViewById(rootView, id);
      if (llToggle == null) {
        break missingId;
      }

      id = R.id.ll_tool_bar;
      LinearLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = R.id.tv_document_center;
      TextViewFixLinkTouchConsume tvDocumentCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentCenter == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_job_manager_enter;
      TextView tvJobManagerEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvJobManagerEnter == null) {
        break missingId;
      }

      id = R.id.tv_job_online_number;
      TextView tvJobOnlineNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvJobOnlineNumber == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.vip_container;
      FrameLayout vipContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipContainer == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a root of another type fails here with
      // ClassCastException rather than through the missing-id path.
      return new FragmentNpMineBinding((ConstraintLayout) rootView, assistantContent, assistantName,
          companyVipBinding, normalVipBinding, notVipBinding, userInfoContainer, commonFunction,
          headView, headViewAssistant, ivBgHeader, ivScan, ivSetting, ivToggle, ivVip, llAssistant,
          llJobEnter, llToggle, llToolBar, rvRecycler, tvDocumentCenter, tvIdentity,
          tvJobManagerEnter, tvJobOnlineNumber, tvNickname, vipContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException; no other
    // exception type is used for it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
