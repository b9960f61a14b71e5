/*
 * Binds the item_feed_mood_view layout: a RelativeLayout root holding two ImageViews and one
 * TextView. inflate produces the tree and hands it to bind. bind checks the three children in
 * order (internal referral icon, mood name, select background) and builds the binding only if all
 * three are present. Otherwise it reports the first absent id through a NullPointerException. The
 * binding keeps its references for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ItemFeedMoodViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInternalReferral;

  @NonNull
  public final TextView moodName;

  @NonNull
  public final ImageView selectBg;

  private ItemFeedMoodViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivInternalReferral, @NonNull TextView moodName,
      @NonNull ImageView selectBg) {
    this.rootView = rootView;
    this.ivInternalReferral = ivInternalReferral;
    this.moodName = moodName;
    this.selectBg = selectBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedMoodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedMoodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and parent only shapes the root's layout params. The root
    // is added to parent when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_mood_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedMoodViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for every failed lookup. For example, if
    // iv_internal_referral and mood_name are found but select_bg is not, the break leaves id equal
    // to R.id.select_bg. getResourceName then turns that into the full resource name used in the
    // message.
    missingId: {
      id = R.id.iv_internal_referral;
      ImageView ivInternalReferral = ViewBindings.findChildViewById(rootView, id);
      if (ivInternalReferral == null) {
        break missingId;
      }

      id = R.id.mood_name;
      TextView moodName = ViewBindings.findChildViewById(rootView, id);
      if (moodName == null) {
        break missingId;
      }

      id = R.id.select_bg;
      ImageView selectBg = ViewBindings.findChildViewById(rootView, id);
      if (selectBg == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. Any other root type throws
      // ClassCastException even though all three children were found.
      return new ItemFeedMoodViewBinding((RelativeLayout) rootView, ivInternalReferral, moodName,
          selectBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
