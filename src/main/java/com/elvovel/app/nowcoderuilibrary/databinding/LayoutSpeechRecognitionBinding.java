/*
 * Binds the speech input layout's eight child views to typed fields, including an editable text
 * field and two AudioWaveViewS2 views. inflate adds the layout straight into a required parent and
 * binds that parent, so getRoot returns the parent. bind looks the children up in order and throws
 * a NullPointerException naming the first one missing.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.nowcoderuilibrary.speechReco.AudioWaveViewS2;

public final class LayoutSpeechRecognitionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Found by id cl_cancel. The separate TextView from tv_cancel is held in cancelText.
   */
  @NonNull
  public final ConstraintLayout cancel;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Bound from ev_content, while the ConstraintLayout from cl_content is held in content.
   */
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final FrameLayout status;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView cancelText;

  /**
   * waveInput and waveInputCancel share one type and come from wave_input and wave_input_cancel.
   * Their constructor positions can be swapped without a compile error.
   */
  @NonNull
  public final AudioWaveViewS2 waveInput;

  @NonNull
  public final AudioWaveViewS2 waveInputCancel;

  private LayoutSpeechRecognitionBinding(@NonNull View rootView, @NonNull ConstraintLayout cancel,
      @NonNull ConstraintLayout content, @NonNull EditText contentEdit,
      @NonNull FrameLayout status, @NonNull ImageView edit, @NonNull TextView cancelText,
      @NonNull AudioWaveViewS2 waveInput, @NonNull AudioWaveViewS2 waveInputCancel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.contentEdit = contentEdit;
    this.status = status;
    this.edit = edit;
    this.cancelText = cancelText;
    this.waveInput = waveInput;
    this.waveInputCancel = waveInputCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated into parent and parent is then bound as the root, so a null parent is
   * refused here first.
   */
  @NonNull
  public static LayoutSpeechRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_speech_recognition, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSpeechRecognitionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // For example, if iv_edit is missing, cl_cancel through fl_status are found first, then the
    // break leaves id at R.id.iv_edit for the message.
    missingId: {
      id = R.id.cl_cancel;
      ConstraintLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ev_content;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.fl_status;
      FrameLayout status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.wave_input;
      AudioWaveViewS2 waveInput = ViewBindings.findChildViewById(rootView, id);
      if (waveInput == null) {
        break missingId;
      }

      id = R.id.wave_input_cancel;
      AudioWaveViewS2 waveInputCancel = ViewBindings.findChildViewById(rootView, id);
      if (waveInputCancel == null) {
        break missingId;
      }

      // Only reached once all eight lookups returned a view.
      return new LayoutSpeechRecognitionBinding(rootView, cancel, content, contentEdit, status,
          edit, cancelText, waveInput, waveInputCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
