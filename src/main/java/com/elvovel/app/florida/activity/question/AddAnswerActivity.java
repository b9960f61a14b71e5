/*
 * Lets the user write a new answer to a question, or edit an existing one, and posts it to the
 * server. findViewById() reads the question id and any host answer from the Intent and creates the
 * spring that setListener() and processLogic() then use. One Rebound spring drives the floating
 * button's scale, so every show or hide goes through spring.setEndValue: 1 shrinks the button
 * away, 0 restores it. submit() builds a RequestVo, and on success it posts two EventBus events
 * and closes with RESULT_OK.
 */
package com.elvovel.app.florida.activity.question;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.event.AddNewAnswerRefreshEvent;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.modules.question.questionTerminalV2.QuestionTerminalV2ViewModel;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CommonUtil;
import com.elvovel.app.nc_core.entity.CommentResultVO;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import unnamed.DialogUtil;
import org.greenrobot.eventbus.EventBus;

/**
 * 添加答案
 */
public class AddAnswerActivity extends BaseActivity {

    private LinearLayout navLeftimgLayout;

    private EditText mContentEditText;
    private TextView mTitleTextView;
    private int mQuestionId;
    private String mHostAnswerContent;
    private int mHostAnswerId;//宿主回答的id，大于0时编辑该回答

    private FloatingActionButton mFab;

    /**
     * Created in findViewById(), and setListener() and processLogic() dereference it, so they rely
     * on that method having run first.
     */
    private Spring spring;

    private SpringSystem springSystem;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_add_answer);
    }

    @Override
    protected void onClickEvent(View v) {
        switch (v.getId()){
            case R.id.nav_leftimg_layout:
                processBackEvent();
                break;
            case R.id.submit:
                if (!CommonUtil.isFastDoubleClick()){
                    DialogUtil.startProgressDialog(getAc());
                    // Hides the button while the request runs. The network callbacks set it back
                    // to 0, but the blank-content return in submit() leaves it at 1.
                    spring.setEndValue(1f);
                    submit();
                }

                break;

            default:

                break;
        }
    }

    @Override
    protected void setListener() {
        navLeftimgLayout.setOnClickListener(this);
        // This path opens the same progress dialog and calls submit() but leaves the spring
        // unchanged; isFastDoubleClick filters repeated taps.
        mFab.setOnClickListener(v -> {
            if (!CommonUtil.isFastDoubleClick()){
                DialogUtil.startProgressDialog(getAc());
                submit();
            }
        });

        mContentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank text, including whitespace only, hides the button and any other text shows
                // it, which matches the blank check in submit().
                if (StringUtils.isBlank(s.toString())){
                    spring.setEndValue(1);
                } else {
                    spring.setEndValue(0);
                }
            }
        });

        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                // Maps the spring value to a scale. A value of 0 gives full size 1, a value of 1
                // gives 0, and the values in between animate the shrink or growth.
                float mappedValue = 1 - (float)spring.getCurrentValue();
                mFab.setScaleX(mappedValue);
                mFab.setScaleY(mappedValue);
            }
        });

    }

    @Override
    protected void processLogic() {
       // Ends at 1, so the button starts at scale 0 and grows only once the watcher sees non-blank
       // text.
       spring.setEndValue(1f);
    }

    @Override
    protected void findViewById() {
        navLeftimgLayout = findViewById(R.id.nav_leftimg_layout);
        mContentEditText = findViewById(R.id.answer_content);
        mTitleTextView = findViewById(R.id.nav_title_text);
        mFab = findViewById(R.id.floating_action_btn);
        springSystem = SpringSystem.create();
        spring = springSystem.createSpring();

        Intent intent = getIntent();
        if (null!=intent){
            // Missing extras fall back to 0, and a hostAnswerId of 0 puts submit() in create mode.
            mQuestionId = intent.getIntExtra("qid",0);
            mHostAnswerId = intent.getIntExtra("hostAnswerId",0);
            mHostAnswerContent = intent.getStringExtra("hostAnswerContent");

            // finish() only schedules the close, so the title setup below still runs for a
            // rejected id.
            if (mQuestionId==0){
                showToast(getResources().getString(R.string.error_message_data));
                finish();
            }

            // The prefill and the title follow the host text, while submit() picks edit or create
            // from mHostAnswerId alone.
            if (StringUtils.isNotBlank(mHostAnswerContent)){
                mContentEditText.setText(mHostAnswerContent);
                if (StringUtils.isNotBlank(mHostAnswerContent)){
                    mContentEditText.setSelection(StringUtils.length(mHostAnswerContent));
                }

                mTitleTextView.setText(getResources().getString(R.string.view_question_edit_answer_title));
            } else {
                mTitleTextView.setText(getResources().getString(R.string.view_question_add_answer_title));
            }

        }


    }

    /**
     * Sends the content to one of two endpoints, and blank content stops with a toast before any
     * request. With mHostAnswerId 7 the body is commentId=7 and content. With mHostAnswerId 0 and
     * question 42 the body is entityId=42, entityType=3 and commentContent.
     */
    private void submit(){
        String content = mContentEditText.getText().toString();
        if (StringUtils.isBlank(content)){
            showToast(getResources().getString(R.string.error_common_data_empty));
            DialogUtil.closeProgressDialog();
            return;
        }

        RequestVo vo = new RequestVo();

        vo.requestDataMap = new HashMap<String,String>();
        if (mHostAnswerId>0){
            vo.setRequestUrl("/comment/editAnswer");
            vo.requestDataMap.put("commentId", String.valueOf(mHostAnswerId));
            vo.requestDataMap.put("content", content);
        } else {
            vo.setRequestUrl("/comment/create-v2");
            vo.requestDataMap.put("entityId", String.valueOf(mQuestionId));
            vo.requestDataMap.put("entityType", String.valueOf(3));
            vo.requestDataMap.put("commentContent", content);
        }
        vo.type = "post";
        vo.obj = CommentResultVO.class;

        Query.queryDataFromServer(vo, new DataCallback<CommentResultVO>() {

            @Override
            public void processData(CommentResultVO result) {
                showToast("答案提交成功");
                // Clearing the field fires the watcher, which sets the end value to 1. The 0 set
                // two lines later replaces it, so the button grows back.
                mContentEditText.setText("");
                DialogUtil.closeProgressDialog();
                spring.setEndValue(0f);

                setResult(Activity.RESULT_OK);

                // Both events are posted before finish(), and the second carries the question id
                // and the returned comment info.
                EventBus.getDefault().post(new AddNewAnswerRefreshEvent(0));
                EventBus.getDefault().post(new QuestionTerminalV2ViewModel.AddAnswerSuccessEvent(
                        mQuestionId, result.getCommentInfo()));

                finish();
            }

            @Override
            public void processError(String errorCode,String errorMsg) {
                DialogUtil.closeProgressDialog();
                System.out.println("error code==="+errorCode);
                // A non-empty server message replaces the fixed failure text. The spring returns
                // to 0 so the button shows again for a retry.
                showToast(StringUtil.isEmpty(errorMsg)?"答案提交失败":errorMsg);
                spring.setEndValue(0f);
            }
        });
    }
}
