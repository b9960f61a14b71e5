/*
 * Builds a tabbed pager from two hooks that subclasses supply: getTitleList gives the tab labels
 * and getFragment gives the page for each index. buildView creates an adapter that reads both
 * hooks and attaches it to the ViewPager and then to the TabLayout. The size of the title list
 * sets the page count, so getFragment must handle every index below that size.
 */
package com.elvovel.app.florida.fragments.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elvovel.app.florida.R;

import java.util.List;

public abstract class AbstractCommonPageViewFragment extends CommonBaseFragment {

    protected ViewPager mViewPage;
    protected FragmentManager mFragmentManager;
    protected PageFragmentAdapter mAdapter;
    protected TabLayout mTabLayout;

    @Override
    protected int getLayout() {
        return R.layout.fragment_common_page_view;
    }

    @Override
    protected void buildView() {
        // Both views are looked up through getAc() rather than mRootView, so these ids must be
        // found in that hierarchy when buildView runs.
        mViewPage = (ViewPager) getAc().findViewById(R.id.view_pager);
        // The child manager makes the pages children of this fragment rather than of the activity.
        mFragmentManager = getChildFragmentManager();
        mAdapter = new PageFragmentAdapter(mFragmentManager);
        mViewPage.setAdapter(mAdapter);
        mTabLayout = (TabLayout) getAc().findViewById(R.id.sliding_tabs);
        // This must come after setAdapter, because setupWithViewPager creates one tab per adapter
        // page, labelled by getPageTitle.
        mTabLayout.setupWithViewPager(mViewPage);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void setListener() {

    }

    public class PageFragmentAdapter extends FragmentPagerAdapter {

        public PageFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Three titles give three pages at positions 0 to 2, and each position is passed to
            // getFragment and to getPageTitle.
            return getTitleList().size();
        }

        @Override
        public Fragment getItem(int position) {
            return getFragment(position);
        }

        @Override
        public String getPageTitle(int position) {
            return getTitleList().get(position);
        }
    }

    protected abstract Fragment getFragment(int position);

    protected abstract List<String> getTitleList();
}
