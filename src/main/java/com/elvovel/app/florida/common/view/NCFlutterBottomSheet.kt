/*
 * Shows a Flutter page inside a Material bottom sheet dialog. getInstance packs the fragment
 * class, route path and params into the arguments bundle. onViewCreated reads them back, builds a
 * cached-engine FlutterBoostFragment and places it in the sheet's layout container. The sheet is
 * on the default EventBus from onCreate to onDestroy, so a CloseNCFlutterBottomSheetEvent posted
 * in that window dismisses it.
 */
package com.elvovel.app.florida.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.common.view.bottomSheet.NCBottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NCFlutterBottomSheet : NCBottomSheetDialogFragment() {

    /**
     * Posting an instance to the default EventBus dismisses every sheet of this class registered
     * at that moment, through onEvent on the main thread.
     */
    class CloseNCFlutterBottomSheetEvent

    /**
     * Posted when a Flutter page in a sheet is done; the activity that showed the sheet dismisses it.
     */
    class BottomSheetEvent

    companion object {
        /**
         * The arguments use the keys class, path and params, which onViewCreated reads back, so a
         * key renamed here must be renamed there too.
         */
        fun getInstance(
            clazz: Class<out FlutterBoostFragment>,
            path: String,
            params: HashMap<String, out Any?>
        ): NCFlutterBottomSheet {
            return NCFlutterBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable("class", clazz)
                    putString("path", path)
                    putSerializable("params", params)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 从保存的状态恢复时直接关闭
        if (savedInstanceState != null) {
            dismiss()
        }

        // Registration still happens after the dismiss above, which keeps the unregister in
        // onDestroy balanced. The isRegistered check avoids EventBus rejecting a second register
        // of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        val sheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        if (sheet != null) {
            val layoutParams = sheet.layoutParams as CoordinatorLayout.LayoutParams
            // Replacing the behavior resets it to defaults built with null attributes, and from()
            // then returns this new instance. Because onStart runs on every start, each run
            // attaches a new behavior and callback.
            layoutParams.behavior = BottomSheetBehavior<View>(requireContext(), null)
            val behavior = BottomSheetBehavior.from(sheet)
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    PalLog.printE("bottomSheetTest", "newState:" + newState)
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }

            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            val builder = FlutterBoostFragment.CachedEngineFragmentBuilder(it.getSerializable("class") as Class<out FlutterBoostFragment>)
            val params = it.getSerializable("params") as HashMap<String, Any>
            val path = it.getString("path", "")
            val flutterFragment =
                builder.urlParams(params).url(path)
                    .build<FlutterBoostFragment>()
            // commitAllowingStateLoss lets the transaction go through even after the host's state
            // has been saved.
            childFragmentManager.beginTransaction()
                .replace(R.id.ll_ncflutter_bottomsheet, flutterFragment)
                .commitAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_ncflutter_bottomsheet, container)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CloseNCFlutterBottomSheetEvent) {
        dismiss()
    }
}
