/*
 * Turns a web request into a HybridBroadcastEvent tagged with the sender name and posts it on the
 * default EventBus, optionally closing the calling activity afterwards.
 */
package com.elvovel.app.florida.models.api;

import android.app.Activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;
import unnamed.HybridBroadcastEvent;

public class HybridBroadcastApi {

    public static void send(JSONObject data, Activity activity, String from) {
        HybridBroadcastEvent broadcast = new HybridBroadcastEvent();
        broadcast.setFrom(from);

        // to is optional; when absent the recipients stay unset, and null entries become empty
        // strings so the array holds no nulls.
        JSONArray to = data.getJSONArray("to");
        if (to != null) {
            String[] toArray = new String[to.size()];
            for (int i = 0; i < to.size(); i++) {
                String item = to.getString(i);
                if (item == null) {
                	item = "";
        	        }
                toArray[i] = item;
            }
            broadcast.setTo(toArray);
        }
        broadcast.setName(data.getString("name"));
        broadcast.setRawData(data.get("data"));
        EventBus.getDefault().post(broadcast);
        // back finishes the activity only after the event is posted, and defaults to false when
        // missing.
        if (data.getBooleanValue("back")) {
            activity.finish();
        }
    }

}
