/*
 * Binds a layout whose views are inflated straight into a caller-supplied container, exposing one
 * ConstraintLayout and three TextViews. Here the container itself serves as the root, so getRoot
 * returns the parent passed to inflate and not a new view.
 */
package com.elvovel.app.nowpick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowpick.R;

public final class LayoutNpJobMgrTipsBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, which may hold other children besides this layout's
   * views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout step1Container;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStep1Next;

  @NonNull
  public final TextView tvStep1Skip;

  private LayoutNpJobMgrTipsBinding(@NonNull View rootView,
      @NonNull ConstraintLayout step1Container, @NonNull TextView tvContent,
      @NonNull TextView tvStep1Next, @NonNull TextView tvStep1Skip) {
    this.rootView = rootView;
    this.step1Container = step1Container;
    this.tvContent = tvContent;
    this.tvStep1Next = tvStep1Next;
    this.tvStep1Skip = tvStep1Skip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNpJobMgrTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is added straight into it; a null parent fails
    // here with a clear message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and bind then searches the
    // whole parent, so a view elsewhere in parent with the same id could be matched.
    inflater.inflate(R.layout.layout_np_job_mgr_tips, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNpJobMgrTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is named step1Container, but it is looked up under cl_step1_container.
      id = R.id.cl_step1_container;
      ConstraintLayout step1Container = ViewBindings.findChildViewById(rootView, id);
      if (step1Container == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_step1_next;
      TextView tvStep1Next = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Next == null) {
        break missingId;
      }

      id = R.id.tv_step1_skip;
      TextView tvStep1Skip = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Skip == null) {
        break missingId;
      }

      return new LayoutNpJobMgrTipsBinding(rootView, step1Container, tvContent, tvStep1Next,
          tvStep1Skip);
    }
    // Names the first id, in the order checked above, that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
