/*
 * Shows an answer card: a five-column grid with one cell per question, each labelled with its
 * number and coloured as answered, unanswered or current, under a header with finished/total
 * counts. The host calls initVal first to pass in the answers, current position, count and
 * question list; initVal also builds the cell labels. buildView binds the views and takes the host
 * activity as the callback listener. processLogic turns each answer into a status and attaches the
 * adapter, which reads the status and label lists by grid position. A tapped cell passes that
 * 0-based position to goPage.
 */
package com.elvovel.app.florida.fragments.test;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.models.beans.paper.QuestionRelation;
import com.elvovel.app.florida.models.callback.INextTestQuestionCallBackListener;
import com.elvovel.app.florida.utils.PrefUtils;
import com.elvovel.app.ncquestionbank.common.entity.Question;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AnswerCardFragment extends BaseFragment {

    private View mRootView;
    private RecyclerView myRecyclerView;
    private TextView answerCardNumStatistic;
    private LinearLayoutManager mGridManager;
    private AnswerCardAdapter mAdapter;

    // 所有试题
    private List<QuestionRelation> mAllQuestionList;
    // 当前位置
    private int mQuestionPos;
    // 总试题数
    private int mQuestionCnt;
    // 答题完成题目数
    private int mFinishQuestionCnt;
    // 试卷
    private int mTid;

    // 用户回答
    private SparseArray<String> mUserAnswers;
    // 底部每个item的状态  0 已回答  1 未回答  2 当前题
    private List<Integer> mStatus = new ArrayList<>();

    // 回调接口
    private INextTestQuestionCallBackListener callBackListener;

    // 底部item显示文案
    private List<String> mQuestionIndexTitleList = new ArrayList<>();

    public AnswerCardFragment() {
    }

    public static AnswerCardFragment getInstance() {
        return new AnswerCardFragment();
    }

    @Override
    protected void buildView() {
        answerCardNumStatistic = mRootView.findViewById(R.id.answer_card_num_statistic);
        myRecyclerView = mRootView.findViewById(R.id.recycler_view);
        mGridManager = new GridLayoutManager(getAc(), 5);
        myRecyclerView.setLayoutManager(mGridManager);
        // Throws ClassCastException unless the host activity implements
        // INextTestQuestionCallBackListener; every cell click calls goPage on it.
        callBackListener = (INextTestQuestionCallBackListener) getActivity();
    }

    /**
     * Expects userAnswer keyed by 1-based question position and pos to be 1-based as well.
     * allQuestionList must hold at least size entries, because each grid cell looks up its label
     * by index in the list built here.
     */
    public void initVal(SparseArray<String> userAnswer, int pos, int size, int tid, List<QuestionRelation> allQuestionList) {
        mUserAnswers = userAnswer;
        mQuestionPos = pos;
        mQuestionCnt = size;
        mAllQuestionList = allQuestionList;
        mTid = tid;
        // 计算已完成多少题
        for (int i = 0; i < mUserAnswers.size(); ++i) {
            // Counts every non-blank stored answer whatever its key, and the header shows this
            // count over size.
            if (StringUtils.isNotBlank(mUserAnswers.valueAt(i))) {
                ++mFinishQuestionCnt;
            }
        }
        long parentId = 0;
        int mainPos = 0;
        int childPos = 0;
        // Builds one label per question. A question with parent id 0 gets the next main number,
        // and a run of consecutive questions sharing a parent id shares one main number with a
        // child suffix. For parent ids 0, 7, 7, 0 the labels are 1, 2-1, 2-2, 3: the first 7
        // differs from the tracked parent 0, so it opens main number 2 with child 1, and the
        // second 7 only raises the child to 2.
        for (QuestionRelation relation : mAllQuestionList) {
            Question question = relation.getQuestion();
            if (question.getParentId() == 0) {
                ++mainPos;
                childPos = 0;
                parentId = 0;
            } else {
                // The tracked parent id is reset to 0 after a standalone question, so a child
                // group that follows one always starts a new main number.
                if (question.getParentId() != parentId) {
                    parentId = question.getParentId();
                    ++mainPos;
                    childPos = 0;
                }
                ++childPos;
                parentId = relation.getQuestion().getParentId();
            }
            mQuestionIndexTitleList.add(mainPos + (childPos > 0 ? "-" + childPos : ""));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mRootView = inflater.inflate(R.layout.fragment_test_answercard, container, false);
        return mRootView;
    }


    @Override
    protected void processLogic() {
        answerCardNumStatistic.setText(getString(R.string.test_answer_card_num_statis) + "(" + mFinishQuestionCnt + "/" + mQuestionCnt + ")");
        // Each cell's status is 0 when the answer at key i+1 is non-blank. Otherwise it is 2 for
        // the current position and 1 for the rest, so an answered current question shows as
        // answered. With pos 3, size 4 and answers {1:"A", 3:""}, the statuses are 0, 1, 2, 1.
        for (int i = 0; i < mQuestionCnt; ++i) {
            String userAns = mUserAnswers.get(i + 1);
            Integer type = 0;
            if (userAns == null || StringUtils.isBlank(userAns)) {
                type = mQuestionPos == i + 1 ? 2 : 1;
            }
            mStatus.add(type);
        }
        // Created only after mStatus is filled, since getItemCount returns the size of the status
        // list.
        mAdapter = new AnswerCardAdapter();
        myRecyclerView.setAdapter(mAdapter);
    }


    private class AnswerCardViewHolder extends RecyclerView.ViewHolder {
        private TextView positionView;

        public AnswerCardViewHolder(View itemView) {
            super(itemView);
            positionView = itemView.findViewById(R.id.grid_answer_card_item);
        }

        public void bindData(int pos, int status) {
            positionView.setText(mQuestionIndexTitleList.get(pos));
            if (status == 0) {
                // 已回答
                positionView.setTextColor(getResources().getColor(R.color.font_green));
                positionView.setBackgroundResource(R.drawable.textview_circle_button_sel);
            } else if (status == 1) {
                // 未回答
                if (PrefUtils.isNightMode()) {
                    positionView.setTextColor(getResources().getColor(R.color.font_night_title_black));
                } else {
                    positionView.setTextColor(getResources().getColor(R.color.font_title_black));
                }
                positionView.setBackgroundResource(R.drawable.textview_circle_button_normal);
            } else {
                // 当前题
                if (PrefUtils.isNightMode()) {
                    positionView.setTextColor(getResources().getColor(R.color.font_night_black));
                } else {
                    positionView.setTextColor(getResources().getColor(R.color.pure_blank));
                }
                positionView.setBackgroundResource(R.drawable.text_view_circle_button_current);
            }
            // pos is the 0-based adapter position, while the answers and mQuestionPos use 1-based
            // keys.
            positionView.setOnClickListener(v -> {
                callBackListener.goPage(pos);
            });
        }
    }

    private class AnswerCardAdapter extends RecyclerView.Adapter<AnswerCardViewHolder> {

        @Override
        public AnswerCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_answer_card, parent, false);
            return new AnswerCardViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AnswerCardViewHolder holder, int position) {
            holder.bindData(position, mStatus.get(position));
        }

        @Override
        public int getItemCount() {
            return mStatus.size();
        }
    }


}
