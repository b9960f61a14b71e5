/*
 * Holds the state of the follow-companies step: two adapters that pass companies between the
 * recommendations and the selection, the request that loads recommendations for the chosen jobs,
 * and the save of the selected IDs. The adapters are created lazily, and each listener reads the
 * other adapter only when it fires, so neither adapter needs the other while being built.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.userwantcompany

import android.app.Application
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.adpter.CompaniesAdapter
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.info.SuccessResult
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.net.RegisterProcessV2API
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.util.RegisterProcessUtil
import com.elvovel.app.flutterbusiness.event.CompanyItemBean
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import unnamed.BankPageState

class UserWantCompanyV2ViewModel(app: Application): NCBaseViewModel<BankPageState>(app) {
    val selectedCompaniesAdapter: CompaniesAdapter by lazy {
        CompaniesAdapter().apply {
            // Removing a selected company hands it back to the recommendations.
            itemDeleteListener = {
                recommendCompanyAdapter.addData(it)
            }
        }
    }

    val recommendCompanyAdapter: CompaniesAdapter by lazy {
        CompaniesAdapter().apply {
            setType(1)
            // The size check runs after addData, so an item leaves the recommendations only while
            // the selection stays under 10. If the add takes the selection from 8 to 9, the item
            // is removed; from 9 to 10, it stays listed.
            itemSelectedListener = {
                selectedCompaniesAdapter.addData(it)
                if (selectedCompaniesAdapter.companyList.size < 10) {
                    recommendCompanyAdapter.companyList.remove(it)
                    recommendCompanyAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Rebuilt on each read from the current selection, with each companyId converted through
     * toInt().
     */
    val companyIds: ArrayList<Int>
        get() {
            val companyIds = arrayListOf<Int>()
            selectedCompaniesAdapter.companyList.forEach {
                companyIds.add(it.companyId.toInt())
            }
            return companyIds
        }

    fun getRecommendCompanies(selectedJobs: ArrayList<Int>) {
        launchApi<ArrayList<CompanyItemBean>> {
            RegisterProcessV2API.service().getRecommendCompanies(
                hashMapOf("careerJobs" to selectedJobs)
            )
        }.success {
            // A null response leaves the current recommendations untouched; otherwise the list
            // goes to setDataList.
            it?.let {
                recommendCompanyAdapter.setDataList(it)
            }
        }.launch()
    }

    fun gioTrack() {
        // pageSource falls back to an empty string when the arguments lack it.
        Gio.track(
            "informationSubmission",
            hashMapOf(
                "pageName_var" to "关注企业",
                "pageSource_var" to (argumentsBundle?.getString("pageSource") ?: "")
            )
        )
    }

    fun saveRecommendCompanies(useCache: Boolean = false) {
        // useCache stores the IDs through RegisterProcessUtil; the other branch posts them and
        // attaches no success handler.
        if (useCache) {
            RegisterProcessUtil.saveRecommendCompanies(companyIds)
        } else {
            launchApi<SuccessResult> {
                RegisterProcessV2API.service().saveRecommendCompany(
                    hashMapOf("companyIds" to companyIds)
                )
            }.launch()
        }
    }

}
