/*
 * Exposes R.layout.activity_collection_page as typed fields: a toolbar, a MagicIndicator, a
 * ViewPager2, a LinearLayout and two TextViews. inflate inflates the layout and passes the root to
 * bind. bind looks up six required children in a fixed order. The first id not found aborts
 * binding with a NullPointerException carrying that id's resource name, so a returned instance has
 * every field set.
 */
package com.elvovel.app.florida.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.elvovel.app.florida.R;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCollectionPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The declared type is LinearLayout regardless of the id's prefix. bind fails with
   * ClassCastException if the view with R.id.clDeleteItem is anything else.
   */
  @NonNull
  public final LinearLayout clDeleteItem;

  @NonNull
  public final MagicIndicator miCollection;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final NCCommonSimpleToolbar vToolbar;

  @NonNull
  public final ViewPager2 vpCollection;

  private ActivityCollectionPageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout clDeleteItem, @NonNull MagicIndicator miCollection,
      @NonNull TextView tvDeleteAll, @NonNull TextView tvSelected,
      @NonNull NCCommonSimpleToolbar vToolbar, @NonNull ViewPager2 vpCollection) {
    this.rootView = rootView;
    this.clDeleteItem = clDeleteItem;
    this.miCollection = miCollection;
    this.tvDeleteAll = tvDeleteAll;
    this.tvSelected = tvSelected;
    this.vToolbar = vToolbar;
    this.vpCollection = vpCollection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static ActivityCollectionPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collection_page, parent, false);
    // Attaching needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionPageBinding bind(@NonNull View rootView) {
    int id;
    // Ids mix camel case and snake case (v_toolbar) exactly as declared in the layout. Each lookup
    // breaks here on null, so id names the first missing view.
    missingId: {
      id = R.id.clDeleteItem;
      LinearLayout clDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (clDeleteItem == null) {
        break missingId;
      }

      id = R.id.miCollection;
      MagicIndicator miCollection = ViewBindings.findChildViewById(rootView, id);
      if (miCollection == null) {
        break missingId;
      }

      id = R.id.tvDeleteAll;
      TextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      // Custom toolbar class. The lookup only checks that a view with this id exists and casts it
      // to this type.
      NCCommonSimpleToolbar vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      id = R.id.vpCollection;
      ViewPager2 vpCollection = ViewBindings.findChildViewById(rootView, id);
      if (vpCollection == null) {
        break missingId;
      }

      // Reached only once all six lookups succeed. The root cast requires a FrameLayout root.
      return new ActivityCollectionPageBinding((FrameLayout) rootView, clDeleteItem, miCollection,
          tvDeleteAll, tvSelected, vToolbar, vpCollection);
    }
    // For example, if vpCollection is missing, the first five lookups succeed, id still holds
    // R.id.vpCollection, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
