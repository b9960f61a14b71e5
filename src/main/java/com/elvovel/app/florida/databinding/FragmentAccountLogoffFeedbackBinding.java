/*
 * Binds the fragment_account_logoff_feedback layout to typed fields for a radio group, an edit
 * text and a submit button, with a `LinearLayout` root. `inflate` builds the tree, and `bind`
 * looks up the three children by id and only then calls the private constructor. If any child is
 * missing, binding stops with an exception naming it.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentAccountLogoffFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as the whole group rather than its individual buttons, so callers read the checked
   * choice through the `RadioGroup`.
   */
  @NonNull
  public final RadioGroup feedbackChange;

  @NonNull
  public final Button feedbackSubmit;

  @NonNull
  public final EditText otherMessage;

  private FragmentAccountLogoffFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup feedbackChange, @NonNull Button feedbackSubmit,
      @NonNull EditText otherMessage) {
    this.rootView = rootView;
    this.feedbackChange = feedbackChange;
    this.feedbackSubmit = feedbackSubmit;
    this.otherMessage = otherMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLogoffFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLogoffFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root, not `parent`, is returned and handed to `bind`. A true
    // `attachToParent` then needs a non-null `parent`.
    View root = inflater.inflate(R.layout.fragment_account_logoff_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLogoffFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // `id` is assigned before each lookup so that breaking out leaves it on the first missing
    // view, checked in the order `feedback_change`, `feedback_submit`, `other_message`.
    missingId: {
      id = R.id.feedback_change;
      RadioGroup feedbackChange = ViewBindings.findChildViewById(rootView, id);
      if (feedbackChange == null) {
        break missingId;
      }

      id = R.id.feedback_submit;
      Button feedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubmit == null) {
        break missingId;
      }

      id = R.id.other_message;
      EditText otherMessage = ViewBindings.findChildViewById(rootView, id);
      if (otherMessage == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast requires the layout root to be a
      // `LinearLayout`.
      return new FragmentAccountLogoffFeedbackBinding((LinearLayout) rootView, feedbackChange,
          feedbackSubmit, otherMessage);
    }
    // Converts the failing id to its resource name for the message and throws, so `bind` never
    // returns a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
