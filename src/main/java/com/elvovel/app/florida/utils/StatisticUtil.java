/*
 * Sends reporting requests to the server without returning anything to callers. Each method fills
 * a RequestVo with string form fields and hands it to Query.queryDataFromServer, with a callback
 * that at most logs.
 */
package com.elvovel.app.florida.utils;

import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import unnamed.DeviceInfo;
import unnamed.TokenManager;

public class StatisticUtil {

	public static void addScanLog(String url, int source) {
		RequestVo vo = new RequestVo();
		vo.setRequestUrl("/app/scan-record");
		vo.requestDataMap = new HashMap<String, String>();
		vo.requestDataMap.put("targetUrl", url);
		vo.requestDataMap.put("source", String.valueOf(source));
		vo.type = "POST";
		vo.obj = String.class;
		// The empty callback discards the response, so callers learn nothing about success or
		// failure.
		Query.queryDataFromServer(vo, new DataCallback<String>() {
			@Override
			public void processData(String data) {

			}
		});

	}

	public static void statisticAd(final int adId) {
		RequestVo vo = new RequestVo();
		vo.requestDataMap = new HashMap<String, String>();
		vo.requestDataMap.put("adId", "" + adId);
		// The token field is sent only when the token is non-blank, so impressions still go out
		// without a login; clientId and nid are always sent.
		if (StringUtils.isNotBlank(TokenManager.INSTANCE.getToken())) {
			vo.requestDataMap.put("token", TokenManager.INSTANCE.getToken());
		}
		String clientId = DeviceInfo.getDeviceId();
		vo.requestDataMap.put("clientId", clientId);
		vo.requestDataMap.put("nid", DeviceInfo.getNowcoderId());
		vo.setRequestUrl("/nccommon/ad/impression");
		vo.type = "post";
		vo.obj = Object.class;

		Query.queryDataFromServer(vo, new DataCallback<Object>() {
			@Override
			public void processData(Object data) {
				// Success and error are only logged.
				PalLog.printD("\u5e7f\u544a\u7edf\u8ba1\u6210\u529f" + adId);
			}

			@Override
			public void processError(String code, String msg) {
				PalLog.printE(msg);
			}
		});
	}
}
