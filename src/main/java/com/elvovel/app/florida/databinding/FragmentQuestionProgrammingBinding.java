/*
 * Inflates the fragment_question_programming layout, or takes an already inflated root, and
 * exposes its views as typed final fields so callers avoid repeated lookups. Both inflate
 * overloads go through bind, which resolves each child ID in a fixed order. It then either builds
 * one immutable instance or throws, naming the first ID it could not find. The root is a
 * LinearLayout reached by casting rather than by a search. So it appears twice: as the private
 * root returned by getRoot and as the public llQuestionProgramming field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.customView.QuestionExampleViewPager;
import com.elvovel.app.nc_core.common.web.view.NowcoderWebView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentQuestionProgrammingBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot so the ViewBinding
   * contract returns the concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flQuestionDesc;

  @NonNull
  public final FlexboxLayout flQuestionTag;

  @NonNull
  public final LinearLayout llQuestionExample;

  @NonNull
  public final LinearLayout llQuestionInput;

  @NonNull
  public final LinearLayout llQuestionOutput;

  /**
   * Same object as rootView, because bind assigns it by casting the root rather than looking it up
   * by ID.
   */
  @NonNull
  public final LinearLayout llQuestionProgramming;

  @NonNull
  public final LinearLayout llQuestionSimilar;

  @NonNull
  public final MagicIndicator miQuestionExample;

  @NonNull
  public final NestedScrollView nsvQuestionFragment;

  @NonNull
  public final RecyclerView rvQuestionSimilar;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvQuestionDesc;

  @NonNull
  public final TextView tvQuestionInput;

  @NonNull
  public final TextView tvQuestionOutput;

  @NonNull
  public final TextView tvQuestionSimilarChange;

  @NonNull
  public final QuestionExampleViewPager vpQuestionExample;

  @NonNull
  public final NowcoderWebView wvQuestionContent;

  @NonNull
  public final NowcoderWebView wvQuestionDesc;

  /**
   * Private so instances only come from bind, which has already checked every argument for null;
   * the constructor only stores references and does no checking of its own.
   */
  private FragmentQuestionProgrammingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flQuestionDesc, @NonNull FlexboxLayout flQuestionTag,
      @NonNull LinearLayout llQuestionExample, @NonNull LinearLayout llQuestionInput,
      @NonNull LinearLayout llQuestionOutput, @NonNull LinearLayout llQuestionProgramming,
      @NonNull LinearLayout llQuestionSimilar, @NonNull MagicIndicator miQuestionExample,
      @NonNull NestedScrollView nsvQuestionFragment, @NonNull RecyclerView rvQuestionSimilar,
      @NonNull TextView tvQuestionContent, @NonNull TextView tvQuestionDesc,
      @NonNull TextView tvQuestionInput, @NonNull TextView tvQuestionOutput,
      @NonNull TextView tvQuestionSimilarChange,
      @NonNull QuestionExampleViewPager vpQuestionExample,
      @NonNull NowcoderWebView wvQuestionContent, @NonNull NowcoderWebView wvQuestionDesc) {
    this.rootView = rootView;
    this.flQuestionDesc = flQuestionDesc;
    this.flQuestionTag = flQuestionTag;
    this.llQuestionExample = llQuestionExample;
    this.llQuestionInput = llQuestionInput;
    this.llQuestionOutput = llQuestionOutput;
    this.llQuestionProgramming = llQuestionProgramming;
    this.llQuestionSimilar = llQuestionSimilar;
    this.miQuestionExample = miQuestionExample;
    this.nsvQuestionFragment = nsvQuestionFragment;
    this.rvQuestionSimilar = rvQuestionSimilar;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionDesc = tvQuestionDesc;
    this.tvQuestionInput = tvQuestionInput;
    this.tvQuestionOutput = tvQuestionOutput;
    this.tvQuestionSimilarChange = tvQuestionSimilarChange;
    this.vpQuestionExample = vpQuestionExample;
    this.wvQuestionContent = wvQuestionContent;
    this.wvQuestionDesc = wvQuestionDesc;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers that need layout-specific
   * methods on the root need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: passing null means the inflated root gets no layout
   * parameters from a container, which suits callers that attach it themselves later.
   */
  @NonNull
  public static FragmentQuestionProgrammingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, so the inflater returns the layout's own root
   * rather than parent; parent still supplies layout parameters. When attachToParent is true the
   * view is added afterwards with addView, so parent must be non-null then or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentQuestionProgrammingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_question_programming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its resource ID in id, so a break out of the labeled block leaves id
   * holding exactly the view that was absent. Reaching the return means every lookup succeeded.
   */
  @NonNull
  public static FragmentQuestionProgrammingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null result jumps past the return to
    // the code that reports and throws, so a partly filled binding is never built.
    missingId: {
      id = R.id.fl_question_desc;
      FrameLayout flQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionDesc == null) {
        break missingId;
      }

      id = R.id.fl_question_tag;
      FlexboxLayout flQuestionTag = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionTag == null) {
        break missingId;
      }

      id = R.id.ll_question_example;
      LinearLayout llQuestionExample = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionExample == null) {
        break missingId;
      }

      id = R.id.ll_question_input;
      LinearLayout llQuestionInput = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionInput == null) {
        break missingId;
      }

      id = R.id.ll_question_output;
      LinearLayout llQuestionOutput = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionOutput == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById searches the root's
      // children, not the root itself. A root that is not a LinearLayout fails here with a
      // ClassCastException instead of the missing-ID error.
      LinearLayout llQuestionProgramming = (LinearLayout) rootView;

      id = R.id.ll_question_similar;
      LinearLayout llQuestionSimilar = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionSimilar == null) {
        break missingId;
      }

      id = R.id.mi_question_example;
      MagicIndicator miQuestionExample = ViewBindings.findChildViewById(rootView, id);
      if (miQuestionExample == null) {
        break missingId;
      }

      id = R.id.nsv_question_fragment;
      NestedScrollView nsvQuestionFragment = ViewBindings.findChildViewById(rootView, id);
      if (nsvQuestionFragment == null) {
        break missingId;
      }

      id = R.id.rv_question_similar;
      RecyclerView rvQuestionSimilar = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionSimilar == null) {
        break missingId;
      }

      id = R.id.tv_question_content;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.tv_question_desc;
      TextView tvQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDesc == null) {
        break missingId;
      }

      id = R.id.tv_question_input;
      TextView tvQuestionInput = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionInput == null) {
        break missingId;
      }

      id = R.id.tv_question_output;
      TextView tvQuestionOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionOutput == null) {
        break missingId;
      }

      id = R.id.tv_question_similar_change;
      TextView tvQuestionSimilarChange = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionSimilarChange == null) {
        break missingId;
      }

      id = R.id.vp_question_example;
      QuestionExampleViewPager vpQuestionExample = ViewBindings.findChildViewById(rootView, id);
      if (vpQuestionExample == null) {
        break missingId;
      }

      id = R.id.wv_question_content;
      NowcoderWebView wvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (wvQuestionContent == null) {
        break missingId;
      }

      id = R.id.wv_question_desc;
      NowcoderWebView wvQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (wvQuestionDesc == null) {
        break missingId;
      }

      // The cast root fills both the private root slot and llQuestionProgramming, so the two
      // always refer to one view.
      return new FragmentQuestionProgrammingBinding((LinearLayout) rootView, flQuestionDesc,
          flQuestionTag, llQuestionExample, llQuestionInput, llQuestionOutput,
          llQuestionProgramming, llQuestionSimilar, miQuestionExample, nsvQuestionFragment,
          rvQuestionSimilar, tvQuestionContent, tvQuestionDesc, tvQuestionInput, tvQuestionOutput,
          tvQuestionSimilarChange, vpQuestionExample, wvQuestionContent, wvQuestionDesc);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, if only
    // the last lookup failed, the message ends in id/wv_question_desc and points at the layout
    // entry. The call can itself throw if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
