/*
 * Holds typed references to the interview question bank layout: its root LinearLayout, which is
 * also exposed as llRoot, and its RecyclerView. The inflate overloads build the view tree from the
 * layout resource and hand the root to bind, which looks up the list child and throws if it is
 * absent.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class FragmentInterviewQuestionBankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvInterviewQueBankList;

  private FragmentInterviewQuestionBankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rvInterviewQueBankList) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rvInterviewQueBankList = rvInterviewQueBankList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterviewQuestionBankLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterviewQuestionBankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only supplies layout params and inflate returns the
    // layout's own root rather than the parent. Attaching is done explicitly below, so bind always
    // receives that root.
    View root = inflater.inflate(R.layout.fragment_interview_question_bank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterviewQuestionBankLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is itself the llRoot view, so it needs no lookup. The cast throws
      // ClassCastException if a view that is not a LinearLayout is passed in.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rvInterviewQueBankList;
      RecyclerView rvInterviewQueBankList = ViewBindings.findChildViewById(rootView, id);
      if (rvInterviewQueBankList == null) {
        break missingId;
      }

      return new FragmentInterviewQuestionBankLayoutBinding((LinearLayout) rootView, llRoot,
          rvInterviewQueBankList);
    }
    // This is reached only through the break above. At that point id still holds the failed
    // lookup, and it is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
