/*
 * A view model that gives a newbie-task screen three LiveData values: badge icons, the result of
 * each question submit, and task completion. Both methods launch in viewModelScope on the IO
 * dispatcher, so the work is cancelled when the view model is cleared. They then switch to Main to
 * publish their results. submitQuestion sends one answer through KcHttpRequest and can also mark
 * the task complete.
 */
package com.elvovel.app.florida.modules.newbie

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.R
import com.elvovel.app.florida.modules.newbie.bean.NewbieSubmitQuestionRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewbieTaskViewModel(application: Application): AndroidViewModel(application) {

    val submitQuestionSucceed = MutableLiveData<Boolean>()
    /**
     * The first list holds earned-badge icons and the second unearned ones, matched by index for
     * badges 1 to 5.
     */
    val badgePhotos = MutableLiveData<Pair<ArrayList<Int>, ArrayList<Int>>>()
    val newbieTaskComplete = MutableLiveData<Boolean>()

    fun loadBadgePhotos() {
        val gotPhotosResult = ArrayList<Int>(5)
        val notGotPhotoResult = ArrayList<Int>(5)
        viewModelScope.launch(Dispatchers.IO) {
            gotPhotosResult.add(R.drawable.icon_newbie_got_1)
            gotPhotosResult.add(R.drawable.icon_newbie_got_2)
            gotPhotosResult.add(R.drawable.icon_newbie_got_3)
            gotPhotosResult.add(R.drawable.icon_newbie_got_4)
            gotPhotosResult.add(R.drawable.icon_newbie_got_5)
            notGotPhotoResult.add(R.drawable.icon_newbie_notgot_1)
            notGotPhotoResult.add(R.drawable.icon_newbie_notgot_2)
            notGotPhotoResult.add(R.drawable.icon_newbie_notgot_3)
            notGotPhotoResult.add(R.drawable.icon_newbie_notgot_4)
            notGotPhotoResult.add(R.drawable.icon_newbie_notgot_5)
            // setValue must run on the main thread, so publishing switches from IO to Main.
            withContext(Dispatchers.Main) {
                badgePhotos.setValue(Pair(gotPhotosResult, notGotPhotoResult))
            }
        }
    }

    fun submitQuestion(questionId: Int, answerId: Int, paperType: Int, completePosition: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = KcHttpRequest(NewbieSubmitQuestionRequestBean(
                questionId,
                answerId,
                paperType
            )).executeAsString()
            withContext(Dispatchers.Main) {
                // Set after every submit, false included, so observers also see failed requests.
                submitQuestionSucceed.value = response.isSuccess()
                // the task counts as complete once the last question is submitted successfully
                if (completePosition == 4 && response.isSuccess()) {
                    // Only ever set to true here; a failed submit never resets it to false.
                    newbieTaskComplete.value = true
                }
            }
        }
    }

}
