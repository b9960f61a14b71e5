/*
 * Wraps the dialog_input layout, which has one text input, an optional title and two buttons. Both
 * constructors inflate the layout and run the same init, which finds the views, hides the title,
 * button bar and buttons, and themes backgrounds for night mode. Each button appears, with the
 * bottom bar, once its listener is set, and callers read the input through getmContentEditText.
 */
package com.elvovel.app.florida.views.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.utils.PrefUtils;

public class DialogInputView {

    private LinearLayout mContainerLayout;

    private TextView tv_title;
    private TextView btn_ok;
    private TextView btn_cancel;
    private LinearLayout lin_bottom;

    private EditText mContentEditText;

    /**
     * Final and assigned before init so the lookups in init have a tree to search.
     */
    private final View mView;


    public DialogInputView(Context context) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_input, null);
        init(context);
    }

    public DialogInputView(Context context, boolean hideLinkContent) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_input, null);
        init(context);
    }

    private void init(Context context) {
        mContainerLayout = getView().findViewById(R.id.container_layout);
        tv_title = getView().findViewById(R.id.dv_tv_title);
        lin_bottom = getView().findViewById(R.id.dv_lin_bottom);
        btn_ok = getView().findViewById(R.id.dv_btn_ok);
        btn_cancel = getView().findViewById(R.id.dv_btn_cancel);
        mContentEditText = getView().findViewById(R.id.et_content);

        tv_title.setVisibility(View.GONE);
        lin_bottom.setVisibility(View.GONE);
        btn_ok.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.GONE);
        if (PrefUtils.isNightMode()) {
            mContainerLayout.setBackgroundResource(R.drawable.white_roundcorner_bg_night);
            btn_ok.setBackgroundResource(R.drawable.setting_ok_button_night);
            btn_cancel.setBackgroundResource(R.drawable.setting_ok_button_night);

        } else {
            mContainerLayout.setBackgroundResource(R.drawable.white_roundcorner_bg);
            btn_ok.setBackgroundResource(R.drawable.setting_ok_button);
            btn_cancel.setBackgroundResource(R.drawable.setting_ok_button);

        }
    }

    public View getView() {
        return mView;
    }

    public EditText getmContentEditText() {
        return mContentEditText;
    }

    /**
     * Null text keeps the layout's label; the listener, bar and button are applied on every call.
     */
    public void setCancelListener(View.OnClickListener listener, String text) {
        if (!StringUtil.isNull(text)) {
            btn_cancel.setText(text);
        }
        btn_cancel.setOnClickListener(listener);
        lin_bottom.setVisibility(View.VISIBLE);
        btn_cancel.setVisibility(View.VISIBLE);
    }

    /**
     * Same rule as the cancel setter: only a non-null text replaces the label.
     */
    public void setOkListener(View.OnClickListener listener, String text) {
        if (!StringUtil.isNull(text)) {
            btn_ok.setText(text);
        }
        btn_ok.setOnClickListener(listener);
        lin_bottom.setVisibility(View.VISIBLE);
        btn_ok.setVisibility(View.VISIBLE);
    }

    /**
     * Shown on every call, whatever the title holds.
     */
    public void setTitle(String title) {
        tv_title.setText(title);
        tv_title.setVisibility(View.VISIBLE);
    }

    /**
     * Only the reference returned by getmContentEditText changes; the layout keeps the input it
     * inflated.
     */
    public void setmContentEditText(EditText mContentEditText) {
        this.mContentEditText = mContentEditText;
    }
}
