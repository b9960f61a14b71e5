/*
 * Binds activity_question_video, a FrameLayout root with one required TxVideoLayout child. inflate
 * creates the tree and bind either returns the wrapper or throws a NullPointerException naming the
 * missing id.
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
import com.elvovel.app.florida.modules.live.customView.TxVideoLayout;

public final class ActivityQuestionVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id, never null once bind returns.
   */
  @NonNull
  public final TxVideoLayout txvl;

  private ActivityQuestionVideoBinding(@NonNull FrameLayout rootView,
      @NonNull TxVideoLayout txvl) {
    this.rootView = rootView;
    this.txvl = txvl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent afterwards only on request. A non-null parent
    // is then required.
    View root = inflater.inflate(R.layout.activity_question_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // With a single lookup, the only id the throw below can name is R.id.txvl.
    missingId: {
      id = R.id.txvl;
      TxVideoLayout txvl = ViewBindings.findChildViewById(rootView, id);
      if (txvl == null) {
        break missingId;
      }

      // Requires the layout's top element to be a FrameLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivityQuestionVideoBinding((FrameLayout) rootView, txvl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
