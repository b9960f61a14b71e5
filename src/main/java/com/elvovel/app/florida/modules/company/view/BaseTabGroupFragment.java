/*
 * Hosts several child fragments in one container and shows one at a time as tabs. Subclasses give
 * the container id and tab descriptions, and onViewCreated stores the descriptions in a sparse
 * array keyed by position. The first showFragment(int) call builds every preload tab. After that,
 * the requested tab is built lazily through the child fragment manager's factory, loaded into the
 * container, and shown while every other built tab fragment is hidden. The current fragment and
 * selected index are shared state that the two showFragment overloads keep up to date.
 */
package com.elvovel.app.florida.modules.company.view;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.NCFragmentUtilKt;

import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nBaseTabGroupFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BaseTabGroupFragment.kt\ncom/nowcoder/app/florida/modules/company/view/BaseTabGroupFragment\n+ 2 SparseArray.kt\nandroidx/core/util/SparseArrayKt\n*L\n1#1,152:1\n76#2,4:153\n59#2:157\n76#2,4:158\n*S KotlinDebug\n*F\n+ 1 BaseTabGroupFragment.kt\ncom/nowcoder/app/florida/modules/company/view/BaseTabGroupFragment\n*L\n91#1:153,4\n101#1:157\n103#1:158,4\n*E\n")
public abstract class BaseTabGroupFragment extends BaseFragment {
    /**
     * Changed only when showFragment(int) gets an in-range index, so an out-of-range call keeps
     * the previous value; it starts at 0.
     */
    private int currSelectedIndex;
    @Nullable
    private Fragment currentFragment;
    /**
     * Stays false until the first showFragment(int) call, which makes the preload pass run exactly
     * once.
     */
    private boolean fragmentInited;
    /**
     * Keys are the positions given to addTab, and adding at an existing key replaces the earlier
     * TabInfo.
     */
    @NotNull
    private final SparseArray<TabInfo> tabs = new SparseArray<>();

    public abstract int containerId();

    @Nullable
    public abstract TabInfo[] getTabInfos();

    protected final int getCurrSelectedIndex() {
        return this.currSelectedIndex;
    }

    @Nullable
    public final Fragment getCurrentFragment() {
        return this.currentFragment;
    }

    @NotNull
    protected final SparseArray<TabInfo> getTabs() {
        return this.tabs;
    }

