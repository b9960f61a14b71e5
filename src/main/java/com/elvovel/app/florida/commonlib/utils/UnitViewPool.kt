package com.elvovel.app.florida.commonlib.utils

import android.content.Context
import android.content.MutableContextWrapper
import android.view.View
import android.view.ViewGroup

/**
 * A small pool of detached views kept by key (usually the view class's simple name) for reuse.
 */
object UnitViewPool {
    private const val MAX_PER_KEY = 10
    /**
     * Not synchronized; views belong to the main thread, so use it only there.
     */
    private val pool = HashMap<String, ArrayList<View>>()

    /** Keeps a detached view; false when the view is still attached or the key's pool is full. */
    fun putView(view: View, key: String): Boolean {
        // The view is detached before the checks, so it ends up detached even when it is refused.
        if (view.parent != null) (view.parent as? ViewGroup)?.removeView(view)
        val list = pool.getOrPut(key) { ArrayList() }
        // Duplicates are refused so one view is never handed out twice.
        if (list.size >= MAX_PER_KEY || list.contains(view)) return false
        list.add(view)
        return true
    }

    /** A pooled view for the key, moved onto context when it was made on a MutableContextWrapper. */
    fun getViewFromCache(key: String, context: Context): View? {
        // Last in, first out.
        val view = pool[key]?.removeLastOrNull() ?: return null
        (view.context as? MutableContextWrapper)?.baseContext = context
        return view
    }

    /** A pooled view for the key, or a new one made with the class's (Context) constructor. */
    fun <T : View> getViewFromCache(key: String, context: Context, clazz: Class<T>): T {
        val cached = getViewFromCache(key, context)
        // A cached view of another class has already left the pool and is discarded; a new one is
        // built.
        if (clazz.isInstance(cached)) return clazz.cast(cached)!!
        // Needs a public constructor taking a Context; reflection throws otherwise.
        return clazz.getConstructor(Context::class.java).newInstance(context)
    }

    fun clear() {
        pool.clear()
    }
}
