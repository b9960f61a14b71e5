// Stand-in for the Polyv video SDK (not available here): swipe-right gesture callback.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureSwipeRightListener {
    void callback(boolean start, int times, boolean end);
}
