/*
 * Loads an article collection's header info and its contents page by page through
 * ArticleCollectionAPI, and publishes each result through LiveData. onInit must run before
 * processLogic, because every request and the tracking event read failarmyId, which onInit
 * assigns. processLogic fetches the header and sends the view event, while pages of articles are
 * fetched only when loadArticleList is called.
 */
package com.elvovel.app.florida.modules.userPage.articleCollection

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.modules.userPage.articleCollection.entity.ArticleCollectionMsg
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import unnamed.BankPageState
import unnamed.PageResult

class ArticleCollectionViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    lateinit var failarmyId: String
    val articleList = MutableLiveData<PageResult<CommonItemDataV2<*>>?>()
    val collectionMsg = MutableLiveData<ArticleCollectionMsg>()

    override fun onInit() {
        super.onInit()
        // A missing intent or extra leaves the id as an empty string, so requests and tracking
        // still run, using "".
        failarmyId = getArgumentsIntent()?.getStringExtra("failarmyId") ?: ""
    }

    override fun processLogic() {
        super.processLogic()
        launchCollectionMsg()

        trackCollectionView()
    }

    fun trackCollectionView() {
        Gio.track("collectionView", hashMapOf("collectionId_var" to failarmyId.toString()))
    }

     fun launchCollectionMsg() {
        launchApi {
            ArticleCollectionAPI.service().getCollectionMsg(failarmyId)
        }.success {
            // On failure the header is only toasted, and collectionMsg keeps whatever value it
            // held before.
            collectionMsg.value = it
        }.fail {
            Toaster.showToast(it?.message ?: "服务器异常")
        }.launch()
    }



    fun loadArticleList(page: Int) {
        launchApi {
            ArticleCollectionAPI.service().getContents(failarmyId, page)
        }.success {
            articleList.value = it
        }.fail {
            // A failed page is posted as null instead of leaving the last page in place, so
            // observers see each attempt's outcome.
            articleList.value = null
        }.launch()
    }

}
