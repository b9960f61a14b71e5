/*
 * Flutter Boost fragment that answers permission requests posted on the default EventBus as
 * FlutterPermissionRequestEvent. onEvent stores the event's listener. requestPermissions then
 * either reports true at once or shows a first dialog whose confirm button records
 * permissionsToCheck and asks the system. onRequestPermissionsResult re-checks those permissions
 * and either reports true or shows a second dialog that leads to the app's settings page, after
 * which permissionsToCheck and requestMessage are cleared. These three fields are shared across
 * all steps, so a new event replaces the listener of any request still in progress.
 */
package com.elvovel.app.florida.flutter.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.idlefish.flutterboost.containers.FlutterBoostFragment;
import com.elvovel.app.florida.commonlib.utils.ActivityManager;
import com.elvovel.app.florida.event.flutter.FlutterPermissionRequestEvent;
import com.elvovel.app.florida.flutter.channel.PermissionRequestListener;

import kotlin.Deprecated;
import unnamed.DialogUtil;
import org.greenrobot.eventbus.EventBus;
import unnamed.PermissionMessages;
import org.greenrobot.eventbus.Subscribe;

/**
 * 建议不再使用
 */
@Deprecated(message = "\u4f7f\u7528NCFlutterBaseFragment\u4ee3\u66ff\uff0c\u6743\u9650\u76f8\u5173\u53ef\u4f7f\u7528FlutterBusiness\u5e93\u4e2d\u7684PermissionUtils")
public class NCFlutterFragment extends FlutterBoostFragment {

    /**
     * Set by each accepted event and answered by whichever dialog button or result callback comes
     * next; null until the first event.
     */
    private PermissionRequestListener permissionRequestListener;
    /**
     * Non-null only between a confirmed first dialog and the settings dialog;
     * onRequestPermissionsResult does nothing while it is null or empty.
     */
    private String[] permissionsToCheck;
    /**
     * Message pair for the current request: first is shown before asking the system, second in the
     * settings dialog; null selects built-in default texts.
     */
    private Pair<String, String> requestMessage;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered before super.onCreate and released in onDestroy, so events reach this
        // fragment only between those calls and EventBus drops its reference on destruction.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(FlutterPermissionRequestEvent flutterPermissionRequestEvent) {
        if (getActivity() == null) {
            return;
        }

        // EventBus delivers to every registered fragment, so only the fragment whose host is the
        // current activity handles the request and background pages stay silent.
        if (ActivityManager.INSTANCE.getCurrentActivity() != getActivity()) {
            return;
        }

        // Without a listener no answer can be sent, and without a type no branch applies, so such
        // events are dropped silently.
        if (flutterPermissionRequestEvent.getListener() == null || flutterPermissionRequestEvent.getType() == null) {
            return;
        }

        permissionRequestListener = flutterPermissionRequestEvent.getListener();
        switch (flutterPermissionRequestEvent.getType()) {
            case "CAMERA":
                // Camera requests also cover write storage; request code 33 goes to the system,
                // but the result handling below does not read it.
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        33, PermissionMessages.instance.getMESSAGE_CAMERA());
                break;

