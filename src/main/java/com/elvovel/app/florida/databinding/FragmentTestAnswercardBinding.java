/*
 * Binds the fragment_test_answercard layout: a LinearLayout root with a statistics text view, a
 * summary RelativeLayout, a plain View and a RecyclerView. Callers inflate through either
 * overload, and both end in bind. bind resolves the four children by ID, in that order, and throws
 * a NullPointerException carrying the resource name of the first one missing. A returned binding
 * therefore has every field non-null.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentTestAnswercardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerCardNumStatistic;

  @NonNull
  public final RelativeLayout answerCardSummary;

  /**
   * Typed only as View, so callers that need a subclass must cast it themselves.
   */
  @NonNull
  public final View menuGreenImage;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentTestAnswercardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerCardNumStatistic, @NonNull RelativeLayout answerCardSummary,
      @NonNull View menuGreenImage, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.answerCardNumStatistic = answerCardNumStatistic;
    this.answerCardSummary = answerCardSummary;
    this.menuGreenImage = menuGreenImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestAnswercardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestAnswercardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_test_answercard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestAnswercardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer_card_num_statistic;
      TextView answerCardNumStatistic = ViewBindings.findChildViewById(rootView, id);
      if (answerCardNumStatistic == null) {
        break missingId;
      }

      id = R.id.answer_card_summary;
      RelativeLayout answerCardSummary = ViewBindings.findChildViewById(rootView, id);
      if (answerCardSummary == null) {
        break missingId;
      }

      id = R.id.menu_green_image;
      // Looked up as a plain View, so a widget of any type with this ID satisfies the check.
      View menuGreenImage = ViewBindings.findChildViewById(rootView, id);
      if (menuGreenImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for a root of any other type.
      return new FragmentTestAnswercardBinding((LinearLayout) rootView, answerCardNumStatistic,
          answerCardSummary, menuGreenImage, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
