/*
 * Binds the speech panel layout, whose root is a ConstraintLayout, to typed fields for its eleven
 * child views. Unlike the parent-merging bindings, inflate here creates a new root and only then
 * optionally adds it to parent; the one-argument inflate uses no parent at all. bind checks the
 * children in a fixed order and throws a NullPointerException naming the first one absent. It then
 * casts rootView to ConstraintLayout.
 */
package com.elvovel.app.nowcoderuilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.nowcoderuilibrary.speechReco.NCSpeechRecoView;

public final class LayoutPanelSpeechRecoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast at each call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout boxText;

  @NonNull
  public final ConstraintLayout boxVoice;

  @NonNull
  public final FrameLayout flTools;

  @NonNull
  public final TextView tvCancelInaudio;

  @NonNull
  public final TextView tvCancelIntext;

  @NonNull
  public final TextView tvConfirmInaudio;

  @NonNull
  public final TextView tvConfirmIntext;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final NCSpeechRecoView vSpeechReco;

  /**
   * vVoiceRecord and vVoiceRecordWave are held as plain View, so subtype methods need a cast by
   * the caller.
   */
  @NonNull
  public final View vVoiceRecord;

  @NonNull
  public final View vVoiceRecordWave;

  /**
   * Same-typed arguments (five TextViews, two ConstraintLayouts, two Views) are positional, so
   * reordering them still compiles but swaps the bound views.
   */
  private LayoutPanelSpeechRecoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout boxText, @NonNull ConstraintLayout boxVoice,
      @NonNull FrameLayout flTools, @NonNull TextView tvCancelInaudio,
      @NonNull TextView tvCancelIntext, @NonNull TextView tvConfirmInaudio,
      @NonNull TextView tvConfirmIntext, @NonNull TextView tvInfo,
      @NonNull NCSpeechRecoView vSpeechReco, @NonNull View vVoiceRecord,
      @NonNull View vVoiceRecordWave) {
    this.rootView = rootView;
    this.boxText = boxText;
    this.boxVoice = boxVoice;
    this.flTools = flTools;
    this.tvCancelInaudio = tvCancelInaudio;
    this.tvCancelIntext = tvCancelIntext;
    this.tvConfirmInaudio = tvConfirmInaudio;
    this.tvConfirmIntext = tvConfirmIntext;
    this.tvInfo = tvInfo;
    this.vSpeechReco = vSpeechReco;
    this.vVoiceRecord = vVoiceRecord;
    this.vVoiceRecordWave = vVoiceRecordWave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into LayoutParams, and the
   * caller must add the returned root somewhere itself.
   */
  @NonNull
  public static LayoutPanelSpeechRecoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPanelSpeechRecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches later with addView. Passing parent still lets its
    // LayoutParams type be used for the root. If attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.layout_panel_speech_reco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root, not parent, is bound, so getRoot returns the inflated ConstraintLayout.
    return bind(root);
  }

  @NonNull
  public static LayoutPanelSpeechRecoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // For example, when cl_box_voice is absent, the break leaves id at R.id.cl_box_voice and every
    // later lookup is skipped.
    missingId: {
      id = R.id.cl_box_text;
      ConstraintLayout boxText = ViewBindings.findChildViewById(rootView, id);
      if (boxText == null) {
        break missingId;
      }

      id = R.id.cl_box_voice;
      ConstraintLayout boxVoice = ViewBindings.findChildViewById(rootView, id);
      if (boxVoice == null) {
        break missingId;
      }

      id = R.id.fl_tools;
      FrameLayout flTools = ViewBindings.findChildViewById(rootView, id);
      if (flTools == null) {
        break missingId;
      }

      id = R.id.tv_cancel_inaudio;
      TextView tvCancelInaudio = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelInaudio == null) {
        break missingId;
      }

      id = R.id.tv_cancel_intext;
      TextView tvCancelIntext = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelIntext == null) {
        break missingId;
      }

      id = R.id.tv_confirm_inaudio;
      TextView tvConfirmInaudio = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmInaudio == null) {
        break missingId;
      }

      id = R.id.tv_confirm_intext;
      TextView tvConfirmIntext = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmIntext == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.v_speech_reco;
      NCSpeechRecoView vSpeechReco = ViewBindings.findChildViewById(rootView, id);
      if (vSpeechReco == null) {
        break missingId;
      }

      id = R.id.v_voice_record;
      View vVoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (vVoiceRecord == null) {
        break missingId;
      }

      id = R.id.v_voice_record_wave;
      View vVoiceRecordWave = ViewBindings.findChildViewById(rootView, id);
      if (vVoiceRecordWave == null) {
        break missingId;
      }

      // The cast runs only after all children are found. A root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view message.
      return new LayoutPanelSpeechRecoBinding((ConstraintLayout) rootView, boxText, boxVoice,
          flTools, tvCancelInaudio, tvCancelIntext, tvConfirmInaudio, tvConfirmIntext, tvInfo,
          vSpeechReco, vVoiceRecord, vVoiceRecordWave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
