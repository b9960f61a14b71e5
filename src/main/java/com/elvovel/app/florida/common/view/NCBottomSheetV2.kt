/*
 * Builds and shows a bottom-sheet dialog holding a single-choice list. The general overload
 * inflates the layout, puts it in a BottomSheetDialog, and fills a RecyclerView with the adapter
 * and divider decoration below; the NCBaseChooseItem overload wraps each choice as a
 * BottomSheetItem and unwraps the tapped one. Tapping a row dismisses the dialog and then hands
 * the item to the callback, while cancelling runs onDismiss. During scrolling, top and bottom
 * gradient overlays fade in, then fade out and turn GONE when idle, through one animator field the
 * object shares across every sheet it shows.
 */
package com.elvovel.app.florida.common.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.databinding.DialogNcBottomsheetListViewBinding
import com.elvovel.app.nowcoderuilibrary.entity.NCBaseChooseItem
import com.elvovel.app.picture.R
import unnamed.BottomSheetItem

object NCBottomSheetV2 {

    /** The list sheet over filter choices: each choice is shown by its name; the tapped one is handed back. */
    fun showListBottomSheet(
        activity: Activity,
        chooseArr: ArrayList<NCBaseChooseItem>,
        cur: NCBaseChooseItem? = null,
        callback: (NCBaseChooseItem) -> Unit
    ) {
        // Each wrapper keeps the original choice as its value, which is what the callback below
        // casts back.
        val items = chooseArr.mapTo(ArrayList()) { BottomSheetItem(it.name, it) }
        // The preselection is found by identity (===), so a cur that is equal to a choice but is a
        // different instance highlights no row.
        showListBottomSheet(activity, items, items.firstOrNull { it.value === cur }) { callback(it.value as NCBaseChooseItem) }
    }

