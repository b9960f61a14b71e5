/*
 * Builds a bridge page from a path and a serializable map kept in its arguments, and turns
 * pull-to-refresh off after the parent's setup. Each CommonSearchEvent posted on the event bus has
 * its query forwarded to SearchBarApi, along with this fragment.
 */
package com.elvovel.app.florida.fragments.feed;

import android.os.Bundle;

import com.elvovel.app.florida.event.common.CommonSearchEvent;
import com.elvovel.app.florida.fragments.common.BridgeBaseFragment;
import com.elvovel.app.florida.models.api.SearchBarApi;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

public class FeedSubjectQueryFragment extends BridgeBaseFragment {

    public static FeedSubjectQueryFragment newInstance(String path, HashMap data) {
        FeedSubjectQueryFragment fragment = new FeedSubjectQueryFragment();
        Bundle args = new Bundle();
        args.putString("path",path);
        args.putSerializable("data",data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        mRefreshLayout.setEnabled(false);
    }

    /**
     * EventBus calls this for every posted CommonSearchEvent while the fragment is registered, and
     * the query text is passed on unchanged.
     */
    @Subscribe
    public void onEvent(CommonSearchEvent event){
        SearchBarApi.search(this,event.getQuery());
    }
}
