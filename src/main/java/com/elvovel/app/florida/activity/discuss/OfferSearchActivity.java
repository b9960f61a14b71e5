/*
 * Shows an OfferSearchFragment for the fixed path "discuss/offerSearch" plus the intent's "data"
 * map extra, with a fixed search hint, through two CommonSearchActivity hooks.
 */
package com.elvovel.app.florida.activity.discuss;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.elvovel.app.florida.activity.common.CommonSearchActivity;
import com.elvovel.app.florida.fragments.discuss.OfferSearchFragment;

import java.util.HashMap;

public class OfferSearchActivity extends CommonSearchActivity {

    @Override
    protected Fragment getChildFragment() {
        Intent intent = getIntent();
        Fragment fragment = null;
        // A null intent skips creation, so null is returned.
        if (intent != null) {
            // The path is fixed here. Only the map comes from the caller, and it is null if the
            // extra is missing.
            fragment = OfferSearchFragment.newInstance(
                    "discuss/offerSearch",
                    (HashMap) intent.getSerializableExtra("data")
            );
        }
        return fragment;
    }

    @Override
    protected String getSearchHint() {
        return "offer搜索";
    }
}