            case "EXTERNAL_STORAGE":
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        32, PermissionMessages.instance.getEXTERNAL_STORAGE());
                break;

            default:
                // Any other type, e.g. "MICROPHONE", is answered false at once without a dialog.
                permissionRequestListener.onPermissionRequest(false);
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The outcome comes from re-checking permissionsToCheck against the current permission
        // state, not from requestCode or grantResults.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (permissionsToCheck != null && permissionsToCheck.length > 0) {
            // If any permission still reads as needing attention, the user is sent toward
            // settings; otherwise the listener hears true.
            if (shouldShowRequestPermissionRationale(permissionsToCheck)) {
                showRequestPermissionRationale();
            } else if (permissionRequestListener != null) {
                permissionRequestListener.onPermissionRequest(true);
            }
        }
    }

    /**
     * Returns true as soon as one permission needs attention; an empty array gives false.
     */
    private boolean shouldShowRequestPermissionRationale(String[] permissions) {
        for (String permission : permissions) {
            if (shouldShowRequestPermissionRationaleForOne(permission)) {
                return true;
            }
        }
        return false;
    }

    private boolean shouldShowRequestPermissionRationaleForOne(String permission) {
        if (getActivity() == null) {
            return false;
        }

        // True when the permission is not granted and the system rationale flag is false, or
        // whenever that flag is true. For example, denied with the flag true gives true, while
        // granted with the flag false gives false.
        return ((ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission))
                || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission));
    }

    protected void requestPermissions(final String[] permissions, final int requestCode, Pair<String, String> requestMessage) {
        // When nothing needs attention, the listener gets true immediately and no system request
        // is made.
        if (shouldShowRequestPermissionRationale(permissions)) {
            this.requestMessage = requestMessage;

            // The dialog is built only on API 23 and up, the level that introduced runtime
            // permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Uses requestMessage.first, or a default text when no pair was given; the cancel
                // button answers false.
                Dialog dialog = DialogUtil.createAlertDialogWithButtonTitle(getActivity(), 0, "\u6743\u9650\u7533\u8bf7",
                        this.requestMessage == null ? "\u9700\u8981\u6388\u6743\u6743\u9650\uff0c\u4ee5\u6b63\u5e38\u4f7f\u7528\u76f8\u5e94\u529f\u80fd" : this.requestMessage.first, "\u53d6\u6d88", "\u786e\u5b9a",
                        new DialogUtil.DialogCallback() {
                            @Override
                            public void onDialogCancel(int which) {
                                if (permissionRequestListener != null) {
                                    permissionRequestListener.onPermissionRequest(false);
                                }
                            }

                            @Override
                            public void onDialogOK(int which) {
                                // Recorded just before the system request so
                                // onRequestPermissionsResult knows which permissions to re-check.
                                permissionsToCheck = permissions;
                                // Qualified with NCFlutterFragment.this so it calls Fragment's
                                // two-argument requestPermissions, not this class's three-argument
                                // overload.
                                NCFlutterFragment.this.requestPermissions(permissions, requestCode);
                            }
                        });
                // The dialog is passed to WindowShowInjector before show(); the settings dialog
                // below uses the same pair of calls.
                WindowShowInjector.dialogShow(dialog);
                dialog.show();
            }
        } else if (permissionRequestListener != null) {
            permissionRequestListener.onPermissionRequest(true);
        }
    }

    private void showRequestPermissionRationale() {
        // Second-stage dialog using requestMessage.second or a default text. Cancel answers false,
        // while confirm opens settings and does not call the listener.
        Dialog dialog = DialogUtil.createAlertDialogWithButtonTitle(getActivity(), 0, "\u6743\u9650\u7533\u8bf7",
                requestMessage == null ? "\u8bf7\u5728\u8bbe\u7f6e-\u5e94\u7528-\u725b\u5ba2-\u6743\u9650\u4e2d\u5f00\u542f\u5bf9\u5e94\u6743\u9650\uff0c\u4ee5\u6b63\u5e38\u4f7f\u7528\u76f8\u5e94\u529f\u80fd" : requestMessage.second, "\u53d6\u6d88", "\u53bb\u8bbe\u7f6e", new DialogUtil.DialogCallback() {
                    @Override
                    public void onDialogCancel(int which) {
                        if (permissionRequestListener != null) {
                            permissionRequestListener.onPermissionRequest(false);
                        }
                    }

                    @Override
                    public void onDialogOK(int which) {
                        if (getActivity() != null) {
                            Intent intent = new Intent();
                            // Opens the system app-details screen for this package, where the user
                            // can change permissions by hand.
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                            startActivity(intent);
                        }
                    }
                });
        WindowShowInjector.dialogShow(dialog);
        dialog.show();

        // Cleared right after showing and before any button is pressed, so a later result callback
        // finds no permissionsToCheck and does nothing.
        permissionsToCheck = null;
        requestMessage = null;
    }
}
