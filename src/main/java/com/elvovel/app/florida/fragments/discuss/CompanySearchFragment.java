/*
 * Web fragment with the native input panel, fixed to the page assist/searchCompany, with the
 * caller's query map passed as "data". Pull-to-refresh is turned off, and each CommonSearchEvent
 * runs a search through SearchBarApi.
 */
package com.elvovel.app.florida.fragments.discuss;

import android.os.Bundle;

import com.elvovel.app.florida.event.common.CommonSearchEvent;
import com.elvovel.app.florida.fragments.common.BridgeInputFragment;
import com.elvovel.app.florida.models.api.SearchBarApi;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

public class CompanySearchFragment extends BridgeInputFragment {

    /**
     * The map is stored as a Serializable under "data" next to the fixed path.
     */
    public static CompanySearchFragment newInstance(HashMap<String, String> queryMap) {
        CompanySearchFragment h5Fragment = new CompanySearchFragment();

        Bundle bundle = new Bundle();
        bundle.putString("path", "assist/searchCompany");

        bundle.putSerializable("data", queryMap);

        h5Fragment.setArguments(bundle);

        return h5Fragment;
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        // Disabled after the base setup so this setting wins.
        mRefreshLayout.setEnabled(false);
    }


    @Subscribe
    public void onEvent(CommonSearchEvent event) {
        SearchBarApi.search(this, event.getQuery());
    }

}
