package com.elvovel.app.florida.fragments.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvovel.app.florida.fragments.BaseFragment;

/**
 * A fragment whose view is the layout getLayout() names; mRootView holds it for the subclasses,
 * which look their views up in buildView.
 */
public abstract class CommonBaseFragment extends BaseFragment {

    /**
     * Null until onCreateView has run.
     */
    protected View mRootView;

    protected abstract int getLayout();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs BaseFragment's own setup first; the view it returns is not used.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the caller attaches the returned view, and attaching it
        // here would add it twice.
        mRootView = inflater.inflate(getLayout(), container, false);
        return mRootView;
    }
}
