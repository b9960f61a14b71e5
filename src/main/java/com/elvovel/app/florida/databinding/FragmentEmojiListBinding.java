/*
 * Builds and holds the views of an emoji list page. inflate creates R.layout.fragment_emoji_list
 * and passes the FrameLayout root to bind. bind requires a delete FrameLayout and a
 * RecyclerViewAtViewPager2, then returns both with the root. A missing id fails at bind time with
 * that id's name.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.widgets.RecyclerViewAtViewPager2;

public final class FragmentEmojiListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is a FrameLayout, not a Button, so its use depends on what the layout places inside
   * it.
   */
  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final RecyclerViewAtViewPager2 rvEmoji;

  private FragmentEmojiListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnDelete,
      @NonNull RecyclerViewAtViewPager2 rvEmoji) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.rvEmoji = rvEmoji;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiListBinding inflate(@NonNull LayoutInflater inflater) {
    // This form calls the fuller inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_emoji_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // btn_delete is checked first. If both views are missing, only btn_delete is named.
    missingId: {
      id = R.id.btn_delete;
      FrameLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.rv_emoji;
      // A view with this id but of another type fails the typed assignment with a
      // ClassCastException.
      RecyclerViewAtViewPager2 rvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoji == null) {
        break missingId;
      }

      return new FragmentEmojiListBinding((FrameLayout) rootView, btnDelete, rvEmoji);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
