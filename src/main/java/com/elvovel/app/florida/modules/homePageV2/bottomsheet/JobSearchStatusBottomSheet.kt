/*
 * Builds and shows a bottom-sheet dialog that lists BottomSheetItem names and reports which one
 * the user tapped. showBottomSheet inflates the layout, wraps it in a BottomSheetDialog, sets the
 * title, and hands the items and the caller's callback to the private ListBottomSheetAdapter. A
 * row tap first dismisses the dialog through the adapter's dismissCallback, then passes that row's
 * item to the callback. The close icon and hiding the sheet only dismiss, without calling the
 * callback.
 */
package com.elvovel.app.florida.modules.homePageV2.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elvovel.app.florida.R
import com.elvovel.app.florida.databinding.DialogBottomsheetHomepageListViewBinding
import com.elvovel.app.florida.databinding.ItemJobSearchStatusBottomSheetListBinding
import unnamed.BottomSheetItem
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration as DividerDecoration

object JobSearchStatusBottomSheet {
    fun showBottomSheet(
        ac: AppCompatActivity,
        title: String = "",
        data: ArrayList<BottomSheetItem>,
        callback:  (BottomSheetItem) -> Unit
    ) {
        val view = LayoutInflater.from(ac).inflate(R.layout.dialog_bottomsheet_homepage_list_view, null)
        val bottomSheetBinding = DialogBottomsheetHomepageListViewBinding.bind(view)
        val bottomSheetDialog = BottomSheetDialog(ac, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(bottomSheetBinding.root)
        // With both outside taps and back press disabled, the dialog closes only through the close
        // icon, a row tap, or the sheet reaching the hidden state.
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        bottomSheetDialog.setCancelable(false)
        // setContentView has already placed the root inside the dialog's sheet container, so its
        // parent is the view that carries BottomSheetBehavior; this lookup depends on that call
        // coming first.
        val bottomSheetView = bottomSheetBinding.root.parent as ViewGroup
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging the sheet fully down dismisses the dialog, which keeps a swipe-away
                // path open even though cancelling is turned off.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetDialog.dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        bottomSheetBinding.apply {
            greetingsTv.text = title
            closeIv.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            searchJobStatusRv.layoutManager = LinearLayoutManager(ac)
            // The transparent divider only adds an 8-height gap between rows.
            searchJobStatusRv.addItemDecoration(
                DividerDecoration.Builder(ac).height(8F).color(R.color.transparent).build()
            )

            // The adapter gets the dialog's dismiss as a lambda, so a row tap can close the sheet
            // without the adapter holding the dialog.
            searchJobStatusRv.adapter = ListBottomSheetAdapter(ac) { bottomSheetDialog.dismiss() }.apply {
                setData(data, callback)
            }
        }
        bottomSheetDialog.show()
    }

    private class ListBottomSheetAdapter(
        val context: Context,
        val dismissCallback: () -> Unit
    ) :
        RecyclerView.Adapter<ListBottomSheetAdapter.ViewHolder>() {
        /**
         * Items are copied into this list by setData, so later changes to the caller's ArrayList
         * do not reach the rows.
         */
        private val mDataList: ArrayList<BottomSheetItem> = ArrayList(10)
        private var callback:  ((BottomSheetItem) -> Unit)? = null

        fun setData(data: ArrayList<BottomSheetItem>, callback: (BottomSheetItem) -> Unit) {
            mDataList.clear()
            mDataList.addAll(data)
            this.callback = callback
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.run {
                contentTv.text = mDataList[position].name
                // The listener reads the item at the position captured when the row was bound.
                contentTv.setOnClickListener {
                    // Dismissing comes before the callback, so the sheet is already closing when
                    // the caller reacts to the choice.
                    dismissCallback.invoke()
                    callback?.invoke(mDataList[position])
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_job_search_status_bottom_sheet_list, parent, false)
            )
        }

        override fun getItemCount(): Int {
            return mDataList.size
        }

        inner class ViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val binding: ItemJobSearchStatusBottomSheetListBinding =
                ItemJobSearchStatusBottomSheetListBinding.bind(itemView)
        }
    }
}
