package com.elvovel.app.florida.activity.settings;

import androidx.fragment.app.Fragment;

import com.melvavio.licensefragment.model.LicenseType;
import com.melvavio.licensefragment.support.v4.LicenseFragmentBase;
import com.melvavio.licensefragment.support.v4.ScrollViewLicenseFragment;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;

import java.util.ArrayList;

import com.melvavio.licensefragment.model.LicenseInfo;

public class OpenSourceIntroActivity extends CommonToolbarActivity {

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.title_settings_open_source);
    }

    @Override
    protected Fragment getChildFragment() {
        //Create and initialize license list
        ArrayList<Integer> licenseList = new ArrayList<>();
        // Built-in entries are chosen by integer code, the form
        // ScrollViewLicenseFragment.newInstance takes; the codes are passed through unchanged.
        licenseList.add(131072);
        licenseList.add(0);
        licenseList.add(262144);

        LicenseFragmentBase licenseFragment = ScrollViewLicenseFragment.newInstance(licenseList);

        //Add custom license
        ArrayList<LicenseInfo> customLicenses = new ArrayList<>();
        customLicenses.add(new LicenseInfo(this, "EventBus", LicenseType.APACHE_LICENSE_20, "2012-2016", "Tom Fielder, greenrobot"));
        customLicenses.add(new LicenseInfo(this, "fastjson", LicenseType.APACHE_LICENSE_20, "1999-2016", "Alibaba Group Holding Ltd"));
        customLicenses.add(new LicenseInfo(this, "Universal Image Loader", LicenseType.APACHE_LICENSE_20, "2011-2015", "Ivan Petrov"));
        customLicenses.add(new LicenseInfo(this, "Glide", LicenseType.MIT_LICENSE, "2013", "Sam Carter"));
        customLicenses.add(new LicenseInfo(this, "Emojicon", LicenseType.APACHE_LICENSE_20, "2014", "Minh Tran"));
        customLicenses.add(new LicenseInfo(this, "RichEditor for Android", LicenseType.APACHE_LICENSE_20, "2017", "Greenpeak"));
        customLicenses.add(new LicenseInfo(this, "Rebound", LicenseType.BSD_3_CLAUSE, "2013", "Facebook, Inc"));
        customLicenses.add(new LicenseInfo(this, "RxJava", LicenseType.APACHE_LICENSE_20, "2013", "Netflix, Inc"));
        customLicenses.add(new LicenseInfo(this, "RxAndroid", LicenseType.APACHE_LICENSE_20, "2015", "The RxAndroid authors"));
        customLicenses.add(new LicenseInfo(this, "Material Dialogs", LicenseType.MIT_LICENSE, "2014-2016", "Peter James Holm"));
        customLicenses.add(new LicenseInfo(this, "PhotoView", LicenseType.APACHE_LICENSE_20, "2011-2012", "Dan Marsh"));
        customLicenses.add(new LicenseInfo(this, "CircleImageView", LicenseType.APACHE_LICENSE_20, "2014-2015", "Lukas Brenner"));
        customLicenses.add(new LicenseInfo(this, "DiscreteSeekBar", LicenseType.APACHE_LICENSE_20, "2014", "Pablo Serrano (Leo Marks)"));
        customLicenses.add(new LicenseInfo(this, "uCrop", LicenseType.APACHE_LICENSE_20, "2016", "Yalantis"));
        customLicenses.add(new LicenseInfo(this, "Android PagerSlidingTabStrip", LicenseType.APACHE_LICENSE_20, "2013", "Jonas Keller"));
        customLicenses.add(new LicenseInfo(this, "Android-ObservableScrollView", LicenseType.APACHE_LICENSE_20, "2014", "Kenta Mori"));
        customLicenses.add(new LicenseInfo(this, "Android Source Project", LicenseType.APACHE_LICENSE_20, "2009-2012", "The Android Source Project"));
        customLicenses.add(new LicenseInfo(this, "DeepLinkDispatch", LicenseType.APACHE_LICENSE_20, "2015", "Airbnb, Inc"));

        // Added before the fragment is returned and attached, so these entries are already present
        // when it is shown.
        licenseFragment.addCustomLicense(customLicenses);

        return licenseFragment;
    }

}
