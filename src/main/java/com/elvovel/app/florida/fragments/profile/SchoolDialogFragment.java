/*
 * Shows a full-width dialog at the bottom of the screen that hosts a Flutter school search page
 * and relays its results through EventBus. onViewCreated embeds a FlutterBoost fragment opened at
 * school/search, with the starting school as a URL parameter. The page answers through the onEvent
 * handlers: a school change goes to the SchoolSave callback and closes the dialog, a close event
 * dismisses it, and a location permission event runs the permission flow and replies through the
 * event's SchoolPermission. The fragment is registered with EventBus from onCreate until
 * onDestroy.
 */
package com.elvovel.app.florida.fragments.profile;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.idlefish.flutterboost.containers.FlutterBoostFragment;
import com.elvovel.app.florida.fragments.profile.flutter.SchoolSave;
import com.elvovel.app.florida.utils.PrefUtils;
import com.elvovel.app.florida.fragments.profile.flutter.SchoolFlutterFragment;
import com.elvovel.app.picture.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.DialogUtil;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import com.elvovel.app.florida.fragments.profile.flutter.SchoolSearchCloseEvent;
import com.elvovel.app.florida.fragments.profile.flutter.SchoolPermission;
import com.elvovel.app.florida.fragments.profile.flutter.SchoolLocationPermissionEvent;
import com.elvovel.app.florida.fragments.profile.flutter.SchoolChangeEvent;
import org.greenrobot.eventbus.Subscribe;

public class SchoolDialogFragment extends DialogFragment {

    private String school;
    private Fragment fragment;

    public static SchoolDialogFragment newInstance(String school) {
        Bundle args = new Bundle();
        SchoolDialogFragment fragment = new SchoolDialogFragment();
        args.putString("school", school);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog recreated from saved state is dismissed at once; the SchoolSave callback set
        // through setComplete lives only in a field and is not restored.
        if (savedInstanceState != null) {
            dismiss();
        }
        school = getArguments().getString("school");
        // Paired with unregister in onDestroy, so the onEvent handlers receive events only between
        // the two.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setWindowAnimations(R.style.popupwindow_bottom_animation);
        // Kept in a field because onStart looks up the close button in it.
        view = inflater.inflate(com.elvovel.app.florida.R.layout.fragment_school_dialog, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        // Pins the window to the bottom at full width with a transparent background, so only the
        // inflated layout's own shape shows.
        attr.gravity = Gravity.BOTTOM;
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attr);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout closeDialog = view.findViewById(com.elvovel.app.florida.R.id.close_dialog);
        closeDialog.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Map<String, Object> params = new HashMap<>();
        params.put("school", school);
        // A cached-engine FlutterBoost fragment; the page's answers arrive as EventBus events, not
        // through this fragment object.
        fragment = new FlutterBoostFragment.CachedEngineFragmentBuilder(SchoolFlutterFragment.class)
                .urlParams(params)
                .url("school/search")
                .build();
        // commitAllowingStateLoss lets the embed go through even after the state has been saved,
        // instead of throwing.
        getChildFragmentManager().beginTransaction().replace(com.elvovel.app.florida.R.id.fl_dialog, fragment).commitAllowingStateLoss();
    }

    private View view;

    private SchoolSave complete;

    /**
     * Set by the caller after newInstance; without it, choosing a school only closes the dialog.
     */
    public void setComplete(SchoolSave complete) {
        this.complete = complete;
    }

    @Subscribe
    public void onEvent(@NotNull SchoolChangeEvent event) {
        if (complete != null)
            complete.save(event.getSchool(), event.getType());
        dismiss();
    }

    @Subscribe
    public void onEvent(@NotNull SchoolSearchCloseEvent event) {
        dismiss();
    }

    /**
     * Matched in onRequestPermissionsResult to pick out this location request.
     */
    final private int PERMISSION_REQUEST_CODE = 34;

    @Subscribe
    public void onEvent(@NotNull SchoolLocationPermissionEvent schoolLocation1) {
        // Kept so the permission dialog callbacks and onRequestPermissionsResult can answer
        // through this event's SchoolPermission.
        this.schoolLocation1 = schoolLocation1;
        requestPermissions();
    }

    SchoolLocationPermissionEvent schoolLocation1;

    private void requestPermissions() {
        // The explanation dialog is offered only when coarse location is not granted and has never
        // been asked for; otherwise control falls through and reports the current grant state at
        // once.
        if (getContext() != null && ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            if (!PrefUtils.getLocationPermissionRequested()) {
                // The flag is stored before the dialog appears, so even choosing cancel counts as
                // asked, and later events skip straight to reporting the current state.
                PrefUtils.setLocationPermissionRequested(true);
                Dialog dialog = DialogUtil.createAlertDialogWithButtonTitle(getActivity(), 0, "权限申请", "\"示例应用\"想获取您的地址位置 用于定位学校选择",
                        "取消", "确定", new DialogUtil.DialogCallback() {
                            @Override
                            public void onDialogOK(int which) {
                                // This two-argument call resolves to Fragment.requestPermissions,
                                // not the private no-argument method, and it is skipped if the
                                // fragment has been detached meanwhile.
                                if (isAdded())
                                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                                            PERMISSION_REQUEST_CODE);
                            }

                            @Override
                            public void onDialogCancel(int which) {
                                SchoolPermission schoolLocation = schoolLocation1.getSchoolLocation();
                                if (schoolLocation != null)
                                    schoolLocation.getIt(false);
                            }
                        });
                dialog.show();
                return;
            }
        }
        // Reached when permission is already granted, when it was asked for before, or when there
        // is no context; a missing context reports false.
        SchoolPermission schoolLocation = schoolLocation1.getSchoolLocation();
        if (schoolLocation != null)
            schoolLocation.getIt(getContext() != null && ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers with the first grant result, which belongs to ACCESS_FINE_LOCATION, the first
        // permission requested; an empty permissions array reports false.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            SchoolPermission schoolLocation = schoolLocation1.getSchoolLocation();
            if (schoolLocation != null)
                schoolLocation.getIt(permissions.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }
}
