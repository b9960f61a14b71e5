// Stand-in for the Polyv video SDK (not available here): tap and edge-swipe gesture callbacks.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureListener {
    void callback(boolean start, boolean end);
}
