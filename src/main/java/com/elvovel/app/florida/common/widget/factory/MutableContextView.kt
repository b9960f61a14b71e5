package com.elvovel.app.florida.common.widget.factory

import android.content.Context
import android.content.MutableContextWrapper
import android.view.View
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.common.UnitViewPool

/**
 * A card unit view of type [T] for [context]. A pooled view is reused only if its context is a
 * MutableContextWrapper, which is then pointed at [context]; otherwise a new view is built on the
 * application context inside a wrapper and rebased the same way.
 */
inline fun <reified T : View> getMutableContextView(context: Context): T =
    (UnitViewPool.getView(T::class.java.simpleName) as? T)?.takeIf {
        // Only a wrapper can be rebased, so a pooled view on a plain context is skipped and a new
        // one is built. T needs a public (Context) constructor.
        it.context is MutableContextWrapper
    }?.apply {
        (this.context as MutableContextWrapper).baseContext = context
    } ?: T::class.java.getConstructor(Context::class.java)
        .newInstance(MutableContextWrapper(MobileApplication.myApplication)).apply {
            (this.context as MutableContextWrapper).baseContext = context
        }
