/*
 * When a holder enters the pool, each RecyclableUnit child is removed from its item view, reset
 * through onRecycle and handed to UnitViewPool under its simple class name. Other holders can then
 * reuse those units. A null holder or one whose item view is not a ViewGroup gets only the default
 * pooling.
 */
package com.elvovel.app.florida.common.widget.cardUnitHelper

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.common.UnitViewPool
import unnamed.RecyclableUnit

class NCCardUnitRecycledViewPool : RecyclerView.RecycledViewPool() {
    override fun putRecycledView(holder: RecyclerView.ViewHolder?) {
        super.putRecycledView(holder)
        val layout = (holder?.itemView as? ViewGroup) ?: return
        // The loop runs backwards so that removing a child does not shift the indices of children
        // not yet visited.
        for (i in layout.childCount - 1 downTo 0) {
            val recyclableUnit = layout.getChildAt(i)
            if (recyclableUnit is RecyclableUnit) {
                layout.removeView(recyclableUnit)
                recyclableUnit.onRecycle()
                UnitViewPool.putView(recyclableUnit, recyclableUnit.javaClass.simpleName)
            }
        }
    }
}
