/*
 * Wraps the inflated item_question_blog layout and exposes its root ConstraintLayout plus ten
 * public view fields, one of which is the root itself, so callers reach views without repeated
 * lookups. The inflate overloads build the view tree and hand it to bind, which is the only place
 * the private constructor is called; bind can also be used on a tree inflated elsewhere. bind
 * resolves each required child by id and throws a NullPointerException naming the first id that is
 * absent, so a returned binding has every field set.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemQuestionBlogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivQuestionBlogItemAuthor;

  /**
   * Not a child lookup: bind casts the root view itself into this field, so it and getRoot refer
   * to one view.
   */
  @NonNull
  public final ConstraintLayout rootQuestionBlogListItem;

  @NonNull
  public final TextView tvQuestionBlogItemAuthor;

  @NonNull
  public final TextView tvQuestionBlogItemCollect;

  @NonNull
  public final TextView tvQuestionBlogItemContent;

  @NonNull
  public final TextView tvQuestionBlogItemFrom;

  @NonNull
  public final TextView tvQuestionBlogItemFromTitle;

  @NonNull
  public final TextView tvQuestionBlogItemTime;

  @NonNull
  public final TextView tvQuestionBlogItemTitle;

  @NonNull
  public final TextView tvQuestionBlogItemZan;

  private ItemQuestionBlogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivQuestionBlogItemAuthor,
      @NonNull ConstraintLayout rootQuestionBlogListItem,
      @NonNull TextView tvQuestionBlogItemAuthor, @NonNull TextView tvQuestionBlogItemCollect,
      @NonNull TextView tvQuestionBlogItemContent, @NonNull TextView tvQuestionBlogItemFrom,
      @NonNull TextView tvQuestionBlogItemFromTitle, @NonNull TextView tvQuestionBlogItemTime,
      @NonNull TextView tvQuestionBlogItemTitle, @NonNull TextView tvQuestionBlogItemZan) {
    this.rootView = rootView;
    this.ivQuestionBlogItemAuthor = ivQuestionBlogItemAuthor;
    this.rootQuestionBlogListItem = rootQuestionBlogListItem;
    this.tvQuestionBlogItemAuthor = tvQuestionBlogItemAuthor;
    this.tvQuestionBlogItemCollect = tvQuestionBlogItemCollect;
    this.tvQuestionBlogItemContent = tvQuestionBlogItemContent;
    this.tvQuestionBlogItemFrom = tvQuestionBlogItemFrom;
    this.tvQuestionBlogItemFromTitle = tvQuestionBlogItemFromTitle;
    this.tvQuestionBlogItemTime = tvQuestionBlogItemTime;
    this.tvQuestionBlogItemTitle = tvQuestionBlogItemTitle;
    this.tvQuestionBlogItemZan = tvQuestionBlogItemZan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so root is the
    // layout's own root view rather than the parent; passing parent still lets layout params be
    // generated for that parent type. When attachToParent is true the parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_question_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBlogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labelled block
    // leaves id holding the first id not found; lookups run in field order and stop at the first
    // miss. Example: if the author image and author text resolve but tv_question_blog_item_collect
    // does not, the block exits with id set to that collect id and the later views are never
    // searched.
    missingId: {
      id = R.id.iv_question_blog_item_author;
      CircleImageView ivQuestionBlogItemAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionBlogItemAuthor == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so if the author image was found, a root that
      // is not a ConstraintLayout raises ClassCastException here instead of the missing-id error.
      ConstraintLayout rootQuestionBlogListItem = (ConstraintLayout) rootView;

      id = R.id.tv_question_blog_item_author;
      TextView tvQuestionBlogItemAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionBlogItemAuthor == null) {
        break missingId;
      }

      id = R.id.tv_question_blog_item_collect;
      TextView tvQuestionBlogItemCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionBlogItemCollect == null) {
        break missingId;
      }

      id = R.id.tv_question_blog_item_content;
      TextView tvQuestionBlogItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionBlogItemContent == null) {
        break missingId;
      }

      id = R.id.tv_question_blog_item_from;
      TextView tvQuestionBlogItemFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionBlogItemFrom == null) {
        break missingId;
      }

      id = R.id.tv_question_blog_item_from_title;
      TextView tvQuestionBlogItemFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionBlogItemFromTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_blog_item_time;
      TextView tvQuestionBlogItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionBlogItemTime == null) {
        break missingId;
      }

      id = R.id.tv_question_blog_item_title;
      TextView tvQuestionBlogItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionBlogItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_blog_item_zan;
      TextView tvQuestionBlogItemZan = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionBlogItemZan == null) {
        break missingId;
      }

      // Reached only when all nine searched views were found; the root cast is repeated for the
      // private rootView field.
      return new ItemQuestionBlogBinding((ConstraintLayout) rootView, ivQuestionBlogItemAuthor,
          rootQuestionBlogListItem, tvQuestionBlogItemAuthor, tvQuestionBlogItemCollect,
          tvQuestionBlogItemContent, tvQuestionBlogItemFrom, tvQuestionBlogItemFromTitle,
          tvQuestionBlogItemTime, tvQuestionBlogItemTitle, tvQuestionBlogItemZan);
    }
    // Runs only after a break and turns the saved numeric id into its package:type/name resource
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
