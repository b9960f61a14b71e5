// Stand-in for the GrowingIO analytics SDK: tracking hooks, all no-ops.
package com.growingio.android.sdk.autotrack.inject;

public final class FragmentInjector {
    private FragmentInjector() {
    }

    public static void androidxFragmentOnResume(Object fragment) {
    }

    public static void androidxFragmentOnDestroyView(Object fragment) {
    }

    public static void androidxFragmentOnHiddenChanged(Object fragment, boolean hidden) {
    }

    public static void androidxFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }
}
