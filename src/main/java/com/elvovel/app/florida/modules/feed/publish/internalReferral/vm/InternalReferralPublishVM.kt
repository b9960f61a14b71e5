/*
 * Keeps the form state for publishing an internal referral and turns each field edit into
 * validation hints, delayed network lookups and UI events. processLogic seeds one mutable
 * InternalReferralPublication from the arguments bundle, and the input handlers then edit it in
 * place. Each SingleLiveEvent carries one kind of change to the view. URL and company-name edits
 * start a coroutine that waits 600 ms before calling the parse or suggestion API, and the result
 * is merged back into the shared draft. submit validates the whole draft and only then broadcasts
 * it and signals close.
 */
package com.elvovel.app.florida.modules.feed.publish.internalReferral.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.modules.feed.publish.internalReferral.InternalReferralPublishApi
import com.elvovel.app.florida.modules.feed.publish.internalReferral.entity.InternalReferralCompany
import com.elvovel.app.florida.modules.feed.publish.internalReferral.entity.InternalReferralCompanyStatus
import com.elvovel.app.florida.modules.feed.publish.internalReferral.entity.InternalReferralConfigInfo
import com.elvovel.app.florida.modules.feed.publish.internalReferral.entity.InternalReferralPublication
import com.elvovel.app.florida.modules.feed.publish.internalReferral.entity.SuggestCompany
import com.elvovel.app.ncweb.common.NCWebUtil
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_nowpick_c.jobV3.constant.JobRecruitType
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BankPageState
import org.greenrobot.eventbus.EventBus

// 内推专区发布公用VM
class InternalReferralPublishVM(app: Application) : NCBaseViewModel<BankPageState>(app) {

    /**
     * Every handler reads and writes this draft. reset and processLogic replace it with a new
     * instance, so anyone holding the old reference no longer sees later edits.
     */
    private var internalReferralPublication = InternalReferralPublication()

    /**
     * Pending delayed URL parse; cancelling it before the 600 ms delay ends drops that lookup.
     */
    private var parseUrlJob: Job? = null

    /**
     * Pending delayed company suggestion, cancelled on each new company-name edit.
     */
    private var suggestCompanyNameJob: Job? = null

    val companyInfoChangedLiveData = SingleLiveEvent<InternalReferralCompany>()

    val internalReferralPublicationLiveData = SingleLiveEvent<InternalReferralPublication>()

    val suggestCompanyListLiveData = SingleLiveEvent<List<SuggestCompany>>()

    /**
     * Each event names one field and its message; a null message clears that field's hint.
     */
    val toggleSingleErrorHintLiveData =
        SingleLiveEvent<Pair<InternalReferralPublication.InputItem, String?>>()

    val recruitTypeLiveData = SingleLiveEvent<Int?>()

    val errorHintLiveData = SingleLiveEvent<Map<InternalReferralPublication.InputItem, String?>>()

    val closeLiveData = SingleLiveEvent<Unit?>()

    val configLiveData = SingleLiveEvent<InternalReferralConfigInfo?>()

    override fun processLogic() {
        // Falls back to an empty draft when there is no bundle or no entity under this key.
        internalReferralPublication = argumentsBundle?.getParcelable<InternalReferralPublication>("extra_key_entity") ?: InternalReferralPublication()
        internalReferralPublicationLiveData.value = internalReferralPublication

        // The config comes from the companion cache, so after the first successful fetch it is
        // delivered without a request.
        getInternalReferralConfig(this@InternalReferralPublishVM) {
            configLiveData.value = it
        }

        Gio.track("internalRecView")
    }

    /**
     * Copies the server's company fields onto the draft, including null values. The referral code
     * is the exception: it is copied only when the draft has no code and the company has one. A
     * null company leaves the draft unchanged.
     */
    private fun InternalReferralPublication.parseOfficialCompany(company: InternalReferralCompany?) {
        company?.let {
            companyId = it.companyId
            companyName = it.companyName
            status = it.status
            jobCount = it.jobCount
            companyLogo = it.companyLogo
            jobName = it.jobName
            if (this.code.isNullOrEmpty()) {
                if (!it.code.isNullOrEmpty()) {
                    this.code = it.code
                }
            }
        }
    }

    private fun parseUrl(url: String) {
        launchApi {
            InternalReferralPublishApi.service().parseInternalReferralByUrl(url)
        }.success {
            internalReferralPublication.parseOfficialCompany(it)
            // The draft itself is emitted as company info, so observers see every merged field.
            companyInfoChangedLiveData.value = internalReferralPublication
        }.errorTip(false)
            .cancelLastRequest("parseUrl")
            .launch()
    }

    private fun suggestCompanyName(companyName: String) {
        launchApi {
            InternalReferralPublishApi.service().getSuggestCompanyByName(companyName)
        }.success {
            suggestCompanyListLiveData.value = it?.result
        }.errorTip(false)
            .cancelLastRequest("suggestCompanyName")
            .launch()
    }

    fun onCodeInputChanged(code: String?) {
        internalReferralPublication.code = code
        toggleSingleErrorHintLiveData.value =
            InternalReferralPublication.InputItem.CODE to (if (code.isNullOrEmpty()) "请输入内推码" else null)
    }