    /**
     * Tabs are registered before super.onViewCreated runs, so they are already in place during
     * that call; a null array leaves the tab set empty.
     */
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        TabInfo[] tabInfoArr = getTabInfos();
        if (tabInfoArr != null) {
            addTab(tabInfoArr);
        }
        super.onViewCreated(view, bundle);
    }

    /**
     * Builds tab i's fragment at most once. It does nothing when there is no TabInfo at that key,
     * the fragment already exists, or no class is set. The stored instance is reused on later
     * calls, and the Bundle args are attached before the fragment is loaded into the container.
     */
    private final void initSpecificFragment(int i) {
        TabInfo tabInfo = this.tabs.get(i);
        if (tabInfo != null && tabInfo.getFragment() == null && tabInfo.getClazz() != null) {
            FragmentFactory fragmentFactory = getChildFragmentManager().getFragmentFactory();
            ClassLoader systemClassLoader = tabInfo.getClazz().getClassLoader();
            Class<? extends Fragment> clazz = tabInfo.getClazz();
            Intrinsics.checkNotNull(clazz);
            Fragment instantiate = fragmentFactory.instantiate(systemClassLoader, clazz.getName());
            Intrinsics.checkNotNullExpressionValue(instantiate, "instantiate(...)");
            Bundle args = tabInfo.getArgs();
            if (args != null) {
                instantiate.setArguments(args);
            }
            NCFragmentUtilKt.loadFragment(this, containerId(), instantiate);
            tabInfo.setFragment(instantiate);
        }
    }

    private final void initTabFragments() {
        // Walks indices from size-1 down to 0 and uses each index as the key, which lines up with
        // the 0..n-1 keys that addTab(TabInfo[]) produces.
        for (int size = this.tabs.size() - 1; -1 < size; size--) {
            if (this.tabs.get(size).getPreLoad()) {
                initSpecificFragment(size);
            }
        }
        // Set even when no tab has preLoad, so the pass is not repeated.
        this.fragmentInited = true;
    }

    protected final void setCurrSelectedIndex(int i) {
        this.currSelectedIndex = i;
    }

    public final void setCurrentFragment(@Nullable Fragment fragment) {
        this.currentFragment = fragment;
    }

    /**
     * Returns null when no tabs exist; otherwise returns the names in ascending key order, each
     * passed through StringUtil.check.
     */
    @Nullable
    protected final List<String> getTabNames() {
        if (this.tabs.size() == 0) {
            return null;
        }
        SparseArray<TabInfo> sparseArray = this.tabs;
        ArrayList arrayList = new ArrayList();
        int size = sparseArray.size();
        for (int i = 0; i < size; i++) {
            sparseArray.keyAt(i);
            String check = StringUtil.check(sparseArray.valueAt(i).getName());
            Intrinsics.checkNotNullExpressionValue(check, "check(...)");
            arrayList.add(check);
        }
        return arrayList;
    }

    /**
     * Returns false and changes nothing when the fragment is already current. Otherwise it records
     * the fragment as current and passes every tab fragment built so far to
     * showFragmentAndHideOthers.
     */
    protected final boolean showFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        if (fragment == getCurrentFragment()) {
            return false;
        }
        setCurrentFragment(fragment);
        List<Fragment> arrayList = new ArrayList<>();
        SparseArray<TabInfo> sparseArray = this.tabs;
        int size = sparseArray.size();
        for (int i = 0; i < size; i++) {
            sparseArray.keyAt(i);
            Fragment fragment2 = sparseArray.valueAt(i).getFragment();
            if (fragment2 != null) {
                arrayList.add(fragment2);
            }
        }
        NCFragmentUtilKt.showFragmentAndHideOthers(this, fragment, arrayList);
        return true;
    }

    /**
     * Returns true only when the index is in 0..size-1, a fragment exists after the lazy build,
     * and it differs from the current one. For example, with three tabs and tab 1 showing,
     * showFragment(1) and showFragment(5) both return false, and only the second leaves the index
     * untouched; showFragment(2) builds tab 2 if needed and returns true.
     */
    protected boolean showFragment(int i) {
        if (!this.fragmentInited) {
            initTabFragments();
        }
        boolean z = false;
        if (i >= 0 && i < this.tabs.size()) {
            setCurrSelectedIndex(i);
            initSpecificFragment(i);
            // Can still be null when the TabInfo has neither a ready fragment nor a class, and the
            // method then returns false.
            Fragment fragment = this.tabs.get(i).getFragment();
            if (fragment != null) {
                z = showFragment(fragment);
            }
        }
        return z;
    }

    /**
     * Each array position becomes the key, so the first element is tab 0; a later call with an
     * overlapping range overwrites those keys.
     */
    public final void addTab(@NotNull TabInfo[] tabInfoArr) {
        Intrinsics.checkNotNullParameter(tabInfoArr, "tabs");
        int length = tabInfoArr.length;
        for (int i = 0; i < length; i++) {
            addTab(i, tabInfoArr[i]);
        }
    }

    public final void addTab(int i, @NotNull TabInfo tabInfo) {
        Intrinsics.checkNotNullParameter(tabInfo, "tab");
        this.tabs.put(i, tabInfo);
    }

    /**
     * Describes one tab. It holds either a ready fragment or a class to build lazily, plus
     * optional arguments, a preload flag and a display name.
     */
    public static final class TabInfo {
        @Nullable
        private Bundle args;
        @Nullable
        private Class<? extends Fragment> clazz;
        @Nullable
        private Fragment fragment;
        private boolean preLoad;
        @Nullable
        private String name;
        public TabInfo() {
            // The mask 31 sets all five bits, so every field takes its default: null references
            // and preLoad false.
            this(null, null, false, null, null, 31, null);
        }

        public TabInfo(@Nullable Class<? extends Fragment> cls, @Nullable Fragment fragment2, boolean z, @Nullable Bundle bundle, @Nullable String str) {
            this.clazz = cls;
            this.fragment = fragment2;
            this.preLoad = z;
            this.args = bundle;
            this.name = str;
        }

        @Nullable
        public final Bundle getArgs() {
            return this.args;
        }

        @Nullable
        public final Class<? extends Fragment> getClazz() {
            return this.clazz;
        }

        @Nullable
        public final Fragment getFragment() {
            return this.fragment;
        }

        @Nullable
        public final String getName() {
            return this.name;
        }

        public final boolean getPreLoad() {
            return this.preLoad;
        }

        public final void setArgs(@Nullable Bundle bundle) {
            this.args = bundle;
        }

        public final void setClazz(@Nullable Class<? extends Fragment> cls) {
            this.clazz = cls;
        }

        public final void setFragment(@Nullable Fragment fragment2) {
            this.fragment = fragment2;
        }

        public final void setName(@Nullable String str) {
            this.name = str;
        }

        public final void setPreLoad(boolean z) {
            this.preLoad = z;
        }

        // Each set bit in i replaces the matching argument with its default value
        public TabInfo(Class cls, Fragment fragment2, boolean z, Bundle bundle, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : cls, (i & 2) != 0 ? null : fragment2, (i & 4) != 0 ? false : z, (i & 8) != 0 ? null : bundle, (i & 16) != 0 ? null : str);
        }
    }
}
