/*
 * Holds typed references to eight views of the layout_question_example resource, whose root is a
 * LinearLayout. They are a FrameLayout container, six text views paired as title and value for
 * description, input and output, and a custom web view. Both inflate overloads produce the view
 * tree and delegate to bind. bind checks each child in a fixed sequence and returns a holder only
 * when all eight are found; otherwise it throws naming the first absent id. Callers get every
 * field non-null or no binding at all.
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

import com.elvovel.app.florida.R;
import com.elvovel.app.nc_core.common.web.view.NowcoderWebView;

public final class LayoutQuestionExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container child found by id, separate from the root LinearLayout.
   */
  @NonNull
  public final FrameLayout flQuestionProgramExampleDesc;

  /**
   * The description appears as both this text view and the web view below. The binding only
   * exposes both; it does not decide which one is shown.
   */
  @NonNull
  public final TextView tvQuestionProgramExampleDesc;

  @NonNull
  public final TextView tvQuestionProgramExampleDescTitle;

  @NonNull
  public final TextView tvQuestionProgramExampleInput;

  @NonNull
  public final TextView tvQuestionProgramExampleInputTitle;

  @NonNull
  public final TextView tvQuestionProgramExampleOutput;

  @NonNull
  public final TextView tvQuestionProgramExampleOutputTitle;

  /**
   * The field type is a WebView subclass from another app module, so the resource must declare
   * this id with that class.
   */
  @NonNull
  public final NowcoderWebView wvQuestionProgramExampleDesc;

  /**
   * The constructor does not check its arguments; only bind, after verifying every lookup, calls
   * it, which keeps the non-null promise on the fields.
   */
  private LayoutQuestionExampleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flQuestionProgramExampleDesc,
      @NonNull TextView tvQuestionProgramExampleDesc,
      @NonNull TextView tvQuestionProgramExampleDescTitle,
      @NonNull TextView tvQuestionProgramExampleInput,
      @NonNull TextView tvQuestionProgramExampleInputTitle,
      @NonNull TextView tvQuestionProgramExampleOutput,
      @NonNull TextView tvQuestionProgramExampleOutputTitle,
      @NonNull NowcoderWebView wvQuestionProgramExampleDesc) {
    this.rootView = rootView;
    this.flQuestionProgramExampleDesc = flQuestionProgramExampleDesc;
    this.tvQuestionProgramExampleDesc = tvQuestionProgramExampleDesc;
    this.tvQuestionProgramExampleDescTitle = tvQuestionProgramExampleDescTitle;
    this.tvQuestionProgramExampleInput = tvQuestionProgramExampleInput;
    this.tvQuestionProgramExampleInputTitle = tvQuestionProgramExampleInputTitle;
    this.tvQuestionProgramExampleOutput = tvQuestionProgramExampleOutput;
    this.tvQuestionProgramExampleOutputTitle = tvQuestionProgramExampleOutputTitle;
    this.wvQuestionProgramExampleDesc = wvQuestionProgramExampleDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent with no attach, so the root has no parent-derived layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false, then adding only when asked, keeps layout params from parent
    // either way. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_question_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionExampleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eight lookups run top to bottom, each overwriting id first. If the first four succeed and
    // tv_question_program_example_input_title is missing, the break leaves id on that view, the
    // last three are never searched, and the exception names it.
    missingId: {
      id = R.id.fl_question_program_example_desc;
      FrameLayout flQuestionProgramExampleDesc = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionProgramExampleDesc == null) {
        break missingId;
      }

      id = R.id.tv_question_program_example_desc;
      TextView tvQuestionProgramExampleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionProgramExampleDesc == null) {
        break missingId;
      }

      id = R.id.tv_question_program_example_desc_title;
      TextView tvQuestionProgramExampleDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionProgramExampleDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_program_example_input;
      TextView tvQuestionProgramExampleInput = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionProgramExampleInput == null) {
        break missingId;
      }

      // Title and value text views are separate ids, so a layout missing only a title still fails
      // the whole binding.
      id = R.id.tv_question_program_example_input_title;
      TextView tvQuestionProgramExampleInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionProgramExampleInputTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_program_example_output;
      TextView tvQuestionProgramExampleOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionProgramExampleOutput == null) {
        break missingId;
      }

      id = R.id.tv_question_program_example_output_title;
      TextView tvQuestionProgramExampleOutputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionProgramExampleOutputTitle == null) {
        break missingId;
      }

      // The web view is looked up last, so it is reported only if every text view before it was
      // found.
      id = R.id.wv_question_program_example_desc;
      NowcoderWebView wvQuestionProgramExampleDesc = ViewBindings.findChildViewById(rootView, id);
      if (wvQuestionProgramExampleDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children succeed, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view error.
      return new LayoutQuestionExampleBinding((LinearLayout) rootView,
          flQuestionProgramExampleDesc, tvQuestionProgramExampleDesc,
          tvQuestionProgramExampleDescTitle, tvQuestionProgramExampleInput,
          tvQuestionProgramExampleInputTitle, tvQuestionProgramExampleOutput,
          tvQuestionProgramExampleOutputTitle, wvQuestionProgramExampleDesc);
    }
    // The break jumps here with id on the failed lookup, and getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
