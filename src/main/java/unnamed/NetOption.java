package unnamed;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

/**
 * Settings of one network client: timeouts (in timeUnit), the main domain, the domains picked by a
 * request's KEY_HOST header, debug logging, SSL checking and where to find the top activity.
 */
public class NetOption {
    private int connectTimeout = 10;
    private int writeTimeout = 60;
    private int readTimeout = 10;
    private TimeUnit timeUnit = TimeUnit.SECONDS;
    private String domainMain = "";
    private Map<String, String> domainMap = new HashMap<>();
    private boolean debug;
    private boolean sslOpen = true;
    private Function0<? extends Activity> topActivityGetter;

    public int getConnectTimeout() { return connectTimeout; }
    public void setConnectTimeout(int connectTimeout) { this.connectTimeout = connectTimeout; }
    public int getWriteTimeout() { return writeTimeout; }
    public void setWriteTimeout(int writeTimeout) { this.writeTimeout = writeTimeout; }
    public int getReadTimeout() { return readTimeout; }
    public void setReadTimeout(int readTimeout) { this.readTimeout = readTimeout; }
    public TimeUnit getTimeUnit() { return timeUnit; }
    public void setTimeUnit(TimeUnit timeUnit) { this.timeUnit = timeUnit; }
    public String getDomainMain() { return domainMain; }
    public void setDomainMain(String domainMain) { this.domainMain = domainMain; }
    public Map<String, String> getDomainMap() { return domainMap; }
    public void setDomainMap(Map<String, String> domainMap) { this.domainMap = domainMap; }
    public boolean isDebug() { return debug; }
    public void setDebug(boolean debug) { this.debug = debug; }
    public boolean isSslOpen() { return sslOpen; }
    public void setSslOpen(boolean sslOpen) { this.sslOpen = sslOpen; }
    public Function0<? extends Activity> getTopActivityGetter() { return topActivityGetter; }
    public void setTopActivityGetter(Function0<? extends Activity> topActivityGetter) { this.topActivityGetter = topActivityGetter; }
}
