/*
 * Builds and shows three kinds of bottom sheet dialog: a tappable list, a linked multi-wheel
 * picker and a single-wheel picker, each returning the chosen BottomSheetItem values through a
 * callback. Every function inflates a binding, sets it as the content of a new BottomSheetDialog
 * styled with R.style.BottomSheetDialog, wires its buttons to dismiss, passes the dialog to
 * WindowShowInjector.dialogShow and only then calls show(). The list sheet feeds a private
 * adapter, whose row click closes the dialog and then forwards the tapped item. A private item
 * decoration reserves and draws a 1dp divider between rows. No state is kept between calls.
 */
package com.elvovel.app.florida.common.view

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.DialogNcBottomsheetListBinding
import com.elvovel.app.florida.databinding.DialogNcBottomsheetMultiWheelBinding
import com.elvovel.app.florida.databinding.DialogNcBottomsheetSingleWheelBinding
import com.elvovel.app.florida.databinding.ItemRvSingleContentBinding
import com.elvovel.app.florida.databinding.LayoutNcBottomsheetHeaderBinding
import unnamed.BottomSheetItem
import unnamed.LinkageDataProvider

/**
 * Holds no state, so each call builds its dialog, bindings and adapter from scratch.
 */
object NCBottomSheetV1 {
    /**
     * The row whose value equals selected's value is drawn green. The title bar and cancel row are
     * switched to visible only for a non-empty title or showCancel set to true; otherwise they
     * keep the visibility the layout gives them.
     */
    fun showListBottomSheet(
        ac: Context,
        data: ArrayList<BottomSheetItem>,
        title: String = "",
        showCancel: Boolean = false,
        selected: BottomSheetItem? = null,
        textCenter: Boolean = false,// 文字居中
        callback: (BottomSheetItem) -> Unit
    ) {
        val layoutInflater = LayoutInflater.from(ac)
        val binding = DialogNcBottomsheetListBinding.inflate(layoutInflater)
        val bs = BottomSheetDialog(ac, R.style.BottomSheetDialog)
        bs.setContentView(binding.root)
        // The root gets a parent only once setContentView has placed it in the sheet container, so
        // this lookup must follow that call or the cast would fail on a null parent.
        val parent = binding.root.parent as ViewGroup
        val behavior = BottomSheetBehavior.from(parent)
        // Swiping the sheet down to the hidden state dismisses the dialog too, so the dialog is
        // torn down and not just left collapsed.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bs.dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        val rv = binding.rvDialogNcBottomsheetListCancel
        val layoutManager = LinearLayoutManager(ac)
        rv.layoutManager = layoutManager
        rv.addItemDecoration(ListBottomSheetItemDecoration(ac))
        // The adapter runs this lambda before the caller's callback on every row tap, so the sheet
        // is closing when the callback runs.
        val adapter =
            ListBottomSheetAdapter(ac, textCenter = textCenter) { bs.dismiss() }
        // The adapter copies the items into its own list, so later changes to the caller's list do
        // not reach the sheet.
        adapter.setData(data, selected, callback)
        rv.adapter = adapter

        if (title.isNotEmpty()) {
            binding.flDialogNcBottomsheetListTitle.visibility = View.VISIBLE
            binding.tvDialogNcBottomsheetListTitle.text = title
            binding.ivDialogNcBottomsheetListCancel.setOnClickListener { bs.dismiss() }
        }
        if (showCancel) {
            binding.flDialogNcBottomsheetListCancel.visibility = View.VISIBLE
            binding.flDialogNcBottomsheetListCancel.setOnClickListener { bs.dismiss() }
        }
        WindowShowInjector.dialogShow(bs)
        bs.show()
    }

