/*
 * Opens an image viewer over the URLs of the request's items, starting at the given index, through
 * the WebImageService found by ServiceRouter.
 */
package com.elvovel.app.florida.models.api;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.router.pictureViewer.service.WebImageService;

import unnamed.ServiceRouter;

public class PhotoViewApi {

    public static void show(JSONObject data, Context context) {
        int index = data.getIntValue("index");
        JSONArray jsonArray = data.getJSONArray("items");
        if (jsonArray != null) {
            String[] urls = new String[jsonArray.size()];
            for (int i = 0; i < jsonArray.size(); i++) {
                // Only each item's url field is used.
                urls[i] = jsonArray.getJSONObject(i).getString("url");
            }
            // index defaults to 0; an empty items list, an index at or past the end, or a missing
            // service all show nothing without error.
            if (index < urls.length) {
                WebImageService service = ServiceRouter.Companion.getServiceProvider(WebImageService.class);
                if(service != null){
                    service.previewImgs(context,urls,index);
                }
            }
        }
    }
}
