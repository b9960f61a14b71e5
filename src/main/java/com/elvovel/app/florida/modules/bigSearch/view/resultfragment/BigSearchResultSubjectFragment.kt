/*
 * Subject tab of the search results. It loads pages through searchSubjectResult with the subject
 * type and is tracked under the subject page type.
 */
package com.elvovel.app.florida.modules.bigSearch.view.resultfragment

import com.elvovel.app.florida.modules.bigSearch.ResultTab
import com.elvovel.app.nc_core.trace.Gio

class BigSearchResultSubjectFragment: BigSearchResultBaseFragment() {
    override val mType = ResultTab.SUBJECT.type

    override val gioType = Gio.PageType.SEARCH_RESULT_SUBJECT

    override fun loadData(page: Int) {
        mViewModel.searchSubjectResult(page, mType)
    }
}
