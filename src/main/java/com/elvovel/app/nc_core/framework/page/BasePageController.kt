package com.elvovel.app.nc_core.framework.page

import androidx.recyclerview.widget.RecyclerView

/**
 * List controller bound to one RecyclerView R with adapter A; the subclasses supply how data become
 * adapter items (cement models, binder items, messages).
 */
abstract class BasePageController<T, A : RecyclerView.Adapter<*>, R : RecyclerView>(recyclerView: R?) :
    BaseListController<T, A, R>(recyclerView) {

    /** The list view, seen as the type the caller needs. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getRecyclerViewAs") // the JVM name getRecyclerView belongs to the recyclerView property
    fun <V : RecyclerView> getRecyclerView(): V? = recyclerView as? V

    /**
     * B is the builder's own type, so chained setters keep returning the concrete builder
     * subclass.
     */
    abstract class BasePageBuilder<T, P : BasePageController<*, *, *>, A : RecyclerView.Adapter<*>, R : RecyclerView, M, B : BasePageBuilder<T, P, A, R, M, B>>(
        recyclerView: R?
    ) : Builder<T, P, A, R, M, B>(recyclerView)
}

/** The controller's adapter (made on first use). */
fun <A : RecyclerView.Adapter<*>> BasePageController<*, A, *>.getAdapter(): A? = adapter
