/*
 * Binds the fragment_questionbank_questions layout under a LinearLayout root. inflate builds the
 * view tree and calls bind, which finds twelve views by id in a fixed order and passes them to the
 * private constructor. A null from any lookup ends the bind with a NullPointerException naming
 * that id, so every field of a returned binding is set.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.homeQuestionBank.customView.QuestionBankRadioButton;

public final class FragmentQuestionbankQuestionsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to LinearLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class under this id passes the lookup.
   */
  @NonNull
  public final View dividerQuestionbankQuestions;

  @NonNull
  public final ImageView ivQuestionbankQuestionsLasttimeClose;

  @NonNull
  public final LinearLayout llQuestionbankQuestionsLasttime;

  @NonNull
  public final LinearLayout llQuestionbankQuestionsType;

  /**
   * The four buttons are separate fields numbered 1 to 4. bind finds them from the root, not from
   * rgQuestionbankQuestions, so it does not check that they belong to that group.
   */
  @NonNull
  public final QuestionBankRadioButton rbQuestionbankQuestions1;

  @NonNull
  public final QuestionBankRadioButton rbQuestionbankQuestions2;

  @NonNull
  public final QuestionBankRadioButton rbQuestionbankQuestions3;

  @NonNull
  public final QuestionBankRadioButton rbQuestionbankQuestions4;

  @NonNull
  public final RadioGroup rgQuestionbankQuestions;

  @NonNull
  public final RecyclerView rvQuestionbankQuestions;

  @NonNull
  public final TextView tvQuestionbankQuestionsLasttime;

  @NonNull
  public final TextView tvQuestionbankQuestionsMoretype;

  /**
   * Private, and called only from bind once all twelve views are found. The four button parameters
   * share a type, so passing them out of order would compile unnoticed.
   */
  private FragmentQuestionbankQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerQuestionbankQuestions,
      @NonNull ImageView ivQuestionbankQuestionsLasttimeClose,
      @NonNull LinearLayout llQuestionbankQuestionsLasttime,
      @NonNull LinearLayout llQuestionbankQuestionsType,
      @NonNull QuestionBankRadioButton rbQuestionbankQuestions1,
      @NonNull QuestionBankRadioButton rbQuestionbankQuestions2,
      @NonNull QuestionBankRadioButton rbQuestionbankQuestions3,
      @NonNull QuestionBankRadioButton rbQuestionbankQuestions4,
      @NonNull RadioGroup rgQuestionbankQuestions, @NonNull RecyclerView rvQuestionbankQuestions,
      @NonNull TextView tvQuestionbankQuestionsLasttime,
      @NonNull TextView tvQuestionbankQuestionsMoretype) {
    this.rootView = rootView;
    this.dividerQuestionbankQuestions = dividerQuestionbankQuestions;
    this.ivQuestionbankQuestionsLasttimeClose = ivQuestionbankQuestionsLasttimeClose;
    this.llQuestionbankQuestionsLasttime = llQuestionbankQuestionsLasttime;
    this.llQuestionbankQuestionsType = llQuestionbankQuestionsType;
    this.rbQuestionbankQuestions1 = rbQuestionbankQuestions1;
    this.rbQuestionbankQuestions2 = rbQuestionbankQuestions2;
    this.rbQuestionbankQuestions3 = rbQuestionbankQuestions3;
    this.rbQuestionbankQuestions4 = rbQuestionbankQuestions4;
    this.rgQuestionbankQuestions = rgQuestionbankQuestions;
    this.rvQuestionbankQuestions = rvQuestionbankQuestions;
    this.tvQuestionbankQuestionsLasttime = tvQuestionbankQuestionsLasttime;
    this.tvQuestionbankQuestionsMoretype = tvQuestionbankQuestionsMoretype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionbankQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the inflater has no container to derive the root's layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionbankQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters, and attaching is done by addView. That call
    // throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_questionbank_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionbankQuestionsBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error message.
    int id;
    missingId: {
      // Lookups search below the root and return null when the id is absent. The first null
      // decides which id is reported.
      View dividerQuestionbankQuestions = ViewBindings.findChildViewById(rootView, R.id.divider_questionbank_questions);
      if (dividerQuestionbankQuestions == null) {
        id = R.id.divider_questionbank_questions;
        break missingId;
      }

      ImageView ivQuestionbankQuestionsLasttimeClose = ViewBindings.findChildViewById(rootView, R.id.iv_questionbank_questions_lasttime_close);
      if (ivQuestionbankQuestionsLasttimeClose == null) {
        id = R.id.iv_questionbank_questions_lasttime_close;
        break missingId;
      }

      LinearLayout llQuestionbankQuestionsLasttime = ViewBindings.findChildViewById(rootView, R.id.ll_questionbank_questions_lasttime);
      if (llQuestionbankQuestionsLasttime == null) {
        id = R.id.ll_questionbank_questions_lasttime;
        break missingId;
      }

      LinearLayout llQuestionbankQuestionsType = ViewBindings.findChildViewById(rootView, R.id.ll_questionbank_questions_type);
      if (llQuestionbankQuestionsType == null) {
        id = R.id.ll_questionbank_questions_type;
        break missingId;
      }

      // The buttons are checked in order 1 to 4. If buttons 3 and 4 are both absent, the message
      // names rb_questionbank_questions_3.
      QuestionBankRadioButton rbQuestionbankQuestions1 = ViewBindings.findChildViewById(rootView, R.id.rb_questionbank_questions_1);
      if (rbQuestionbankQuestions1 == null) {
        id = R.id.rb_questionbank_questions_1;
        break missingId;
      }

      QuestionBankRadioButton rbQuestionbankQuestions2 = ViewBindings.findChildViewById(rootView, R.id.rb_questionbank_questions_2);
      if (rbQuestionbankQuestions2 == null) {
        id = R.id.rb_questionbank_questions_2;
        break missingId;
      }

      QuestionBankRadioButton rbQuestionbankQuestions3 = ViewBindings.findChildViewById(rootView, R.id.rb_questionbank_questions_3);
      if (rbQuestionbankQuestions3 == null) {
        id = R.id.rb_questionbank_questions_3;
        break missingId;
      }

      QuestionBankRadioButton rbQuestionbankQuestions4 = ViewBindings.findChildViewById(rootView, R.id.rb_questionbank_questions_4);
      if (rbQuestionbankQuestions4 == null) {
        id = R.id.rb_questionbank_questions_4;
        break missingId;
      }

      // Looked up after the four buttons, so a missing group is reported only when all four
      // buttons were found.
      RadioGroup rgQuestionbankQuestions = ViewBindings.findChildViewById(rootView, R.id.rg_questionbank_questions);
      if (rgQuestionbankQuestions == null) {
        id = R.id.rg_questionbank_questions;
        break missingId;
      }

      RecyclerView rvQuestionbankQuestions = ViewBindings.findChildViewById(rootView, R.id.rv_questionbank_questions);
      if (rvQuestionbankQuestions == null) {
        id = R.id.rv_questionbank_questions;
        break missingId;
      }

      TextView tvQuestionbankQuestionsLasttime = ViewBindings.findChildViewById(rootView, R.id.tv_questionbank_questions_lasttime);
      if (tvQuestionbankQuestionsLasttime == null) {
        id = R.id.tv_questionbank_questions_lasttime;
        break missingId;
      }

      TextView tvQuestionbankQuestionsMoretype = ViewBindings.findChildViewById(rootView, R.id.tv_questionbank_questions_moretype);
      if (tvQuestionbankQuestionsMoretype == null) {
        id = R.id.tv_questionbank_questions_moretype;
        break missingId;
      }

      // The LinearLayout cast runs only after all twelve lookups pass. A root of another class
      // then throws ClassCastException.
      return new FragmentQuestionbankQuestionsBinding((LinearLayout) rootView,
          dividerQuestionbankQuestions, ivQuestionbankQuestionsLasttimeClose,
          llQuestionbankQuestionsLasttime, llQuestionbankQuestionsType,
          rbQuestionbankQuestions1, rbQuestionbankQuestions2, rbQuestionbankQuestions3,
          rbQuestionbankQuestions4, rgQuestionbankQuestions, rvQuestionbankQuestions,
          tvQuestionbankQuestionsLasttime, tvQuestionbankQuestionsMoretype);
    }
    // Reached only through a break. For example, with only tv_questionbank_questions_moretype
    // absent, eleven lookups pass and the message ends in id/tv_questionbank_questions_moretype.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
