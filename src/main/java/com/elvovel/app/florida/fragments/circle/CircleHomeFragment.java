/*
 * Builds the address of the web page that a bridge fragment shows for a circle's home page. The
 * circle is identified by a numeric id or a uuid, read from the params object that the base class
 * supplies. newInstance stores the caller's map in the arguments under "data".
 */
package com.elvovel.app.florida.fragments.circle;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.florida.fragments.common.BridgeBaseFragment;

import java.util.HashMap;

import unnamed.WebRootPathProvider;

public class CircleHomeFragment extends BridgeBaseFragment {

    public static CircleHomeFragment newInstance (HashMap data) {
        CircleHomeFragment fragment = new CircleHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected String getHtmlPath () {

        JSONObject data = getParams();
        long circleId = data.getLongValue("id");
        // A positive id takes priority. Because fastjson's getLongValue returns 0 for a missing
        // key, a missing or non-positive id falls through to the uuid form, and a missing uuid is
        // appended as the text null.
        if (circleId > 0) {
            return WebRootPathProvider.instance.rootPath("") + "circle/home/index.html?id=" + Long.valueOf(circleId);
        }

        String circleUUID = data.getString("uuid");
        return WebRootPathProvider.instance.rootPath("") + "circle/home/index.html?uuid=" + circleUUID;
    }
}
