/*
 * Binds the fragment_ai_experience_detail_page layout, whose root is a NestedScrollView, to ten
 * required child views. inflate creates the tree and passes its root to bind. bind resolves every
 * child by ID before constructing the instance, so a returned binding never holds a null field.
 * Field names are not mechanical copies of the IDs (content comes from cl_content, title from
 * tv_title), so a renamed ID has to be changed here as well as in the layout.
 */
package com.elvovel.app.ncquestionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;

public final class FragmentAiExperienceDetailPageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as NestedScrollView so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final ImageView dislike;

  @NonNull
  public final LinearLayout contentHeader;

  @NonNull
  public final LinearLayout dislikeLayout;

  @NonNull
  public final LinearLayout titleHeader;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dislikeText;

  @NonNull
  public final TextView title;

  private FragmentAiExperienceDetailPageBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout content, @NonNull ConstraintLayout header, @NonNull ImageView collect,
      @NonNull ImageView dislike, @NonNull LinearLayout contentHeader,
      @NonNull LinearLayout dislikeLayout, @NonNull LinearLayout titleHeader,
      @NonNull TextView contentText, @NonNull TextView dislikeText, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.header = header;
    this.collect = collect;
    this.dislike = dislike;
    this.contentHeader = contentHeader;
    this.dislikeLayout = dislikeLayout;
    this.titleHeader = titleHeader;
    this.contentText = contentText;
    this.dislikeText = dislikeText;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiExperienceDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiExperienceDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the layout's own root back instead of
    // the parent. A true attachToParent then adds that root by hand and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_ai_experience_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiExperienceDetailPageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being checked, so leaving the block early reports exactly
    // the first child that was not found.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById is generic, so the cast to LinearLayout happens on this assignment. A
      // view of another class under cl_content throws ClassCastException rather than reaching the
      // missing-ID error.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.iv_dislike;
      ImageView dislike = ViewBindings.findChildViewById(rootView, id);
      if (dislike == null) {
        break missingId;
      }

      id = R.id.ll_content_header;
      LinearLayout contentHeader = ViewBindings.findChildViewById(rootView, id);
      if (contentHeader == null) {
        break missingId;
      }

      id = R.id.ll_dislike;
      LinearLayout dislikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dislikeLayout == null) {
        break missingId;
      }

      id = R.id.ll_title_header;
      LinearLayout titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_dislike;
      TextView dislikeText = ViewBindings.findChildViewById(rootView, id);
      if (dislikeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to NestedScrollView assumes bind was given the root of this layout. Binding any
      // other view type fails here, after all ten lookups have passed.
      return new FragmentAiExperienceDetailPageBinding((NestedScrollView) rootView, content, header,
          collect, dislike, contentHeader, dislikeLayout, titleHeader, contentText, dislikeText,
          title);
    }
    // getResourceName turns the stored int into a full name of the form package:id/name, so the
    // message names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
