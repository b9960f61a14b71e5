/*
 * Base for recommend and hot tabs that load their data lazily. Each onResume records the
 * fragment's TAG via PageStackTracker.INSTANCE.setPath, then calls the subclass's fetchData while
 * the loaded flag is false. Subclasses must call setLoaded(true) once data arrives, or every
 * resume fetches again.
 */
package com.elvovel.app.florida.modules.bigSearch.view.recommendfragment;

import androidx.viewbinding.ViewBinding;

import com.elvovel.app.florida.modules.bigSearch.view.BigSearchBaseFragment;
import com.elvovel.app.florida.modules.bigSearch.viewmodel.BigSearchRecommendViewModel;

import unnamed.PageStackTracker;

public abstract class BigSearchRecommendHotBaseFragment<VB extends ViewBinding> extends BigSearchBaseFragment<VB, BigSearchRecommendViewModel> {
    private boolean loaded;

    public abstract void fetchData();

    public final boolean getLoaded() {
        return this.loaded;
    }

    @Override
    public void onResume() {
        super.onResume();
        PageStackTracker.INSTANCE.setPath(TAG);
        if (!this.loaded) {
            fetchData();
        }
    }

    public final void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
