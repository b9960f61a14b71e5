/*
 * Plain web fragment without the input panel, for a caller-chosen page path plus a query map
 * stored as "data". Pull-to-refresh is turned off, and each CommonSearchEvent runs a search
 * through SearchBarApi.
 */
package com.elvovel.app.florida.fragments.discuss;

import android.os.Bundle;

import com.elvovel.app.florida.event.common.CommonSearchEvent;
import com.elvovel.app.florida.fragments.common.BridgeBaseFragment;
import com.elvovel.app.florida.models.api.SearchBarApi;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

public class OfferSearchFragment extends BridgeBaseFragment {

    /**
     * The path and raw HashMap are stored in the arguments under "path" and "data".
     */
    public static OfferSearchFragment newInstance(String path, HashMap queryMap) {
        OfferSearchFragment h5Fragment = new OfferSearchFragment();

        Bundle bundle = new Bundle();
        bundle.putString("path", path);

        bundle.putSerializable("data", queryMap);

        h5Fragment.setArguments(bundle);

        return h5Fragment;
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        // Runs after the base setup so refresh stays disabled.
        mRefreshLayout.setEnabled(false);
    }


    @Subscribe
    public void onEvent(CommonSearchEvent event) {
        SearchBarApi.search(this, event.getQuery());
    }

}