    /**
     * Defaults for the colours are read from resources at call time. A null confirm colour or null
     * dark-mode flag leaves the layout's or the app's own setting untouched.
     */
    fun showMultiWheelBottomSheet(
        ac: Activity,
        data: LinkageDataProvider,
        title: String,
        linkageEnable: Boolean = true,
        selectedTextColor: Int = ValuesUtils.getColor(R.color.home_dialog_year_title_text),
        wheelContainColor: Int = ValuesUtils.getColor(com.elvovel.app.picture.R.color.standard_divider),
        curtainEnabled: Boolean = true,
        confirmBgColor: Int? = null,
        confirmTextColor: Int? = null,
        isDarkMode: Boolean? = null,
        cancelBtnVisibility: Boolean = true,
        confirmCallback: (
            option1: BottomSheetItem,
            option2: BottomSheetItem,
            option3: BottomSheetItem?
        ) -> Unit
    ) {
        val layoutInflater = LayoutInflater.from(ac)
        val binding = DialogNcBottomsheetMultiWheelBinding.inflate(layoutInflater)
        // The header is bound to the same root, so its title and buttons are views inside the
        // multi-wheel layout.
        val headerBinding = LayoutNcBottomsheetHeaderBinding.bind(binding.root)
        
        val bs = BottomSheetDialog(ac, R.style.BottomSheetDialog)
        bs.setContentView(binding.root)
        // A given dark-mode flag pins the sheet to night or day, whatever the app's mode.
        isDarkMode?.let { bs.delegate.localNightMode = if (it) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO }
        // Wraps the single colour in a ColorStateList, so the confirm button keeps that tint in
        // every state.
        confirmBgColor?.let { headerBinding.tvDialogNcBottomsheetOk.backgroundTintList = ColorStateList.valueOf(it) }
        confirmTextColor?.let { headerBinding.tvDialogNcBottomsheetOk.setTextColor(it) }
        binding.wheellayoutNcBottomsheetMultiSheel.apply {
            isLinkageEnable = linkageEnable
            setData(data)
            // All three wheels show the item's name, so every item the provider supplies must be a
            // BottomSheetItem, or the cast throws when a wheel formats it.
            setFormatter(
                { item -> (item as BottomSheetItem).name },
                { item -> (item as BottomSheetItem).name },
                { item -> (item as BottomSheetItem).name }
            )
            
            setSelectedTextColor(selectedTextColor)
            setWheelContainColor(wheelContainColor)
            setCurtainEnabled(curtainEnabled)
        }
        
        headerBinding.tvDialogNcBottomsheetTitle.text = title
        // Only false hides the cancel button. True leaves it as the layout defines it.
        if (!cancelBtnVisibility) headerBinding.tvDialogNcBottomsheetCancel.visibility = View.GONE
        headerBinding.tvDialogNcBottomsheetCancel.setOnClickListener {
            bs.dismiss()
        }
        headerBinding.tvDialogNcBottomsheetOk.setOnClickListener {
            // The first two wheels are cast hard to BottomSheetItem. The third uses a safe
            // cast and reaches the callback as null when its current item is not one.
            val option1 = binding.wheellayoutNcBottomsheetMultiSheel.firstWheelView.currentItem as BottomSheetItem
            val option2 = binding.wheellayoutNcBottomsheetMultiSheel.secondWheelView.currentItem as BottomSheetItem
            val option3 = binding.wheellayoutNcBottomsheetMultiSheel.thirdWheelView.currentItem as? BottomSheetItem
            // The callback runs while the sheet is still showing. The dismiss follows it.
            confirmCallback.invoke(option1, option2, option3)
            bs.dismiss()
        }
        
        WindowShowInjector.dialogShow(bs)
        bs.show()
    }

    /**
     * T lets the callback receive the caller's own subtype without a cast at the call site.
     */
    fun <T : BottomSheetItem> showSingleWheelBottomSheet(
        ac: Activity,
        data: ArrayList<T>,
        title: String,
        selected: T? = null,
        callback: (optionItem: T) -> Unit
    ) {
        val layoutInflater = LayoutInflater.from(ac)
        val binding = DialogNcBottomsheetSingleWheelBinding.inflate(layoutInflater)
        val headerBinding = LayoutNcBottomsheetHeaderBinding.bind(binding.root)
        val bs = BottomSheetDialog(ac, R.style.BottomSheetDialog)
        bs.setContentView(binding.root)
        binding.wheellayoutNcBottomsheetSingleSheel.apply {
            setData(data)
            // Without a selection, the wheel keeps whatever start position it picks itself.
            if (selected != null) {
                setDefaultValue(selected)
            }
            wheelView.setFormatter { item ->
                (item as BottomSheetItem).name
            }
        }
        headerBinding.tvDialogNcBottomsheetTitle.text = title
        headerBinding.tvDialogNcBottomsheetCancel.setOnClickListener {
            bs.dismiss()
        }
        headerBinding.tvDialogNcBottomsheetOk.setOnClickListener {
            val result =
                binding.wheellayoutNcBottomsheetSingleSheel.wheelView.currentItem as T
            // As in the multi-wheel sheet, the callback comes before dismiss.
            callback.invoke(result)
            bs.dismiss()
        }
        WindowShowInjector.dialogShow(bs)
        bs.show()


    }


