/*
 * Binds a layout inflated directly into a caller-supplied parent, which becomes the binding's
 * root. The views are a tab indicator from a third-party library and a ViewPager. The only inflate
 * method attaches the resource's views to parent and then binds parent. bind looks up both
 * children and throws for the first one missing.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.florida.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutQuestionCommentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MagicIndicator tabCommentOrBlog;

  @NonNull
  public final ViewPager vpCommentOrBlog;

  private LayoutQuestionCommentBinding(@NonNull View rootView,
      @NonNull MagicIndicator tabCommentOrBlog, @NonNull ViewPager vpCommentOrBlog) {
    this.rootView = rootView;
    this.tabCommentOrBlog = tabCommentOrBlog;
    this.vpCommentOrBlog = vpCommentOrBlog;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent exists, because the views have nowhere to go unless they are
   * attached to one.
   */
  @NonNull
  public static LayoutQuestionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check throws before inflating, so a null parent never reaches the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent, so bind is called on parent
    // rather than on the returned view.
    inflater.inflate(R.layout.layout_question_comment, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutQuestionCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The indicator is checked before the pager. If both are missing, the exception names
    // tab_comment_or_blog, and the pager is never looked up.
    missingId: {
      id = R.id.tab_comment_or_blog;
      MagicIndicator tabCommentOrBlog = ViewBindings.findChildViewById(rootView, id);
      if (tabCommentOrBlog == null) {
        break missingId;
      }

      id = R.id.vp_comment_or_blog;
      ViewPager vpCommentOrBlog = ViewBindings.findChildViewById(rootView, id);
      if (vpCommentOrBlog == null) {
        break missingId;
      }

      // rootView is stored uncast, so getRoot returns the caller's parent as a plain View.
      return new LayoutQuestionCommentBinding(rootView, tabCommentOrBlog, vpCommentOrBlog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
