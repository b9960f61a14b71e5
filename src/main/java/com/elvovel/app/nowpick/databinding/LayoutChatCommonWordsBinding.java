/*
 * Binds the layout_chat_common_words layout, a FrameLayout root with one TextView found by the
 * common_text id. inflate creates the tree and calls bind; bind either returns a binding with both
 * references set or throws NullPointerException naming common_text, so commonText is never null in
 * a built binding.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowpick.R;

public final class LayoutChatCommonWordsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView commonText;

  private LayoutChatCommonWordsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView commonText) {
    this.rootView = rootView;
    this.commonText = commonText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatCommonWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatCommonWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_common_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatCommonWordsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.common_text;
      // The TextView cast happens on assignment, so a common_text view of another class throws
      // ClassCastException instead of the missing-view error.
      TextView commonText = ViewBindings.findChildViewById(rootView, id);
      if (commonText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the child is found, so a missing common_text is
      // reported before a wrong root type.
      return new LayoutChatCommonWordsBinding((FrameLayout) rootView, commonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
