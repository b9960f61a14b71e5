/*
 * Binds the views of the activity_dialog_guide_more_paper layout, whose root is a LinearLayout
 * holding a close image, an inner LinearLayout, a MaxHeightRecyclerView and two text views. Both
 * inflate overloads end in bind, which looks up the five children by id in a fixed order. It
 * builds the binding only when all five are found, and otherwise throws a NullPointerException
 * naming the first id that was missing. Since the constructor is private, every instance comes
 * from bind, so none of the public fields is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.ncquestionbank.R;
import com.elvovel.app.nowcoderuilibrary.widgets.MaxHeightRecyclerView;

public final class ActivityDialogGuideMorePaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final MaxHeightRecyclerView papersList;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView goText;

  /**
   * Reached only from bind, after each of the five views has passed its null check.
   */
  private ActivityDialogGuideMorePaperBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout mainLayout,
      @NonNull MaxHeightRecyclerView papersList, @NonNull TextView descText,
      @NonNull TextView goText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.mainLayout = mainLayout;
    this.papersList = papersList;
    this.descText = descText;
    this.goText = goText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogGuideMorePaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogGuideMorePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, so
    // bind gets the right view. Any attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_dialog_guide_more_paper, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogGuideMorePaperBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rv_papers;
      MaxHeightRecyclerView papersList = ViewBindings.findChildViewById(rootView, id);
      if (papersList == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView goText = ViewBindings.findChildViewById(rootView, id);
      if (goText == null) {
        break missingId;
      }

      // The cast requires the given view to be this layout's LinearLayout root. Any other root
      // type throws ClassCastException.
      return new ActivityDialogGuideMorePaperBinding((LinearLayout) rootView, closeButton,
          mainLayout, papersList, descText, goText);
    }
    // Example: if iv_close is found but ll_main is not, id still holds R.id.ll_main here, so the
    // message ends with the name in the form package:id/ll_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
