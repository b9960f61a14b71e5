/*
 * Turns the fragment_liveroom_barrage layout into a holder of typed view references. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up five required children by
 * id and either returns a holder whose fields are all non-null or throws. The holder's only state
 * is the final fields set once in the private constructor.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.florida.modules.live.customView.NoBottomFadingRecyclerView;
import com.elvovel.app.nowcoderuilibrary.widgets.ElasticPullLayout;

public final class FragmentLiveroomBarrageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so the layout's top element must
   * be one, or bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElasticPullLayout eplView;

  @NonNull
  public final NCTextView nctvAddNewMsg;

  @NonNull
  public final NCTextView nctvNewMsgTip;

  @NonNull
  public final NoBottomFadingRecyclerView rvLiveRoomBarrageList;

  @NonNull
  public final RecyclerView rvNotifyMsgList;

  private FragmentLiveroomBarrageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElasticPullLayout eplView, @NonNull NCTextView nctvAddNewMsg,
      @NonNull NCTextView nctvNewMsgTip, @NonNull NoBottomFadingRecyclerView rvLiveRoomBarrageList,
      @NonNull RecyclerView rvNotifyMsgList) {
    this.rootView = rootView;
    this.eplView = eplView;
    this.nctvAddNewMsg = nctvAddNewMsg;
    this.nctvNewMsgTip = nctvNewMsgTip;
    this.rvLiveRoomBarrageList = rvLiveRoomBarrageList;
    this.rvNotifyMsgList = rvNotifyMsgList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveroomBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveroomBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and the call returns
    // the inflated root rather than the parent. Attaching happens by hand below, which means
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_liveroom_barrage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveroomBarrageBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Each failed lookup jumps out of this block with id still holding the id that failed. Only a
    // complete set of five views reaches the return.
    missingId: {
      id = R.id.eplView;
      ElasticPullLayout eplView = ViewBindings.findChildViewById(rootView, id);
      if (eplView == null) {
        break missingId;
      }

      id = R.id.nctvAddNewMsg;
      NCTextView nctvAddNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (nctvAddNewMsg == null) {
        break missingId;
      }

      id = R.id.nctvNewMsgTip;
      NCTextView nctvNewMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (nctvNewMsgTip == null) {
        break missingId;
      }

      id = R.id.rvLiveRoomBarrageList;
      NoBottomFadingRecyclerView rvLiveRoomBarrageList = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveRoomBarrageList == null) {
        break missingId;
      }

      id = R.id.rvNotifyMsgList;
      RecyclerView rvNotifyMsgList = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifyMsgList == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new FragmentLiveroomBarrageBinding((ConstraintLayout) rootView, eplView,
          nctvAddNewMsg, nctvNewMsgTip, rvLiveRoomBarrageList, rvNotifyMsgList);
    }
    // For example, if eplView and nctvAddNewMsg are found but nctvNewMsgTip is not, id still
    // equals R.id.nctvNewMsgTip here, and the message names that resource instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
