package com.elvovel.app.florida.common.view.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The app's bottom sheet: its content is a layout or a fragment given at construction (a subclass
 * may build its own view instead). A full-screen sheet opens expanded to the whole height.
 */
open class NCBottomSheetDialogFragment() : BottomSheetDialogFragment() {

    /**
     * 0 means no layout, so onCreateView uses the content fragment, or the superclass view when
     * neither is set.
     */
    private var layoutRes: Int = 0

    private var contentFragment: Fragment? = null

    /** Whether the sheet opens fully expanded over the whole screen. */
    open var isFullScreen: Boolean = true

    /** Height of a sheet that is not full screen; 0 keeps the height of its content. */
    var heightIfNotIsFullScreen: Int = 0

    /** Whether the user can drag the sheet (and drag it closed). */
    var canDrag: Boolean = true

    /**
     * These values live only in fields. A fragment rebuilt by the system through the no-argument
     * constructor starts without them.
     */
    constructor(layoutRes: Int) : this() {
        this.layoutRes = layoutRes
    }

    constructor(contentFragment: Fragment) : this() {
        this.contentFragment = contentFragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (layoutRes != 0) {
            return inflater.inflate(layoutRes, container, false)
        }
        val fragment = contentFragment ?: return super.onCreateView(inflater, container, savedInstanceState)
        return FrameLayout(inflater.context).apply {
            id = View.generateViewId()
            // Posted so the container is attached before the child fragment goes into it by its
            // generated id. State loss is allowed because the posted commit may run after state is
            // saved.
            post { childFragmentManager.beginTransaction().replace(id, fragment).commitAllowingStateLoss() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLiveDataObserver()
    }

    /** Where subclasses start observing their data; called once the view exists. */
    open fun initLiveDataObserver() {}

    override fun onStart() {
        super.onStart()
        // The sheet view exists only once the dialog is shown, so sizing happens here. Without a
        // dialog nothing is changed.
        val sheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(sheet).isDraggable = canDrag
        if (!isFullScreen) {
            // With a height of 0 or less, the layout and behavior keep their defaults.
            if (heightIfNotIsFullScreen > 0) {
                sheet.layoutParams = sheet.layoutParams.apply { height = heightIfNotIsFullScreen }
                BottomSheetBehavior.from(sheet).apply {
                    peekHeight = heightIfNotIsFullScreen
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            return
        }
        sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        BottomSheetBehavior.from(sheet).apply {
            // With collapsed skipped, a downward drag from expanded hides the sheet instead of
            // stopping at the peek height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
