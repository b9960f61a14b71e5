/*
 * Picks and uploads a resume file. selectResumeFile opens the system picker with request code 103.
 * The activity passes the result to onPickFileResult, which turns the returned Uri into a local
 * path. FileUploadTask reads the file at a given path, posts it as multipart form data to
 * /uploadImage, and reports the parsed JSON or a failure on the main thread. The singleton also
 * holds a one-shot ResumeAttachedListener and a lazily created ResumeAdditionalParams, which
 * callers share until it is reset.
 */
package com.elvovel.app.florida.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.easefun.polyvsdk.util.GetPathFromUri;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.utils.FileUtils;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.network.HttpManager;
import com.elvovel.app.florida.utils.models.ResumeAdditionalParams;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

import unnamed.DomainConfig;
import unnamed.UserInfoManager;
import unnamed.TokenManager;

public class UploadFileUtil {

    public static final String PNG = "image/png";

    public static final String JPG = "image/jpeg";

    public static final String PDF = "application/pdf";

    public static final String DOC = "application/msword";

    public static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";

    public static Intent getFilePickIntend(String type, String[] mineType) {
        Intent textIntent = new Intent(Intent.ACTION_GET_CONTENT);
        textIntent.addCategory(Intent.CATEGORY_OPENABLE);
        textIntent.setType(StringUtil.isEmpty(type) ? "*/*" : type);
        if (null == mineType || mineType.length > 0) {
            textIntent.putExtra(Intent.EXTRA_MIME_TYPES, mineType);
        }
        return textIntent;
    }
  /**
   * Matches the Uri by its authority alone.
   */
  public static boolean isQQMediaDocument(Uri uri) {
        return "com.tencent.mtt.fileprovider".equals(uri.getAuthority());
    }

    /**
     * Holder idiom: the instance is created when getInstance is first called, and class
     * initialization makes that thread-safe.
     */
    private static final class InstanceHolder {
        static final UploadFileUtil instance = new UploadFileUtil();
    }

    public static UploadFileUtil getInstance() {
        return InstanceHolder.instance;
    }

    public void selectResumeFile(Activity activity) {
        // Request code 103 must match the check in onPickFileResult, or the result is ignored.
        Intent resumeIntent = getFilePickIntend("application/*", new String[]{DOC, DOCX, JPG, PNG, PDF});
        activity.startActivityForResult(resumeIntent, 103);
    }

    private ResumeAttachedListener attachedListener;

    public void setAttachedListener(ResumeAttachedListener attachedListener) {
        this.attachedListener = attachedListener;
    }

    /**
     * The listener is cleared after it fires, so each registered listener is told at most once.
     * Later calls do nothing until a new listener is set.
     */
    public void complete(boolean isSuccess, String result) {
        if (null != attachedListener) {
            attachedListener.onComplete(isSuccess, result);
            attachedListener = null;
        }
    }

    public interface ResumeAttachedListener {
        void onComplete(boolean isSuccess, String result);
    }

    private ResumeAdditionalParams additionalParams;

    /**
     * Created on first use and kept until resetAdditionalParams replaces it, so every user of the
     * singleton shares the same object.
     */
    public ResumeAdditionalParams getAdditionalParams() {
        if (null == additionalParams) {
            additionalParams = new ResumeAdditionalParams();
        }
        return additionalParams;
    }

    public void resetAdditionalParams() {
        this.additionalParams = new ResumeAdditionalParams();
    }

    public interface FileUploadListener {
        public void onFinish(JSONObject data);

        public void onFail();
    }

    public static class FileUploadTask extends AsyncTask<String, Integer, JSONObject> {
        private final Context context;
        private final FileUploadListener listener;

        /**
         * Passed into the ExMultipartBody that wraps the upload body.
         */
        ExMultipartBody.UploadProgressListener progressListener;

        public FileUploadTask(Context context, FileUploadListener listener, ExMultipartBody.UploadProgressListener progressListener) {
            this.context = context;
            this.listener = listener;
            this.progressListener = progressListener;
        }

        @Override
        protected JSONObject doInBackground(String... params) {
            // Only params[0] is used; with no path the task yields null, and onPostExecute reports
            // that as onFail.
            if (null == params || params.length < 1) {
                return null;
            }
            try {
                File file = new File(params[0]);
                byte[] bb = readFileToByte(file);
                // A file that can't be read gives null, which onPostExecute reports as onFail.
                if (null == bb) {
                    return null;
                }
                // The sent file name combines the user id and the file's extension; e.g. user 42
                // uploading cv.pdf sends resume42.pdf.
                String randomName = "resume" + UserInfoManager.INSTANCE.getUserId() + "." + FileUtils.getExtensionName(file.getName());
                MultipartBody bodyData = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("type", "4")
                        .addFormDataPart("t", TokenManager.INSTANCE.getToken())
                        .addFormDataPart("watermark", "")
                        .addFormDataPart("file", randomName, RequestBody.create(MediaType.parse("media/type"), bb))
                        .build();
                ExMultipartBody requestBody = new ExMultipartBody(
                        bodyData,
                        progressListener);

                Request.Builder request = new Request.Builder()
                        .url(DomainConfig.getServerDomain() + "/uploadImage")
                        .post(requestBody);

                Response response = HttpManager.execute(request, context);
                // A null or unsuccessful response, a JSON parse error and any other exception all
                // end as null, which becomes onFail.
                if (response != null && response.isSuccessful()) {
                    return JSON.parseObject(response.body().string());
                } else {
                    return null;
                }
            } catch (Exception e) {
                PalLog.printE("\u4e0a\u4f20\u6587\u4ef6\u5931\u8d25" + e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(JSONObject file) {
            // Runs on the main thread; with no listener the result is dropped.
            if (null == listener) {
                return;
            }
            if (null == file) {
                listener.onFail();
            } else {
                listener.onFinish(file);
            }

        }

    }

    /**
     * The buffer is sized to the file length at call time. On a read error the exception is
     * printed and null is returned.
     */
    public static byte[] readFileToByte(File file) {
        byte[] buffer;
        int length = (int) file.length();
        buffer = new byte[length];
        try {
            BufferedInputStream bufferin = new BufferedInputStream(new FileInputStream(file));
            bufferin.read(buffer, 0, buffer.length);
            bufferin.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return buffer;
    }

    /**
     * Returns null unless requestCode is 103 and the returned Uri resolves to a path; exceptions
     * are logged and also give null.
     */
    public String onPickFileResult(int requestCode, int resultCode, @Nullable Intent data, Context context) {
        String path = null;
        try {
            if (requestCode == 103) {
                if (data != null) {
                    Uri uri = data.getData();
                    path = GetPathFromUri.getPath(context, uri);
                    // When the generic lookup yields nothing for that provider, the Uri path minus
                    // its first ten characters is resolved under external storage. The result is
                    // kept only if that file exists.
                    if (StringUtils.isEmpty(path) && isQQMediaDocument(uri)) {
                        File externalPath = Environment.getExternalStorageDirectory();
                        String fmPath = uri.getPath();
                        File fileDir = new File(externalPath, fmPath.substring(10));
                        if (fileDir.exists()) {
                            path = fileDir.toString();
                        } else {
                            path = null;
                        }
                    }
                }
            }
        } catch (Exception e) {
            PalLog.printE("\u9009\u62e9\u6587\u4ef6\u5931\u8d25" + e.getMessage());
        }
        return path;
    }

}
