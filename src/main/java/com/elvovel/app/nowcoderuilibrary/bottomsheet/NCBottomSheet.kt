/*
 * Builds and shows two kinds of bottom-sheet dialog from a list of BottomSheetItem entries: a
 * tick-based seek bar whose ticks are the item names, and a scrollable list with optional
 * selection colouring and icons. Each entry point inflates its layout, sets it on a
 * BottomSheetDialog, dismisses the dialog once the sheet reaches the hidden state, wires the
 * callbacks and then shows it. In the list variant, ListBottomSheetAdapter builds each row in
 * code, ListDividerDecoration draws lines between rows, and fadeViews fades the top and bottom
 * gradient overlays in and out while the list scrolls. The one animator field is held by the
 * singleton, so it is shared by every list dialog.
 */
package com.elvovel.app.nowcoderuilibrary.bottomsheet

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.databinding.DialogNcBottomsheetListViewBinding
import com.elvovel.app.nowcoderuilibrary.databinding.LayoutDialogBottomsheetIndicatorSeekbarBinding
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import unnamed.BottomSheetItem

/**
 * A singleton, so each dialog keeps its own state in local closures, apart from the shared
 * animator field.
 */
object NCBottomSheet {

    /**
     * list list bottomsheet with seekBar -- 列表式bs，子样式包含 seekBar
     */
    fun showListBottomIndicatorSeekBar(
        ac: AppCompatActivity,
        data: ArrayList<BottomSheetItem>,
        selectedValue: Any? = null,
        title: String = "",
        titleCentered: Boolean = false,  // 标题是否居中
        callback: (BottomSheetItem) -> Unit
    ) {
        // The view is inflated before the dialog exists because setContentView needs it and the
        // sheet behaviour is looked up from its parent.
        val binding = LayoutDialogBottomsheetIndicatorSeekbarBinding.inflate(LayoutInflater.from(ac))
        // bottomDialog -----------
        val dialog = BottomSheetDialog(ac, R.style.BottomSheetDialog)
        dialog.setContentView(binding.root)
        // setContentView puts the root inside the dialog's sheet container, and that container is
        // the view BottomSheetBehavior is attached to.
        val parent = binding.root.parent as ViewGroup
        BottomSheetBehavior.from(parent).run {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Swiping the sheet fully down only hides it, so the dialog is dismissed here
                    // so that it does not stay open behind an invisible sheet.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dialog.dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        // bottomDialog -----------

        val seekBar = binding.indicSeekbar
        // Tick labels are collected in item order, so tick index i always maps back to data[i] in
        // onStopTrackingTouch.
        val list = arrayListOf<String>()
        var initProgress = 0
        if (data.isNotEmpty()) {
            data.forEachIndexed { index, it ->
                list.add(it.name)
                // Values are compared with ==, and the loop keeps going after a match, so the last
                // matching item wins; with no match the thumb starts on the first tick.
                if (selectedValue == it.value) {
                    initProgress = index
                }
            }
        }
        // There is one tick per item, so the labels and the ticks line up one to one.
        seekBar.tickCount = list.size
        seekBar.customTickTexts(list.toTypedArray())
        seekBar.tickTextsColor(ValuesUtils.getColor(R.color.common_assist_text))

        // Converts the tick index to a percentage of the bar; for example, 5 items with the third
        // selected give 2 / 4 * 100 = 50.
        val thumbPosOnTickValue = (initProgress.toFloat() / (seekBar.tickCount - 1)) * 100
        seekBar.setProgress(thumbPosOnTickValue);
        seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {}
            override fun onStartTrackingTouch(IndicatorSeekBar: IndicatorSeekBar?) {}
            // The callback fires only when the finger is lifted, not while dragging, and the
            // dialog stays open afterwards.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                val resultModel = data[seekBar.thumbPosOnTick]
                callback.invoke(resultModel)
            }
        })

        val tvTitle = binding.tvTitle
        tvTitle.text = StringUtil.check(title)
        // Centring only applies when the title sits in a LinearLayout; with any other parent the
        // safe cast returns null and nothing changes.
        if (titleCentered) {
            (tvTitle.layoutParams as? LinearLayout.LayoutParams)?.run {
                gravity = Gravity.CENTER_HORIZONTAL
            }
        }

        // The dialog is handed to WindowShowInjector just before it is shown.
        WindowShowInjector.dialogShow(dialog)
        dialog.show()
    }

    /**
     * list list bottomsheet -- 最基本的列表式bs
     * @param data      数据
     * @param callback    点击之后回传，点击回调，返回点击的item数据
     * @param selectedItem         设置了这个，那么均是选中，如果部分显示蓝字，则需要对这个位置特殊加处理。
     */
    fun showListBottomSheet(
        ac: Activity, data: List<BottomSheetItem>,
        selectedItem: BottomSheetItem? = null,
        titleCentered: Boolean = false,  // 列表文字是否居中
        fakeBoldTitle: Boolean = false, // 列表文字是否加粗
        textIncludePadding: Boolean = true,
        onDismiss: (() -> Unit)? = null,
        callback: (BottomSheetItem) -> Unit
    ) {
        // The root is inflated without a parent and then bound, so the same view serves both
        // findViewById and the binding fields.
        val bottomSheetRootView = LayoutInflater.from(ac).inflate(R.layout.dialog_nc_bottomsheet_list_view, null)
        val binding = DialogNcBottomsheetListViewBinding.bind(bottomSheetRootView)
        val dialog = BottomSheetDialog(ac, R.style.BottomSheetDialog)
        dialog.setContentView(bottomSheetRootView)
        val parent = bottomSheetRootView.parent as ViewGroup
        BottomSheetBehavior.from(parent).run {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dialog.dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        // The list is found by id rather than through the binding; it is the view the adapter,
        // decoration and scroll listener are attached to.
        val rvView = bottomSheetRootView.findViewById<RecyclerView>(R.id.rv_dialog_nc_bottomsheet_list_v2)
        rvView.layoutManager = LinearLayoutManager(ac)
        rvView.addItemDecoration(ListDividerDecoration(ac))

        // The trailing lambda is the adapter's dismissCallback, which each row click runs before
        // the caller's callback.
        val listBottomSheetAdapter = ListBottomSheetAdapter(
            context = ac,
            textCenter = titleCentered,
            textBold = fakeBoldTitle,
            textIncludePadding = textIncludePadding,
        ) {
            dismissDialog(dialog)
        }
        // Data, the selected item and the click callback are set before the adapter is attached,
        // so the first layout already shows the selection colours.
        listBottomSheetAdapter.setData(data, selectedItem, callback)
        rvView.adapter = listBottomSheetAdapter
        // The gradientTop visibility serves as the state for both overlays: they are shown and
        // faded in when scrolling starts, and faded out when scrolling stops.
        rvView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so this branch runs when the list comes to
                // rest.
                if (newState == 0) {
                    if (binding.gradientTop.visibility != View.GONE) {
                        fadeViews(false, binding)
                    }
                } else if (binding.gradientTop.visibility != View.VISIBLE) {
                    binding.gradientTop.visibility = View.VISIBLE
                    binding.gradientBottom.visibility = View.VISIBLE
                    fadeViews(true, binding)
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        // cancel() rather than dismiss() is used here, so the cancel listener below runs and
        // onDismiss fires for the cancel button as well as for back or outside touches.
        binding.tvCancel.setOnClickListener { cancelOnClick(dialog,it) }
        // 点击后退键
        dialog.setOnCancelListener { onDismiss?.invoke() }
        // Picking an item or swiping the sheet away goes through dismiss(), which does not trigger
        // the cancel listener, so onDismiss is not called in those cases.
        WindowShowInjector.dialogShow(dialog)
        dialog.show()
    }

    /**
     * Passes the click to ViewClickInjector before cancelling, matching what row clicks do.
     */
    private fun cancelOnClick(dialog: BottomSheetDialog, it: View) {
        ViewClickInjector.viewOnClick(null, it)
        dialog.cancel()
    }

    private fun dismissDialog(dialog: BottomSheetDialog) {
        dialog.dismiss()
    }

    /**
     * list bottomsheet adapter
     */
    private class ListBottomSheetAdapter(
        val context: Context,
        val textCenter: Boolean,
        val textBold: Boolean,
        val textIncludePadding: Boolean,
        val dismissCallback: () -> Unit
    ) : RecyclerView.Adapter<ListBottomSheetAdapter.ListBottomSheetViewHolder>() {
        /**
         * Holds its own copy of the items, so later changes to the caller's list do not affect the
         * rows until setData is called again.
         */
        private val data = arrayListOf<BottomSheetItem>()
        private var itemClickCallback: ((t: BottomSheetItem) -> Unit)? = null

        /**
         * Rows are marked as selected by comparing value fields, not by object identity.
         */
        private var selectedItem: BottomSheetItem? = null

        /**
         * Replaces all rows at once; notifyDataSetChanged rebinds every visible row with the new
         * selection and callback.
         */
        fun setData(data: List<BottomSheetItem>, selectedItemS: BottomSheetItem? = null, callback: (t: BottomSheetItem) -> Unit) {
            this.data.clear()
            this.data.addAll(data)
            this.selectedItem = selectedItemS
            itemClickCallback = callback
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = data.size

        /**
         * Every row uses the same empty FrameLayout shell; its children are built in
         * onBindViewHolder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListBottomSheetViewHolder {
            // 动态添加
            val itemRootView = FrameLayout(context).apply {
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                background = ValuesUtils.getDrawableById(R.drawable.bg_ncbottomsheet_list_item, context)
            }
            return ListBottomSheetViewHolder(itemRootView)
        }

        override fun onBindViewHolder(holder: ListBottomSheetViewHolder, position: Int) {
            val itemModel = data[position]
            with(holder.view) {
                // Recycled rows still hold the previous item's text and icon views, so they are
                // cleared before rebuilding.
                removeAllViews()
                // 4dp of horizontal and 16dp of vertical padding, converted to pixels for this
                // context.
                setPadding(
                    DensityUtils.dp2px(4f, context), DensityUtils.dp2px(16f, context),
                    DensityUtils.dp2px(4f, context), DensityUtils.dp2px(16f, context)
                )
            }

            // 文字
            val textView = TextView(context)
            textView.textSize = 16f
            // Bold is used if either the adapter-wide flag or the item's own flag is set.
            textView.paint.isFakeBoldText = textBold || itemModel.fakeBold
            textView.maxLines = 1
            textView.ellipsize = itemModel.nameEllipsize

            with(holder.view) {
                // The TextView gets FrameLayout params from addView, and those params are then
                // adjusted in place.
                addView(textView)
                (textView.layoutParams as FrameLayout.LayoutParams).run {
                    width = FrameLayout.LayoutParams.WRAP_CONTENT
                    height = FrameLayout.LayoutParams.WRAP_CONTENT
                    // When centred, the text is centred both ways; otherwise it starts at the left
                    // edge and is centred vertically.
                    gravity = if (textCenter) Gravity.CENTER else Gravity.CENTER_VERTICAL
                }
            }

            textView.compoundDrawablePadding = DensityUtils.dp2px(4f, context)
            // Compound drawables are reset first, so an icon from an earlier item cannot carry
            // over.
            textView.setCompoundDrawables(null, null, null, null)
            itemModel.drawableStart?.run {
                // Scales the icon to the text height while keeping its aspect ratio; for example,
                // 48px text and a 24x12 intrinsic drawable give bounds of 96x48.
                val width = (textView.textSize * intrinsicWidth / intrinsicHeight).toInt()
                val height = textView.textSize.toInt()
                setBounds(0, 0, width, height)
                textView.setCompoundDrawables(this, null, null, null)
            }
            textView.text = ""
            textView.text = itemModel.name

            // A selected row always uses the selected colour, even when the item is also marked as
            // weak.
            if (itemModel.value == selectedItem?.value) {
                textView.setTextColor(ValuesUtils.getColor(R.color.ncbottomsheet_item_selected_text, context))
            } else {
                textView.setTextColor(
                    ValuesUtils.getColor(
                        if (itemModel.weak) R.color.common_assist_text else R.color.ncbottomsheet_item_unselected_text,
                        context
                    )
                )
            }

            // 图片 -- 右侧
            itemModel.rightDrawable?.run {
                // Same sizing as the start icon, but the drawable is shown in a separate ImageView
                // at the row's end.
                val width = (textView.textSize * intrinsicWidth / intrinsicHeight).toInt()
                val height = textView.textSize.toInt()
                setBounds(0, 0, width, height)

                val imageView = ImageView(context)
                imageView.setImageDrawable(this)

                holder.view.addView(imageView)
                (imageView.layoutParams as FrameLayout.LayoutParams).run {
                    this.width = FrameLayout.LayoutParams.WRAP_CONTENT
                    this.height = FrameLayout.LayoutParams.WRAP_CONTENT
                    // END or CENTER_VERTICAL places the icon at the trailing edge in right-to-left
                    // layouts too.
                    gravity = GravityCompat.END or Gravity.CENTER_VERTICAL
                }
            }

            // The listener captures this bind's itemModel, so a recycled row always reports the
            // item it currently shows.
            holder.view.setOnClickListener {
                ViewClickInjector.viewOnClick(null,it)
                // The dialog is dismissed before the caller's callback runs.
                dismissCallback.invoke()
                itemClickCallback?.invoke(itemModel)
            }
        }

        class ListBottomSheetViewHolder(val view: FrameLayout) : RecyclerView.ViewHolder(view)
    }

    /**
     * Leaves a 1dp gap below every row except the last and draws a line across that gap.
     */
    private class ListDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val dividerPaint = Paint()
        private val dividerHeight = DensityUtils.dp2px(context, 1f)

        init {
            dividerPaint.color = ValuesUtils.getColor(R.color.ncbottomsheet_divider_bg, context)
            dividerPaint.strokeWidth = dividerHeight.toFloat()
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Without an adapter there is no item count to compare against, so no offset is set.
            val adapter = parent.adapter ?: return
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            // With 3 items, positions 0 and 1 get the bottom gap and position 2 gets none.
            if (childAdapterPosition < adapter.itemCount - 1) {
                outRect.bottom = dividerHeight
            }
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(c, parent, state)
            val childCount = parent.childCount
            // Draws a line along the bottom of every attached child except the last one, using
            // childCount and not the adapter count.
            for (i in 0 until childCount - 1) {
                val childView = parent.getChildAt(i);
                c.drawLine(
                    0f, childView.bottom.toFloat(),
                    childView.right.toFloat(), childView.bottom.toFloat(), dividerPaint
                )
            }
        }

    }

    /**
     * Set while a fade runs and cleared when it ends; the next call cancels it first.
     */
    private var animator: ValueAnimator? = null

    private fun fadeViews(show: Boolean, binding: DialogNcBottomsheetListViewBinding) {
        // Cancelling a ValueAnimator also runs its onAnimationEnd, so a cancelled fade-out still
        // sets the overlays to GONE.
        animator?.cancel()
        // Each fade starts from the current alpha, so a reversed fade carries on from where the
        // last one stopped instead of jumping.
        animator = if (show) ValueAnimator.ofFloat(binding.gradientTop.alpha, 1f)
        else ValueAnimator.ofFloat(binding.gradientTop.alpha, 0f)
        animator?.run {
            duration = 300
            // Both overlays always get the same alpha, taken from the animated value of this run.
            addUpdateListener { valueAnimator ->
                binding.gradientTop.alpha = valueAnimator.animatedValue as Float
                binding.gradientBottom.alpha = valueAnimator.animatedValue as Float
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    animator = null
                    // Only a fade-out ends with GONE; after a fade-in the overlays stay VISIBLE,
                    // which the scroll listener reads as the shown state.
                    if (!show) {
                        binding.gradientTop.visibility = View.GONE
                        binding.gradientBottom.visibility = View.GONE
                    }
                }
            })
            start()
        }
    }
}
