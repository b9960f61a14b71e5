package com.elvovel.app.ncquestionbank.programmingquestionbank.vm

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.SimpleQuestionInfo
import com.elvovel.app.ncquestionbank.programmingquestionbank.itemnodel.SimpleStyleQuestionItemModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A question opened from the programming list is remembered for this run (QuestionRecords) and its row
 * is drawn as visited (SolvedQuestionCache): both names share one store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuestionListSubViewModelTest {

    @Test
    fun anOpenedQuestionIsShownAsVisited() {
        val app = RuntimeEnvironment.getApplication()
        AppKit.initContext(app)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The list gets the app theme through a wrapper, because the bare Activity has none.
        val list = LoadMoreRecyclerView(ContextThemeWrapper(activity, R.style.NowcoderLightAppTheme))
        list.layoutManager = LinearLayoutManager(activity)
        val vm = QuestionListSubViewModel(app)
        vm.initListController(list)
        vm.listController!!.updateData(listOf(SimpleQuestionInfo(questionId = "9101"), SimpleQuestionInfo(questionId = "9102")))
        // A fixed 480x800 size lets both rows be laid out, so there are view holders to find.
        activity.setContentView(list, ViewGroup.LayoutParams(480, 800))
        // Idling the main looper runs the layout and any posted work before the rows are read.
        shadowOf(Looper.getMainLooper()).idle()
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i) as SimpleStyleQuestionItemModel.ViewHolder
        // Before the click, the title uses the plain title color. Afterwards the assist color
        // marks the row as visited.
        assertEquals(app.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_title_text), row(0).mBinding.tvTitle.currentTextColor)

        row(0).itemView.performClick()
        // The click's effects are posted, so the looper is idled again before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        // The view model publishes the clicked question, whose id must be the first row's.
        assertEquals("9101", vm.jumpTopicTerminalGenerationActivityLiveData.value?.questionId)
        assertEquals(app.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text), row(0).mBinding.tvTitle.currentTextColor)
    }
}
