/*
 * Wraps the dialog_link_input layout, which has inputs for a link's text and address, an optional
 * title and two buttons. Both constructors inflate the layout and run init, which finds the views,
 * hides the title and button bar, shows or hides the link-text row by flag, and themes backgrounds
 * for night mode. Callers read the two inputs through their getters; each button appears, with the
 * bottom bar, once its listener is set.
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

public class DialogInputLinkView {

    private LinearLayout mContainerLayout;

    private TextView tv_title;
    private TextView btn_ok;
    private TextView btn_cancel;
    private LinearLayout lin_bottom;
    /**
     * Row holding the link-text input; when hidden, its EditText is still found and returned by
     * getLinkContentEditText.
     */
    private LinearLayout linkContentLayout;

    private EditText mLinkContentEditText;
    private EditText mLinkAddressEditText;


    /**
     * Final and assigned before init, so every later lookup goes through this one inflated tree.
     */
    private final View mView;


    public DialogInputLinkView(Context context) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_link_input, null);
        // The one-argument form keeps the link-text row visible.
        init(context, false);
    }

    public DialogInputLinkView(Context context, boolean hideLinkContent) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_link_input, null);
        init(context, hideLinkContent);
    }

    private void init(Context context, boolean hideLinkContent) {
        mContainerLayout = getView().findViewById(R.id.container_layout);
        tv_title = getView().findViewById(R.id.dv_tv_title);
        lin_bottom = getView().findViewById(R.id.dv_lin_bottom);
        btn_ok = getView().findViewById(R.id.dv_btn_ok);
        btn_cancel = getView().findViewById(R.id.dv_btn_cancel);
        mLinkContentEditText = getView().findViewById(R.id.link_content);
        mLinkAddressEditText = getView().findViewById(R.id.link_address);
        linkContentLayout = getView().findViewById(R.id.link_content_inout);

        tv_title.setVisibility(View.GONE);
        lin_bottom.setVisibility(View.GONE);
        btn_ok.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.GONE);
        // For example, new DialogInputLinkView(context, true) shows only the address input.
        linkContentLayout.setVisibility(hideLinkContent ? View.GONE : View.VISIBLE );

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

    public EditText getLinkAddressEditText() {
        return mLinkAddressEditText;
    }

    public EditText getLinkContentEditText() {
        return mLinkContentEditText;
    }

    public View getView() {
        return mView;
    }

    /**
     * Null text keeps the layout's label; the button and bottom bar are shown whenever this is
     * called.
     */
    public void setCancelListener(View.OnClickListener listener, String text) {
        if (!StringUtil.isNull(text)) {
            btn_cancel.setText(text);
        }
        btn_cancel.setOnClickListener(listener);
        lin_bottom.setVisibility(View.VISIBLE);
        btn_cancel.setVisibility(View.VISIBLE);
    }

    public void setOkListener(View.OnClickListener listener, String text) {
        if (!StringUtil.isNull(text)) {
            btn_ok.setText(text);
        }
        btn_ok.setOnClickListener(listener);
        lin_bottom.setVisibility(View.VISIBLE);
        btn_ok.setVisibility(View.VISIBLE);
    }

    /**
     * The title is shown even when empty or null, unlike DialogContentView.setTitle.
     */
    public void setTitle(String title) {
        tv_title.setText(title);
        tv_title.setVisibility(View.VISIBLE);
    }
}