    fun showListBottomSheet(
        ac: Activity,
        data: ArrayList<BottomSheetItem>,
        selected: BottomSheetItem? = null,
        textCenter: Boolean = true,
        onDismiss: (() -> Unit)? = null,
        callback: (BottomSheetItem) -> Unit) {
        val view = LayoutInflater.from(ac).inflate(R.layout.dialog_nc_bottomsheet_list_view, null)
        val binding = DialogNcBottomsheetListViewBinding.bind(view)
        // setContentView must come first: the view was inflated with a null root, and the dialog
        // is what gives it the parent read just below.
        val dialog = BottomSheetDialog(ac, com.elvovel.app.florida.R.style.BottomSheetDialog).also {
            it.setContentView(view)
        }
        (view.parent as ViewGroup).let {
            // A sheet dragged fully down reaches STATE_HIDDEN and the window is closed with
            // dismiss(), not cancel(), so the cancel listener that runs onDismiss is not reached
            // on this path.
            BottomSheetBehavior.from(it).addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dialog.dismiss()
                    }
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
        val mainRv = view.findViewById<RecyclerView>(R.id.rv_dialog_nc_bottomsheet_list_v2).also {
            it.layoutManager = LinearLayoutManager(ac)
            it.addItemDecoration(ListBottomSheetItemDecoration(ac))
            // The adapter's dismiss hook closes this dialog; setData passes the rows, the
            // preselected item and the tap callback.
            val tAdapter = ListBottomSheetAdapter(ac, textCenter) {dialog.dismiss()}.also { adapter ->  // adapter 为局部变量
                adapter.setData(data, selected, callback)
            }
            it.adapter = tAdapter
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Any non-idle state (dragging or settling) shows the overlays; the visibility
                    // checks stop a move from DRAGGING to SETTLING from starting a second fade-in.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (binding.gradientTop.visibility != View.GONE) {
                            startListGradientAnimator(false, binding)
                        }
                    }
                    else {
                        if (binding.gradientTop.visibility != View.VISIBLE) {
                            binding.gradientTop.visibility = View.VISIBLE
                            binding.gradientBottom.visibility = View.VISIBLE
                            startListGradientAnimator(true, binding)
                        }
                    }
                    super.onScrollStateChanged(recyclerView, newState)
                }
            })
        }
        // cancel() rather than dismiss() is what fires the cancel listener and so onDismiss; a row
        // tap goes through dismiss() and skips it.
        binding.tvCancel.setOnClickListener {dialog.cancel()}
        dialog.setOnCancelListener {
            onDismiss?.invoke()
        }
        dialog.show()
    }



    /**
     * Lives on the object, so it is shared by every sheet shown; it holds the running fade so the
     * next call can stop it.
     */
    private var listGradientAnimator: ValueAnimator? = null

    /**
     * Fades the list's top and bottom gradients in or out.
     */
    @SuppressLint("Recycle")
    fun startListGradientAnimator(show: Boolean, binding: DialogNcBottomsheetListViewBinding) {
        listGradientAnimator?.cancel()
        // Starting from the top gradient's current alpha lets a reversal continue smoothly: if a
        // fade-out has reached 0.4, a fade-in runs from 0.4 to 1 over the full 300 ms.
        val animator = if (show) ValueAnimator.ofFloat(binding.gradientTop.alpha, 1f) else ValueAnimator.ofFloat(binding.gradientTop.alpha, 0f)
        animator.let { ani ->
            ani.duration = 300
            ani.addUpdateListener {
                // Both overlays take the same value, so the bottom one always matches the top
                // one's alpha.
                binding.gradientBottom.alpha = it.animatedValue as Float
                binding.gradientTop.alpha = it.animatedValue as Float
            }
            ani.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    listGradientAnimator = null
                    // After a fade-out, GONE is what lets the scroll listener's visibility check
                    // start a fade-in on the next scroll.
                    if (!show)  {
                        binding.gradientTop.visibility = View.GONE
                        binding.gradientBottom.visibility = View.GONE
                    }
                }
            })
            ani.start()
        }
        listGradientAnimator = animator
    }

    /**
     * Keeps its own copy of the rows, the selected item and the tap callback; rows are plain
     * TextViews built in code, not inflated.
     */
    private class ListBottomSheetAdapter(
        val context: Context,
        val textCenter: Boolean,
        val dismissCallback: () -> Unit
    ): RecyclerView.Adapter<ListBottomSheetAdapter.ListBottomSheetViewHolder>() {
        private val mDataList: ArrayList<BottomSheetItem> = ArrayList(10)

        override fun getItemCount(): Int {
            return mDataList.size
        }

        private var mSelected: BottomSheetItem? = null
        private var callback: ((BottomSheetItem) -> Unit)? = null


        /**
         * Copies the given items into the adapter's list and redraws every row; calling it again
         * replaces both the selection and the callback.
         */
        fun setData(data: ArrayList<BottomSheetItem>, mSelected: BottomSheetItem? = null, callback: (BottomSheetItem) -> Unit) {
            mDataList.clear()
            mDataList.addAll(data)
            this.mSelected = mSelected
            this.callback = callback
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListBottomSheetViewHolder {
            // Each row is full width and 46 dp high, with bold text drawn through the paint's
            // fake-bold flag.
            return ListBottomSheetViewHolder(TextView(context).also {
                it.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    DensityUtils.dp2px(it.context, 46f),
                    )
                it.background = ValuesUtils.getDrawableById(R.drawable.bg_ncbottomsheet_list_item, it.context)
                it.textSize = 14f
                it.paint.isFakeBoldText = true
            })
        }

        override fun onBindViewHolder(holder: ListBottomSheetViewHolder, i: Int) {
            holder.view.also { tView ->
                tView.text = mDataList[i].name
                tView.gravity = if (textCenter) Gravity.CENTER else Gravity.CENTER_VERTICAL
                // Here the selected row is matched by value equality (==), not identity; the
                // selected colour wins over the weak colour.
                if (mDataList[i].value == mSelected?.value) {
                    tView.setTextColor(ValuesUtils.getColor(com.elvovel.app.florida.R.color.ncbottomsheet_item_selected_text, context))
                }
                else{
                    if (mDataList[i].weak) tView.setTextColor(ValuesUtils.getColor(R.color.applet_blue, context))
                    else tView.setTextColor(ValuesUtils.getColor(com.elvovel.app.florida.R.color.ncbottomsheet_item_unselected_text, context))
                }
                // The sheet is closed before the callback runs; the listener keeps the position i
                // it had when the row was bound.
                tView.setOnClickListener {
                    dismissCallback()
                    callback?.invoke(mDataList[i])
                }
            }
        }

       class ListBottomSheetViewHolder(val view: TextView): RecyclerView.ViewHolder(view)
    }

    /**
     * Leaves a 1 dp gap below every row but the last and draws a divider line at each row's bottom
     * edge.
     */
    private class ListBottomSheetItemDecoration(context: Context): RecyclerView.ItemDecoration() {
        private val divider1 = DensityUtils.dp2px(context, 1f)
        private val dividerPaint = Paint().apply {
            color = ValuesUtils.getColor(com.elvovel.app.florida.R.color.ncbottomsheet_divider_bg, context)
            strokeWidth = divider1.toFloat()
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            parent.adapter?.let {
                // Only the last adapter position gets no gap: with 5 items, positions 0 to 3 get 1
                // dp below them.
                if (parent.getChildAdapterPosition(view) < it.itemCount -1) outRect.bottom = divider1
            }
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(c, parent, state)
            // Runs over every visible child except the last; with 0 or 1 children the range is
            // empty and nothing is drawn.
            for (i in 0..(parent.childCount - 2)) {
                val childView = parent.getChildAt(i)
                c.drawLine(0f, childView.bottom.toFloat(), childView.right.toFloat(), childView.bottom.toFloat(), dividerPaint)
            }
        }
    }

}
