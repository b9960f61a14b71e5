/*
 * Holds the state of the mood home screen. `onInit` reads the launch intent extras: mood id,
 * content id and type, and entrance. `processLogic` loads the mood tab list and hands it to
 * `syncTabData`, which stamps those extras onto the configs before posting them. `syncTabData`
 * reads the values `onInit` sets, so they take effect only if `onInit` has already run. `mCurIdx`
 * selects the current mood, which is used for publish launches and publish-finished events.
 * `popWindow` asks the server whether to show a pop-up, guarded by `isPopWindow`, which the guide
 * fragment also sets.
 */
package com.elvovel.app.florida.modules.feed.mood.vm

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.launchNet
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.modules.feed.mood.entity.MoodConfig
import com.elvovel.app.florida.modules.feed.mood.model.NCMoodModel
import com.elvovel.app.florida.modules.feed.publish.v2.FeedPublishLauncher
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent

class NCMoodHomeViewModel(app: Application) : NCBaseViewModel<NCMoodModel>(app) {
    val moodTabInfoLiveData: SingleLiveEvent<List<MoodConfig>> = SingleLiveEvent()

    val moodTabEmptyLiveData: SingleLiveEvent<ErrorInfo?> = SingleLiveEvent()

    val moodPopWindowLivedata: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Holds the current mood id, the content id and the content type, in that order.
     */
    val publishFinishedLivedata: MutableLiveData<Triple<Int?, String, Int>> = MutableLiveData()



    val moodList: ArrayList<MoodConfig> = arrayListOf()

    /**
     * Written by `popWindow` and by the publish guide fragment. While it is true, `popWindow`
     * makes no request.
     */
    var isPopWindow = false

    /**
     * Stays 1 unless the launch intent supplies a mood id.
     */
    private var initMoodId = 1

    /**
     * Read by `getMCurMood` and set from outside this class.
     */
    var mCurIdx: Int = 0

    var contentId: String = ""

    var contentType: Int = -1

    var entranceType: String = ""



    fun getMoodTabList() {
        launchNet {
            mModel.moodTabList()
        }.success {
            // If the response, its data or its records are null, null is passed on and reported as
            // empty.
            handleData(it?.data?.records?.toMutableList())
        }.failed {
            moodTabEmptyLiveData.value = it
        }.launch()
    }

    private fun handleData(data: MutableList<MoodConfig>?) {
        if (data.isNullOrEmpty()) {
            // Null lists, empty lists and failed requests all end up in `moodTabEmptyLiveData`.
            // Here the error carries a fixed message.
            moodTabEmptyLiveData.value = ErrorInfo().apply { errorMsg = "空数据" }
        } else {
            syncTabData(data)
        }
    }

    private fun syncTabData(data: MutableList<MoodConfig>) {
        // The list is cleared first so repeated loads replace the tabs instead of appending. The
        // same list object is what gets posted below.
        moodList.clear()
        moodList.addAll(data)
        // Only the first tab whose id equals `initMoodId` receives the content id and type. For
        // ids [3, 1, 1] with `initMoodId` 1, that is index 1.
        val firstOrNull = moodList.firstOrNull { it.id != null && it.id == initMoodId}
        firstOrNull?.contentId = contentId
        firstOrNull?.contentType = contentType
        moodList.forEach {
            it.entranceType = entranceType
        }
        moodTabInfoLiveData.value = moodList
    }

    override fun processLogic() {
        super.processLogic()
        getMoodTabList()
    }

    /**
     * With no matching tab this returns 0. For ids [3, 1, 1] with `initMoodId` 1, it returns 2.
     */
    fun getInitTabIndex(): Int {
        // the last tab matching the initial mood wins
        var initIndex = 0
        moodList.forEachIndexed { index, value ->
            if (value.id != null && value.id == initMoodId) {
                initIndex = index
            }
        }
        return initIndex
    }

    fun getMCurMood(): MoodConfig? {
        // `indexOf` finds an element's first position. The result is null when the list is empty
        // or `mCurIdx` is out of range.
        return moodList.firstOrNull { moodList.indexOf(it) == mCurIdx }
    }


    /**
     * Only "back" finishes the screen. Null ids and any other id do nothing.
     */
    fun handleToolbarActions(id: String?) {
        id?.let {
            when (it) {
                "back" -> finish()
                else ->  { }
            }
        }
    }


    override fun onInit() {
        super.onInit()
        argumentsIntent?.let {
            // moodId may arrive as a string or an int extra
            initMoodId = if (it.getStringExtra("moodId").isNullOrEmpty()) {
                it.getIntExtra("moodId", 1)
            } else {
                try {
                    it.getStringExtra("moodId")!!.toInt()
                } catch (e: Exception) {
                    1
                }
            }
            contentId = it.getStringExtra("contentId") ?: ""
            contentType = it.getIntExtra("contentType", -1)
            entranceType = it.getStringExtra("entranceType") ?: ""
        }
    }

    /**
     * Only the content id and type are refreshed here, not the mood id or entrance. The event is
     * posted only when the new content id is non-empty.
     */
    fun onNewIntent(intent: Intent?) {
        if (intent != null) {
            contentId = intent.getStringExtra("contentId") ?: ""
            contentType = intent.getIntExtra("contentType", -1)
            if (contentId.isNotEmpty()) {
                publishFinishedLivedata.value = Triple(getMCurMood()?.id, contentId, contentType)
            }
        }
    }

    fun launchPublishPage() {
        // The launch runs inside `LoginUtils.ensureLoginDo`'s block. When there is no current
        // mood, the mood id sent is 0.
        LoginUtils.ensureLoginDo {
            FeedPublishLauncher.launch(
                ActivityManager.getCurrentActivity(),
                FeedPublishLauncher.FeedPublishLauncherParamWrapper
                    .FeedPublishLauncherBuilder()
                    .moodId(getMCurMood()?.id ?: 0)
                    .entrance("情绪角feed页")
                    .build()
            )
        }
    }


    fun popWindow() {
        if (isPopWindow) return

        launchApi {
            mModel.moodPopWindow()
        }.success {
            // A true result posts true and leaves the flag false, so the guide fragment can set it
            // once it is shown. A false or null result posts false and sets the flag, which blocks
            // later requests.
            isPopWindow = it?.result != true
            moodPopWindowLivedata.value = it?.result == true
        }.launch()
    }
}
