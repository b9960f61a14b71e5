/*
 * Typed view holder for a collection header with a ConstraintLayout root containing a rounded
 * header image, a circular logo, a name row and four text views. Both inflate overloads run into
 * bind, which resolves the seven children by ID in a fixed order, stops at the first absent one,
 * and only builds the binding when every one was found. Each lookup result is assigned directly to
 * its declared view type, so the views in the layout must be of those types or the assignment
 * fails with ClassCastException.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.views.widgets.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewArticleCollectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivCompanyAccountLogo;

  @NonNull
  public final RoundImageView ivHeader;

  @NonNull
  public final LinearLayout llEnterpriseName;

  @NonNull
  public final TextView tvArticleNumber;

  @NonNull
  public final TextView tvCollectionTitle;

  @NonNull
  public final TextView tvCompanyAccountName;

  @NonNull
  public final TextView tvIntroduction;

  private ViewArticleCollectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivCompanyAccountLogo, @NonNull RoundImageView ivHeader,
      @NonNull LinearLayout llEnterpriseName, @NonNull TextView tvArticleNumber,
      @NonNull TextView tvCollectionTitle, @NonNull TextView tvCompanyAccountName,
      @NonNull TextView tvIntroduction) {
    this.rootView = rootView;
    this.ivCompanyAccountLogo = ivCompanyAccountLogo;
    this.ivHeader = ivHeader;
    this.llEnterpriseName = llEnterpriseName;
    this.tvArticleNumber = tvArticleNumber;
    this.tvCollectionTitle = tvCollectionTitle;
    this.tvCompanyAccountName = tvCompanyAccountName;
    this.tvIntroduction = tvIntroduction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, i.e. the inflated layout root when built through
    // inflate.
    return rootView;
  }

  @NonNull
  public static ViewArticleCollectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArticleCollectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; attachToParent true adds
    // the view explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_article_collection_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleCollectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on a break it holds the ID of the first view found
    // missing; e.g. if the logo and header image exist but the name row does not, the exception
    // names the name row's ID and the four text-view lookups never run.
    missingId: {
      id = R.id.iv_company_account_logo;
      CircleImageView ivCompanyAccountLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyAccountLogo == null) {
        break missingId;
      }

      id = R.id.iv_header;
      RoundImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_enterprise_name;
      LinearLayout llEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (llEnterpriseName == null) {
        break missingId;
      }

      id = R.id.tv_article_number;
      TextView tvArticleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleNumber == null) {
        break missingId;
      }

      id = R.id.tv_collection_title;
      TextView tvCollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_account_name;
      TextView tvCompanyAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAccountName == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type passes every lookup and then fails
      // here with ClassCastException.
      return new ViewArticleCollectionHeaderBinding((ConstraintLayout) rootView,
          ivCompanyAccountLogo, ivHeader, llEnterpriseName, tvArticleNumber, tvCollectionTitle,
          tvCompanyAccountName, tvIntroduction);
    }
    // Reached only through a break; getResourceName converts id to its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
