/*
 * Binds the fragment_questionbank_kaodian layout under a LinearLayout root. inflate builds the
 * tree and hands the root to bind, which looks up six descendant views by id and stores them in
 * final public fields through the private constructor. The lookups run in declaration order, and
 * the first one that returns null aborts the bind with a NullPointerException carrying that id's
 * resource name. Callers reach the views through the fields and the root through getRoot.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentQuestionbankKaodianBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. It is typed LinearLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so a view of any class under this id satisfies the lookup. Callers get
   * no subclass methods without a cast.
   */
  @NonNull
  public final View dividerQuestionbankKaodianLasttime;

  @NonNull
  public final LinearLayout llQuestionbankKaodianLasttime;

  @NonNull
  public final RecyclerView rvQuestionbankKaodian;

  @NonNull
  public final TextView tvQuestionbankKaodianLastRemain;

  @NonNull
  public final TextView tvQuestionbankKaodianLastType;

  @NonNull
  public final TextView tvQuestionbankKaodianLasttimeContinue;

  private FragmentQuestionbankKaodianBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerQuestionbankKaodianLasttime,
      @NonNull LinearLayout llQuestionbankKaodianLasttime,
      @NonNull RecyclerView rvQuestionbankKaodian,
      @NonNull TextView tvQuestionbankKaodianLastRemain,
      @NonNull TextView tvQuestionbankKaodianLastType,
      @NonNull TextView tvQuestionbankKaodianLasttimeContinue) {
    this.rootView = rootView;
    this.dividerQuestionbankKaodianLasttime = dividerQuestionbankKaodianLasttime;
    this.llQuestionbankKaodianLasttime = llQuestionbankKaodianLasttime;
    this.rvQuestionbankKaodian = rvQuestionbankKaodian;
    this.tvQuestionbankKaodianLastRemain = tvQuestionbankKaodianLastRemain;
    this.tvQuestionbankKaodianLastType = tvQuestionbankKaodianLastType;
    this.tvQuestionbankKaodianLasttimeContinue = tvQuestionbankKaodianLasttimeContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionbankKaodianBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container to build the root's layout parameters
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionbankKaodianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by addView below rather than by the inflater. A true flag with a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_questionbank_kaodian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionbankKaodianBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error message.
    int id;
    missingId: {
      // Each lookup searches the views under rootView. The order matters only for which id is
      // reported when several are absent.
      View dividerQuestionbankKaodianLasttime = ViewBindings.findChildViewById(rootView, R.id.divider_questionbank_kaodian_lasttime);
      if (dividerQuestionbankKaodianLasttime == null) {
        id = R.id.divider_questionbank_kaodian_lasttime;
        break missingId;
      }

      LinearLayout llQuestionbankKaodianLasttime = ViewBindings.findChildViewById(rootView, R.id.ll_questionbank_kaodian_lasttime);
      if (llQuestionbankKaodianLasttime == null) {
        id = R.id.ll_questionbank_kaodian_lasttime;
        break missingId;
      }

      RecyclerView rvQuestionbankKaodian = ViewBindings.findChildViewById(rootView, R.id.rv_questionbank_kaodian);
      if (rvQuestionbankKaodian == null) {
        id = R.id.rv_questionbank_kaodian;
        break missingId;
      }

      TextView tvQuestionbankKaodianLastRemain = ViewBindings.findChildViewById(rootView, R.id.tv_questionbank_kaodian_last_remain);
      if (tvQuestionbankKaodianLastRemain == null) {
        id = R.id.tv_questionbank_kaodian_last_remain;
        break missingId;
      }

      TextView tvQuestionbankKaodianLastType = ViewBindings.findChildViewById(rootView, R.id.tv_questionbank_kaodian_last_type);
      if (tvQuestionbankKaodianLastType == null) {
        id = R.id.tv_questionbank_kaodian_last_type;
        break missingId;
      }

      TextView tvQuestionbankKaodianLasttimeContinue = ViewBindings.findChildViewById(rootView, R.id.tv_questionbank_kaodian_lasttime_continue);
      if (tvQuestionbankKaodianLasttimeContinue == null) {
        id = R.id.tv_questionbank_kaodian_lasttime_continue;
        break missingId;
      }

      // The cast assumes a LinearLayout root. With another root class it throws
      // ClassCastException, after all six lookups have passed.
      return new FragmentQuestionbankKaodianBinding((LinearLayout) rootView,
          dividerQuestionbankKaodianLasttime, llQuestionbankKaodianLasttime, rvQuestionbankKaodian,
          tvQuestionbankKaodianLastRemain, tvQuestionbankKaodianLastType,
          tvQuestionbankKaodianLasttimeContinue);
    }
    // Reached only by a break, so id always holds the first absent view. For example, with only
    // tv_questionbank_kaodian_last_type absent, the message ends in
    // id/tv_questionbank_kaodian_last_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
