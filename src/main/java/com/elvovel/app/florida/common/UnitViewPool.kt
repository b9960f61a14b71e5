package com.elvovel.app.florida.common

import android.view.View
import android.view.ViewGroup

/**
 * Keeps card unit views that a recycled card gave back, by key (the unit's class name), so the next
 * card of any list can take one instead of inflating a new view. A few views per key are kept.
 */
object UnitViewPool {

    private const val MAX_PER_KEY = 10

    private val pool = HashMap<String, ArrayDeque<View>>()

    /** A kept view for the key, detached from its old parent, or null when none is left. */
    @JvmStatic
    fun getView(key: String): View? {
        // Detached first, because a view that still has a parent cannot be added to another
        // ViewGroup.
        val view = pool[key]?.removeFirstOrNull() ?: return null
        (view.parent as? ViewGroup)?.removeView(view)
        return view
    }

    @JvmStatic
    fun putView(view: View?, key: String) {
        view ?: return
        val views = pool.getOrPut(key) { ArrayDeque() }
        // A view is dropped when the key already holds MAX_PER_KEY views or already holds this
        // same view.
        if (views.size < MAX_PER_KEY && !views.contains(view)) {
            views.addLast(view)
        }
    }
}
