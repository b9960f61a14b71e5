/*
 * Gives fragments fixed hooks around the life of their view. onCreateView runs onInit and inflates
 * getLayoutResourceId, onViewCreated calls the four set-up methods in order, and onDestroyView
 * calls onRecycle first. Visibility is tracked from both onResume and onHiddenChanged, so pages
 * switched by show/hide and pages that are resumed both reach onLazyInit once and onPageResume
 * each time. The remaining helpers return null or do nothing when the activity or context is gone.
 */
package com.elvovel.baselib.structure.base.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * Fragment with the fixed set-up order once its view exists: buildView, setListener,
 * initLiveDataObserver, processLogic. onInit runs before the view is made, onRecycle when it goes.
 */
public class BaseSimpleFragment extends BaseFragment {

    @Nullable
    protected View mRootView;

    public void onInit() {
    }

    public void onRecycle() {
    }

    /** Layout inflated as the root view; 0 leaves making the view to the subclass. */
    protected int getLayoutResourceId() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs on every onCreateView, so it runs again each time the view is rebuilt, such as on
        // return from the back stack.
        onInit();
        int layoutId = getLayoutResourceId();
        mRootView = layoutId != 0 ? inflater.inflate(layoutId, container, false) : super.onCreateView(inflater, container, savedInstanceState);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buildView();
        setListener();
        initLiveDataObserver();
        processLogic();
    }

    protected void buildView() {
    }

    protected void setListener() {
    }

    protected void initLiveDataObserver() {
    }

    protected void processLogic() {
    }

    @Override
    public void onDestroyView() {
        // onRecycle runs before super.onDestroyView, while the view still exists.
        onRecycle();
        super.onDestroyView();
    }

    /** The page became visible: resumed while not hidden, or shown again while resumed. */
    protected void onPageResume() {
    }

    /**
     * Survives view destruction but is not saved, so a fragment the system recreates runs
     * onLazyInit again.
     */
    private boolean lazyInitDone;

    /** Runs once per fragment, the first time the page becomes visible, before onPageResume: loads data only when first shown. */
    protected void onLazyInit() {
    }

    private void pageVisible() {
        if (!lazyInitDone) {
            lazyInitDone = true;
            onLazyInit();
        }
        onPageResume();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment resumed while hidden waits for onHiddenChanged(false), and one shown while
        // not resumed waits for onResume, so a page counts as visible only when both conditions
        // hold.
        if (!isHidden()) {
            pageVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            pageVisible();
        }
    }

    /** Attached to a living activity. */
    public boolean isValid() {
        FragmentActivity activity = getActivity();
        return isAdded() && !isDetached() && activity != null && !activity.isFinishing();
    }

    /** The fragment's arguments. */
    @Nullable
    public Bundle getArgumentsBundle() {
        return getArguments();
    }

    /** The intent of the hosting activity. */
    @Nullable
    public Intent getArgumentsIntent() {
        FragmentActivity activity = getActivity();
        return activity != null ? activity.getIntent() : null;
    }

    @Nullable
    public FragmentActivity getAc() {
        return getActivity();
    }

    public LifecycleOwner requireLifecycleOwner() {
        // Before the view exists or after it is gone, getViewLifecycleOwner would throw, so the
        // fragment itself is returned instead.
        return getView() != null ? getViewLifecycleOwner() : this;
    }

    public void showToast(@Nullable CharSequence msg) {
        if (msg != null && getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
