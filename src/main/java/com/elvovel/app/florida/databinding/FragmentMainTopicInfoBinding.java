/*
 * Gives typed access to the views of the fragment_main_topic_info layout, so callers can reach
 * them without repeated id lookups. A caller gets an instance from one of the inflate overloads,
 * which build the view tree and pass its root to bind. A caller can also call bind directly on a
 * tree that already exists. bind looks up each required child by id and either passes all of them
 * to the private constructor or throws an exception naming the first id it could not find. A
 * returned instance therefore never has a null field.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.NCTextView;
import com.elvovel.app.nc_core.common.web.view.NowcoderWebView;

public final class FragmentMainTopicInfoBinding implements ViewBinding {
  /**
   * Root of the layout, stored from the view given to bind; bind casts that view to this type, so
   * the layout's top element must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flQuestionDesc;

  @NonNull
  public final LinearLayoutCompat llQuestionDesc;

  @NonNull
  public final LinearLayout llQuestionSimilar;

  @NonNull
  public final LinearLayoutCompat llcProgram;

  @NonNull
  public final LinearLayoutCompat llcQuestionAnswer;

  @NonNull
  public final LinearLayoutCompat llcQuestionReferenceAnswer;

  @NonNull
  public final RecyclerView rvQuestionExample;

  @NonNull
  public final RecyclerView rvQuestionSimilar;

  @NonNull
  public final NCTextView tvQuestionAnswerContent;

  @NonNull
  public final NCTextView tvQuestionDesc;

  @NonNull
  public final NCTextView tvQuestionReferenceAnswer;

  @NonNull
  public final NCTextView tvQuestionSimilarChange;

  @NonNull
  public final NowcoderWebView wvQuestionContent;

  @NonNull
  public final NowcoderWebView wvQuestionDesc;

  @NonNull
  public final NowcoderWebView wvQuestionReferenceAnswer;

  /**
   * Called only from bind, after every lookup has returned a view, which is what keeps the NonNull
   * annotations on the fields true.
   */
  private FragmentMainTopicInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flQuestionDesc, @NonNull LinearLayoutCompat llQuestionDesc,
      @NonNull LinearLayout llQuestionSimilar, @NonNull LinearLayoutCompat llcProgram,
      @NonNull LinearLayoutCompat llcQuestionAnswer,
      @NonNull LinearLayoutCompat llcQuestionReferenceAnswer,
      @NonNull RecyclerView rvQuestionExample, @NonNull RecyclerView rvQuestionSimilar,
      @NonNull NCTextView tvQuestionAnswerContent, @NonNull NCTextView tvQuestionDesc,
      @NonNull NCTextView tvQuestionReferenceAnswer, @NonNull NCTextView tvQuestionSimilarChange,
      @NonNull NowcoderWebView wvQuestionContent, @NonNull NowcoderWebView wvQuestionDesc,
      @NonNull NowcoderWebView wvQuestionReferenceAnswer) {
    this.rootView = rootView;
    this.flQuestionDesc = flQuestionDesc;
    this.llQuestionDesc = llQuestionDesc;
    this.llQuestionSimilar = llQuestionSimilar;
    this.llcProgram = llcProgram;
    this.llcQuestionAnswer = llcQuestionAnswer;
    this.llcQuestionReferenceAnswer = llcQuestionReferenceAnswer;
    this.rvQuestionExample = rvQuestionExample;
    this.rvQuestionSimilar = rvQuestionSimilar;
    this.tvQuestionAnswerContent = tvQuestionAnswerContent;
    this.tvQuestionDesc = tvQuestionDesc;
    this.tvQuestionReferenceAnswer = tvQuestionReferenceAnswer;
    this.tvQuestionSimilarChange = tvQuestionSimilarChange;
    this.wvQuestionContent = wvQuestionContent;
    this.wvQuestionDesc = wvQuestionDesc;
    this.wvQuestionReferenceAnswer = wvQuestionReferenceAnswer;
  }

  /**
   * Returns the object passed to bind, typed as the scroll container rather than the plain View
   * the interface declares.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with no parent, the root's layout_ attributes
   * from XML have no container to be resolved against.
   */
  @NonNull
  public static FragmentMainTopicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTopicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than parent,
    // which is what bind needs; parent is still passed so the root gets layout parameters that
    // suit it.
    View root = inflater.inflate(R.layout.fragment_main_topic_info, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMainTopicInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the block it still holds the id of the view
    // that was not found.
    int id;
    // The labeled block acts as a forward jump: any failed lookup breaks out to the error path
    // below, while full success returns from inside, so the code after the block runs only when a
    // view is missing.
    missingId: {
      // The lookups run in a fixed order, and the first missing one in this sequence is the one
      // reported; for example, with both llcProgram and wvQuestionDesc absent, the checks stop at
      // llcProgram.
      id = R.id.flQuestionDesc;
      // The result is typed by the variable it is assigned to, so a view with this id but another
      // class fails with ClassCastException here instead of reaching the missing-view message.
      FrameLayout flQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionDesc == null) {
        break missingId;
      }

      id = R.id.llQuestionDesc;
      LinearLayoutCompat llQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionDesc == null) {
        break missingId;
      }

      id = R.id.llQuestionSimilar;
      LinearLayout llQuestionSimilar = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionSimilar == null) {
        break missingId;
      }

      id = R.id.llcProgram;
      LinearLayoutCompat llcProgram = ViewBindings.findChildViewById(rootView, id);
      if (llcProgram == null) {
        break missingId;
      }

      id = R.id.llcQuestionAnswer;
      LinearLayoutCompat llcQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llcQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.llcQuestionReferenceAnswer;
      LinearLayoutCompat llcQuestionReferenceAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llcQuestionReferenceAnswer == null) {
        break missingId;
      }

      id = R.id.rvQuestionExample;
      RecyclerView rvQuestionExample = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionExample == null) {
        break missingId;
      }

      id = R.id.rvQuestionSimilar;
      RecyclerView rvQuestionSimilar = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionSimilar == null) {
        break missingId;
      }

      id = R.id.tvQuestionAnswerContent;
      NCTextView tvQuestionAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAnswerContent == null) {
        break missingId;
      }

      id = R.id.tvQuestionDesc;
      NCTextView tvQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDesc == null) {
        break missingId;
      }

      id = R.id.tvQuestionReferenceAnswer;
      NCTextView tvQuestionReferenceAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionReferenceAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestionSimilarChange;
      NCTextView tvQuestionSimilarChange = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionSimilarChange == null) {
        break missingId;
      }

      id = R.id.wvQuestionContent;
      NowcoderWebView wvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (wvQuestionContent == null) {
        break missingId;
      }

      id = R.id.wvQuestionDesc;
      NowcoderWebView wvQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (wvQuestionDesc == null) {
        break missingId;
      }

      id = R.id.wvQuestionReferenceAnswer;
      NowcoderWebView wvQuestionReferenceAnswer = ViewBindings.findChildViewById(rootView, id);
      if (wvQuestionReferenceAnswer == null) {
        break missingId;
      }

      // rootView is cast only after all fifteen child lookups have succeeded; a root of another
      // type fails at this cast.
      return new FragmentMainTopicInfoBinding((NestedScrollView) rootView, flQuestionDesc,
          llQuestionDesc, llQuestionSimilar, llcProgram, llcQuestionAnswer,
          llcQuestionReferenceAnswer, rvQuestionExample, rvQuestionSimilar, tvQuestionAnswerContent,
          tvQuestionDesc, tvQuestionReferenceAnswer, tvQuestionSimilarChange, wvQuestionContent,
          wvQuestionDesc, wvQuestionReferenceAnswer);
    }
    // Turns the numeric id into its full resource name for the message; the id always comes from
    // R, so the lookup has an entry to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
