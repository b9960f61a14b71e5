/*
 * Callback that receives a view's new width and height followed by the previous width and height.
 */
package com.elvovel.app.florida.models.callback;

public interface OnResizeListener {
    void OnResize(int w, int h, int oldw, int oldh);
}
