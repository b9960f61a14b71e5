/*
 * Shows a bottom sheet with a title and a list of BottomSheetItem names. Tapping a row first
 * dismisses the sheet through the adapter's dismiss callback and then passes that row's item to
 * the caller's callback. The close icon dismisses the sheet without calling the callback. The back
 * key and outside taps are disabled, so the sheet closes through the close icon, a row tap, or the
 * behavior reaching the hidden state.
 */
package com.elvovel.app.florida.modules.home.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.R
import com.elvovel.app.florida.databinding.DialogBottomsheetHomepageListViewBinding
import com.elvovel.app.florida.databinding.ItemJobSearchStatusBottomSheetListBinding
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import unnamed.BottomSheetItem

object JobSearchStatusBottomSheet {

    fun showBottomSheet(ac: AppCompatActivity, title:String = "", data: ArrayList<BottomSheetItem>, callback: (BottomSheetItem) -> Unit) {
        val binding = DialogBottomsheetHomepageListViewBinding.bind(LayoutInflater.from(ac).inflate(R.layout.dialog_bottomsheet_homepage_list_view, null))
        val bottomSheetDialog = BottomSheetDialog(ac, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(binding.root)

        bottomSheetDialog.setCanceledOnTouchOutside(false)
        bottomSheetDialog.setCancelable(false)
        // The content root's parent is the sheet container that holds the BottomSheetBehavior. It
        // exists only after setContentView, so this lookup must follow that call.
        val parent = binding.root.parent as ViewGroup
        val behavior = BottomSheetBehavior.from(parent)
        behavior.addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // If the behavior reports the hidden state, the dialog is dismissed so it does not
                // stay open with its sheet out of view.
                if(newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

        })
        // title defaults to an empty string when the caller omits it.
        binding.greetingsTv.text = title
        binding.closeIv.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            bottomSheetDialog.dismiss()
        }
        binding.searchJobStatusRv.layoutManager = LinearLayoutManager(ac)
        // Adds 8-unit transparent dividers, which only space the rows apart.
        binding.searchJobStatusRv.addItemDecoration(
            NCDividerDecoration.Builder(ac)
                .height(8f)
                .color(R.color.transparent)
                .build()
        )
        // The adapter's dismiss lambda closes this dialog, and setData hands over the items and
        // the selection callback.
        binding.searchJobStatusRv.adapter = ListBottomSheetAdapter(ac) {
            bottomSheetDialog.dismiss()
        }.apply {
            setData(data, callback)
        }
        WindowShowInjector.dialogShow(bottomSheetDialog)
        bottomSheetDialog.show()
    }

    private class ListBottomSheetAdapter(val context: Context , val dismissCallback: () -> Unit) : RecyclerView.Adapter<ListBottomSheetAdapter.ViewHolder>() {
        //所有求职状态

        private val mDataList = ArrayList<BottomSheetItem>(10)
        /**
         * Null until setData runs. A row tapped before then only dismisses the sheet.
         */
        private var callback: ((BottomSheetItem) -> Unit)? = null

        override fun getItemCount(): Int {
            return mDataList.size
        }

        fun setData(data: ArrayList<BottomSheetItem>, callback: (BottomSheetItem) -> Unit) {
            // The items are copied into the adapter's own list, so later changes to the caller's
            // list do not alter the rows.
            mDataList.clear()
            mDataList.addAll(data)
            this.callback = callback
            // A full refresh, since the whole list is replaced.
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.contentTv.text = mDataList[position].name
            // The position is captured at bind time. A tap dismisses first, then invokes the
            // callback with mDataList at that position.
            holder.binding.contentTv.setOnClickListener {
                ViewClickInjector.viewOnClick(null, it)
                dismissCallback()
                callback?.invoke(mDataList[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_job_search_status_bottom_sheet_list, parent, false)
            return ViewHolder(view)
        }

        inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
            /**
             * The binding is created once per holder and reused on every rebind.
             */
            val binding = ItemJobSearchStatusBottomSheetListBinding.bind(view)
        }
    }
}
