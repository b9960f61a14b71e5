// Stand-in for the Polyv video SDK (not available here): swipe-left gesture callback.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureSwipeLeftListener {
    void callback(boolean start, int times, boolean end);
}
