/*
 * Sends a common word's text and type to the words service, either adding it or editing an
 * existing word when an id is set. On success it sets addWordsLiveData to true and posts a
 * WordsUpdateEvent carrying that id over EventBus. On failure it shows the error message as a
 * toast.
 */
package com.elvovel.app.nowpick.biz.message.chat.editcommonwords.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel

import unnamed.BankPageState
import unnamed.SalutationService
import unnamed.WordsUpdateEvent
import org.greenrobot.eventbus.EventBus

class AddCommonWordsViewModel(app: Application) : NCBaseViewModel<BankPageState>(app) {

    private var wordId: String? = null

    /**
     * Set id before calling addWords; it decides whether the request adds or edits.
     */
    var id: String? get() = wordId
        set(value) {wordId = value}

    /**
     * Sent with each request as its wordType.
     */
    var pageType: Int = 2

    var addWordsLiveData: MutableLiveData<Boolean> = MutableLiveData()


    fun addWords(words: String) {
        val map = hashMapOf<String, Any>("wordType" to pageType)
        map["content"] = words
        // only an existing word carries its id, so the request edits instead of adding
        wordId?.let {
            if (it.isNotBlank()) {
                map["id"] = it
            }
        }
        launchApi {
            SalutationService.service().modifyWords(map)
        }.success {
            addWordsLiveData.value = true
            EventBus.getDefault().post(WordsUpdateEvent(wordId))
        }.fail {
            Toaster.showToast(it?.message.toString())
        }.launch()
    }
}
