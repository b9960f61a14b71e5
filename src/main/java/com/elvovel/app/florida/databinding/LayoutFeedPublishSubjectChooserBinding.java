/*
 * Keeps references to seven views found by id: two TextViews, an ImageView, two LinearLayouts, a
 * RecyclerView and a plain divider View. The only inflate overload inflates the layout straight
 * into the given parent and then binds against that parent, so the parent becomes the root. bind
 * can also be called on any existing view whose subtree holds all seven ids. Lookups run in a
 * fixed order and stop at the first id that is not found.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class LayoutFeedPublishSubjectChooserBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView feedPubSubjectTextview;

  @NonNull
  public final ImageView ivTemplate;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llTemplateEntrance;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final View vDivider;

  private LayoutFeedPublishSubjectChooserBinding(@NonNull View rootView,
      @NonNull TextView feedPubSubjectTextview, @NonNull ImageView ivTemplate,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llTemplateEntrance,
      @NonNull RecyclerView rvSubject, @NonNull TextView tvTemplate, @NonNull View vDivider) {
    this.rootView = rootView;
    this.feedPubSubjectTextview = feedPubSubjectTextview;
    this.ivTemplate = ivTemplate;
    this.llHeader = llHeader;
    this.llTemplateEntrance = llTemplateEntrance;
    this.rvSubject = rvSubject;
    this.tvTemplate = tvTemplate;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedPublishSubjectChooserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with
    // the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so no addView step follows and
    // the lookups below search inside parent. The returned view is not used.
    inflater.inflate(R.layout.layout_feed_publish_subject_chooser, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFeedPublishSubjectChooserBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    // When a lookup fails, the labeled block jumps past the return to the throw, and id still
    // holds the failed id. For example, if rv_subject is absent, the first four lookups succeed,
    // id ends as R.id.rv_subject, and the message names that resource.
    missingId: {
      id = R.id.feed_pub_subject_textview;
      TextView feedPubSubjectTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedPubSubjectTextview == null) {
        break missingId;
      }

      id = R.id.iv_template;
      ImageView ivTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplate == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_template_entrance;
      LinearLayout llTemplateEntrance = ViewBindings.findChildViewById(rootView, id);
      if (llTemplateEntrance == null) {
        break missingId;
      }

      id = R.id.rv_subject;
      RecyclerView rvSubject = ViewBindings.findChildViewById(rootView, id);
      if (rvSubject == null) {
        break missingId;
      }

      id = R.id.tv_template;
      TextView tvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView is not cast, so any View is accepted as root. This matches inflate, where the
      // root is whatever parent was passed in.
      return new LayoutFeedPublishSubjectChooserBinding(rootView, feedPubSubjectTextview, ivTemplate,
          llHeader, llTemplateEntrance, rvSubject, tvTemplate, vDivider);
    }
    // Only the first missing id is reported, because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
