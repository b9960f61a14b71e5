package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.elvovel.app.router.builder.constants.ParamsType;
import com.elvovel.app.router.builder.v2.entity.IAppRouterContent;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RouterUtils {

    private static ObjectMapper objectMapper;

    /**
     * Split a piece of url query into key values and insert in map
     * @param keyValuePairs String of key values
     * @return HashMap mapping parameter key values
     */
    private static HashMap<String,String> parseQueryParams(String[] keyValuePairs) {
        // A pair without "=" or with nothing after it, such as "a" or "a=", throws here. The whole
        // result is then an empty map, not just that pair dropped. In "a=b=c" the value is cut to
        // "b", and with duplicate keys the last one wins.
        HashMap<String,String> returnStrArray = new HashMap<>();
        try {
            for (String keyValuePair : keyValuePairs) {
                String[] keyValueArray = keyValuePair.split("=");
                returnStrArray.put(keyValueArray[0], keyValueArray[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new HashMap<>();
        }
        return returnStrArray;
    }

    /**
     * assemble decoded deeplink
     * @param obj json object that stores router data
     * @return decoded deeplink
     */
    public static String assembleDecodedRouter(Object obj) {
        // Any exception, including a failed serialization or an invalid "%" sequence in the JSON,
        // yields null.
        try {
            // Deeplink format: /approuternav?commandInfo=(jsonString)
            return "https://www.elvovel.com/approuternav?commandInfo=" + URLDecoder.decode(RouterUtils.jacksonString(obj), "UTF-8");
        } catch (Exception e) {
            System.out.println(e.getMessage());
            return null;
        }

    }

    /**
     * assemble encoded deeplink
     * @param obj json object that stores router data
     * @return encoded deeplink
     */
    public static String assembleEncodedRouter(Object obj) {
        // The whole JSON is form-encoded, so spaces become "+" and quotes and braces become
        // percent escapes.
        try {
            // Deeplink format: /approuternav?commandInfo=(jsonString)
            return "https://www.elvovel.com/approuternav?commandInfo=" + URLEncoder.encode(RouterUtils.jacksonString(obj), "UTF-8");
        } catch (Exception e) {
            System.out.println(e.getMessage());
            return null;
        }
    }

    /**
     * Assembly quest param information
     * @param paramName parameter key values
     * @param paramValue parameter values
     * @param paramType parameter type
     * @return the LinkedHashMap after assembly
     */
    public static LinkedHashMap<String,String> assembleGotoParamInfo(String paramName, Object paramValue, ParamsType paramType) {
        LinkedHashMap<String,String> paramInfo = new LinkedHashMap<>();
        // A null paramValue throws here. Entries keep the order value, type, key.
        paramInfo.put("value", paramValue.toString());
        String type;
        switch (paramType) {
            case BOOLEAN:
                type = "boolean";
                break;
            case LONG:
                type = "long";
                break;
            case INT:
                type = "int";
                break;
            // Every ParamsType other than BOOLEAN, LONG and INT is labelled "string".
            default:
                type = "string";
        }
        paramInfo.put("type", type);
        paramInfo.put("key", paramName);
        return paramInfo;
    }

    /**
     * Assemble all routes of the jump chain into a LinkedHashMap queue
     * @param pageRouterModels page data required for jumping
     * @return Queue task list that store various types of page jumping information
     */
    public static List<LinkedHashMap<String,Object>> assembleRouteQueue(IAppRouterContent<?>... pageRouterModels) {
        // Null or empty input returns null rather than an empty list. Models whose get() returns
        // null are skipped, so the list may still be empty.
        if (pageRouterModels != null && pageRouterModels.length > 0) {
            List<LinkedHashMap<String,Object>> taskQueue = new ArrayList<>();
            for (int i = 0; i < pageRouterModels.length; i ++) {
                LinkedHashMap<String,Object> taskMap = pageRouterModels[i].get();
                if(null != taskMap) taskQueue.add(taskMap);
            }
            return taskQueue;
        }
        return null;
    }

    /**
     * @return true if the string is empty or only contains whitespace, false otherwise
     */
    public static boolean isEmptyString(String str) {
        // Only space, tab, CR and LF count as blank. A form feed or a non-breaking space makes the
        // result false.
        if (str == null || "".equals(str)) {
            return true;
        }
        char ch;
        for (int i = 0; i < str.length(); i++) {
            ch = str.charAt(i);
            // ASCII whitespace
            if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                return false;
            }
        }
        return true;
    }

    /**
     * Check the legality of the deeplink, intent and return result true or false
     * @param schema deeplink, whose path must be /approuternav with a commandInfo query parameter
     * @return boolean, true means the deeplink is legal
     *
     *
     **/
    public static Boolean isRouterSchema(String schema) {
        // The raw query is split on "&" and "=" before values are decoded. Spaces are removed
        // from values. A missing query or host yields false. The host must be "app.example" or one of its subdomains.
        // "commandInfo=" with no value yields false because parsing fails to an empty map. A
        // malformed URI is rethrown as RuntimeException instead of returning false.
        try {
            URI uri = new URI(schema);
            String uriQuery = uri.getRawQuery();
            if (uriQuery == null || uri.getHost() == null) {
                return false;
            }
            HashMap<String,String> queryMap = parseQueryParams(uriQuery.split("&"));
            for (Map.Entry<String,String> entry : queryMap.entrySet()) {
                entry.setValue(URLDecoder.decode(entry.getValue(), "UTF-8").replace(" ", ""));
            }

            if (uri.getHost().equals("app.example") || uri.getHost().endsWith(".app.example")) {
                if ("/approuternav".equals(uri.getPath())) {
                    if (queryMap.get("commandInfo") != null) {
                        return true;
                    } else {
                        System.out.println("uri的query" + queryMap + "中未包含commandInfo");
                        return false;
                    }
                } else {
                    System.out.println("uri的path:" + uri.getPath() + "不正确,标准path为/approuternav");
                    return false;
                }
            } else {
                System.out.println("uri的host:" + uri.getHost() + "不正确,标准host必须是app.example或其子域名");
                return false;
            }
        } catch (URISyntaxException | UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Serialize common types or custom Object types as a JSON string
     * @param object data object
     * @return json string
     */
    public static String jacksonString(Object object) {
        // Both null input and a serialization failure return null, so callers cannot tell the two
        // apart.
        if (object == null) return null;
        if (objectMapper == null) {
            objectMapper = new ObjectMapper();
        }
        try {
            return objectMapper.writeValueAsString(object);
        } catch (Exception e) {
            System.out.println(e.getMessage());
            return null;
        }
    }

}
