package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;

/**
 * Binds view_vote_single_select_layout for the UI library's SingleSelectVoteView, under the names
 * that view uses: the two bars (fl_option_*), the option titles shown with the result
 * (tv_option_*, inside cl_options), the supporter counts (tv_select_count_*) and the slots that
 * show an option's title while voting and its percent afterwards (tv_option_or_percent_*).
 */
public final class ViewVoteSingleSelectLayoutBinding implements ViewBinding {
  /**
   * This is the parent given to inflate, not a view of this layout, so it is typed as View and
   * never cast.
   */
  @NonNull
  private final View rootView;

  /** The row of option titles, shown only with the result. */
  @NonNull
  public final ConstraintLayout include;

  @NonNull
  public final FrameLayout itemVoteResultNegative;

  @NonNull
  public final FrameLayout itemVoteResultPositive;

  /**
   * tv_option_negative: the title of the negative option.
   */
  @NonNull
  public final TextView txtVoteContent;

  /**
   * tv_select_count_negative: the supporter count of the negative option.
   */
  @NonNull
  public final TextView txtVoteContentFollow;

  /**
   * tv_option_or_percent_negative: the title or percent slot of the negative option.
   */
  @NonNull
  public final TextView txtVoteContentPercent;

  /**
   * tv_option_or_percent_positive: the title or percent slot of the positive option.
   */
  @NonNull
  public final TextView txtVoteFollowPercent;

  /**
   * tv_select_count_positive: the supporter count of the positive option.
   */
  @NonNull
  public final TextView txtVoteFollowPrefix;

  /**
   * tv_option_positive: the title of the positive option.
   */
  @NonNull
  public final TextView txtVoteTitle;

  private ViewVoteSingleSelectLayoutBinding(@NonNull View rootView, @NonNull ConstraintLayout include,
      @NonNull FrameLayout itemVoteResultNegative, @NonNull FrameLayout itemVoteResultPositive,
      @NonNull TextView txtVoteContent, @NonNull TextView txtVoteContentFollow,
      @NonNull TextView txtVoteContentPercent, @NonNull TextView txtVoteFollowPercent,
      @NonNull TextView txtVoteFollowPrefix, @NonNull TextView txtVoteTitle) {
    this.rootView = rootView;
    this.include = include;
    this.itemVoteResultNegative = itemVoteResultNegative;
    this.itemVoteResultPositive = itemVoteResultPositive;
    this.txtVoteContent = txtVoteContent;
    this.txtVoteContentFollow = txtVoteContentFollow;
    this.txtVoteContentPercent = txtVoteContentPercent;
    this.txtVoteFollowPercent = txtVoteFollowPercent;
    this.txtVoteFollowPrefix = txtVoteFollowPrefix;
    this.txtVoteTitle = txtVoteTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates the layout into parent (attached) and binds the views under it. */
  @NonNull
  public static ViewVoteSingleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Kept despite @NonNull because Java callers can still pass null. It throws before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the layout is attached to parent. Calling this twice on one parent
    // adds the layout twice, and the ids then repeat under parent.
    inflater.inflate(R.layout.view_vote_single_select_layout, parent);
    // The lookup searches under parent, so the binding's root is parent itself.
    return bind(parent);
  }

  @NonNull
  public static ViewVoteSingleSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // All nine ids are required, cl_options included. The first one missing is named in the error.
    missingId: {
      id = R.id.cl_options;
      ConstraintLayout include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.fl_option_negative;
      FrameLayout itemVoteResultNegative = ViewBindings.findChildViewById(rootView, id);
      if (itemVoteResultNegative == null) {
        break missingId;
      }

      id = R.id.fl_option_positive;
      FrameLayout itemVoteResultPositive = ViewBindings.findChildViewById(rootView, id);
      if (itemVoteResultPositive == null) {
        break missingId;
      }

      id = R.id.tv_option_negative;
      TextView txtVoteContent = ViewBindings.findChildViewById(rootView, id);
      if (txtVoteContent == null) {
        break missingId;
      }

      id = R.id.tv_select_count_negative;
      TextView txtVoteContentFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtVoteContentFollow == null) {
        break missingId;
      }

      id = R.id.tv_option_or_percent_negative;
      TextView txtVoteContentPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtVoteContentPercent == null) {
        break missingId;
      }

      id = R.id.tv_option_or_percent_positive;
      TextView txtVoteFollowPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtVoteFollowPercent == null) {
        break missingId;
      }

      id = R.id.tv_select_count_positive;
      TextView txtVoteFollowPrefix = ViewBindings.findChildViewById(rootView, id);
      if (txtVoteFollowPrefix == null) {
        break missingId;
      }

      id = R.id.tv_option_positive;
      TextView txtVoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVoteTitle == null) {
        break missingId;
      }

      // rootView is passed uncast, so any parent type can hold this layout.
      return new ViewVoteSingleSelectLayoutBinding(rootView, include, itemVoteResultNegative,
          itemVoteResultPositive, txtVoteContent, txtVoteContentFollow, txtVoteContentPercent,
          txtVoteFollowPercent, txtVoteFollowPrefix, txtVoteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
