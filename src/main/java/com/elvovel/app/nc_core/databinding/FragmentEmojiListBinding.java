/*
 * Binds the emoji list layout: a FrameLayout root with a FrameLayout found by the btn_delete ID
 * and a RecyclerViewAtViewPager2 found by rv_emoji. inflate creates the views and defers to bind.
 * bind searches both IDs in that order and throws, naming the first that is absent, so both fields
 * are set once construction succeeds.
 */
package com.elvovel.app.nc_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nc_core.R;
import com.elvovel.app.nowcoderuilibrary.widgets.RecyclerViewAtViewPager2;

public final class FragmentEmojiListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final RecyclerViewAtViewPager2 emojiList;

  private FragmentEmojiListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout deleteLayout, @NonNull RecyclerViewAtViewPager2 emojiList) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.emojiList = emojiList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_emoji_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The result of findChildViewById is assigned to the declared variable type. The layout must
      // therefore keep the btn_delete ID on a FrameLayout, or the assignment throws
      // ClassCastException.
      id = R.id.btn_delete;
      FrameLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.rv_emoji;
      RecyclerViewAtViewPager2 emojiList = ViewBindings.findChildViewById(rootView, id);
      if (emojiList == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; the root cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentEmojiListBinding((FrameLayout) rootView, deleteLayout, emojiList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
