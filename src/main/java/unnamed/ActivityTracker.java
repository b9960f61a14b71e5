/*
 * Tracks which activity page is on screen and reports page events to EventManager. Each resume, or
 * each startPageTracking call, builds and reports an open page with duration -1. Each pause
 * reports a clone of that page with its measured duration and keeps its name as the referrer for
 * the next page. Created-activity hashes decide whether a resume counts as a new launch. All state
 * is static, so every instance shares it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import java.util.HashMap;
import java.util.HashSet;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    static {
        new HashMap<>();
    }

    public static PageInfo lastPage = null;
    public static PageInfo currentPage = null;
    public static String previousPageName = null;
    public static long pausedAt = 0L;
    public static int startedActivityCount = 0;
    public static final HashSet<Integer> activityHashes = new HashSet(8);

    public ActivityTracker() {
    }

    /**
     * Prefers lastPage over currentPage and returns null only when both are null.
     */
    public static PageInfo getActivePage() {
        PageInfo toReturnPage = currentPage;
        PageInfo lastPageCopy = lastPage;
        if (lastPageCopy != null) {
            toReturnPage = lastPageCopy;
        } else if (currentPage != null) {
            toReturnPage = currentPage;
        }

        return (PageInfo) toReturnPage;
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
        activityHashes.add(activity.hashCode());
    }

    public void onActivityDestroyed(Activity activity) {
        activityHashes.remove(activity.hashCode());
    }

    /**
     * Does nothing unless a page is open. Otherwise it records the pause time, reports a clone of
     * the page stamped with that time and its duration, and then clears currentPage.
     */
    public void onActivityPaused(Activity activity) {
        PageInfo tmpLastPage = currentPage;
        if (tmpLastPage != null) {
            previousPageName = tmpLastPage.name;
            PageInfo oldPage = currentPage;
            long tmpPausedAt = System.currentTimeMillis();
            pausedAt = tmpPausedAt;
            PageInfo tmpCloneOldPage;
            Object o = tmpCloneOldPage = (PageInfo) oldPage.clone();
            ((PageInfo) o).setTime(tmpPausedAt);
            tmpPausedAt -= oldPage.time;
            // A page resumed at 5000 and paused at 8000 gets 3000. A zero or negative span, such
            // as from a clock change, is reported as 1000.
            long tmpDuration = tmpPausedAt <= 0L ? 1000L : tmpPausedAt;
            tmpCloneOldPage.duration = tmpDuration;
            EventManager.receive(tmpCloneOldPage);
            currentPage = null;
            if (activity != null) {
                activity.isChild();
            }
        }

    }

    public void onActivityResumed(Activity activity) {
        long timeNow = System.currentTimeMillis();

        currentPage = buildPageInfo(activity.getClass().getName(), "", timeNow, previousPageName);
        // Removing the hash means only the first resume after onActivityCreated gets 0. Later
        // resumes of the same activity get 1.
        currentPage.isNewLaunch = !activityHashes.remove(activity.hashCode()) ? 1 : 0;

        if (!activity.isChild()) {
            Window window = activity.getWindow();
            if (window != null) {
                if (window.getDecorView() != null) {
                    window.getDecorView().hashCode();
                }
            }
        }

    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public void onActivityStarted(Activity activity) {
        ++startedActivityCount;
    }

    /**
     * Counts down only while a referrer is held. Once no started activities remain, the referrer
     * and pause time are reset, so the next page starts with an empty referrer.
     */
    public void onActivityStopped(Activity activity) {
        if (previousPageName != null) {
            --startedActivityCount;
            if (startedActivityCount <= 0) {
                previousPageName = null;
                pausedAt = 0L;
            }

        }
    }

    public void startPageTracking(String pageName, int hashCode) {
        currentPage = buildPageInfo(pageName, "", System.currentTimeMillis(), previousPageName);
        currentPage.isNewLaunch = !activityHashes.remove(hashCode) ? 1 : 0;

    }

    /**
     * For example, ("Main", "tab") gives the name "Main:tab". A duration of -1 marks the page as
     * still open, and the page is reported at once, before the caller stores it.
     */
    public static PageInfo buildPageInfo(String activityName, String pageAlias, long timestamp, String referrerName) {
        PageInfo pageInfo = new PageInfo();
        if (!TextUtils.isEmpty(pageAlias)) {
            pageInfo.name = activityName + ":" + pageAlias;
        } else {
            pageInfo.name = activityName;
        }

        pageInfo.setTime(timestamp);
        pageInfo.duration = -1L;
        pageInfo.referrer = referrerName == null ? "" : referrerName;
        EventManager.receive(pageInfo);
        return pageInfo;
    }
}
