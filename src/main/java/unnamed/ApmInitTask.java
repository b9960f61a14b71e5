/*
 * Turns an APM init config and optional dynamic parameters into an event-reporting configuration
 * when run, then starts the EventManager with it. The init config's app id also looks up the
 * EventManager instance that gets an InsightDataObserver tied to the given ApmInsight.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.apm.insight.ApmInsight;
import com.bytedance.apm.insight.ApmInsightInitConfig;
import com.bytedance.apm.insight.IDynamicParams;

public class ApmInitTask implements Runnable {
    public final ApmInsight insight;

    public final ApmInsightInitConfig config;
    public final IDynamicParams params;
    public final Context context;

    public ApmInitTask(ApmInsight insight, ApmInsightInitConfig config, IDynamicParams params, Context context) {
        this.insight = insight;
        this.config = config;
        this.params = params;
        this.context = context;
    }

    @Override
    public void run() {
        InsightConfig insightConfig = new InsightConfig(config.getAid(),
                config.getToken(), config.getChannel());
        // The device id is copied only when dynamic params exist and give a non-empty id.
        if (params != null && !TextUtils.isEmpty(params.getDid())) {
            insightConfig.setDid(params.getDid());
        }
        // A non-empty debug channel swaps in the register and send URIs, e.g. channel "x" gives
        // BASE_URL + "x/apm/device_register".
        if (!TextUtils.isEmpty(DebugConfig.channel)) {
            insightConfig.setUriConfig(new UriConfig.UriConfigBuilder()
                    .setRegisterUri(UrlConstants.BASE_URL + DebugConfig.channel + "/apm/device_register")
                    .setSendUris(new String[]{UrlConstants.BASE_URL + DebugConfig.channel + "/monitor/collect/c/session"})
                    .build());
        }
        insightConfig.setLogger(new InsightLogger() {
            @Override
            public void log(String msg, Throwable throwable) {
                // Messages and throwables are dropped unless the init config is in debug mode.
                if (config.isDebug()) {
                    Log.i("AppLog", msg, throwable);
                }
            }
        });
        EventManager.init(context, insightConfig);
        String aid = config.getAid();
        // The observer is added after init, on the instance found by the same aid.
        EventManager.getInstance(aid).addDataObserver(new InsightDataObserver(insight, aid));
    }
}
