/*
 * Lets the user pick one of four fixed question-source labels and saves the choice in preferences
 * as that label's list position. buildView fills mSourceList, reads the stored index and passes
 * both to SourceListAdapter, which marks the row at that index. Tapping an unmarked row stores its
 * position and finishes the hosting activity.
 */
package com.elvovel.app.florida.fragments.settings;

import android.annotation.SuppressLint;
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

public class UpdateIntelliSourceFragment extends BaseFragment {

  private View mRootView;

  private ListView mSourceListView;

  private SourceListAdapter mAdapter;

  /**
   * Row order defines the stored value: the first label is saved as 0 and the fourth as 3, so
   * reordering these entries changes what saved values mean.
   */
  private List<String> mSourceList = new ArrayList<>();

  public static UpdateIntelliSourceFragment newInstance() {
    return new UpdateIntelliSourceFragment();
  }

  @Override
  @SuppressWarnings("PMD.AvoidInstantiatingObjectsInLoops")
  protected void buildView() {

    mSourceList.add("新题 + 错题");
    mSourceList.add("只出新题");
    mSourceList.add("只出错题");
    mSourceList.add("不限制来源");

    PrefUtils.getIntelliQuestionNum();
    // Uses the same layout and list id as the question-count screen; both show a single-choice
    // list.
    mSourceListView = (ListView) mRootView.findViewById(R.id.setting_intelli_question_num_list);
    mAdapter = new SourceListAdapter(mSourceList, PrefUtils.getIntelliSource());
    mSourceListView.setAdapter(mAdapter);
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
   * Unlike the question-count adapter, selection here is by position, not by item value: selectNum
   * is an index into mSourceList, and a stored value outside 0 to 3 marks no row.
   */
  private class SourceListAdapter extends ArrayAdapter<String> {

    private int selectNum;

    public SourceListAdapter(List<String> questionNumList, int selectNum) {
      super(getAc(), android.R.layout.test_list_item, questionNumList);
      this.selectNum = selectNum;
    }

    @SuppressWarnings("checkstyle:AvoidInlineConditionals")
    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

      final ViewHolder holder;
      if (convertView == null) {
        // Inflating with no parent means the layout params on the row's root are not applied
        // against the ListView.
        convertView = getAc().getLayoutInflater().inflate(R.layout.list_item_intelli_question_num, null);
        holder = new ViewHolder();
        holder.questionNumNameView = (TextView) convertView.findViewById(R.id.update_intelli_question_num_text_view);
        holder.questionNumSelectedBox = (ImageView) convertView.findViewById(R.id.update_intelli_question_num_select);
        holder.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.my_question_num_item_relative);
        convertView.setTag(holder);
      } else {
        holder = (ViewHolder) convertView.getTag();
      }

      final String sourceType = getItem(position);
      holder.questionNumNameView.setText(sourceType);
      // Reset on every bind because a recycled row keeps its old mark; with a stored index of 2,
      // only the third label is marked.
      holder.questionNumSelectedBox.setVisibility(position == selectNum ? View.VISIBLE : View.INVISIBLE);

      // Rebound each time so it captures this position. Tapping the marked row only hides its
      // mark, while tapping any other row saves its position as the new source and closes the
      // activity.
      holder.relativeLayout.setOnClickListener(v -> {
        if (holder.questionNumSelectedBox.getVisibility() == View.VISIBLE) {
          holder.questionNumSelectedBox.setVisibility(View.INVISIBLE);
        } else {
          holder.questionNumSelectedBox.setVisibility(View.VISIBLE);
          PrefUtils.setIntelliSource(position);
          getAc().finish();
        }
      });
      return convertView;
    }
  }

  /**
   * Same shape as the question-count screen's holder; each row keeps one through setTag so reused
   * rows skip findViewById.
   */
  static class ViewHolder {
    public TextView questionNumNameView;
    public ImageView questionNumSelectedBox;
    public RelativeLayout relativeLayout;
  }
}
