/*
 * Shows a FeedSubjectQueryFragment for the fixed path "feed/subjectQuery" plus the intent's "data"
 * map extra, with a fixed search hint, through two CommonSearchActivity hooks.
 */
package com.elvovel.app.florida.activity.feed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.elvovel.app.florida.activity.common.CommonSearchActivity;
import com.elvovel.app.florida.fragments.feed.FeedSubjectQueryFragment;

import java.util.HashMap;

public class FeedSubjectQueryActivity extends CommonSearchActivity {

    @Override
    protected Fragment getChildFragment() {
        Intent intent = getIntent();
        Fragment fragment = null;
        // A null intent skips creation, so null is returned.
        if (intent != null) {
            // A "data" extra that is not a HashMap fails the cast. A missing one passes null.
            fragment = FeedSubjectQueryFragment.newInstance(
                    "feed/subjectQuery",
                    (HashMap) intent.getSerializableExtra("data")
            );
        }
        return fragment;
    }

    @Override
    protected String getSearchHint() {
        return "输入关键词搜索话题";
    }
}