    fun onCompanyNameInputChanged(companyName: String?, isManualInput: Boolean) {
        Logger.logD(TAG, "onCompanyNameInputChanged: $companyName")
        // Ignores text that equals the stored name, such as the view writing back a name set by
        // onCompanySelected, so no suggestion request starts.
        if (TextUtils.equals(companyName, internalReferralPublication.companyName)) return
        suggestCompanyNameJob?.cancel()
        // Other names change only through selection or URL parsing.
        if (internalReferralPublication.isCustomCompanyName()) {
            internalReferralPublication.companyName = companyName
        }
        toggleSingleErrorHintLiveData.value =
            InternalReferralPublication.InputItem.COMPANY_NAME to (if (companyName.isNullOrEmpty()) "请输入公司名称" else null)
        // 清空了，根据各种状态对所有数据进行清空
        if (companyName.isNullOrEmpty()) {
            internalReferralPublication.clearCompanyInfo(false)
            companyInfoChangedLiveData.value = internalReferralPublication
            return
        }
        // Skips the lookup when a company is already identified by id and the text is its name.
        if (!internalReferralPublication.companyId.isNullOrEmpty()
            && TextUtils.equals(companyName, internalReferralPublication.companyName)
        ) {
            return
        }
        Logger.logD(TAG, "getCompanyInputSuggest: $companyName")
        // Typing "abc" quickly cancels the earlier jobs, so only the request for "abc" runs, 600
        // ms after the last keystroke.
        suggestCompanyNameJob = viewModelScope.launch {
            delay(600)
            suggestCompanyName(companyName)
        }
    }

    fun onCompanySelected(company: SuggestCompany) {
        internalReferralPublication.apply {
            companyId = company.companyId
            companyName = company.companyName
        }
        // 官方未创建，选择公司后需要刷新下文
        if (internalReferralPublication.status == InternalReferralCompanyStatus.OFFICIAL_UNCREATED.value) {
            companyInfoChangedLiveData.value = internalReferralPublication
        }
    }

    fun onCancelSuggestion() {
        // The hint appears only in OFFICIAL_UNCREATED status with both id and name empty;
        // otherwise null clears it.
        toggleSingleErrorHintLiveData.value = InternalReferralPublication.InputItem.COMPANY_NAME to
                (if (internalReferralPublication.status == InternalReferralCompanyStatus.OFFICIAL_UNCREATED.value &&
                    (internalReferralPublication.companyId.isNullOrEmpty() && internalReferralPublication.companyName.isNullOrEmpty())
                ) "请选择公司" else null)
    }

    fun onUrlInputChanged(url: String?) {

        if (TextUtils.equals(url, internalReferralPublication.url)) return
        internalReferralPublication.url = url
        toggleSingleErrorHintLiveData.value =
            InternalReferralPublication.InputItem.URL to (if (url.isNullOrEmpty()) "请输入内推链接" else null)
        // An empty URL clears the company info and starts no parse.
        if (url.isNullOrEmpty()) {
            internalReferralPublication.clearCompanyInfo(true)
            companyInfoChangedLiveData.value = internalReferralPublication
            return
        }
        // Only text that NCWebUtil accepts as a network URL is parsed; other text stays in the
        // draft with no lookup.
        if (NCWebUtil.isNetUrl(url)) {
            parseUrlJob?.cancel()
            parseUrlJob = viewModelScope.launch {
                delay(600)
                parseUrl(url)
            }
        }
    }

    fun onRecruitTypeChanged(type: JobRecruitType) {
        internalReferralPublication.recruitType = type.type
        recruitTypeLiveData.value = type.type
    }

    fun reset() {
        internalReferralPublication = InternalReferralPublication()
        internalReferralPublicationLiveData.value = internalReferralPublication
    }

    fun submit() {
        // Each invalid field gets an entry. An empty map means the form is valid, and it also
        // clears the view's hints.
        val errorHintMap = internalReferralPublication.getInvalidInputItems()
        errorHintLiveData.value = errorHintMap
        if (errorHintMap.isNotEmpty()) return
        // Subscribers receive the live draft instance that this VM keeps editing.
        EventBus.getDefault().post(internalReferralPublication)
        // The null value only triggers the close event.
        closeLiveData.value = null
        // A null company name is tracked as an empty string.
        Gio.track("internalRecAddSuccess", mutableMapOf(
            "company_var" to (internalReferralPublication.companyName ?: ""),
            "mountType_var" to internalReferralPublication.statusTrackVar
        ))
    }

    companion object {
        /**
         * A cache in the companion object, shared by every caller for as long as the class is
         * loaded.
         */
        private var internalReferralConfig: InternalReferralConfigInfo? = null
        fun getInternalReferralConfig(
            vm: NCBaseViewModel<*>,
            cb: (InternalReferralConfigInfo?) -> Unit,
        ) {
            // While the cache is empty, every call requests the config again, including calls made
            // before the first response arrives. cb is reached only from the success block or the
            // cached branch.
            if (internalReferralConfig == null) {
                vm.launchApi {
                    InternalReferralPublishApi.service().getInternalReferralConfig()
                }.success {
                    internalReferralConfig = it
                    cb(internalReferralConfig)
                }.errorTip(false).launch()
            } else {
                cb(internalReferralConfig)
            }
        }
    }
}
