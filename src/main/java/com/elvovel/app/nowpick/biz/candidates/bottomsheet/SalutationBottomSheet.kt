/*
 * Shows a bottom-sheet dialog for picking a salutation. On confirm it reports the chosen word id
 * through a callback, and it can open a screen for managing words. Each instance registers with
 * EventBus when built. When a SalutationEvent arrives, it fetches the list again through
 * SalutationUtil and refreshes the current adapter. Unregistering happens when the activity's
 * lifecycle is destroyed, and that observer is added in show only when the activity is a
 * LifecycleOwner.
 */
package com.elvovel.app.nowpick.biz.candidates.bottomsheet

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowpick.R
import com.elvovel.app.nowpick.biz.message.bean.CommonWordsMessageVo
import com.elvovel.app.nowpick.biz.message.chat.editcommonwords.ManageWordsActivity
import com.elvovel.app.nowpick.biz.message.chat.editcommonwords.info.ResponseWordsInfo
import com.elvovel.app.nowpick.databinding.ItemSalutationBottomSheetBinding
import com.elvovel.app.nowpick.databinding.LayoutSalutationBottomSheetBinding
import unnamed.SalutationEvent
import unnamed.SalutationUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus

class SalutationBottomSheet {
    /**
     * Stays null until show runs, so an event that arrives earlier changes nothing. Each show call
     * replaces the adapter.
     */
    private var adapter: SalutationAdapter? = null

    init {
        // 注册事件总线
        EventBus.getDefault().register(this)
    }

    fun show(
        ac: Activity,
        value: Int,
        wordsInfo: ResponseWordsInfo,
        callback: ((value: Int, wordId: String) -> Unit)? = null
    ) {
        // The view is inflated without a parent. Its parent exists only after setContentView, so
        // the behavior lookup below must come after that call.
        val view = LayoutInflater.from(ac).inflate(R.layout.layout_salutation_bottom_sheet, null)
        // 监听生命周期，销毁时反注册事件总线
        (ac as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                EventBus.getDefault().unregister(this@SalutationBottomSheet)
            }
        })
        val binding = LayoutSalutationBottomSheetBinding.bind(view)
        val dialog = BottomSheetDialog(ac, com.elvovel.app.nowcoderuilibrary.R.style.BottomSheetDialog)
        dialog.setContentView(view)
        val parent = view.parent as ViewGroup
        val behavior = BottomSheetBehavior.from(parent)
        behavior.addBottomSheetCallback(DismissOnHideCallback(dialog))
        binding.salutationList.layoutManager = LinearLayoutManager(ac)
        adapter = SalutationAdapter()
        binding.salutationList.adapter = adapter
        // Null records become an empty list.
        adapter?.setDataList(wordsInfo.records ?: arrayListOf(), wordsInfo.defaultWordId)
        binding.confirmText.setOnClickListener {
            // Sends "0" when nothing is selected, such as with an empty list and no default id.
            callback?.invoke(value, adapter?.selectedItem ?: "0")
            dialog.dismiss()
        }
        binding.editText.setOnClickListener {
            val intent = Intent(ac, ManageWordsActivity::class.java)
            intent.putExtra("page", "salutation")
            ac.startActivity(intent)
        }
        // Reports the dialog to the GrowingIO autotrack injector before it is shown.
        WindowShowInjector.dialogShow(dialog)
        dialog.show()
    }

    // 响应事件总线的事件
    @Subscribe
    fun onEvent(event: SalutationEvent) {
        // A null or empty result keeps the list already on screen.
        SalutationUtil.getSalutation({ wordsInfo ->
            if (wordsInfo != null && !wordsInfo.records.isNullOrEmpty()) {
                adapter?.setDataList(wordsInfo.records, wordsInfo.defaultWordId)
            }
        })
    }

    private class SalutationAdapter: RecyclerView.Adapter<SalutationAdapter.ViewHolder>() {
        private val dataList = arrayListOf<CommonWordsMessageVo>()
        /**
         * Id of the checked row. Each row's binding compares its own id against it.
         */
        var selectedItem: String? = null

        fun setDataList(dataList: List<CommonWordsMessageVo>, defaultWordId: String?) {
            this.dataList.clear()
            this.dataList.addAll(dataList)
            // A non-blank default id wins. Otherwise the first row's id is used, and an empty list
            // with no default leaves this null.
            selectedItem = if (!defaultWordId.isNullOrBlank()) {
                defaultWordId
            } else {
                dataList.firstOrNull()?.id
            }
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_salutation_bottom_sheet, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val binding = holder.binding
            binding.contentText.text = dataList[position].content
            if (selectedItem == dataList[position].id) {
                binding.checkBox.isChecked = true
                binding.contentText.setTextColor(ValuesUtils.getColor(R.color.np_green))
            } else {
                binding.checkBox.isChecked = false
                binding.contentText.setTextColor(ValuesUtils.getColor(R.color.np_candidates_selected_text_color))
            }
            binding.root.setOnClickListener {
                // All rows are redrawn so the previously checked row clears, which keeps a single
                // selection.
                if (selectedItem != dataList[position].id) {
                    selectedItem = dataList[position].id.toString()
                    notifyItemRangeChanged(0, dataList.size)
                }
            }
            binding.checkBox.setOnClickListener {
                if (selectedItem != dataList[position].id) {
                    selectedItem = dataList[position].id.toString()
                    notifyItemRangeChanged(0, dataList.size)
                } else {
                    // Tapping an already checked box would uncheck it, so it is set checked again
                    // to keep one row always selected.
                    binding.checkBox.isChecked = true
                }
            }
        }

        override fun getItemCount(): Int = dataList.size

        inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
            /**
             * The binding is created once per holder and reused on each rebind.
             */
            val binding = ItemSalutationBottomSheetBinding.bind(view)
        }
    }
}
