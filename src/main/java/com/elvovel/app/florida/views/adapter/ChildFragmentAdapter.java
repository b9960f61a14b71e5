/*
 * Feeds a pager from two parallel lists, one of bridge fragments and one of tab titles, and builds
 * the custom tab views for a TabLayout. The page count comes from the fragment list while titles
 * are read at the same index, so the title list must be at least as long. getTabView inflates a
 * titled tab view, and updateTabView later toggles the unread marker inside that view.
 */
package com.elvovel.app.florida.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.fragments.common.BridgeBaseFragment;

import java.util.List;

public class ChildFragmentAdapter extends FragmentPagerAdapter {

    private Context context;
    /**
     * Both lists are kept by reference, so changes the caller makes to them show up in the
     * adapter.
     */
    private List<String> mTabTitles;
    private List<BridgeBaseFragment> mArrayListFragment;

    public ChildFragmentAdapter(FragmentManager fm, Context context, List<String> tabTitles, List<BridgeBaseFragment> fragmentArrayList) {
        super(fm);
        this.context = context;
        this.mTabTitles = tabTitles;
        this.mArrayListFragment = fragmentArrayList;
    }

    public View getTabView(int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.fragment_custom_tab, null);
        TextView title = (TextView) v.findViewById(R.id.title_text_view);
        title.setText(mTabTitles.get(position));
        // If the color state list cannot be applied, the error is swallowed and the layout's own
        // text color stays.
        try {
            title.setTextColor(context.getResources().getColorStateList(R.color.social_tab_text_color_selector));
        } catch (Exception e){}
        return v;
    }

    public void updateTabView(TabLayout tabLayout, int position, boolean show) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        View view = tab.getCustomView();
        // A tab never given a view from getTabView has no custom view and is left untouched.
        if(view == null )return;
        ImageView iv = (ImageView)view.findViewById(R.id.unread_image_view);
        iv.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The count follows the fragment list alone, so titles are never consulted for the page count.
     */
    @Override
    public int getCount() {
        return mArrayListFragment.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mArrayListFragment.get(position);
    }

    @Override
    public String getPageTitle(int position) {
        return mTabTitles.get(position);
    }
}
