/*
 * Wraps one inflated final-test list item and gives typed access to fourteen of its child views
 * plus its LinearLayout root. Callers use an inflate overload, which builds the tree from
 * list_item_final_test and passes it to bind, or they pass an existing tree to bind directly. bind
 * looks up every required child by id in a fixed order. It builds the object only when all of them
 * are present, and otherwise throws with the name of the first missing id.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

public final class ListItemFinalTestBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind fills it by casting the view it was given, so that view
   * must be a LinearLayout, or a ClassCastException is raised after every child lookup has already
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once by the constructor from a successful lookup in bind, so
   * none is null on a constructed instance.
   */
  @NonNull
  public final ImageView chapterCover;

  @NonNull
  public final FrameLayout chapterCoverLayout;

  @NonNull
  public final ImageView chapterIconPerson;

  @NonNull
  public final ImageView chapterIconTopic;

  @NonNull
  public final TextView finalTestPersonCnt;

  @NonNull
  public final TextView finalTestPersonCntName;

  @NonNull
  public final TextView finalTestPersonCntName2;

  @NonNull
  public final TextView finalTestQuestionNum;

  @NonNull
  public final TextView finalTestQuestionNumName;

  @NonNull
  public final TextView finalTestSummary;

  @NonNull
  public final TextView imageChapter;

  @NonNull
  public final TextView imageSummary;

  @NonNull
  public final LinearLayout itemLayoutLogout;

  @NonNull
  public final RelativeLayout relativelayout;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check.
   */
  private ListItemFinalTestBinding(@NonNull LinearLayout rootView, @NonNull ImageView chapterCover,
      @NonNull FrameLayout chapterCoverLayout, @NonNull ImageView chapterIconPerson,
      @NonNull ImageView chapterIconTopic, @NonNull TextView finalTestPersonCnt,
      @NonNull TextView finalTestPersonCntName, @NonNull TextView finalTestPersonCntName2,
      @NonNull TextView finalTestQuestionNum, @NonNull TextView finalTestQuestionNumName,
      @NonNull TextView finalTestSummary, @NonNull TextView imageChapter,
      @NonNull TextView imageSummary, @NonNull LinearLayout itemLayoutLogout,
      @NonNull RelativeLayout relativelayout) {
    this.rootView = rootView;
    this.chapterCover = chapterCover;
    this.chapterCoverLayout = chapterCoverLayout;
    this.chapterIconPerson = chapterIconPerson;
    this.chapterIconTopic = chapterIconTopic;
    this.finalTestPersonCnt = finalTestPersonCnt;
    this.finalTestPersonCntName = finalTestPersonCntName;
    this.finalTestPersonCntName2 = finalTestPersonCntName2;
    this.finalTestQuestionNum = finalTestQuestionNum;
    this.finalTestQuestionNumName = finalTestQuestionNumName;
    this.finalTestSummary = finalTestSummary;
    this.imageChapter = imageChapter;
    this.imageSummary = imageSummary;
    this.itemLayoutLogout = itemLayoutLogout;
    this.relativelayout = relativelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes have no parent to
   * be turned into layout params against.
   */
  @NonNull
  public static ListItemFinalTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFinalTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its
    // layout_ attributes. Attachment stays false here and is done with addView below, so the value
    // returned is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.list_item_final_test, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, since it is used here
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFinalTestBinding bind(@NonNull View rootView) {
    // After a break this still holds the id whose lookup failed, and that id is what the exception
    // message reports.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; only a run in which
    // all lookups succeed reaches the return inside it.
    missingId: {
      // Lookups run in a fixed order and stop at the first null. If both chapter_cover_layout and
      // final_test_summary are absent, only chapter_cover_layout is named in the error.
      id = R.id.chapter_cover;
      ImageView chapterCover = ViewBindings.findChildViewById(rootView, id);
      if (chapterCover == null) {
        break missingId;
      }

      id = R.id.chapter_cover_layout;
      FrameLayout chapterCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (chapterCoverLayout == null) {
        break missingId;
      }

      id = R.id.chapter_icon_person;
      ImageView chapterIconPerson = ViewBindings.findChildViewById(rootView, id);
      if (chapterIconPerson == null) {
        break missingId;
      }

      id = R.id.chapter_icon_topic;
      ImageView chapterIconTopic = ViewBindings.findChildViewById(rootView, id);
      if (chapterIconTopic == null) {
        break missingId;
      }

      id = R.id.final_test_person_cnt;
      TextView finalTestPersonCnt = ViewBindings.findChildViewById(rootView, id);
      if (finalTestPersonCnt == null) {
        break missingId;
      }

      id = R.id.final_test_person_cnt__name;
      TextView finalTestPersonCntName = ViewBindings.findChildViewById(rootView, id);
      if (finalTestPersonCntName == null) {
        break missingId;
      }

      id = R.id.final_test_person_cnt__name2;
      TextView finalTestPersonCntName2 = ViewBindings.findChildViewById(rootView, id);
      if (finalTestPersonCntName2 == null) {
        break missingId;
      }

      id = R.id.final_test_question_num;
      TextView finalTestQuestionNum = ViewBindings.findChildViewById(rootView, id);
      if (finalTestQuestionNum == null) {
        break missingId;
      }

      id = R.id.final_test_question_num_name;
      TextView finalTestQuestionNumName = ViewBindings.findChildViewById(rootView, id);
      if (finalTestQuestionNumName == null) {
        break missingId;
      }

      id = R.id.final_test_summary;
      TextView finalTestSummary = ViewBindings.findChildViewById(rootView, id);
      if (finalTestSummary == null) {
        break missingId;
      }

      id = R.id.image_chapter;
      TextView imageChapter = ViewBindings.findChildViewById(rootView, id);
      if (imageChapter == null) {
        break missingId;
      }

      id = R.id.image_summary;
      TextView imageSummary = ViewBindings.findChildViewById(rootView, id);
      if (imageSummary == null) {
        break missingId;
      }

      id = R.id.item_layout_logout;
      LinearLayout itemLayoutLogout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutLogout == null) {
        break missingId;
      }

      id = R.id.relativelayout;
      RelativeLayout relativelayout = ViewBindings.findChildViewById(rootView, id);
      if (relativelayout == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen children have been found.
      return new ListItemFinalTestBinding((LinearLayout) rootView, chapterCover, chapterCoverLayout,
          chapterIconPerson, chapterIconTopic, finalTestPersonCnt, finalTestPersonCntName,
          finalTestPersonCntName2, finalTestQuestionNum, finalTestQuestionNumName, finalTestSummary,
          imageChapter, imageSummary, itemLayoutLogout, relativelayout);
    }
    // getResourceName returns the full name in package:type/entry form; for a failed second lookup
    // it ends in id/chapter_cover_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
