/*
 * Confirms a login started by scanning a code. It posts the "code" extra from the launching
 * intent, along with a fixed callBackUrl of "/", to /scan/confirm. On success it shows a toast and
 * closes the activity one second later. Cancel simply goes back, and no error callback is handled.
 */
package com.elvovel.app.florida.activity.login;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;

import java.util.HashMap;

public class ScanConfirmActivity extends CommonToolbarActivity {
    private TextView mCancelTextView;
    private TextView mConfirmTextView;
    @Override
    protected String getToolbarTitle() {
        return "确认登录";
    }

    @Override
    protected void findViewById() {
        super.findViewById();
        Toolbar toolbar = getToolbar();
        if (toolbar != null){
            // Applies the title text style only when the base class supplies a toolbar.
            toolbar.setTitleTextAppearance(getAc(), R.style.ActionBar_TitleTextStyle_New);
        }
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_scan_confirm_v2);
        mConfirmTextView = findViewById(R.id.login_text_view);
        mCancelTextView = findViewById(R.id.cancel_text_view);
        // The toolbar divider is hidden for this screen's layout.
        findViewById(R.id.view_toolbar_divider).setVisibility(View.GONE);
    }

    @Override
    protected Fragment getChildFragment() {
        // No child fragment is used; the content comes entirely from the layout set in
        // loadViewLayout.
        return null;
    }

    @Override
    protected void setListener() {
        super.setListener();
        mCancelTextView.setOnClickListener(v -> processBackEvent());
        mConfirmTextView.setOnClickListener(v -> {
            // The code is read from the intent at tap time, so the extra must be set by whichever
            // screen launched this one.
            String code = getIntent().getStringExtra("code");
            final RequestVo requestVo = new RequestVo();
            requestVo.requestDataMap = new HashMap<>();
            requestVo.setRequestUrl("/scan/confirm");
            requestVo.requestDataMap.put("code",code);
            requestVo.requestDataMap.put("callBackUrl","/");
            requestVo.type = "post";
            requestVo.obj = Object.class;

            Query.queryDataFromServer(requestVo, new DataCallback<Object>() {
                @Override
                public void processData(Object o) {
                    showToast("扫码成功，等待网页跳转");
                    // The one-second delay gives the success toast time to show before the
                    // activity finishes.
                    getAc().getHandler().postDelayed(()->getAc().finish(),1000);
                }
            });
        });
    }

}
