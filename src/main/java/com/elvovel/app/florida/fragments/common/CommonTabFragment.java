/*
 * Hosts a pager of child fragments under a row of tabs, with the pages and their titles supplied
 * by subclasses. buildView asks the subclass for both lists, wraps the fragments in a
 * FragmentPagerAdapter built on the child fragment manager, binds it to the ViewPager and links
 * the TabLayout to that pager. Each tab then gets a custom view showing its title, and
 * updateTabView can later show or hide an unread marker on one tab.
 */
package com.elvovel.app.florida.fragments.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 带有二级Tab的Base Fragment
 */
public abstract class CommonTabFragment extends CommonBaseFragment
{
    /**
     * Created in buildView; through it, callers reach updateTabView for the tabs built here.
     */
    protected       ChildFragmentAdapter mAdapter;
    protected Toolbar    mToolBar;
    protected TabLayout  mTabLayout;
    protected ViewPager  mViewPage;
    private   List<BaseFragment> mArrayListFragment;
    private List<String>         mTabTitles = new ArrayList<>();
    private FragmentManager mFragmentManager;

    /**
     * Must hold one title per fragment from getFragments, in the same order, because page titles
     * and custom tab views are looked up by page index.
     */
    protected abstract List<String> getTabTitles();

    protected abstract List<BaseFragment> getFragments();

    public class ChildFragmentAdapter extends FragmentPagerAdapter
    {

        public ChildFragmentAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public int getCount()
        {
            return mArrayListFragment.size();
        }

        @Override
        public Fragment getItem(int position)
        {
            return mArrayListFragment.get(position);
        }

        /**
         * Builds the custom view for one tab from the title at the same index, colored through a
         * selector; any exception while setting that color is caught and ignored, which leaves the
         * layout's own text color.
         */
        public View getTabView(int position)
        {
            View view = LayoutInflater.from(getAc()).inflate(R.layout.fragment_custom_tab, null);
            TextView tv = (TextView) view.findViewById(R.id.title_text_view);
            tv.setText(mTabTitles.get(position));
            try
            {
                tv.setTextColor(getAc().getResources().getColorStateList(R.color.social_tab_text_color_selector));
            }
            catch (Exception e)
            {

            }
            return view;
        }

        /**
         * 显示或隐藏指定Tab上的未读标记
         *
         * @param layout
         * @param position
         */
        public void updateTabView(TabLayout layout, int position, boolean show)
        {
            TabLayout.Tab tab = layout.getTabAt(position);
            View customView = tab.getCustomView();
            // A tab without a custom view has no marker to toggle, so it is left unchanged.
            if (customView == null)
            {
                return;
            }
            ImageView imageView = (ImageView) customView.findViewById(R.id.unread_image_view);
            imageView.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        @Override
        public String getPageTitle(int position)
        {
            return mTabTitles.get(position);
        }
    }

    @Override
    protected int getLayout()
    {
        return R.layout.fragment_tab_pager_scroll;
    }

    @Override
    protected void buildView()
    {
        mViewPage = (ViewPager) mRootView.findViewById(R.id.view_pager);
        mToolBar = (Toolbar) mRootView.findViewById(R.id.toolbar_layout);
        mTabLayout = (TabLayout) mRootView.findViewById(R.id.sliding_tabs);
        // Both lists are fetched before the adapter is attached, because getCount, getItem and
        // getPageTitle read them.
        mArrayListFragment = getFragments();
        mTabTitles = getTabTitles();
        mFragmentManager = getChildFragmentManager();
        mAdapter = new ChildFragmentAdapter(mFragmentManager);
        mViewPage.setAdapter(mAdapter);
        // Linking the tabs builds one tab per adapter page with its page title, so the custom
        // views are set only after this step has created the tabs they attach to.
        mTabLayout.setupWithViewPager(mViewPage);

        for (int i = 0; i < getTabTitles().size(); i++)
        {
            mTabLayout.getTabAt(i).setCustomView(mAdapter.getTabView(i));
        }
    }

    @Override
    protected void setListener()
    {

    }

}
