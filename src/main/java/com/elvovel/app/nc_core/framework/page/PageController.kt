/*
 * Declares the contract for a paged list controller: page position, binding of a RecyclerView and
 * refresh layout, refreshing and loading more, adding, replacing and removing data, and
 * empty-state checks; appendData defaults index to -1 and refreshData defaults isRefresh to false.
 */
package com.elvovel.app.nc_core.framework.page

import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout

interface PageController<T> {
    fun setPage(page: Int)
    fun count() : Int
    fun onRvBinded(recyclerView: RecyclerView)
    fun rebindRv(recyclerView : RecyclerView)
    fun rebindRefreshLayout(refreshLayout : NCRefreshLayout)
    fun refreshData(isRefresh : Boolean = false)
    fun loadMore()
    fun hasMore(): Boolean
    fun appendData(datas : List<T>, index : Int = -1)
    fun updateData(datas : List<T>)
    fun removeData(data : T)
    fun removeDatas(datas : List<T>)
    fun clear()
    fun checkEmpty()
    fun isDataEmpty() : Boolean
    fun getRVAdapter(): RecyclerView.Adapter<*>

}
