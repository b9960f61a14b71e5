/*
 * Result of an upload, read from a JSON response and written back out as JSON by toString. The
 * strings default to "unknown", and code is 0 on a new instance.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadResult {
    private static final String UNKNOWN = "unknown";

    private String bucketName = UNKNOWN;
    private String fileName = UNKNOWN;
    private String originalFileName = UNKNOWN;
    private String message = UNKNOWN;
    private int code;

    /**
     * jsonObject must be non-null. A missing code, or one that cannot be read as a number, becomes
     * -1, and missing strings become "unknown". originalFileName is read from the key
     * originFileName.
     */
    public static UploadResult fromJsonString(JSONObject jsonObject) {
        UploadResult result = new UploadResult();
        result.code = jsonObject.optInt("code", -1);
        result.message = jsonObject.optString("message", UNKNOWN);
        result.fileName = jsonObject.optString("fileName", UNKNOWN);
        result.bucketName = jsonObject.optString("bucketName", UNKNOWN);
        result.originalFileName = jsonObject.optString("originFileName", UNKNOWN);
        return result;
    }

    public String getBucketName() {
        return bucketName;
    }

    public int getCode() {
        return code;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMessage() {
        return message;
    }

    public String getOriginalFileName() {
        return originalFileName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOriginalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
    }
 
    @Override
    public String toString() {
        // The keys written are code, message, originalFileName, fileName and bucketName. putOpt
        // skips a field whose value is null, for example after setMessage(null).
        JSONObject json = new JSONObject();
        try {
			json.putOpt("code", code);
			json.putOpt("message", message);
			json.putOpt("originalFileName", originalFileName);
			json.putOpt("fileName", fileName);
			json.putOpt("bucketName", bucketName);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// If a JSONException occurs, the fields added before it are still returned.
		return json.toString();
    }
}
