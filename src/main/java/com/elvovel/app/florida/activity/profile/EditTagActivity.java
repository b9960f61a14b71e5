/*
 * Renames a followed tag. The old name and tag type come from the Intent and the new name from the
 * input field. Both names are sent to the server, and after a successful response it posts a
 * RefreshEvent, shows a success toast and finishes.
 */
package com.elvovel.app.florida.activity.profile;

import android.content.Intent;

import com.elvovel.app.florida.activity.common.AbstractCommonInputEditActivity;
import com.elvovel.app.florida.event.common.RefreshEvent;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class EditTagActivity extends AbstractCommonInputEditActivity {

    @Override
    protected String getTitleString() {
        return "修改名称";
    }

    @Override
    protected void submit() {
        int type;
        Intent intent = getIntent();
        String oldName = intent.getStringExtra("val");
        // A blank old name aborts before the input is read; "type" defaults to 0 when the extra is
        // absent.
        if (StringUtils.isBlank(oldName)) {
            showToast("参数错误，tag不能为空");
            return;
        } else {
            type = intent.getIntExtra("type", 0);
        }

        String newName = mInputEditText.getText().toString();
        // A blank or whitespace-only new name is rejected without sending a request.
        if (StringUtils.isBlank(newName)) {
            showToast("输入不能为空");
            return;
        }

        RequestVo navVo = new RequestVo();
        navVo.requestDataMap = new HashMap<>();
        navVo.setRequestUrl("/sns/followtags/update");
        navVo.type = "post";
        navVo.obj = Object.class;
        navVo.requestDataMap.put("type", String.valueOf(type));
        navVo.requestDataMap.put("oldTagName", oldName);
        navVo.requestDataMap.put("newTagName", newName);


        Query.queryDataFromServer(navVo, new DataCallback<Object>() {

            @Override
            public void processData(Object paramObject) {
                // The refresh event is posted before finishing so subscribers can reload tag data.
                EventBus.getDefault().post(new RefreshEvent());
                showToast("修改成功");
                getAc().finish();
            }
        });

    }
}
