/*
 * Binds the fragment_questionbank_companypaper layout to typed references. The inflate overloads
 * build the view tree and pass its root to bind, which finds the pull layout and the list by id
 * and wraps them together with the root. bind checks the ids in order and throws on the first
 * absent one, so a returned binding never holds a null view.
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
import com.elvovel.app.florida.views.adapter.common.ElasticPullLayout;

public final class FragmentQuestionbankCompanypaperBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ElasticPullLayout elasticQuestionbankCompanypaper;

  @NonNull
  public final RecyclerView rvQuestionbankCompanyPaper;

  private FragmentQuestionbankCompanypaperBinding(@NonNull LinearLayout rootView,
      @NonNull ElasticPullLayout elasticQuestionbankCompanypaper,
      @NonNull RecyclerView rvQuestionbankCompanyPaper) {
    this.rootView = rootView;
    this.elasticQuestionbankCompanypaper = elasticQuestionbankCompanypaper;
    this.rvQuestionbankCompanyPaper = rvQuestionbankCompanyPaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionbankCompanypaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionbankCompanypaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is left to addView below. A
    // true attachToParent with a null parent therefore ends in a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_questionbank_companypaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionbankCompanypaperBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error message.
    int id;
    missingId: {
      ElasticPullLayout elasticQuestionbankCompanypaper = ViewBindings.findChildViewById(rootView, R.id.elastic_questionbank_companypaper);
      if (elasticQuestionbankCompanypaper == null) {
        id = R.id.elastic_questionbank_companypaper;
        break missingId;
      }

      RecyclerView rvQuestionbankCompanyPaper = ViewBindings.findChildViewById(rootView, R.id.rv_questionbank_company_paper);
      if (rvQuestionbankCompanyPaper == null) {
        id = R.id.rv_questionbank_company_paper;
        break missingId;
      }

      return new FragmentQuestionbankCompanypaperBinding((LinearLayout) rootView,
          elasticQuestionbankCompanypaper, rvQuestionbankCompanyPaper);
    }
    // Reached only through break missingId. getResourceName gives the package:type/entry form. The
    // pull layout is checked first, so if both views are absent the message names
    // elastic_questionbank_companypaper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
