package unnamed;

import android.content.Intent;

import com.elvovel.app.nc_core.structure.entity.LaunchFlutterPanelParam;
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent;

import java.util.Map;

import kotlin.Pair;

/**
 * The page-level UI commands a view model sends to its Activity or Fragment: show or hide the
 * loading dialog, open a web, hybrid or Flutter page or a Flutter panel, follow a router link and
 * finish the page.
 */
public class CommonUiChangeLiveData extends UiChangeLiveData {
    /**
     * A single event both shows and hides the loading dialog; the Boolean picks which.
     */
    private final SingleLiveEvent<Boolean> showLoadingLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<WebPageOptions> startWebViewActivityLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<HybridActivityParam> startHybridActivityLiveData = new SingleLiveEvent<>();
    /**
     * Pairs the Flutter page to open with the argument map passed to it.
     */
    private final SingleLiveEvent<Pair<String, Map<String, Object>>> startFlutterActivityLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<LaunchFlutterPanelParam> startFlutterPanelLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> launchRouterLiveData = new SingleLiveEvent<>();
    /**
     * Finishes the page with no result; finishWithResultEvent sets the result first.
     */
    private final SingleLiveEvent<Boolean> finishPageEvent = new SingleLiveEvent<>();
    /** Result code and data the page sets as its result before it finishes. */
    private final SingleLiveEvent<Pair<Integer, Intent>> finishWithResultEvent = new SingleLiveEvent<>();

    /**
     * Every getter returns the same final instance, so the page can observe each event once for
     * its whole lifetime.
     */
    public SingleLiveEvent<Boolean> getShowLoadingLiveData() {
        return showLoadingLiveData;
    }

    public SingleLiveEvent<WebPageOptions> getStartWebViewActivityLiveData() {
        return startWebViewActivityLiveData;
    }

    public SingleLiveEvent<HybridActivityParam> getStartHybridActivityLiveData() {
        return startHybridActivityLiveData;
    }

    public SingleLiveEvent<Pair<String, Map<String, Object>>> getStartFlutterActivityLiveData() {
        return startFlutterActivityLiveData;
    }

    public SingleLiveEvent<LaunchFlutterPanelParam> getStartFlutterPanelLiveData() {
        return startFlutterPanelLiveData;
    }

    public SingleLiveEvent<String> getLaunchRouterLiveData() {
        return launchRouterLiveData;
    }

    public SingleLiveEvent<Boolean> getFinishPageEvent() {
        return finishPageEvent;
    }

    public SingleLiveEvent<Pair<Integer, Intent>> getFinishWithResultEvent() {
        return finishWithResultEvent;
    }
}
