/*
 * Translates a web request description into a RequestVo and sends it through
 * Query.queryDataFromServer, reporting to the given DataCallback. prepareUrl first fills #{name}
 * placeholders from params, then picks a host: an absolute URL is kept, otherwise domainType is
 * tried, then domain or domainDev chosen by DomainConfig.env. request then fills query parameters
 * for GET or body fields otherwise, and marks the request as hybrid with a JSONObject result type.
 */
package com.elvovel.app.florida.models.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.NetUtil;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.nc_core.common.web.NCWebBizUtils;
import com.elvovel.app.ncweb.common.NCWebUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DomainConfig;

public class NetApi {

    /**
     * Returns null for null input and the url unchanged when empty; request turns both into the
     * -9999 error.
     */
    private static String prepareUrl(JSONObject bridgeRequestData){
        if(bridgeRequestData == null){
            return null;
        }
        String url = bridgeRequestData.getString("url");
        if(StringUtil.isEmpty(url)){
            return url;
        }
        JSONObject params = bridgeRequestData.getJSONObject("params");
        if(params != null){
            // Each params entry replaces every #{key} occurrence: url #{xxx}/url with params
            // xxx=123 becomes 123/url.
            for (String paramKey : params.keySet()) {
                String paramValue = params.getString(paramKey);
                url = url.replace("#{" + paramKey + "}",paramValue);
            }
        }
        if(NCWebUtil.INSTANCE.isNetUrl(url)){
            return url;
        }
        String domainType = bridgeRequestData.getString("domainType");
        String realDomain = null;
        // domainType takes priority over domain and domainDev; if it maps to an empty host,
        // resolution falls through to them.
        if(!StringUtil.isEmpty(domainType)){
            realDomain = NCWebBizUtils.INSTANCE.convertHostByType(domainType);
        }
        if(!StringUtil.isEmpty(realDomain)){
            return realDomain + url;
        }
        String domain = bridgeRequestData.getString("domain");
        String domainDev = bridgeRequestData.getString("domainDev");
        if(DomainConfig.env == 0 && !StringUtil.isEmpty(domain)){
            if(!domain.startsWith("http")){
                domain = "https://" + domain;
            }
            return domain + url;
        }else if(DomainConfig.env == 1 && !StringUtil.isEmpty(domainDev)){
            if(!domainDev.startsWith("http")){
                domainDev = "https://" + domainDev;
            }
            return domainDev + url;
        }else if(DomainConfig.env == 2 && !StringUtil.isEmpty(domain)){
            if(domain.contains("content.portal.example")){
                return DomainConfig.getFeedServerDomain() + url;
            }else if(domain.contains("jobs.portal.example")){
                return DomainConfig.getNowpickDomain()+ url;
            }else if(domain.contains("api-c.portal.example") || domain.contains("api-pre.portal.example")){
                return DomainConfig.getMainV2Domain() + url ;
            }else{
                return DomainConfig.getServerDomain() + url ;
            }
        }
        // With no usable host for the current env the url stays relative.
        return url;
    }

    /**
     *
     * @param data
     * {
     *     "type":"String",
     *     "isJsonBody":false,
     *     "domainType":"String",
     *     "domain":"String",
     *     "domainDev":"String",
     *     "url": "#{xxx}/url", //必须传
     *     "body": { // options
     *        "key": "String data"
     *     },
     *     "query" : { //options
     *         "key": "String data"
     *     },
     *     "params": {
     *         "xxx": "123"
     *     }
     * }
     */
    public static void request(JSONObject data, DataCallback callback) {
        String url = prepareUrl(data);
        // The error reaches the caller only when a callback is given; no request is sent either
        // way.
        if(StringUtil.isEmpty(url)){
            if(callback != null){
                callback.processError("-9999","empty url for net request bridge api");
            }
            return;
        }
        RequestVo requestVo = new RequestVo();
        requestVo.isHybrid = true;
        requestVo.obj = JSONObject.class;
        requestVo.setRequestUrl(url);
        String type = data.getString("type");
        if(!StringUtil.isEmpty(type)){
            // type is lowercased before NetUtil.isGet chooses between query and body handling;
            // when absent, requestVo.type keeps its default.
            type = type.toLowerCase();
            requestVo.type = type;
        }
        requestVo.requestDataMap = new HashMap<>();
        if (NetUtil.isGet(requestVo.type)) {
            JSONObject query = data.getJSONObject("query");
            // For GET only query is read and each value is stored as a string; body is ignored.
            if(query != null && !query.isEmpty()){
                for (String key : query.keySet()) {
                    requestVo.requestDataMap.put(key,query.getString(key));
                }
            }
        } else {
            JSONObject body = data.getJSONObject("body");
            if (body != null) {
                // arrayDataMap is created only when a body exists.
                requestVo.arrayDataMap = new HashMap<>();
                for (String k : body.keySet()) {
                    Object v = body.get(k);
                    if (v instanceof JSONArray) {
                        JSONArray jsonArray = ((JSONArray)v);
                        // Non-empty arrays become string lists with null items turned into empty
                        // strings; empty arrays are dropped from the request entirely.
                        if (jsonArray.size() > 0) {
                            List<String> stringList = new ArrayList<>();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                String item = jsonArray.getString(i);
                                if (item == null) {
                                    item = "";
                                }
                                stringList.add(item);
                            }
                            requestVo.arrayDataMap.put(k, stringList);
                        }
                    } else {
                        // Any other value, nested objects included, is sent as its string form.
                        requestVo.requestDataMap.put(k, body.getString(k));
                    }
                }
            }
        }
        // isJsonBody defaults to false when missing.
        requestVo.isJsonBody = data.getBooleanValue("isJsonBody");
        Query.queryDataFromServer(requestVo,callback);
    }

}
