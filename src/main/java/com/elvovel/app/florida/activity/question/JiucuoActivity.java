/*
 * Collects a correction text for an entity and posts it to the /corrections endpoint.
 * findViewById() reads the entity id and type from the Intent and creates the spring that
 * setListener() and processLogic() then use. The spring drives the floating button's scale as 1
 * minus its value, so an end value of 1 hides the button and 0 shows it. Both the submit view and
 * the floating button call submit(), which checks the text, sends a post request and closes the
 * screen on success.
 */
package com.elvovel.app.florida.activity.question;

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
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CommonUtil;
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import unnamed.DialogUtil;

/**
 * 纠错
 */
public class JiucuoActivity extends BaseActivity {

    private LinearLayout navLeftimgLayout;
    private TextView mNavTitleText;
    private long entityId;
    private int entityType;
    private EditText mContentEditText;

    private FloatingActionButton mFab;

    private Spring spring;

    private SpringSystem springSystem;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_add_jiucuo);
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
                    // Hides the button while the request runs. The try block catches exceptions
                    // thrown while submit() builds and starts the request, logs them and closes
                    // the dialog, and the floating-button path has no such guard.
                    spring.setEndValue(1f);

                    try{
                        submit();
                    } catch (Exception ex){
                        PalLog.printE(ex.getMessage());
                        DialogUtil.closeProgressDialog();
                    }

                }

                break;
        }
    }

    @Override
    protected void setListener() {
        navLeftimgLayout.setOnClickListener(this);

        // Sets the starting end value before the listener below is attached, and processLogic()
        // sets the same value again.
        spring.setEndValue(1f);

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

                // Uses isEmpty, so whitespace-only text shows the button. submit() rejects that
                // same text with isBlank and sets the spring to 0.
                if (StringUtils.isEmpty(s.toString())){
                    spring.setEndValue(1);
                } else {
                    spring.setEndValue(0);
                }
            }
        });

        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                float mappedValue = 1 - (float)spring.getCurrentValue();

                mFab.setScaleX(mappedValue);
                mFab.setScaleY(mappedValue);
            }
        });
    }

    @Override
    protected void processLogic() {
        spring.setEndValue(1f);
    }

    @Override
    protected void findViewById() {
        navLeftimgLayout = findViewById(R.id.nav_leftimg_layout);
        mNavTitleText = findViewById(R.id.nav_title_text);
        mContentEditText = findViewById(R.id.jiucuo_content);

        mFab = findViewById(R.id.floating_action_btn);
        springSystem = SpringSystem.create();
        spring = springSystem.createSpring();


        Intent intent = getIntent();
        if (null!=intent){
            entityId = intent.getLongExtra("entityId", 0);
            // A missing entityType falls back to the PROBLEM value. A missing or zero entityId
            // closes the screen, although finish() does not stop the title line below from
            // running.
            entityType = intent.getIntExtra("entityType", EntityTypeEnum.PROBLEM.getValue());

            if (entityId==0){
                showToast(getResources().getString(R.string.error_message_data));
                finish();
            }
        }

        mNavTitleText.setText(getResources().getString(R.string.view_question_jiucuo));

    }

    private void submit(){
        String content = mContentEditText.getText().toString();



        if (StringUtils.isBlank(content)){
            showToast(getResources().getString(R.string.error_common_data_empty));
            spring.setEndValue(0);
            DialogUtil.closeProgressDialog();
            return;
        }

        RequestVo vo = new RequestVo();

        vo.setRequestUrl("/corrections");
        vo.requestDataMap = new HashMap<String,String>();
        vo.requestDataMap.put("content", content);
        // The request keys are entryId and entryType, filled from the entityId and entityType
        // fields. The long id is sent as decimal text.
        vo.requestDataMap.put("entryId", String.valueOf(entityId));
        vo.requestDataMap.put("entryType", String.valueOf(entityType));

        vo.type = "post";
        // The response body is never read, so it is parsed as a plain Object.
        vo.obj = Object.class;

        Query.queryDataFromServer(vo, new DataCallback<Object>() {

            @Override
            public void processData(Object result) {
                showToast(getResources().getString(R.string.sucess_message_jiucuo));
                // Clearing the field fires the watcher, which sets the end value to 1. The 0 set
                // after finish() then replaces it.
                mContentEditText.setText("");
                DialogUtil.closeProgressDialog();
                finish();
                spring.setEndValue(0);
            }

            @Override
            public void processError(String errorCode,String errorMsg) {
                System.out.println("error code==="+errorCode);
                // The server's errorMsg is not shown, only a fixed error string. The spring
                // returns to 0 so the button shows for a retry.
                showToast(getResources().getString(R.string.error_message_jiucuo));
                DialogUtil.closeProgressDialog();
                spring.setEndValue(0);
            }
        });
    }
}
