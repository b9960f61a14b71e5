/*
 * Shows the fixed question-count choices 5, 10, 20 and 30 as a list and stores the one the user
 * picks in preferences. buildView fills mQuestionNumberList and builds QuestionNumListAdapter with
 * the stored count, and the adapter marks the row whose value equals that count. Tapping an
 * unmarked row saves its value and finishes the hosting activity, so the choice is kept as the
 * screen closes.
 */
package com.elvovel.app.florida.fragments.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

public class UpdateIntelliQuestionNumFragment extends BaseFragment {


  private View mRootView;

  private ListView mQuestionNumListView;

  private TextView mSubmitTextView;

  private QuestionNumListAdapter mAdapter;

  /**
   * Caches a row's child views on the row through setTag, so recycled rows skip findViewById.
   */
  static class ViewHolder {
    public TextView questionNumNameView;
    public ImageView questionNumSelectedBox;
    public RelativeLayout relativeLayout;
  }

  public static UpdateIntelliQuestionNumFragment newInstance() {
    return new UpdateIntelliQuestionNumFragment();
  }

  /**
   * Backs the adapter directly; the order of values here is the row order on screen.
   */
  List<Integer> mQuestionNumberList = new ArrayList<>();

  @Override
  protected void buildView() {
    mQuestionNumberList.add(5);
    mQuestionNumberList.add(10);
    mQuestionNumberList.add(20);
    mQuestionNumberList.add(30);
    PrefUtils.getIntelliQuestionNum();
    mQuestionNumListView = (ListView) mRootView.findViewById(R.id.setting_intelli_question_num_list);
    mAdapter = new QuestionNumListAdapter(mQuestionNumberList, PrefUtils.getIntelliQuestionNum());
    mQuestionNumListView.setAdapter(mAdapter);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    mRootView = inflater.inflate(R.layout.fragment_settings_update_intelli_question_num, container, false);
    return mRootView;
  }

  /**
   * selectNum holds the stored count and is compared by value with each row's item; a stored count
   * other than 5, 10, 20 or 30 marks no row.
   */
  private class QuestionNumListAdapter extends ArrayAdapter<Integer> {

    private int selectNum;

    public QuestionNumListAdapter(List<Integer> questionNumList, int selectNum) {
      super(getAc(), android.R.layout.test_list_item, questionNumList);
      this.selectNum = selectNum;
    }

    @SuppressWarnings("checkstyle:AvoidInlineConditionals")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

      final ViewHolder holder;
      // A null convertView means a fresh row must be inflated; otherwise the holder stored in its
      // tag is reused.
      if (convertView == null) {
        convertView = getAc().getLayoutInflater().inflate(R.layout.list_item_intelli_question_num, parent, false);
        holder = new ViewHolder();
        holder.questionNumNameView = (TextView) convertView.findViewById(R.id.update_intelli_question_num_text_view);
        holder.questionNumSelectedBox = (ImageView) convertView.findViewById(R.id.update_intelli_question_num_select);
        holder.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.my_question_num_item_relative);
        convertView.setTag(holder);
      } else {
        holder = (ViewHolder) convertView.getTag();
      }

      final int intelliNum = getItem(position);
      holder.questionNumNameView.setText(intelliNum + "道");
      // Set on every bind because a recycled row still carries the mark from its earlier position;
      // with a stored count of 20, only the third row is marked.
      holder.questionNumSelectedBox.setVisibility(intelliNum == selectNum ? View.VISIBLE : View.INVISIBLE);

      // Replaced on each bind so it captures this row's intelliNum and holder. Tapping the marked
      // row only hides its mark and saves nothing, while tapping any other row saves its value and
      // closes the activity.
      holder.relativeLayout.setOnClickListener(v -> {
        if (holder.questionNumSelectedBox.getVisibility() == View.VISIBLE) {
          holder.questionNumSelectedBox.setVisibility(View.INVISIBLE);
        } else {
          holder.questionNumSelectedBox.setVisibility(View.VISIBLE);
          PrefUtils.setIntelliQuestionNum(intelliNum);
          getAc().finish();
        }
      });
      return convertView;
    }
  }
}
