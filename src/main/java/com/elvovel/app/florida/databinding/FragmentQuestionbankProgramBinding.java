/*
 * Binds the fragment_questionbank_program layout, whose root is a
 * QuestionBankProgramNestedScrollView. inflate builds the tree and calls bind, which looks up
 * seventeen descendant views by id in a fixed order, takes the scroll view from the root itself,
 * and passes everything to the private constructor. The first lookup that returns null stops the
 * bind and throws a NullPointerException naming that id, so a returned binding holds every view.
 * The root is stored twice, once as rootView for getRoot and once as nsvQuestionbankProgram.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.homeQuestionBank.customView.QuestionBankProgramNestedScrollView;
import com.elvovel.app.florida.modules.homeQuestionBank.customView.QuestionBankRadioButton;

public final class FragmentQuestionbankProgramBinding implements ViewBinding {
  /**
   * Same object as nsvQuestionbankProgram. getRoot returns it with its own type, so callers need
   * no cast to reach the scroll view's methods.
   */
  @NonNull
  private final QuestionBankProgramNestedScrollView rootView;

  @NonNull
  public final ImageView ivQuestionbankProgramLasttimeClose;

  @NonNull
  public final LinearLayout llQuestionbankProgramLasttime;

  @NonNull
  public final LinearLayout llQuestionbankProgramMain;

  /**
   * Declared as LinearLayoutCompat, unlike the two plain LinearLayout fields above. A view of an
   * unrelated class under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final LinearLayoutCompat llQuestionbankProgramSort;

  /**
   * Not looked up: bind fills it by casting the root, so it can never be the reported missing
   * view.
   */
  @NonNull
  public final QuestionBankProgramNestedScrollView nsvQuestionbankProgram;

  /**
   * The four radio buttons are found from the root, not from rgQuestionbankProgram, so bind does
   * not check that they sit inside that group.
   */
  @NonNull
  public final QuestionBankRadioButton rbQuestionbankProgramQianduan;

  @NonNull
  public final QuestionBankRadioButton rbQuestionbankProgramShell;

  @NonNull
  public final QuestionBankRadioButton rbQuestionbankProgramSql;

  @NonNull
  public final QuestionBankRadioButton rbQuestionbankProgramSuanfa;

  /**
   * Declared as a plain RadioGroup while the buttons use QuestionBankRadioButton. bind only checks
   * that a RadioGroup exists under this id.
   */
  @NonNull
  public final RadioGroup rgQuestionbankProgram;

  @NonNull
  public final RecyclerView rvQuestionbankProgramList;

  @NonNull
  public final RecyclerView rvQuestionbankProgramTopics;

  @NonNull
  public final TextView tvQuestionbankProgramLasttime;

  @NonNull
  public final TextView tvQuestionbankProgramSort;

  @NonNull
  public final TextView tvQuestionbankProgramSortCompany;

  @NonNull
  public final TextView tvQuestionbankProgramSortHardLevel;

  @NonNull
  public final TextView tvQuestionbankProgramSortJobs;

  @NonNull
  public final TextView tvQuestionbankProgramSortPoint;

  /**
   * Private, so only bind can create an instance, and only after all lookups pass. Several
   * parameters share a type, so the argument order must match the call in bind; a swap would still
   * compile.
   */
  private FragmentQuestionbankProgramBinding(@NonNull QuestionBankProgramNestedScrollView rootView,
      @NonNull ImageView ivQuestionbankProgramLasttimeClose,
      @NonNull LinearLayout llQuestionbankProgramLasttime,
      @NonNull LinearLayout llQuestionbankProgramMain,
      @NonNull LinearLayoutCompat llQuestionbankProgramSort,
      @NonNull QuestionBankProgramNestedScrollView nsvQuestionbankProgram,
      @NonNull QuestionBankRadioButton rbQuestionbankProgramQianduan,
      @NonNull QuestionBankRadioButton rbQuestionbankProgramShell,
      @NonNull QuestionBankRadioButton rbQuestionbankProgramSql,
      @NonNull QuestionBankRadioButton rbQuestionbankProgramSuanfa,
      @NonNull RadioGroup rgQuestionbankProgram, @NonNull RecyclerView rvQuestionbankProgramList,
      @NonNull RecyclerView rvQuestionbankProgramTopics,
      @NonNull TextView tvQuestionbankProgramLasttime,
      @NonNull TextView tvQuestionbankProgramSort,
      @NonNull TextView tvQuestionbankProgramSortCompany,
      @NonNull TextView tvQuestionbankProgramSortHardLevel,
      @NonNull TextView tvQuestionbankProgramSortJobs,
      @NonNull TextView tvQuestionbankProgramSortPoint) {
    this.rootView = rootView;
    this.ivQuestionbankProgramLasttimeClose = ivQuestionbankProgramLasttimeClose;
    this.llQuestionbankProgramLasttime = llQuestionbankProgramLasttime;
    this.llQuestionbankProgramMain = llQuestionbankProgramMain;
    this.llQuestionbankProgramSort = llQuestionbankProgramSort;
    this.nsvQuestionbankProgram = nsvQuestionbankProgram;
    this.rbQuestionbankProgramQianduan = rbQuestionbankProgramQianduan;
    this.rbQuestionbankProgramShell = rbQuestionbankProgramShell;
    this.rbQuestionbankProgramSql = rbQuestionbankProgramSql;
    this.rbQuestionbankProgramSuanfa = rbQuestionbankProgramSuanfa;
    this.rgQuestionbankProgram = rgQuestionbankProgram;
    this.rvQuestionbankProgramList = rvQuestionbankProgramList;
    this.rvQuestionbankProgramTopics = rvQuestionbankProgramTopics;
    this.tvQuestionbankProgramLasttime = tvQuestionbankProgramLasttime;
    this.tvQuestionbankProgramSort = tvQuestionbankProgramSort;
    this.tvQuestionbankProgramSortCompany = tvQuestionbankProgramSortCompany;
    this.tvQuestionbankProgramSortHardLevel = tvQuestionbankProgramSortHardLevel;
    this.tvQuestionbankProgramSortJobs = tvQuestionbankProgramSortJobs;
    this.tvQuestionbankProgramSortPoint = tvQuestionbankProgramSortPoint;
  }

  @Override
  @NonNull
  public QuestionBankProgramNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionbankProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflater has no container to build the root's layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionbankProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the root without
    // adding it. addView then attaches on request, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_questionbank_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionbankProgramBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error message.
    int id;
    missingId: {
      // This is the first of seventeen lookups. Each one searches below the root and returns null
      // when no view there carries the id.
      ImageView ivQuestionbankProgramLasttimeClose = ViewBindings.findChildViewById(rootView, R.id.iv_questionbank_program_lasttime_close);
      if (ivQuestionbankProgramLasttimeClose == null) {
        id = R.id.iv_questionbank_program_lasttime_close;
        break missingId;
      }

      LinearLayout llQuestionbankProgramLasttime = ViewBindings.findChildViewById(rootView, R.id.ll_questionbank_program_lasttime);
      if (llQuestionbankProgramLasttime == null) {
        id = R.id.ll_questionbank_program_lasttime;
        break missingId;
      }

      LinearLayout llQuestionbankProgramMain = ViewBindings.findChildViewById(rootView, R.id.ll_questionbank_program_main);
      if (llQuestionbankProgramMain == null) {
        id = R.id.ll_questionbank_program_main;
        break missingId;
      }

      LinearLayoutCompat llQuestionbankProgramSort = ViewBindings.findChildViewById(rootView, R.id.ll_questionbank_program_sort);
      if (llQuestionbankProgramSort == null) {
        id = R.id.ll_questionbank_program_sort;
        break missingId;
      }

      // The root is taken by a cast rather than a lookup, because findChildViewById searches only
      // below rootView and would not see the root's own id. The cast runs before the radio button
      // lookups, so a root of another class fails with ClassCastException even if those buttons
      // are absent.
      QuestionBankProgramNestedScrollView nsvQuestionbankProgram = (QuestionBankProgramNestedScrollView) rootView;

      QuestionBankRadioButton rbQuestionbankProgramQianduan = ViewBindings.findChildViewById(rootView, R.id.rb_questionbank_program_qianduan);
      if (rbQuestionbankProgramQianduan == null) {
        id = R.id.rb_questionbank_program_qianduan;
        break missingId;
      }

      QuestionBankRadioButton rbQuestionbankProgramShell = ViewBindings.findChildViewById(rootView, R.id.rb_questionbank_program_shell);
      if (rbQuestionbankProgramShell == null) {
        id = R.id.rb_questionbank_program_shell;
        break missingId;
      }

      QuestionBankRadioButton rbQuestionbankProgramSql = ViewBindings.findChildViewById(rootView, R.id.rb_questionbank_program_sql);
      if (rbQuestionbankProgramSql == null) {
        id = R.id.rb_questionbank_program_sql;
        break missingId;
      }

      QuestionBankRadioButton rbQuestionbankProgramSuanfa = ViewBindings.findChildViewById(rootView, R.id.rb_questionbank_program_suanfa);
      if (rbQuestionbankProgramSuanfa == null) {
        id = R.id.rb_questionbank_program_suanfa;
        break missingId;
      }

      // Looked up after the four buttons, so if one of them is also absent the message names that
      // button instead of the group.
      RadioGroup rgQuestionbankProgram = ViewBindings.findChildViewById(rootView, R.id.rg_questionbank_program);
      if (rgQuestionbankProgram == null) {
        id = R.id.rg_questionbank_program;
        break missingId;
      }

      RecyclerView rvQuestionbankProgramList = ViewBindings.findChildViewById(rootView, R.id.rv_questionbank_program_list);
      if (rvQuestionbankProgramList == null) {
        id = R.id.rv_questionbank_program_list;
        break missingId;
      }

      RecyclerView rvQuestionbankProgramTopics = ViewBindings.findChildViewById(rootView, R.id.rv_questionbank_program_topics);
      if (rvQuestionbankProgramTopics == null) {
        id = R.id.rv_questionbank_program_topics;
        break missingId;
      }

      TextView tvQuestionbankProgramLasttime = ViewBindings.findChildViewById(rootView, R.id.tv_questionbank_program_lasttime);
      if (tvQuestionbankProgramLasttime == null) {
        id = R.id.tv_questionbank_program_lasttime;
        break missingId;
      }

      TextView tvQuestionbankProgramSort = ViewBindings.findChildViewById(rootView, R.id.tv_questionbank_program_sort);
      if (tvQuestionbankProgramSort == null) {
        id = R.id.tv_questionbank_program_sort;
        break missingId;
      }

      // The sort TextViews are independent lookups. A missing one is reported only if every
      // earlier id, including the sort views before it, was found.
      TextView tvQuestionbankProgramSortCompany = ViewBindings.findChildViewById(rootView, R.id.tv_questionbank_program_sort_company);
      if (tvQuestionbankProgramSortCompany == null) {
        id = R.id.tv_questionbank_program_sort_company;
        break missingId;
      }

      TextView tvQuestionbankProgramSortHardLevel = ViewBindings.findChildViewById(rootView, R.id.tv_questionbank_program_sort_hard_level);
      if (tvQuestionbankProgramSortHardLevel == null) {
        id = R.id.tv_questionbank_program_sort_hard_level;
        break missingId;
      }

      TextView tvQuestionbankProgramSortJobs = ViewBindings.findChildViewById(rootView, R.id.tv_questionbank_program_sort_jobs);
      if (tvQuestionbankProgramSortJobs == null) {
        id = R.id.tv_questionbank_program_sort_jobs;
        break missingId;
      }

      TextView tvQuestionbankProgramSortPoint = ViewBindings.findChildViewById(rootView, R.id.tv_questionbank_program_sort_point);
      if (tvQuestionbankProgramSortPoint == null) {
        id = R.id.tv_questionbank_program_sort_point;
        break missingId;
      }

      // rootView is cast again here and also passed as nsvQuestionbankProgram, so both fields
      // refer to the same view. This second cast cannot fail once the one above has passed.
      return new FragmentQuestionbankProgramBinding((QuestionBankProgramNestedScrollView) rootView,
          ivQuestionbankProgramLasttimeClose, llQuestionbankProgramLasttime,
          llQuestionbankProgramMain, llQuestionbankProgramSort, nsvQuestionbankProgram,
          rbQuestionbankProgramQianduan, rbQuestionbankProgramShell, rbQuestionbankProgramSql,
          rbQuestionbankProgramSuanfa, rgQuestionbankProgram, rvQuestionbankProgramList,
          rvQuestionbankProgramTopics, tvQuestionbankProgramLasttime, tvQuestionbankProgramSort,
          tvQuestionbankProgramSortCompany, tvQuestionbankProgramSortHardLevel,
          tvQuestionbankProgramSortJobs, tvQuestionbankProgramSortPoint);
    }
    // Reached only through a break, with id set to the first absent view in the order above. For
    // example, if only rv_questionbank_program_topics is absent, the ten earlier lookups pass and
    // the message ends in id/rv_questionbank_program_topics.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
