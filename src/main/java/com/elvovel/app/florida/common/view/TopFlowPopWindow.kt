/*
 * Shows a drop-down panel of selectable chips laid out in a FlexboxLayout and reports the user's
 * choice through a callback. setData rebuilds one NCTopSelectCheckbox per BottomSheetItem and
 * marks the items found in the given selection. In single-choice mode a tap reports that one item
 * at once and closes the panel. Multi-choice mode shows reset and confirm buttons and reports
 * every checked item on confirm. setNoLimitButton adds an optional chip without an item that
 * excludes the others; setData has to run before it, because setData initialises the selection and
 * clears every child view.
 */
package com.elvovel.app.florida.common.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import unnamed.BottomSheetItem

class TopFlowPopWindow(
    ac: BaseActivity,
    var singleChoose: Boolean,
    var itemWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    var callback: (ArrayList<BottomSheetItem>) -> Unit
) : TopPopWindow(ac, R.layout.layout_top_flow) {

    /**
     * Selection passed to setData; only setData assigns it, and setNoLimitButton reads it to
     * decide whether the no-limit chip starts checked.
     */
    private lateinit var selected: ArrayList<BottomSheetItem>
    /**
     * Becomes true at the end of the first setData; single-choice taps only invoke the callback
     * and dismiss once it is set.
     */
    private var inited = false
    /**
     * Chip with no topListItem added by setNoLimitButton; null until then, and only created in
     * multi-choice mode.
     */
    private var noLimitButton: NCTopSelectCheckbox? = null

    private val flexboxLayout: FlexboxLayout by lazy {
        innerView.findViewById<FlexboxLayout>(R.id.fl_top_flow_popwindow)

    }

    /**
     * Shared by every item chip. Checking a chip in single-choice mode unchecks and re-enables
     * every other chip and disables itself, so the selected chip cannot be toggled off by tapping
     * it again; unchecking the others re-enters this listener with isChecked false, which only
     * recolors them.
     */
    private val itemCheckChangeListener: CompoundButton.OnCheckedChangeListener by lazy {
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                buttonView.setTextColor(NCTopSelectCheckbox.checkedTextColor)
            } else {
                buttonView.setTextColor(NCTopSelectCheckbox.uncheckTextColor)
            }
            if (buttonView is NCTopSelectCheckbox) {
                if (singleChoose) {
                    if (isChecked) {
                        for (i in 0 until flexboxLayout.childCount) {
                            if (flexboxLayout.getChildAt(i) is NCTopSelectCheckbox &&
                                flexboxLayout.getChildAt(i) != buttonView
                            ) {
                                flexboxLayout.getChildAt(i).isEnabled = true
                                (flexboxLayout.getChildAt(i) as NCTopSelectCheckbox).isChecked =
                                    false
                            }
                        }
                        (buttonView as NCTopSelectCheckbox).isEnabled = false
                        if (inited) {
                            // Reports only the tapped item, as a one-element list, through the
                            // current callback property, which setData may have replaced.
                            buttonView.topListItem?.let { callback(arrayListOf(it)) }
                            dismiss()
                        }
                    }
                } else {
                    // In multi-choice mode, checking any item clears the no-limit chip and
                    // re-enables it so it can be chosen again.
                    if (noLimitButton != null) {
                        noLimitButton?.let {
                            if (isChecked) {
                                it.isChecked = false
                                it.isEnabled = true
                            }
                        }
                    }

                }
            }
        }
    }

    fun setData(
        list: List<BottomSheetItem>,
        singleChoose: Boolean,
        newSelected: ArrayList<BottomSheetItem>,
        callback: ((ArrayList<BottomSheetItem>) -> Unit)? = null
    ) {
        selected = newSelected
        if (callback != null) {
            this.callback = callback
        }
        this.singleChoose = singleChoose
        flexboxLayout.removeAllViews()
        list.forEach {
            val button = LayoutInflater.from(ac).inflate(
                R.layout.layout_nc_top_checkbox, flexboxLayout, false
            ) as NCTopSelectCheckbox
            button.topListItem = it
            button.isClickable = true
            button.layoutParams = button.layoutParams.also { params ->
                params.width = itemWidth
            }
            if (singleChoose) {
                if (selected.isNotEmpty()) {
                    // Only the first element of the selection counts in single-choice mode,
                    // matched by BottomSheetItem equality: with selected [B] and list [A, B, C],
                    // only B starts checked and disabled.
                    if (it == selected[0]) {
                        button.isEnabled = false
                        button.isChecked = true
                    }
                }
            }
            if (!singleChoose) {
                if (selected.isNotEmpty()) {
                    if (selected.contains(it)) {
                        button.isChecked = true
                    }
                }
            }
            // Attached after the initial checked state is set, so preselected chips do not fire
            // the listener, the callback or dismiss.
            button.setOnCheckedChangeListener(itemCheckChangeListener)
            flexboxLayout.addView(button)
        }
        if (!singleChoose) {
            innerView.findViewById<View>(R.id.divider_top_flow_popwindow).visibility =
                View.VISIBLE
            innerView.findViewById<LinearLayout>(R.id.ll_top_flow_popwindow_button).visibility =
                View.VISIBLE
            innerView.findViewById<TextView>(R.id.tv_top_flow_popwindow_reset)
                .setOnClickListener {
                    // Checking the no-limit chip lets its own listener uncheck every item chip;
                    // without it, items are unchecked directly. Either way the panel closes
                    // without calling the callback.
                    if (noLimitButton != null) {
                        noLimitButton?.isChecked = true
                    } else {
                        for (i in 0 until flexboxLayout.childCount) {
                            if (flexboxLayout.getChildAt(i) is NCTopSelectCheckbox) {
                                if ((flexboxLayout.getChildAt(i) as NCTopSelectCheckbox).topListItem != null) {
                                    (flexboxLayout.getChildAt(i) as NCTopSelectCheckbox).isChecked =
                                        false
                                }
                            }
                        }
                    }
                    dismiss()
                }
            innerView.findViewById<TextView>(R.id.tv_top_flow_popwindow_confirm)
                .setOnClickListener {
                    // Collects checked chips in layout order; the no-limit chip has no topListItem
                    // and is skipped, so choosing it reports an empty list.
                    val chooseResult = ArrayList<BottomSheetItem>()
                    for (i in 0 until flexboxLayout.childCount) {
                        if (flexboxLayout.getChildAt(i) is NCTopSelectCheckbox) {
                            if ((flexboxLayout.getChildAt(i) as NCTopSelectCheckbox).topListItem != null) {
                                if ((flexboxLayout.getChildAt(i) as NCTopSelectCheckbox).isChecked) {
                                    (flexboxLayout.getChildAt(i) as NCTopSelectCheckbox).topListItem?.let { it1 ->
                                        chooseResult.add(it1)
                                    }
                                }
                            }
                        }
                    }
                    this.callback.invoke(chooseResult)
                    dismiss()
                }
        } else {
            innerView.findViewById<View>(R.id.divider_top_flow_popwindow).visibility = View.GONE
            innerView.findViewById<LinearLayout>(R.id.ll_top_flow_popwindow_button).visibility =
                View.GONE
        }
        inited = true
    }

    /**
     * Has an effect only in multi-choice mode. The chip goes in at index 0 and starts checked and
     * disabled when the selection is empty; its listener unchecks every item chip and disables
     * itself until an item is checked again.
     */
    fun setNoLimitButton(s: String = "不限") {
        if (!singleChoose) {
            val button = LayoutInflater.from(ac).inflate(
                R.layout.layout_nc_top_checkbox, flexboxLayout, false
            ) as NCTopSelectCheckbox
            button.text = s
            button.isClickable = true
            if (selected.isEmpty()) {
                button.isEnabled = false
                button.isChecked = true
            } else {
                button.isEnabled = true
            }
            button.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    buttonView.setTextColor(NCTopSelectCheckbox.checkedTextColor)
                } else {
                    buttonView.setTextColor(NCTopSelectCheckbox.uncheckTextColor)
                }
                if (isChecked) {
                    for (i in 0 until flexboxLayout.childCount) {
                        if (flexboxLayout.getChildAt(i) is NCTopSelectCheckbox) {
                            if ((flexboxLayout.getChildAt(i) as NCTopSelectCheckbox).topListItem != null) {
                                (flexboxLayout.getChildAt(i) as NCTopSelectCheckbox).isChecked =
                                    false
                            }
                        }
                    }
                    button.isEnabled = false
                }
            }
            flexboxLayout.addView(button, 0)
            noLimitButton = button
        }
    }
}
