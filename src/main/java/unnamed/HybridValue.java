/*
 * Holds a named value for display on the hybrid side, as either text or raw bytes, and wraps it in
 * a JSON object.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang3.StringUtils;

/**
 *
 * 用于Hybrid端内容展示的助手
 */
public class HybridValue {

    private byte[] code;
    private String value;
    private String name;

    public byte[] getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        if (!StringUtils.isEmpty(this.value)) {
            return this.value;
        }
        // Falls back to decoding code with the platform default charset, and only when value is
        // null or empty.
        return code == null ? null : new String(code);
    }

    public JSONObject getValueForHybrid() {

        JSONObject content = new JSONObject();

        String value = getValue();
        // An empty or missing value leaves the object empty instead of adding a content key.
        if (!StringUtils.isEmpty(value)) {
            content.put("content", value);
        }

        return content;
    }

    public void setCode(byte[] s) {
        this.code = s;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
