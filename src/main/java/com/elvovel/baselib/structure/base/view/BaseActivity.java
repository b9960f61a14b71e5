package com.elvovel.baselib.structure.base.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Root activity: sets up the status bar (icon colour, and with an Edge2EdgeConfig drawing behind the
 * system bars with the view below the status bar padded down).
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Whether the page draws behind the system bars (by default it does), and the gap kept between
     * the view above the navigation bar and the bar.
     */
    public static class Edge2edgeConfig {
        private final boolean enableEdge2Edge;
        private final int bottomPaddingPx;

        /**
         * By default the page draws behind the bars, with no gap.
         */
        public Edge2edgeConfig() {
            this(true);
        }

        public Edge2edgeConfig(boolean enableEdge2Edge) {
            this(enableEdge2Edge, 0);
        }

        public Edge2edgeConfig(boolean enableEdge2Edge, int bottomPaddingPx) {
            this.enableEdge2Edge = enableEdge2Edge;
            this.bottomPaddingPx = bottomPaddingPx;
        }

        public boolean getEnableEdge2Edge() {
            return enableEdge2Edge;
        }

        public int getBottomPaddingPx() {
            return bottomPaddingPx;
        }
    }

    /**
     * By default the status bar has dark icons.
     */
    private boolean statusBarDarkMode = true;

    /** The activity as a context, for the pages' views and dialogs. */
    protected final Context mContext = this;

    /**
     * Set to -1 so that the first insets pass always reports, since a real height is never -1.
     */
    private int lastStatusBarHeight = -1;

    @Nullable
    protected Edge2edgeConfig getEdge2edgeConfig() {
        return null;
    }

    /** The view that has to start below the status bar when the page is edge to edge. */
    @Nullable
    protected View getViewBelowStatusBar() {
        return null;
    }

    /** The view that has to end above the navigation bar when the page is edge to edge. */
    @Nullable
    protected View getViewAboveNavigationBar() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // beforeOnCreate runs before super.onCreate, while window features and transitions can
        // still be set.
        beforeOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    /** Runs before the activity is created (window background, transitions). */
    protected void beforeOnCreate(@Nullable Bundle savedInstanceState) {
    }

    /** Colour given to the navigation bar with the status bar; 0 keeps the window's own. */
    protected int getNavigationBarColor() {
        return 0;
    }

    /** Neither finishing nor destroyed. */
    public boolean isValid() {
        return !isFinishing() && !isDestroyed();
    }

    /** Dark status bar icons (for light pages). */
    protected boolean getStatusBarDarkMode() {
        return statusBarDarkMode;
    }

    protected void setStatusBarDarkMode(boolean statusBarDarkMode) {
        this.statusBarDarkMode = statusBarDarkMode;
    }

    /** Edge to edge only: the status bar height, given again only when it changes. */
    protected void adapterStatusBar(int statusBarHeight) {
    }

    /** Edge to edge only: the navigation bar height and the height of an open input window. */
    protected void adapterNavigationBar(int navigationBarHeight, int inputWindowHeight) {
    }

    protected void setStatusBar() {
        // Without a window the status bar is left untouched.
        if (getWindow() == null) return;
        Edge2edgeConfig config = getEdge2edgeConfig();
        // Edge to edge needs both a config and its flag set, so later code can rely on config
        // being non-null whenever edge2Edge is true.
        boolean edge2Edge = config != null && config.getEnableEdge2Edge();
        WindowCompat.setDecorFitsSystemWindows(getWindow(), !edge2Edge);
        // 0 means "keep the window's colour", so a fully transparent colour (0) cannot be set
        // here.
        if (getNavigationBarColor() != 0) {
            getWindow().setNavigationBarColor(getNavigationBarColor());
        }
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(getStatusBarDarkMode());
        View below = getViewBelowStatusBar();
        if (edge2Edge && below != null) {
            // The layout's own top padding is captured once. Each insets pass then sets it plus
            // the bar height instead of adding up. Example: 8 + 24 gives 32 every time.
            final int top = below.getPaddingTop();
            ViewCompat.setOnApplyWindowInsetsListener(below, (v, insets) -> {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                v.setPadding(v.getPaddingLeft(), top + bars.top, v.getPaddingRight(), v.getPaddingBottom());
                return insets;
            });
        }
        View content = findViewById(android.R.id.content);
        if (edge2Edge && content != null) {
            // A view holds one insets listener. If either hook returns the content view, the
            // listener set later replaces this one.
            ViewCompat.setOnApplyWindowInsetsListener(content, (v, insets) -> {
                int statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                // The status bar height is reported only when it changes. The navigation bar and
                // input window heights are reported on every pass.
                if (statusBarHeight != lastStatusBarHeight) {
                    lastStatusBarHeight = statusBarHeight;
                    adapterStatusBar(statusBarHeight);
                }
                adapterNavigationBar(insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
                        insets.getInsets(WindowInsetsCompat.Type.ime()).bottom);
                // The default insets handling still runs after the hooks.
                return ViewCompat.onApplyWindowInsets(v, insets);
            });
        }
        View above = getViewAboveNavigationBar();
        if (edge2Edge && above != null) {
            // config is non-null here, because edge2Edge is true.
            final int gap = config.getBottomPaddingPx();
            ViewCompat.setOnApplyWindowInsetsListener(above, (v, insets) -> {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                // Only views with margin layout params are moved. Example: a 48 px bar and a 16 px
                // gap give a 64 px bottom margin.
                if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).bottomMargin = bars.bottom + gap;
                    v.requestLayout();
                }
                return insets;
            });
        }
    }
}
