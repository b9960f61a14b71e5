/*
 * Holds typed references to the rows, switches, cache-size text and dividers of
 * R.layout.layout_net_module under a ConstraintLayout root. A caller either inflates the layout,
 * which passes the new root to bind, or calls bind on an existing root, such as an included
 * section found by a parent binding. bind looks up ten required children in a fixed order and
 * builds the instance only when all of them exist, so each public field is non-null afterwards.
 * The first missing id ends the lookup and is reported in a NullPointerException.
 */
package com.example.nc_setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.nc_setting.R;
import com.elvovel.app.nowcoderuilibrary.ncswitch.classes.NCSwitch;

public final class LayoutNetModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llAllowNonWifiPlayVideo;

  @NonNull
  public final LinearLayoutCompat llClearCache;

  @NonNull
  public final LinearLayoutCompat llClearDownloadFiles;

  @NonNull
  public final LinearLayoutCompat llNonWifiDownloadVideo;

  @NonNull
  public final NCSwitch switchNonWifiDownloadVideo;

  @NonNull
  public final NCSwitch switchNonWifiPlayVideo;

  @NonNull
  public final TextView tvCacheSize;

  /**
   * The divider ids are also used by other section layouts, but lookups stay inside this section's
   * root, so the same id resolves to this section's own divider.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  private LayoutNetModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llAllowNonWifiPlayVideo,
      @NonNull LinearLayoutCompat llClearCache, @NonNull LinearLayoutCompat llClearDownloadFiles,
      @NonNull LinearLayoutCompat llNonWifiDownloadVideo,
      @NonNull NCSwitch switchNonWifiDownloadVideo, @NonNull NCSwitch switchNonWifiPlayVideo,
      @NonNull TextView tvCacheSize, @NonNull View vDivider1, @NonNull View vDivider2,
      @NonNull View vDivider3) {
    this.rootView = rootView;
    this.llAllowNonWifiPlayVideo = llAllowNonWifiPlayVideo;
    this.llClearCache = llClearCache;
    this.llClearDownloadFiles = llClearDownloadFiles;
    this.llNonWifiDownloadVideo = llNonWifiDownloadVideo;
    this.switchNonWifiDownloadVideo = switchNonWifiDownloadVideo;
    this.switchNonWifiPlayVideo = switchNonWifiPlayVideo;
    this.tvCacheSize = tvCacheSize;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the root layout params from parent; addView
   * attaches it afterwards and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutNetModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_net_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetModuleBinding bind(@NonNull View rootView) {
    // On a missing child, id holds its resource id for the error below.
    int id;
    // The order of lookups decides the report: if the first two rows are present but
    // ll_clear_download_files is absent, id is left at R.id.ll_clear_download_files and the seven
    // later ids are not looked up.
    missingId: {
      // The resource ids keep their upper-case WIFI spelling while the field names use camel case,
      // so renaming either one means changing the matching lookup here as well.
      id = R.id.ll_allow_non_WIFI_play_video;
      LinearLayoutCompat llAllowNonWifiPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (llAllowNonWifiPlayVideo == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayoutCompat llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_clear_download_files;
      LinearLayoutCompat llClearDownloadFiles = ViewBindings.findChildViewById(rootView, id);
      if (llClearDownloadFiles == null) {
        break missingId;
      }

      id = R.id.ll_non_WIFI_download_video;
      LinearLayoutCompat llNonWifiDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (llNonWifiDownloadVideo == null) {
        break missingId;
      }

      id = R.id.switch_non_WIFI_download_video;
      NCSwitch switchNonWifiDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (switchNonWifiDownloadVideo == null) {
        break missingId;
      }

      id = R.id.switch_non_WIFI_play_video;
      NCSwitch switchNonWifiPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (switchNonWifiPlayVideo == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.v_divider_1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider_2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.v_divider_3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here even after every child was found.
      return new LayoutNetModuleBinding((ConstraintLayout) rootView, llAllowNonWifiPlayVideo,
          llClearCache, llClearDownloadFiles, llNonWifiDownloadVideo, switchNonWifiDownloadVideo,
          switchNonWifiPlayVideo, tvCacheSize, vDivider1, vDivider2, vDivider3);
    }
    // getResourceName converts the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
