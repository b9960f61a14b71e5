/*
 * Wraps the view tree of the fragment_question_comment layout: its FrameLayout root, a floating
 * action button, a RecyclerView, and an included title layout held as its own
 * LayoutQuestionListTitleBinding. inflate builds the tree and passes it to bind. bind looks up the
 * children in order, binds the title layout as a nested binding, and throws with the resource name
 * of the first view it cannot find.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvovel.app.florida.R;

public final class FragmentQuestionCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabQuestionComment;

  @NonNull
  public final RecyclerView rvQuestionComment;

  /**
   * A nested binding rather than a view: the title's own children are reached through it, and its
   * root is the view found at v_title.
   */
  @NonNull
  public final LayoutQuestionListTitleBinding vTitle;

  private FragmentQuestionCommentBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabQuestionComment,
      @NonNull RecyclerView rvQuestionComment, @NonNull LayoutQuestionListTitleBinding vTitle) {
    this.rootView = rootView;
    this.fabQuestionComment = fabQuestionComment;
    this.rvQuestionComment = rvQuestionComment;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate, parent supplies only LayoutParams here; attaching happens only
    // through the addView call below.
    View root = inflater.inflate(R.layout.fragment_question_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fab_question_comment;
      FloatingActionButton fabQuestionComment = ViewBindings.findChildViewById(rootView, id);
      if (fabQuestionComment == null) {
        break missingId;
      }

      id = R.id.rv_question_comment;
      RecyclerView rvQuestionComment = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionComment == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here; its contents are
      // checked by the nested bind.
      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      // The nested bind runs its own lookups on this subtree, so a child missing from the included
      // layout throws from there, naming that child's id rather than v_title.
      LayoutQuestionListTitleBinding binding_vTitle = LayoutQuestionListTitleBinding.bind(vTitle);

      // The root must be a FrameLayout, or this cast throws ClassCastException after all three
      // lookups have already succeeded.
      return new FragmentQuestionCommentBinding((FrameLayout) rootView, fabQuestionComment,
          rvQuestionComment, binding_vTitle);
    }
    // id still holds the id of whichever of the three lookups returned null, because it is set
    // before each lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
