package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;

/**
 * Binding of the vote card: background, title, participant count and the option rows.
 */
public final class LayoutVoteViewV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final TextView participantCount;

  @NonNull
  public final View participantDivider;

  @NonNull
  public final TextView title;

  @NonNull
  public final View voteBackground;

  private LayoutVoteViewV2Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout optionContainer, @NonNull TextView participantCount, @NonNull View participantDivider, @NonNull TextView title, @NonNull View voteBackground) {
    this.rootView = rootView;
    this.optionContainer = optionContainer;
    this.participantCount = participantCount;
    this.participantDivider = participantDivider;
    this.title = title;
    this.voteBackground = voteBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoteViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the layout_* attributes of the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoteViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is this layout's own FrameLayout.
    View root = inflater.inflate(R.layout.layout_vote_view_v2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoteViewV2Binding bind(@NonNull View rootView) {
    // Holds the last id tried, which is the one whose lookup came back null.
    int id;
    // Looked up one by one; the error names the first view that is missing.
    missingId: {
      id = R.id.option_container;
      LinearLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      id = R.id.participant_count;
      TextView participantCount = ViewBindings.findChildViewById(rootView, id);
      if (participantCount == null) {
        break missingId;
      }

      id = R.id.participant_divider;
      View participantDivider = ViewBindings.findChildViewById(rootView, id);
      if (participantDivider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vote_background;
      View voteBackground = ViewBindings.findChildViewById(rootView, id);
      if (voteBackground == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws ClassCastException.
      return new LayoutVoteViewV2Binding((FrameLayout) rootView, optionContainer, participantCount, participantDivider, title, voteBackground);
    }
    // Only reached by a break, so id is the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
