/*
 * Wraps a view tree inflated from list_item_test_tiankong: a LinearLayout root, an EditText answer
 * field and a TextView index. inflate creates the tree and bind checks both children by id before
 * building the instance. A missing child ends bind with a NullPointerException that names its
 * resource. The root is exposed twice, once through getRoot and once as testTiankongListItem.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemTestTiankongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root cast in bind rather than from a lookup.
   */
  @NonNull
  public final LinearLayout testTiankongListItem;

  @NonNull
  public final EditText testTiankongListItemAnswer;

  @NonNull
  public final TextView testTiankongListItemIndex;

  private ListItemTestTiankongBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout testTiankongListItem,
      @NonNull EditText testTiankongListItemAnswer,
      @NonNull TextView testTiankongListItemIndex) {
    this.rootView = rootView;
    this.testTiankongListItem = testTiankongListItem;
    this.testTiankongListItemAnswer = testTiankongListItemAnswer;
    this.testTiankongListItemIndex = testTiankongListItemIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params. The root's
   * layout_ attributes are therefore not applied until some container sets params.
   */
  @NonNull
  public static ListItemTestTiankongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTestTiankongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so its layout params fit parent. Attaching happens
    // only in the next step.
    View root = inflater.inflate(R.layout.list_item_test_tiankong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTestTiankongBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a non-LinearLayout root fails with ClassCastException
      // even when both children exist.
      LinearLayout testTiankongListItem = (LinearLayout) rootView;

      // The answer field is checked before the index, so if both are missing the answer's id is
      // the one reported.
      id = R.id.test_tiankong_list_item_answer;
      EditText testTiankongListItemAnswer = ViewBindings.findChildViewById(rootView, id);
      if (testTiankongListItemAnswer == null) {
        break missingId;
      }

      id = R.id.test_tiankong_list_item_index;
      TextView testTiankongListItemIndex = ViewBindings.findChildViewById(rootView, id);
      if (testTiankongListItemIndex == null) {
        break missingId;
      }

      return new ListItemTestTiankongBinding((LinearLayout) rootView, testTiankongListItem,
          testTiankongListItemAnswer, testTiankongListItemIndex);
    }
    // Reached only by break, with id still holding the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
