/*
 * Wraps the recording screen's view tree and gives typed, non-null access to seven named children
 * through public final fields. Both inflate overloads end in bind, and a caller may also pass an
 * existing tree straight to bind. bind looks each child up by resource id in a fixed order. It
 * builds the instance only when all seven are found; otherwise it throws, naming the first id it
 * could not find.
 */
package com.elvovel.app.interreview.databinding;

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

import com.elvovel.app.interreview.R;
import com.elvovel.app.interreview.widget.AudioWaveView;
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar;

public final class ActivityInterreviewRecordingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecording;

  @NonNull
  public final TextView tvBtnRecording;

  @NonNull
  public final TextView tvRecordingTime;

  @NonNull
  public final NCCommonSimpleToolbar toolbar;

  @NonNull
  public final View vBtnCancel;

  @NonNull
  public final View vBtnFinish;

  @NonNull
  public final AudioWaveView waveAudio;

  /**
   * The constructor takes its arguments in a different order from the field declarations: the
   * cancel and finish views come before the toolbar. Positional calls must follow this signature,
   * as bind does.
   */
  private ActivityInterreviewRecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecording, @NonNull TextView tvBtnRecording,
      @NonNull TextView tvRecordingTime, @NonNull View vBtnCancel, @NonNull View vBtnFinish,
      @NonNull NCCommonSimpleToolbar toolbar, @NonNull AudioWaveView waveAudio) {
    this.rootView = rootView;
    this.ivRecording = ivRecording;
    this.tvBtnRecording = tvBtnRecording;
    this.tvRecordingTime = tvRecordingTime;
    this.vBtnCancel = vBtnCancel;
    this.vBtnFinish = vBtnFinish;
    this.toolbar = toolbar;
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
    // attachToParent is not forwarded, so the parent only supplies layout params and the view is
    // attached separately just below. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_interreview_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterreviewRecordingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first id not
    // found. For example, if iv_recording exists but tv_btn_recording does not, id is
    // R.id.tv_btn_recording and the later lookups never run.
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

      // The toolbar field is filled from the v_tool_bar id.
      id = R.id.v_tool_bar;
      NCCommonSimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wave_audio;
      AudioWaveView waveAudio = ViewBindings.findChildViewById(rootView, id);
      if (waveAudio == null) {
        break missingId;
      }

      // This line runs only when all seven lookups succeed. The root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new ActivityInterreviewRecordingBinding((ConstraintLayout) rootView, ivRecording,
          tvBtnRecording, tvRecordingTime, vBtnCancel, vBtnFinish, toolbar, waveAudio);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
