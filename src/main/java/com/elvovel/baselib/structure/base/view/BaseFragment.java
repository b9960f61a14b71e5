package com.elvovel.baselib.structure.base.view;

import androidx.fragment.app.Fragment;

/**
 * Root fragment of the base layer.
 */
public class BaseFragment extends Fragment {

    /**
     * getClass runs on the instance, so this is the concrete subclass's name.
     */
    protected final String TAG = getClass().getSimpleName();
}
