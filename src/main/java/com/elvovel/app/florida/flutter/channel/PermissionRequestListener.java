/*
 * Single-method callback that receives the boolean outcome of a permission request.
 */
package com.elvovel.app.florida.flutter.channel;

public interface PermissionRequestListener {

    void onPermissionRequest(boolean permissionGranted);
}
