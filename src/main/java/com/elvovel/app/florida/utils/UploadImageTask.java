/*
 * Uploads photos one at a time on a background thread. Each photo is rotated and scaled, posted as
 * JPEG bytes to /uploadImage, and the returned url, size and original name are stored on the
 * Photo. onPostExecute then toasts any server message and gives the listener only the photos whose
 * src is non-empty.
 */
package com.elvovel.app.florida.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.models.beans.common.Photo;
import com.elvovel.app.florida.network.HttpManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import unnamed.DomainConfig;
import unnamed.ImageSaver;
import unnamed.TokenManager;

@Deprecated
public class UploadImageTask extends AsyncTask<Photo, Void, Photo[]> {

	private Activity act;

	private PhotoUploadListener listener;

	public UploadImageTask(Activity act, PhotoUploadListener listener) {
		this.act = act;
		this.listener = listener;
	}

	/**
	 * Holds the last non-empty msg from a response whose code is not "0"; it is toasted once after
	 * the whole batch.
	 */
	private String errorString = "";

	@Override
	protected Photo[] doInBackground(Photo... params) {
		for (int i = 0; i < params.length; i++) {
			try {
				// The name comes from the current time, so photos uploaded in the same millisecond
				// share a name.
				String fileName = "discuss_" + System.currentTimeMillis() + ".jpeg";
				// The rotation is read from the local source file and applied during scaling.
				int degree = ImageSaver.getRotateDegree(params[i].getLocalSrc());

				Bitmap bitmap = params[i].getBitmap();
				bitmap = ImageSaver.scaleBitMap(bitmap, act, degree);

				byte[] bt = ImageSaver.readFileToByte(bitmap);

				MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
						.addFormDataPart("type", "8")   //上传类型，type=8 上传图片到讨论区
						.addFormDataPart("t", TokenManager.INSTANCE.getToken())
						.addFormDataPart("watermark", PrefUtils.isWatermarkMode()+"")

						.addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("media/type"), bt))
						.build();
				Request.Builder request = new Request.Builder()
						.url(DomainConfig.getServerDomain() + "/uploadImage")
						.post(requestBody);

				Response response = HttpManager.execute(request, act);
				// An unsuccessful HTTP response aborts the whole batch by returning null,
				// discarding photos already uploaded; an exception only skips the current photo.
				if (response != null && response.isSuccessful()) {
					JSONObject jsonObject = new JSONObject(response.body().string());
					String code = jsonObject.optString("code","");
					// A non-zero code only records the message and parsing goes on; a response
					// without url or imageInfo then throws, and the catch skips this photo.
					if (!code.equals("0")){
						String msg = jsonObject.optString("msg");
						if (!TextUtils.isEmpty(msg)) {
							errorString = msg;
						}
					}
					String url = jsonObject.get("url").toString();
					long width = jsonObject.getJSONObject("imageInfo").getJSONObject("ImageWidth").getLong("value");
					long height = jsonObject.getJSONObject("imageInfo").getJSONObject("ImageHeight").getLong("value");
					String originName = jsonObject.get("originname").toString(); //原始name

					params[i].setUploadedInfo(url, width, height, originName);

				} else {
					return null;
				}
			} catch (Exception e) {
				PalLog.printE(e.getMessage());
			} finally {
				// The bitmap is recycled and cleared whether the upload succeeded or not.
				if (params[i] != null && params[i].getBitmap() != null && !params[i].getBitmap().isRecycled()) {
					params[i].getBitmap().recycle();
					params[i].setBitmap(null);
				}
			}
		}

		return params;
	}

	@Override
	protected void onPostExecute(Photo[] result) {
		if (listener != null) {
			if (!TextUtils.isEmpty(errorString)) {
                ToastUtils.INSTANCE.showToast(errorString);
            }
			// A null result from an aborted batch and a batch with no uploaded photo both reach
			// onFinish as an empty array.
			List<Photo> res = new ArrayList<>();
			if (result != null) {
				for (Photo photo : result) {
					if (!TextUtils.isEmpty(photo.getSrc())) {
						res.add(photo);
					}
				}
			}
			if (res.size() > 0) {
				listener.onFinish(res.toArray(new Photo[0]));
			} else {
				listener.onFinish(new Photo[0]);
			}
		}
	}

	public static interface PhotoUploadListener {
		public void onFinish(Photo[] result);
	}

}
