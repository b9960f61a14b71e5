/*
 * Compile-time String constants: a base address, a router path, a query prefix character and a set
 * of parameter key names.
 */
package unnamed;

public class RouterConstants {
    /**
     * These values are inlined into Java callers at compile time, so a change takes effect only
     * after those callers are recompiled.
     */
    public static final String baseUrl = "https://www.portal.example";
    public static final String routerPath = "/approuternav";
    public static final String queryPrefix = "?";
    public static final String commandInfoKey = "commandInfo";
    public static final String commandKeyName = "commandKey";
    public static final String commandValueName = "commandValue";
    public static final String commandTrackKey = "commandTrack";
    public static final String bizKey = "biz";
    public static final String gotoKey = "goto";
    public static final String sceneKey = "scene";
    public static final String extraKey = "extra";
    public static final String pathKey = "path";
    public static final String needAuthKey = "needAuth";
    public static final String paramKey = "param";
}
