/*
 * Single-value input screen opened through the route /app/common/input. The "inputItem" extra
 * seeds CommonInputFragment, and each CommonInputEvent replaces the held item. The done menu item
 * returns the latest item and its name as "inputItem" and "inputString" with RESULT_OK.
 */
package com.elvovel.app.florida.activity.common;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.event.common.CommonInputEvent;
import com.elvovel.app.florida.fragments.common.CommonInputFragment;
import com.elvovel.app.florida.models.beans.common.ChooseItem;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/app/common/input")
public class CommonInputActivity extends CommonToolbarActivity {

    /**
     * Starts as the intent's inputItem and is replaced by each CommonInputEvent received, so done
     * returns the last one.
     */
    protected ChooseItem mChooseItem;

    @Override
    protected Fragment getChildFragment() {
        mChooseItem = getIntent().getParcelableExtra("inputItem");
        return CommonInputFragment.newInstance(mChooseItem);
    }

    @Override
    protected String getToolbarTitle() {
        return getIntent().getStringExtra("title");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommonInputEvent commonInputEvent) {
        mChooseItem = commonInputEvent.getChooseItem();
    }

    @Override
    protected void setListener() {
        super.setListener();
        setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_done) {
                // The launching intent is reused to carry the result, and the result is set before
                // processBackEvent finishes the screen.
                Intent intent = getIntent();
                intent.putExtra("inputItem", mChooseItem);
                intent.putExtra("inputString", mChooseItem.getName());
                setResult(Activity.RESULT_OK, intent);
                processBackEvent();
            }
            return true;
        });
    }

    @Override
    protected int getMenu() {
        return R.menu.menu_ok;
    }

    @Override
    protected boolean registerEventbus() {
        return true;
    }
}
