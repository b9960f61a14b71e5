package com.elvovel.app.nowcoderuilibrary.layout.classes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Pull-to-refresh layout of the app (SmartRefreshLayout with a spinning header), with the
 * setRefreshing(boolean) of the older swipe layouts it replaces.
 */
public class NCRefreshLayout extends SmartRefreshLayout {

    private final Header header;

    public NCRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public NCRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        header = new Header(context);
        setRefreshHeader(header);
    }

    /** true shows the refreshing header without calling the listener; false closes it. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            // Skips the call while already refreshing so a running refresh is not restarted.
            if (!isRefreshing()) autoRefreshAnimationOnly();
        } else {
            finishRefresh();
        }
    }

    /** Starts a refresh (listener included) after delayed ms, pulled to dragRate of the header height. */
    public boolean autoRefresh(int delayed, float dragRate) {
        // Uses the layout's own rebound duration. false means not animation-only, so the refresh
        // listener is called.
        return autoRefresh(delayed, mReboundDuration, dragRate, false);
    }

    /** Transparency of the header's indicator. */
    public void setPictureAlpha(float alpha) {
        header.progress.setAlpha(alpha);
    }

    private static final class Header extends SimpleComponent implements RefreshHeader {
        final ProgressBar progress;

        Header(Context context) {
            super(context, null, 0);
            // 24 dp indicator and 16 dp padding above and below, converted to px and truncated.
            // Example: density 3 gives 72 px and 48 px.
            int size = (int) (24 * context.getResources().getDisplayMetrics().density);
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            setGravity(Gravity.CENTER);
            setPadding(0, padding, 0, padding);
            progress = new ProgressBar(context);
            // A fixed square size centred in the header, whatever the header's height.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            addView(progress, params);
        }
    }
}
