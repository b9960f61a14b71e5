/*
 * Gives typed access to the views of the list_item_recommend_company_paper layout so that list
 * code does not look each one up by id again. Both inflate methods and any caller with an existing
 * view reach the same bind method. bind checks every required child in a fixed order and calls the
 * private constructor only when all of them are present. Every reference is final, so one binding
 * instance always points at one inflated view tree.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemRecommendCompanyPaperBinding implements ViewBinding {
  /**
   * Root of the bound tree, and the value getRoot returns. bind passes the same object here and to
   * companyPaperLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, this is the root itself cast to LinearLayout and is not looked up by
   * id, so it can never trigger the missing-view error.
   */
  @NonNull
  public final LinearLayout companyPaperLayout;

  @NonNull
  public final ImageView iconPaperV;

  /**
   * Found as a descendant by id, so it is a separate view from the root even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView nameIconIv;

  @NonNull
  public final ImageView paperListCompanyIcon;

  @NonNull
  public final ImageView paperListDifficultIcon;

  @NonNull
  public final TextView paperListItemDifficult;

  @NonNull
  public final TextView paperListItemPersonalCount;

  @NonNull
  public final TextView paperListItemQuestionCnt;

  @NonNull
  public final TextView paperListTitle;

  @NonNull
  public final ImageView paperOnlyPcImage;

  @NonNull
  public final TextView textLoadingFlag;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private ListItemRecommendCompanyPaperBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout companyPaperLayout, @NonNull ImageView iconPaperV,
      @NonNull LinearLayout itemLayout, @NonNull ImageView nameIconIv,
      @NonNull ImageView paperListCompanyIcon, @NonNull ImageView paperListDifficultIcon,
      @NonNull TextView paperListItemDifficult, @NonNull TextView paperListItemPersonalCount,
      @NonNull TextView paperListItemQuestionCnt, @NonNull TextView paperListTitle,
      @NonNull ImageView paperOnlyPcImage, @NonNull TextView textLoadingFlag) {
    this.rootView = rootView;
    this.companyPaperLayout = companyPaperLayout;
    this.iconPaperV = iconPaperV;
    this.itemLayout = itemLayout;
    this.nameIconIv = nameIconIv;
    this.paperListCompanyIcon = paperListCompanyIcon;
    this.paperListDifficultIcon = paperListDifficultIcon;
    this.paperListItemDifficult = paperListItemDifficult;
    this.paperListItemPersonalCount = paperListItemPersonalCount;
    this.paperListItemQuestionCnt = paperListItemQuestionCnt;
    this.paperListTitle = paperListTitle;
    this.paperOnlyPcImage = paperOnlyPcImage;
    this.textLoadingFlag = textLoadingFlag;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes then produce no LayoutParams, and the
   * caller must add the view to a container itself.
   */
  @NonNull
  public static ListItemRecommendCompanyPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the root gets LayoutParams that fit it. attach is false because
   * LayoutInflater would otherwise return the parent and not the item root. When attachToParent is
   * true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ListItemRecommendCompanyPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_recommend_company_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every child view before building the binding. The labeled block lets any failed
   * lookup jump straight to the error path at the end.
   */
  @NonNull
  public static ListItemRecommendCompanyPaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout companyPaperLayout = (LinearLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, if icon_paper_v is found but item_layout is not, the error names item_layout.
      id = R.id.icon_paper_v;
      // ViewBindings.findChildViewById searches only the root's children and their subtrees, never
      // the root itself. It returns null when the root is not a ViewGroup or no match exists.
      ImageView iconPaperV = ViewBindings.findChildViewById(rootView, id);
      if (iconPaperV == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.name_icon_iv;
      ImageView nameIconIv = ViewBindings.findChildViewById(rootView, id);
      if (nameIconIv == null) {
        break missingId;
      }

      id = R.id.paper_list_company_icon;
      ImageView paperListCompanyIcon = ViewBindings.findChildViewById(rootView, id);
      if (paperListCompanyIcon == null) {
        break missingId;
      }

      id = R.id.paper_list_difficult_icon;
      ImageView paperListDifficultIcon = ViewBindings.findChildViewById(rootView, id);
      if (paperListDifficultIcon == null) {
        break missingId;
      }

      id = R.id.paper_list_item_difficult;
      TextView paperListItemDifficult = ViewBindings.findChildViewById(rootView, id);
      if (paperListItemDifficult == null) {
        break missingId;
      }

      id = R.id.paper_list_item_personal_count;
      TextView paperListItemPersonalCount = ViewBindings.findChildViewById(rootView, id);
      if (paperListItemPersonalCount == null) {
        break missingId;
      }

      id = R.id.paper_list_item_question_cnt;
      TextView paperListItemQuestionCnt = ViewBindings.findChildViewById(rootView, id);
      if (paperListItemQuestionCnt == null) {
        break missingId;
      }

      id = R.id.paper_list_title;
      TextView paperListTitle = ViewBindings.findChildViewById(rootView, id);
      if (paperListTitle == null) {
        break missingId;
      }

      id = R.id.paper_only_pc_image;
      ImageView paperOnlyPcImage = ViewBindings.findChildViewById(rootView, id);
      if (paperOnlyPcImage == null) {
        break missingId;
      }

      id = R.id.text_loading_flag;
      TextView textLoadingFlag = ViewBindings.findChildViewById(rootView, id);
      if (textLoadingFlag == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ListItemRecommendCompanyPaperBinding((LinearLayout) rootView, companyPaperLayout,
          iconPaperV, itemLayout, nameIconIv, paperListCompanyIcon, paperListDifficultIcon,
          paperListItemDifficult, paperListItemPersonalCount, paperListItemQuestionCnt,
          paperListTitle, paperOnlyPcImage, textLoadingFlag);
    }
    // getResourceName turns the failing int id into a readable name of the form package:id/entry,
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
