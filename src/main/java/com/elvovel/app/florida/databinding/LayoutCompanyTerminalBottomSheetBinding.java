/*
 * Binds a bottom sheet layout in a LinearLayout root containing a MagicIndicator and a ViewPager.
 * inflate creates the view without attaching, optionally adds it to parent, then calls bind. bind
 * requires miCompanyTerminal and then vpCompanyTermianl, and throws naming the first one missing.
 * Linking the indicator to the pager is not done here and falls to the caller.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.florida.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutCompanyTerminalBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator miCompanyTerminal;

  @NonNull
  public final ViewPager vpCompanyTermianl;

  private LayoutCompanyTerminalBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator miCompanyTerminal, @NonNull ViewPager vpCompanyTermianl) {
    this.rootView = rootView;
    this.miCompanyTerminal = miCompanyTerminal;
    this.vpCompanyTermianl = vpCompanyTermianl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyTerminalBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyTerminalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView; otherwise parent only informs
    // layout params.
    View root = inflater.inflate(R.layout.layout_company_terminal_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyTerminalBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.miCompanyTerminal;
      MagicIndicator miCompanyTerminal = ViewBindings.findChildViewById(rootView, id);
      if (miCompanyTerminal == null) {
        break missingId;
      }

      // Checked second, so a layout missing both children reports miCompanyTerminal.
      id = R.id.vpCompanyTermianl;
      ViewPager vpCompanyTermianl = ViewBindings.findChildViewById(rootView, id);
      if (vpCompanyTermianl == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new LayoutCompanyTerminalBottomSheetBinding((LinearLayout) rootView, miCompanyTerminal,
          vpCompanyTermianl);
    }
    // id holds whichever lookup failed when the block is left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
