/*
 * Collects device and app facts into one JSON object for the web layer.
 */
package com.elvovel.app.florida.models.api;

import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.florida.MobileApplication;
import com.elvovel.app.florida.commonlib.utils.AppUtils;
import com.elvovel.app.florida.commonlib.utils.StringUtil;

public class DeviceApi {
    public static JSONObject getInfo(){
        JSONObject jsonObject = new JSONObject();
        String model = Build.MODEL;
        jsonObject.put("model",model);
        // systemVersion is the integer API level, not the release name.
        jsonObject.put("systemVersion", Build.VERSION.SDK_INT);
        jsonObject.put("systemName","Android");
        // identifier joins brand and model, each passed through StringUtil.check, with a hyphen:
        // brand X1 and model M2 give X1-M2.
        jsonObject.put("identifier", String.format("%s-%s", StringUtil.check(Build.BRAND), StringUtil.check(model)));
        jsonObject.put("appVersion", AppUtils.Companion.getAppVersionName(MobileApplication.myApplication));
        // model is repeated under modelName and name.
        jsonObject.put("modelName",model);
        jsonObject.put("name",model);
        return jsonObject;
    }
}