    /**
     * Pairs getItemOffsets, which opens a gap under each row but the last, with onDraw, which
     * paints a line at each row's bottom edge.
     */
    private class ListBottomSheetItemDecoration(context: Context) :
        RecyclerView.ItemDecoration() {

        /**
         * One dp converted to pixels, used both as gap height and stroke width. At density 3 that
         * gives a 3px gap and a 3px line.
         */
        private val divider1 = DensityUtils.dp2px(context, 1f)
        private val dividerPaint: Paint = Paint()

        init {
            dividerPaint.color = ValuesUtils.getColor(com.elvovel.app.picture.R.color.standard_divider)
            dividerPaint.strokeWidth = divider1.toFloat()
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val adapter = parent.adapter
            // With no adapter attached, no gap is reserved.
            if (adapter != null) {
                // Only the last adapter item gets no gap. With 5 items, positions 0 to 3 get the
                // 1dp bottom offset and position 4 gets none.
                if (
                    parent.getChildAdapterPosition(view) < adapter.itemCount - 1 //最后一条时候，不设置
                ) {
                    outRect.bottom = divider1
                }
            }
        }

        /**
         * Works from the children currently laid out, not from adapter positions. The line sits at
         * each child's bottom, so the stroke, centred on that y, falls partly into the reserved
         * gap. The last laid-out child gets no line.
         */
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(c, parent, state)
            val childCount = parent.childCount
            // With 4 visible children, lines are drawn under children 0, 1 and 2. With 0 or 1
            // child, the range is empty and nothing is drawn.
            for (i in 0 until childCount - 1) {
                val child = parent.getChildAt(i)
                val itemHeight = child.bottom
                c.drawLine(
                    0f,
                    itemHeight.toFloat(),
                    child.right.toFloat(),
                    itemHeight.toFloat(),
                    dividerPaint
                )
            }
        }
    }

    /**
     * dismissCallback closes the owning dialog. The item callback is set separately through
     * setData.
     */
    private class ListBottomSheetAdapter(
        val context: Context,
        val textCenter: Boolean = false,// 文字居中
        val dismissCallback: () -> Unit,
    ) : RecyclerView.Adapter<ListBottomSheetAdapter.ListBottomSheetViewHolder>() {

        /**
         * Ten is only the starting capacity. The list grows to hold any number of items.
         */
        private val mDataList = ArrayList<BottomSheetItem>(10)
        private var mSelected: BottomSheetItem? = null
        private var callback: ((BottomSheetItem) -> Unit)? = null
        /**
         * Replaces the whole list and selection, then rebinds every row through
         * notifyDataSetChanged.
         */
        fun setData(
            data: ArrayList<BottomSheetItem>,
            selected: BottomSheetItem? = null,
            callback: (BottomSheetItem) -> Unit
        ) {
            mDataList.clear()
            mDataList.addAll(data)
            mSelected = selected
            this.callback = callback
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return mDataList.size
        }

        override fun onBindViewHolder(holder: ListBottomSheetViewHolder, position: Int) {
            holder.apply {
                contentTextView.text = mDataList[position].name
                // CENTER centres text on both axes. CENTER_VERTICAL keeps it start-aligned and
                // only centres it vertically.
                contentLinearLayout.gravity = if (textCenter) {
                    Gravity.CENTER
                } else {
                    Gravity.CENTER_VERTICAL
                }
                // Matching is by value, not by object identity, so a separate instance with an
                // equal value still shows as selected.
                if (mDataList[position].value == mSelected?.value) {
                    contentTextView.setTextColor(ValuesUtils.getColor(R.color.font_green))
                } else {
                    contentTextView.setTextColor(ValuesUtils.getColor(R.color.standard_font_normal))
                }
                // The listener captures the position at bind time. Since setData rebinds every
                // row, the position stays in step with mDataList.
                itemView.setOnClickListener {
                    dismissCallback.invoke()
                    callback?.invoke(
                        mDataList[position]
                    )
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ListBottomSheetViewHolder {

            val layoutInflater = LayoutInflater.from(context)
            // The parent is passed for layout params, but attachToParent is false, because
            // RecyclerView attaches the row itself.
            val binding = ItemRvSingleContentBinding.inflate(layoutInflater, parent, false)
            return ListBottomSheetViewHolder(
                binding
            )
        }

        /**
         * Caches the row's container and text view so onBindViewHolder does not look them up on
         * every bind.
         */
        class ListBottomSheetViewHolder(val binding: ItemRvSingleContentBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val contentLinearLayout: LinearLayout = binding.llItemRvSingleContent
            val contentTextView: TextView = binding.tvItemRvSingleContent
        }
    }
}
