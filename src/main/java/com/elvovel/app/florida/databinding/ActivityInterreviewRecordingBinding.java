/*
 * Binds the activity_interreview_recording layout to typed fields: an image, two text views, two
 * plain views, a nested title bar binding and an AudioWaveView. The inflate overloads create the
 * tree from the layout and optionally add it to a parent, then pass it to bind. bind resolves the
 * seven ids one at a time, in the order the fields are declared, and stops at the first one that
 * is absent. If all are found it calls the private constructor; otherwise it throws a
 * NullPointerException naming the resource that was not found.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.interreview.widget.AudioWaveView;

public final class ActivityInterreviewRecordingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecording;

  @NonNull
  public final TextView tvBtnRecording;

  @NonNull
  public final TextView tvRecordingTime;

  /**
   * vBtnCancel and vBtnFinish are typed as plain View, so callers get only the generic View API on
   * them, such as click listeners and visibility.
   */
  @NonNull
  public final View vBtnCancel;

  @NonNull
  public final View vBtnFinish;

  @NonNull
  public final TitleBarMainBinding vTitle;

  /**
   * A custom view class from another package; the generic lookup in bind returns it already cast
   * to this type.
   */
  @NonNull
  public final AudioWaveView waveAudio;

  private ActivityInterreviewRecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecording, @NonNull TextView tvBtnRecording,
      @NonNull TextView tvRecordingTime, @NonNull View vBtnCancel, @NonNull View vBtnFinish,
      @NonNull TitleBarMainBinding vTitle, @NonNull AudioWaveView waveAudio) {
    this.rootView = rootView;
    this.ivRecording = ivRecording;
    this.tvBtnRecording = tvBtnRecording;
    this.tvRecordingTime = tvRecordingTime;
    this.vBtnCancel = vBtnCancel;
    this.vBtnFinish = vBtnFinish;
    this.vTitle = vTitle;
    this.waveAudio = waveAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterreviewRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterreviewRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, never through inflate. attachToParent set to
    // true therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_interreview_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterreviewRecordingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the failed lookup,
    // which the code after the block turns into a readable message.
    missingId: {
      id = R.id.iv_recording;
      ImageView ivRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivRecording == null) {
        break missingId;
      }

      id = R.id.tv_btn_recording;
      TextView tvBtnRecording = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRecording == null) {
        break missingId;
      }

      id = R.id.tv_recording_time;
      TextView tvRecordingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingTime == null) {
        break missingId;
      }

      id = R.id.v_btn_cancel;
      View vBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (vBtnCancel == null) {
        break missingId;
      }

      id = R.id.v_btn_finish;
      View vBtnFinish = ViewBindings.findChildViewById(rootView, id);
      if (vBtnFinish == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      // The nested binding is built right after v_title is found and before wave_audio is looked
      // up. So whatever TitleBarMainBinding.bind raises surfaces before a missing wave_audio could
      // be reported.
      TitleBarMainBinding binding_vTitle = TitleBarMainBinding.bind(vTitle);

      id = R.id.wave_audio;
      AudioWaveView waveAudio = ViewBindings.findChildViewById(rootView, id);
      if (waveAudio == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. It runs only after all seven lookups have returned
      // non-null, so a missing id is always reported before a wrong root type.
      return new ActivityInterreviewRecordingBinding((ConstraintLayout) rootView, ivRecording,
          tvBtnRecording, tvRecordingTime, vBtnCancel, vBtnFinish, binding_vTitle, waveAudio);
    }
    // getResourceName turns the saved int id into its full resource name, so the exception text
    // names the view that is missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
