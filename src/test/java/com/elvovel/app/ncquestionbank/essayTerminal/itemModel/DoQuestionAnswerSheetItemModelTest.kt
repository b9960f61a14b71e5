package com.elvovel.app.ncquestionbank.essayTerminal.itemModel

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.R
import com.immomo.framework.cement.SimpleCementAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The essay answer sheet's items go through a Cement adapter: each model binds its own data to its row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DoQuestionAnswerSheetItemModelTest {

    @Test
    fun adapterBindsEachModelToItsRow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Rows are created against this parent, so it carries the app theme that the bare Activity
        // does not have.
        val list = RecyclerView(ContextThemeWrapper(activity, R.style.NowcoderLightAppTheme))
        list.layoutManager = LinearLayoutManager(activity)
        val adapter = SimpleCementAdapter()
        // The first item is marked and done, and the second keeps the defaults. Both pass the same
        // second argument.
        adapter.updateDataList(listOf(
            DoQuestionAnswerSheetItemModel(DoQuestionAnswerSheetItemModel.AnswerSheetItem("1", isMarked = true, done = true), 1),
            DoQuestionAnswerSheetItemModel(DoQuestionAnswerSheetItemModel.AnswerSheetItem("2"), 1)
        ))

        // No layout pass runs here, so each position is created and bound by hand with its own
        // view type.
        val rows = (0 until adapter.itemCount).map { position ->
            val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position)) as DoQuestionAnswerSheetItemModel.ViewHolder
            adapter.onBindViewHolder(holder, position)
            holder.mBinding
        }
        assertEquals(2, rows.size)
        assertEquals("1", rows[0].tvSheetNum.text.toString())
        // The marked, done first item shows its number selected and its mark icon. The default
        // second item hides the mark.
        assertTrue(rows[0].tvSheetNum.isSelected)
        assertEquals(View.VISIBLE, rows[0].ivNumMark.visibility)
        assertEquals("2", rows[1].tvSheetNum.text.toString())
        assertEquals(View.GONE, rows[1].ivNumMark.visibility)
    }
}
