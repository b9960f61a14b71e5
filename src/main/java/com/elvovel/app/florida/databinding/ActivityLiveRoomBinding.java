/*
 * Gathers the 27 views of the activity_live_room layout, a FrameLayout root with video, animation,
 * text and container children, into public final fields. inflate creates the tree and passes it to
 * bind. bind looks up every id in alphabetical order of the id names and stops at the first one
 * that is absent, throwing a NullPointerException that names it. Only when all 27 lookups succeed
 * does bind call the private constructor, so every field is non-null for the life of the binding.
 * getRoot gives back the FrameLayout root the binding was made from.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.live.customView.TxVideoLayout;
import com.elvovel.app.florida.views.widgets.HeaderView;

import org.libpag.PAGView;

public final class ActivityLiveRoomBinding implements ViewBinding {
  /**
   * The tree bind received, returned by getRoot; it is set from the cast of bind's argument, while
   * rootLiveRoom is a separate field filled by an id lookup inside that tree.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fcvLiveRoomDanmu;

  @NonNull
  public final FrameLayout flLiveRoomCompanyFollow;

  @NonNull
  public final FrameLayout flLiveroomDeliver;

  @NonNull
  public final FrameLayout flLiveroomDeliverGo;

  @NonNull
  public final FrameLayout flLiveroomJob;

  @NonNull
  public final FrameLayout flLiveroomLottery;

  @NonNull
  public final FrameLayout flLiveroomQuestions;

  @NonNull
  public final TxVideoLayout flLiveroomVideo;

  @NonNull
  public final ImageView ivLiveRoomBack;

  @NonNull
  public final ImageView ivLiveRoomBgLogo;

  @NonNull
  public final ImageView ivLiveRoomCompanyFollowed;

  /**
   * bind casts this lookup to HeaderView, not ImageView, so the layout must declare a HeaderView
   * or a subclass for iv_live_room_company_logo.
   */
  @NonNull
  public final HeaderView ivLiveRoomCompanyLogo;

  @NonNull
  public final ImageView ivLiveRoomIdentityIcon;

  @NonNull
  public final ImageView ivLiveRoomOptions;

  @NonNull
  public final ImageView ivLiveroomDeliverSwitch;

  @NonNull
  public final ImageView ivLiveroomFollow;

  @NonNull
  public final LinearLayout llLiveRoomCompany;

  @NonNull
  public final PAGView pagLiveroomDeliver;

  @NonNull
  public final PAGView pagLiveroomFollow;

  @NonNull
  public final PAGView pagLiveroomLoading;

  @NonNull
  public final FrameLayout rootLiveRoom;

  @NonNull
  public final TextView tvLiveRoomCompanyFollow;

  @NonNull
  public final TextView tvLiveRoomCompanyName;

  @NonNull
  public final TextView tvLiveRoomHot;

  @NonNull
  public final TextView tvLiveroomAddComment;

  /**
   * Typed as plain View, so bind stores whatever view carries this id without a cast; the same
   * holds for viewLiveRoomCompanyFollowed.
   */
  @NonNull
  public final View viewLiveRoomCompanyFollow;

  @NonNull
  public final View viewLiveRoomCompanyFollowed;

  /**
   * Argument order matches the field order and the lookup order in bind. Many parameters share a
   * type, so swapping two FrameLayout or ImageView arguments would still compile and quietly bind
   * the wrong views.
   */
  private ActivityLiveRoomBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fcvLiveRoomDanmu, @NonNull FrameLayout flLiveRoomCompanyFollow,
      @NonNull FrameLayout flLiveroomDeliver, @NonNull FrameLayout flLiveroomDeliverGo,
      @NonNull FrameLayout flLiveroomJob, @NonNull FrameLayout flLiveroomLottery,
      @NonNull FrameLayout flLiveroomQuestions, @NonNull TxVideoLayout flLiveroomVideo,
      @NonNull ImageView ivLiveRoomBack, @NonNull ImageView ivLiveRoomBgLogo,
      @NonNull ImageView ivLiveRoomCompanyFollowed, @NonNull HeaderView ivLiveRoomCompanyLogo,
      @NonNull ImageView ivLiveRoomIdentityIcon, @NonNull ImageView ivLiveRoomOptions,
      @NonNull ImageView ivLiveroomDeliverSwitch, @NonNull ImageView ivLiveroomFollow,
      @NonNull LinearLayout llLiveRoomCompany, @NonNull PAGView pagLiveroomDeliver,
      @NonNull PAGView pagLiveroomFollow, @NonNull PAGView pagLiveroomLoading,
      @NonNull FrameLayout rootLiveRoom, @NonNull TextView tvLiveRoomCompanyFollow,
      @NonNull TextView tvLiveRoomCompanyName, @NonNull TextView tvLiveRoomHot,
      @NonNull TextView tvLiveroomAddComment, @NonNull View viewLiveRoomCompanyFollow,
      @NonNull View viewLiveRoomCompanyFollowed) {
    this.rootView = rootView;
    this.fcvLiveRoomDanmu = fcvLiveRoomDanmu;
    this.flLiveRoomCompanyFollow = flLiveRoomCompanyFollow;
    this.flLiveroomDeliver = flLiveroomDeliver;
    this.flLiveroomDeliverGo = flLiveroomDeliverGo;
    this.flLiveroomJob = flLiveroomJob;
    this.flLiveroomLottery = flLiveroomLottery;
    this.flLiveroomQuestions = flLiveroomQuestions;
    this.flLiveroomVideo = flLiveroomVideo;
    this.ivLiveRoomBack = ivLiveRoomBack;
    this.ivLiveRoomBgLogo = ivLiveRoomBgLogo;
    this.ivLiveRoomCompanyFollowed = ivLiveRoomCompanyFollowed;
    this.ivLiveRoomCompanyLogo = ivLiveRoomCompanyLogo;
    this.ivLiveRoomIdentityIcon = ivLiveRoomIdentityIcon;
    this.ivLiveRoomOptions = ivLiveRoomOptions;
    this.ivLiveroomDeliverSwitch = ivLiveroomDeliverSwitch;
    this.ivLiveroomFollow = ivLiveroomFollow;
    this.llLiveRoomCompany = llLiveRoomCompany;
    this.pagLiveroomDeliver = pagLiveroomDeliver;
    this.pagLiveroomFollow = pagLiveroomFollow;
    this.pagLiveroomLoading = pagLiveroomLoading;
    this.rootLiveRoom = rootLiveRoom;
    this.tvLiveRoomCompanyFollow = tvLiveRoomCompanyFollow;
    this.tvLiveRoomCompanyName = tvLiveRoomCompanyName;
    this.tvLiveRoomHot = tvLiveRoomHot;
    this.tvLiveroomAddComment = tvLiveroomAddComment;
    this.viewLiveRoomCompanyFollow = viewLiveRoomCompanyFollow;
    this.viewLiveRoomCompanyFollowed = viewLiveRoomCompanyFollowed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and the root
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from parent; the root is
    // added by hand afterwards, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; because id is
    // assigned before each lookup, it holds the last id tried when the block is left.
    missingId: {
      id = R.id.fcv_live_room_danmu;
      // A cast follows each lookup, so a view whose id matches but whose class differs throws
      // ClassCastException here instead of producing the missing-view message.
      FragmentContainerView fcvLiveRoomDanmu = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fcvLiveRoomDanmu == null) {
        break missingId;
      }

      id = R.id.fl_live_room_company_follow;
      FrameLayout flLiveRoomCompanyFollow = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLiveRoomCompanyFollow == null) {
        break missingId;
      }

      id = R.id.fl_liveroom_deliver;
      FrameLayout flLiveroomDeliver = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLiveroomDeliver == null) {
        break missingId;
      }

      id = R.id.fl_liveroom_deliver_go;
      FrameLayout flLiveroomDeliverGo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLiveroomDeliverGo == null) {
        break missingId;
      }

      id = R.id.fl_liveroom_job;
      FrameLayout flLiveroomJob = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLiveroomJob == null) {
        break missingId;
      }

      id = R.id.fl_liveroom_lottery;
      FrameLayout flLiveroomLottery = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLiveroomLottery == null) {
        break missingId;
      }

      id = R.id.fl_liveroom_questions;
      FrameLayout flLiveroomQuestions = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLiveroomQuestions == null) {
        break missingId;
      }

      id = R.id.fl_liveroom_video;
      // TxVideoLayout and HeaderView are classes from this app's own packages; these casts require
      // the layout to declare exactly these types or subclasses of them.
      TxVideoLayout flLiveroomVideo = (TxVideoLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLiveroomVideo == null) {
        break missingId;
      }

      id = R.id.iv_live_room_back;
      ImageView ivLiveRoomBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveRoomBack == null) {
        break missingId;
      }

      id = R.id.iv_live_room_bg_logo;
      ImageView ivLiveRoomBgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveRoomBgLogo == null) {
        break missingId;
      }

      id = R.id.iv_live_room_company_followed;
      ImageView ivLiveRoomCompanyFollowed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveRoomCompanyFollowed == null) {
        break missingId;
      }

      id = R.id.iv_live_room_company_logo;
      HeaderView ivLiveRoomCompanyLogo = (HeaderView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveRoomCompanyLogo == null) {
        break missingId;
      }

      id = R.id.iv_live_room_identity_icon;
      ImageView ivLiveRoomIdentityIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveRoomIdentityIcon == null) {
        break missingId;
      }

      id = R.id.iv_live_room_options;
      ImageView ivLiveRoomOptions = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveRoomOptions == null) {
        break missingId;
      }

      id = R.id.iv_liveroom_deliver_switch;
      ImageView ivLiveroomDeliverSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveroomDeliverSwitch == null) {
        break missingId;
      }

      id = R.id.iv_liveroom_follow;
      ImageView ivLiveroomFollow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLiveroomFollow == null) {
        break missingId;
      }

      id = R.id.ll_live_room_company;
      LinearLayout llLiveRoomCompany = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLiveRoomCompany == null) {
        break missingId;
      }

      id = R.id.pag_liveroom_deliver;
      // The three PAGView lookups use the org.libpag view class and fail the same way as the
      // platform views when their id is absent.
      PAGView pagLiveroomDeliver = (PAGView) ViewBindings.findChildViewById(rootView, id);
      if (pagLiveroomDeliver == null) {
        break missingId;
      }

      id = R.id.pag_liveroom_follow;
      PAGView pagLiveroomFollow = (PAGView) ViewBindings.findChildViewById(rootView, id);
      if (pagLiveroomFollow == null) {
        break missingId;
      }

      id = R.id.pag_liveroom_loading;
      PAGView pagLiveroomLoading = (PAGView) ViewBindings.findChildViewById(rootView, id);
      if (pagLiveroomLoading == null) {
        break missingId;
      }

      // rootLiveRoom is searched like any other child rather than taken from rootView, so its
      // presence is checked too and a missing one stops bind here.
      id = R.id.root_live_room;
      FrameLayout rootLiveRoom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLiveRoom == null) {
        break missingId;
      }

      id = R.id.tv_live_room_company_follow;
      TextView tvLiveRoomCompanyFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRoomCompanyFollow == null) {
        break missingId;
      }

      id = R.id.tv_live_room_company_name;
      TextView tvLiveRoomCompanyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRoomCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_live_room_hot;
      TextView tvLiveRoomHot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRoomHot == null) {
        break missingId;
      }

      id = R.id.tv_liveroom_add_comment;
      TextView tvLiveroomAddComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveroomAddComment == null) {
        break missingId;
      }

      id = R.id.view_live_room_company_follow;
      // Any view class is accepted for this id, so only the absence of the id can make this step
      // fail.
      View viewLiveRoomCompanyFollow = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveRoomCompanyFollow == null) {
        break missingId;
      }

      id = R.id.view_live_room_company_followed;
      View viewLiveRoomCompanyFollowed = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveRoomCompanyFollowed == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found views. The root cast runs here last, so a root that
      // is not a FrameLayout fails with a ClassCastException only after all children were found.
      return new ActivityLiveRoomBinding((FrameLayout) rootView, fcvLiveRoomDanmu,
          flLiveRoomCompanyFollow, flLiveroomDeliver, flLiveroomDeliverGo, flLiveroomJob,
          flLiveroomLottery, flLiveroomQuestions, flLiveroomVideo, ivLiveRoomBack, ivLiveRoomBgLogo,
          ivLiveRoomCompanyFollowed, ivLiveRoomCompanyLogo, ivLiveRoomIdentityIcon, ivLiveRoomOptions,
          ivLiveroomDeliverSwitch, ivLiveroomFollow, llLiveRoomCompany, pagLiveroomDeliver,
          pagLiveroomFollow, pagLiveroomLoading, rootLiveRoom, tvLiveRoomCompanyFollow,
          tvLiveRoomCompanyName, tvLiveRoomHot, tvLiveroomAddComment, viewLiveRoomCompanyFollow,
          viewLiveRoomCompanyFollowed);
    }
    // With id left by the break, getResourceName yields a name ending in id/tv_live_room_hot, for
    // example. A layout missing both tv_live_room_hot and view_live_room_company_follow names only
    // tv_live_room_hot, since lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
