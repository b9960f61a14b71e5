/*
 * Binds the fragment_ai_search_record_panel layout, a LinearLayout root holding a close ImageView,
 * a MagicIndicator and a NoSwipeViewPager, to final fields. inflate creates the tree and passes it
 * to bind. bind looks up the three ids in order and throws on the first absent one, so a returned
 * binding has all three views.
 */
package com.elvovel.app.aiCopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.aiCopilot.R;
import com.elvovel.app.nowcoderuilibrary.widgets.NoSwipeViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentAiSearchRecordPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Bound from the short id R.id.mi, not from a name matching this field.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NoSwipeViewPager viewPager;

  private FragmentAiSearchRecordPanelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull MagicIndicator magicIndicator,
      @NonNull NoSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiSearchRecordPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiSearchRecordPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here; adding to it happens below when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_ai_search_record_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiSearchRecordPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If mi is missing after iv_close was found, the break leaves id set to R.id.mi and the
    // exception names it.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mi;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout, or a ClassCastException
      // is thrown.
      return new FragmentAiSearchRecordPanelBinding((LinearLayout) rootView, ivClose,
          magicIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
