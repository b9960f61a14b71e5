/*
 * Binds R.layout.activity_comment_terminal: a RelativeLayout root containing a ResizeLayout, a
 * ListView, two further RelativeLayouts, an EditText, an ImageView, a TextView and an included
 * title bar. inflate inflates the layout and delegates to bind. bind resolves eight required ids
 * in order and stops at the first missing one with a NullPointerException naming it. The title bar
 * is not stored as a View; it is wrapped in its own TitlebarWithSubmitBinding, so its children are
 * reached through that nested binding.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.views.widgets.ResizeLayout;

public final class ActivityCommentTerminalBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot(). bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ResizeLayout bodyLayout;

  @NonNull
  public final TextView commentDisableTextView;

  @NonNull
  public final RelativeLayout commentInputLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final EditText replyInput;

  @NonNull
  public final ImageView replySubmit;

  /**
   * Nested binding for the included title bar. Its views are reached as titleBarLayout followed by
   * that binding's own fields, not through this class.
   */
  @NonNull
  public final TitlebarWithSubmitBinding titleBarLayout;

  private ActivityCommentTerminalBinding(@NonNull RelativeLayout rootView,
      @NonNull ResizeLayout bodyLayout, @NonNull TextView commentDisableTextView,
      @NonNull RelativeLayout commentInputLayout, @NonNull RelativeLayout footerLayout,
      @NonNull ListView listView, @NonNull EditText replyInput, @NonNull ImageView replySubmit,
      @NonNull TitlebarWithSubmitBinding titleBarLayout) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.commentDisableTextView = commentDisableTextView;
    this.commentInputLayout = commentInputLayout;
    this.footerLayout = footerLayout;
    this.listView = listView;
    this.replyInput = replyInput;
    this.replySubmit = replySubmit;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityCommentTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comment_terminal, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentTerminalBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first and breaks here on null, so the code after this block always
    // reports the view that failed.
    missingId: {
      id = R.id.body_layout;
      // ResizeLayout is a project view class. The generic lookup casts to it, so a view of another
      // class with this id throws ClassCastException.
      ResizeLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.comment_disable_text_view;
      TextView commentDisableTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentDisableTextView == null) {
        break missingId;
      }

      id = R.id.comment_input_layout;
      RelativeLayout commentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.reply_input;
      EditText replyInput = ViewBindings.findChildViewById(rootView, id);
      if (replyInput == null) {
        break missingId;
      }

      id = R.id.reply_submit;
      ImageView replySubmit = ViewBindings.findChildViewById(rootView, id);
      if (replySubmit == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      // Found as a plain View and handed to TitlebarWithSubmitBinding.bind, which receives the
      // included layout's root.
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // Binding the include after the null check means a missing title_bar_layout is reported with
      // this class's message. Failures inside the nested bind come from that class.
      TitlebarWithSubmitBinding binding_titleBarLayout = TitlebarWithSubmitBinding.bind(titleBarLayout);

      // The constructor receives the nested binding, not the raw title bar view. The root cast
      // requires a RelativeLayout.
      return new ActivityCommentTerminalBinding((RelativeLayout) rootView, bodyLayout,
          commentDisableTextView, commentInputLayout, footerLayout, listView, replyInput,
          replySubmit, binding_titleBarLayout);
    }
    // For example, if reply_input is absent, body_layout through list_view were found, id is
    // R.id.reply_input, and reply_submit and title_bar_layout are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
