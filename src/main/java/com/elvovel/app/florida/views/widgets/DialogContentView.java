/*
 * Wraps the inflated dialog_view layout so callers can fill a title, an HTML message and up to two
 * buttons, then put getView() into their own dialog. The constructor inflates, init hides every
 * optional part, and then day or night backgrounds are chosen; each setter reveals only the part
 * it fills, so a part never set stays hidden. After the container is laid out, a posted task sets
 * the colour of its rounded background, overriding the colour of whichever background resource was
 * chosen.
 */
package com.elvovel.app.florida.views.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.utils.PrefUtils;
import com.elvovel.app.florida.utils.ViewHtmlUtils;

import org.apache.commons.lang3.StringUtils;

public class DialogContentView {

    /**
     * Root container whose background is themed by night mode and later recoloured.
     */
    LinearLayout mContainerLayout;

    TextView tv_title;
    TextView tv_message;
    TextView btn_ok;
    TextView btn_cancel;
    LinearLayout lin_bottom;
    View view_divider_v;

    /**
     * Inflated without a parent, so its layout params come from whatever view or dialog it is
     * added to.
     */
    View mView;


    public DialogContentView(Context context) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_view, null);
        // init must run first, since it assigns the fields the night-mode branch uses.
        init();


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

    private void init() {
        mContainerLayout = (LinearLayout) getView().findViewById(R.id.container_layout);
        tv_title = (TextView) getView().findViewById(R.id.dv_tv_title);
        tv_message = (TextView) getView().findViewById(R.id.dv_tv_message);
        lin_bottom = (LinearLayout) getView().findViewById(R.id.dv_lin_bottom);
        btn_ok = (TextView) getView().findViewById(R.id.dv_btn_ok);
        btn_cancel = (TextView) getView().findViewById(R.id.dv_btn_cancel);
        view_divider_v = getView().findViewById(R.id.view_divider_v);

        tv_title.setVisibility(View.GONE);
        tv_message.setVisibility(View.GONE);
        lin_bottom.setVisibility(View.GONE);
        btn_ok.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.GONE);

        // tint the rounded background once the layout has been attached
        mContainerLayout.post(() -> {
            // Returns quietly if the field is null when the posted task runs.
            if (mContainerLayout == null) {
                return;
            }
            ((GradientDrawable) mContainerLayout.getBackground()).setColor(ValuesUtils.Companion.getColor(R.color.ncdialog_two_button_bg));
        });

    }

    public View getView() {
        return mView;
    }

    /**
     * When StringUtil.isEmpty accepts the text, the cancel button and the vertical divider are
     * hidden and the listener is not attached, leaving only OK; otherwise the label, listener,
     * bottom bar and button are shown.
     */
    public void setCancelListener(View.OnClickListener listener, String text) {
        if (!StringUtil.isEmpty(text)) {
            btn_cancel.setText(text);
            btn_cancel.setVisibility(View.VISIBLE);
            btn_cancel.setOnClickListener(listener);
            lin_bottom.setVisibility(View.VISIBLE);
            btn_cancel.setVisibility(View.VISIBLE);
        } else {
            btn_cancel.setVisibility(View.GONE);
            view_divider_v.setVisibility(View.GONE);
        }

    }

    /**
     * The text is set before the blank check, so a blank message still replaces earlier content
     * while the view is hidden.
     */
    public void setMessage(String message, Activity activity) {
        ViewHtmlUtils.setTextViewHTML(tv_message, message, activity);
        if (StringUtils.isNotBlank(message)) {
            tv_message.setVisibility(View.VISIBLE);
        } else {
            tv_message.setVisibility(View.GONE);
        }
    }

    /**
     * Null text keeps the layout's own label; the listener, bottom bar and button are applied on
     * every call, so OK always shows once this runs.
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
     * Apache StringUtils treats null, empty and whitespace-only titles as blank, and those hide
     * the title view.
     */
    public void setTitle(String title) {
        tv_title.setText(title);
        if (StringUtils.isNotBlank(title)) {
            tv_title.setVisibility(View.VISIBLE);
        } else {
            tv_title.setVisibility(View.GONE);
        }
    }

}
