/*
 * Holds a response's message, JSON body and success flag, copied once from a Builder whose public
 * fields the caller fills in directly. The constructor reads each value through the Builder's
 * static accessors.
 */
package unnamed;

import org.json.JSONObject;

public class ResponseInfo {

    public String message;
    public JSONObject json;
    public boolean success;

    /**
     * The builder must be non-null, and its fields are read only here, so reassigning them
     * afterwards does not change this object.
     */
    public ResponseInfo(Builder buidler) {
        this.message = Builder.getMessage(buidler);
        Builder.getCode(buidler);
        this.json = Builder.getJson(buidler);
        Builder.getExtra(buidler);
        Builder.getData(buidler);
        this.success = Builder.isSuccess(buidler);
    }

    public static final class Builder {
        public String message;
        public JSONObject json;
        public boolean success;

        public static String getMessage(Builder buidler) {
            return buidler.message;
        }

        /**
         * Returns 0 whatever the builder holds.
         */
        public static int getCode(Builder buidler) {
            return 0;
        }

        public static JSONObject getJson(Builder buidler) {
            return buidler.json;
        }

        /**
         * getExtra and getData both return null for any builder.
         */
        public static JSONObject getExtra(Builder buidler) {
            return null;
        }

        public static JSONObject getData(Builder buidler) {
            return null;
        }

        public static boolean isSuccess(Builder buidler) {
            return buidler.success;
        }
    }
}
