/*
 * Lets the user jump to another question, either by tapping one of seven number slots or by typing
 * a number. Positions from the Intent are 0-based and the shown numbers are 1-based. Slot 6 shows
 * the last number, and slots 1 to 5 show a window around the current position. Every accepted
 * choice posts a QuestionNavigatorEvent with the 0-based index and the total count, then finishes,
 * so the receiver of the event performs the move.
 */
package com.elvovel.app.florida.activity.question;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.event.QuestionNavigatorEvent;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 题目跳转
 */
public class NavQuestionActivity extends BaseActivity{

    private TextView mIdxTextView0,mIdxTextView1,mIdxTextView2,
            mIdxTextView3,mIdxTextView4,mIdxTextView5,mIdxTextView6;

    private List<TextView> idxArr = new ArrayList<TextView>();
    private int mMaxPos;
    private TextView mSubmitTextView;
    private int mCurrentPos;
    private EditText mInputEditText;
    private Toolbar mToolbar;
    private TextView mSplit1,mSplit2;
    /**
     * Fetched in loadViewLayout() and used to hide the keyboard before go() runs.
     */
    private InputMethodManager imm;
    private int mTotalCount;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_nav_question);

        // 获取输入法管理对象
        imm = (InputMethodManager) getSystemService(getAc().INPUT_METHOD_SERVICE);

    }

    @Override
    protected void onClickEvent(View v) {
        switch (v.getId()){
            case R.id.nav_leftimg_layout:
                processBackEvent();
                break;
            case R.id.nav_submit:

                // 隐藏键盘
                imm.hideSoftInputFromWindow(mInputEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                go();
                break;
        }
    }

    @Override
    protected void setListener() {
        mToolbar.setNavigationOnClickListener(v -> {
            processBackEvent();
        });
        mSubmitTextView.setOnClickListener(this);

        // Reads all seven slots from idxArr, which findViewById() fills. A slot's text is parsed
        // only when it is tapped, so the number shown at that moment is the target.
        for (int i = 0; i < 7; i++) {
            TextView textView = idxArr.get(i);
            textView.setOnClickListener(v -> {
                String idxStr = textView.getText().toString();
                EventBus.getDefault().post(
                        new QuestionNavigatorEvent(Integer.parseInt(idxStr) - 1, mTotalCount));
                finish();
            });
        }

        final Runnable runnable = () -> {

            // 隐藏键盘
            imm.hideSoftInputFromWindow(mInputEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            go();
        };

        // 输入法动作触发后延迟500毫秒跳转
        mInputEditText.setOnEditorActionListener((v, ac, event) -> {
            // Removing the pending runnable first means several editor actions within 500 ms lead
            // to a single go(). Returning true consumes the action.
            mInputEditText.removeCallbacks(runnable);
            mInputEditText.postDelayed(runnable, 500);
            return true;
        });
    }

    @Override
    protected void processLogic() {
        //nothing
    }

    @Override
    protected void findViewById() {
        mToolbar = findViewById(R.id.toolbar_layout);
        mToolbar.setNavigationIcon(getResources().getDrawable(com.elvovel.app.picture.R.drawable.backarrow));
        mToolbar.setTitleTextAppearance(getAc(), com.elvovel.app.nc_core.R.style.ActionBar_TitleTextStyle);
        mToolbar.setTitle(getResources().getString(R.string.view_question_nav_title));
        mSubmitTextView = findViewById(R.id.nav_submit);
        mInputEditText = findViewById(R.id.idx_input_editText);

        mIdxTextView0 = findViewById(R.id.question_idx_0);
        mIdxTextView1 = findViewById(R.id.question_idx_1);
        mIdxTextView2 = findViewById(R.id.question_idx_2);
        mIdxTextView3 = findViewById(R.id.question_idx_3);
        mIdxTextView4 = findViewById(R.id.question_idx_4);
        mIdxTextView5 = findViewById(R.id.question_idx_5);
        mIdxTextView6 = findViewById(R.id.question_idx_6);

        idxArr.add(mIdxTextView0);
        idxArr.add(mIdxTextView1);
        idxArr.add(mIdxTextView2);
        idxArr.add(mIdxTextView3);
        idxArr.add(mIdxTextView4);
        idxArr.add(mIdxTextView5);
        idxArr.add(mIdxTextView6);

        mSplit1 = findViewById(R.id.question_split_1);
        mSplit2 = findViewById(R.id.question_split_2);


        Intent intent = getIntent();
        if (null!=intent){

            mCurrentPos = intent.getIntExtra("currentPos",0);



            mMaxPos = intent.getIntExtra("maxPos",0);

            mTotalCount = mMaxPos+1; //题目总数

            // Out-of-range values close the screen, but finish() does not return, so the window
            // below is still computed.
            if (mCurrentPos < 0 || mCurrentPos > mMaxPos || mMaxPos < 0) {
                showToast(getResources().getString(R.string.error_message_data));
                finish();
            }

            // The window starts two before the current position, never below 1, and spans at most
            // five positions, cut off at mMaxPos. With currentPos 10 and maxPos 20, min is 8 and
            // max is 12, so slots 1 to 5 show 9 to 13 and slot 6 shows 21.
            int min = Math.max(mCurrentPos-2,1);
            int max = Math.min(min + 4,mMaxPos);

            // When the window already reaches the last question, the separate last slot is hidden.
            // With currentPos 20 and maxPos 20, min is 18 and max is 20, so slots 1 to 3 show 19
            // to 21.
            if (max == mCurrentPos) {
                mSplit2.setVisibility(View.GONE);
                mIdxTextView6.setVisibility(View.GONE);
            }

            if (max == mCurrentPos -1) {
                mSplit2.setVisibility(View.GONE);
            }

            // A window that starts at position 1 directly follows position 0, so the first
            // separator is hidden.
            if (min == 1) {
                mSplit1.setVisibility(View.GONE);
            }

            int idx = 1;
            for (int i = min; i <= max; i++,idx++) {
                TextView textView = idxArr.get(idx);
                textView.setText(String.valueOf(i+1));
            }

            // Hides the unfilled window slots. With maxPos 0, no slot is filled and slots 1 to 5
            // all go; max 0 also equals currentPos 0, so slot 6 and split 2 are hidden as well.
            for (int i = idx; i <= 5; i++) {
                TextView textView = idxArr.get(i);
                textView.setVisibility(View.GONE);
            }

            mIdxTextView6.setText(String.valueOf(mMaxPos+1));

        }
    }

    @Override
    protected void processBackEvent(){
        finish();
        // The transition override runs right after finish(), so closing uses the slide-out-down
        // exit animation.
        overridePendingTransition(2130772047, com.elvovel.app.nc_core.R.anim.slide_out_down);
    }


    private void go() {

        String idxStr = mInputEditText.getText().toString();
        if (StringUtils.isBlank(idxStr)){
            showToast("请输入题目序号");
            return;
        }

        // Accepts 1 to mMaxPos+1 and sends the number minus one. With maxPos 20, input 21 goes to
        // index 20 and input 22 is rejected.
        int idx = Integer.parseInt(idxStr);
        if (idx >= 1 && idx <= mMaxPos+1) {
            EventBus.getDefault().post(new QuestionNavigatorEvent(idx-1, mTotalCount));
            finish();
        } else {
            showToast("输入的序号超过允许范围");
            return;
        }
    }
}
