/*
 * A compound view that shows a change from start to end as rolling digit columns, then swaps to
 * the plain end value. startAnimator splits the two numbers into per-position digit pairs and
 * hands them to UserNumberAdapter. After SCROLL_DURATION, the same length as each holder's
 * animation, it hides the list and shows end as text.
 */
package com.elvovel.app.florida.modules.userPage.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.florida.common.view.NCTextView

class UserNumberScrollView(context: Context, val attr: AttributeSet?=null): LinearLayoutCompat(context, attr) {
    init {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // The inflated layout is attached to this view, so rv_numbers and tv_numbers are looked up
        // on it.
        LayoutInflater.from(context).inflate(R.layout.view_user_number, this)
    }

    fun startAnimator(start: Int, end: Int) {
        // Equal values skip the animation and show the final text at once.
        if (start == end) {
            findViewById<RecyclerView>(R.id.rv_numbers).visibility = View.GONE
            findViewById<NCTextView>(R.id.tv_numbers).apply {
                text = end.toString()
                visibility = View.VISIBLE
            }
            return
        }
        // Only the rightmost digits that both numbers share are animated: start 1234 and end 56
        // give size 2, ranges 34 and 56, and beans (3,5) and (4,6).
        val size = minOf(start.toString().length, end.toString().length)
        val dataList = mutableListOf<UserNumberBean>()

        val startRange = start.toString().substring(start.toString().length - size)
        val endRange = end.toString().substring(end.toString().length - size)

        for (index in startRange.indices) {
            val tmpS = startRange[index] - '0'
            val tmpE = endRange[index] - '0'
            dataList.add(UserNumberBean(tmpS, tmpE))
        }
        findViewById<RecyclerView>(R.id.rv_numbers).adapter = UserNumberAdapter(context, dataList)

        // The text then shows the full end value, including any digits that were not animated.
        MainThread.postDelay({
            findViewById<RecyclerView>(R.id.rv_numbers).visibility = View.GONE
            findViewById<NCTextView>(R.id.tv_numbers).apply {
                text = end.toString()
                visibility = View.VISIBLE
            }
        }, SCROLL_DURATION)
    }
}
