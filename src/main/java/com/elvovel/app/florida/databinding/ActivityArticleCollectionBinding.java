/*
 * Binds the article collection layout, whose ConstraintLayout root holds a container frame, a
 * cover image, a RecyclerView for articles and an NCCommonSimpleToolbar. inflate builds the tree
 * and passes its root to bind. bind resolves the four children by id in field order and returns
 * them in one holder, and getRoot hands back the ConstraintLayout for use as screen content. Any
 * child missing from the layout makes binding throw rather than return null fields.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

public final class ActivityArticleCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flArticleContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView rvArticle;

  @NonNull
  public final NCCommonSimpleToolbar toolbar;

  private ActivityArticleCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flArticleContainer, @NonNull ImageView ivCover,
      @NonNull RecyclerView rvArticle, @NonNull NCCommonSimpleToolbar toolbar) {
    this.rootView = rootView;
    this.flArticleContainer = flArticleContainer;
    this.ivCover = ivCover;
    this.rvArticle = rvArticle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attachment, if asked for, happens in the next
    // step, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.activity_article_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in order, and a break at any of them skips construction and leaves id on
    // the missing view. For example, a missing rv_article gives a message naming rv_article even
    // though fl_article_container and iv_cover were found.
    missingId: {
      id = R.id.fl_article_container;
      FrameLayout flArticleContainer = ViewBindings.findChildViewById(rootView, id);
      if (flArticleContainer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rv_article;
      RecyclerView rvArticle = ViewBindings.findChildViewById(rootView, id);
      if (rvArticle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      NCCommonSimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, which matches the return type of getRoot.
      return new ActivityArticleCollectionBinding((ConstraintLayout) rootView, flArticleContainer,
          ivCover, rvArticle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so id always names the single lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
