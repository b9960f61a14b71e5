/*
 * Base screen for editing one line of text, whose subclasses supply the title and the submit
 * action. The field is prefilled from the launching intent's "val" extra. Tapping the nav-bar back
 * area finishes through processBackEvent, while the submit view and the keyboard's editor action
 * both call submit.
 */
package com.elvovel.app.florida.activity.common;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.utils.CommonUtil;

import org.apache.commons.lang3.StringUtils;

public abstract class AbstractCommonInputEditActivity extends BaseActivity {
    protected LinearLayout mNavLeftImgLayout;
    protected TextView mSubmitTextView;
    protected EditText mInputEditText;
    protected TextView mTitleTextView;
    @Override
    protected void findViewById() {
        mNavLeftImgLayout = (LinearLayout) findViewById(R.id.nav_leftimg_layout);
        mSubmitTextView = (TextView) findViewById(R.id.submit);
        mInputEditText = (EditText) findViewById(R.id.setting_input_nickname);
        mTitleTextView = (TextView) findViewById(R.id.nav_title_text);
        // Only a non-blank extra is copied in, and setSelection with its length puts the cursor
        // after the last character, e.g. "Tom" gives position 3.
        String originalText = getIntent().getStringExtra("val");
        if (StringUtils.isNotBlank(originalText)) {
            mInputEditText.setText(originalText);
            mInputEditText.setSelection(StringUtils.length(originalText));
        }
        mTitleTextView.setText(getTitleString());
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_settings_update_nickname);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void onClickEvent(View v) {
        int id = v.getId();
        if (id == R.id.nav_leftimg_layout) {
            processBackEvent();
        } else if (id == R.id.submit) {
            // If submit throws when started from the submit view, the exception is only logged and
            // the screen stays open.
            try {
                submit();
            } catch (Exception e) {
                PalLog.printE(e.getMessage());
            }
        }
    }

    protected abstract void submit();

    protected abstract String getTitleString();

    @Override
    protected void setListener() {
        mNavLeftImgLayout.setOnClickListener(this);
        mSubmitTextView.setOnClickListener(this);

        mInputEditText.setOnEditorActionListener((v, actionId, event) -> {
            // A second editor action within the fast-double-click window is consumed without
            // submitting; returning true in both cases tells the field the action was handled.
            if (CommonUtil.isFastDoubleClick()) return true;
            submit();
            return true;
        });
    }

    /**
     * Requires a cached user, because BaseActivity.onResume finishes the screen and opens login
     * when none exists.
     */
    @Override
    protected boolean isLoginRequired() {
        return true;
    }
}
