/*
 * Shows brand icon windows, each as an image loaded through ImageLoader2's displayer with its
 * title below. Tapping an entry opens its linkUrl through UrlDispatcher and then passes the entry
 * to the optional callback. The class is marked deprecated, and its annotation message names
 * manually added views as the replacement.
 */
package com.elvovel.app.florida.common.widget.module.brandAd

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.common.UrlDispatcher
import com.elvovel.app.florida.common.bean.companyBrand.IconWindow
import com.elvovel.app.florida.databinding.ListItemBrandAdIconWindowBinding
import unnamed.ImageLoader2

@Deprecated(message = "UI要求苛刻，改用手动添加view的方式")
class IconWindowAdapter(val datas: List<IconWindow>,
                        val clickCB: ((IconWindow) -> Unit)? = null
) : RecyclerView.Adapter<IconWindowHolder>() {




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconWindowHolder =
        IconWindowHolder(ListItemBrandAdIconWindowBinding.inflate(LayoutInflater.from(parent.context)))

    override fun onBindViewHolder(holder: IconWindowHolder, position: Int) {
        holder.run {
            val icon = datas[position].icon
            ImageLoader2.displayer.displayImage(icon,mBinding.ivWindowIcon)
            mBinding.tvWindowTitle.text = datas[position].title
            // The link is opened before the callback runs, and both use the entry at the position
            // given when the row was bound.
            mBinding.root.setOnClickListener {
                UrlDispatcher.openUrl(mBinding.root.context,datas[position].linkUrl)
                clickCB?.invoke(datas[position])
            }
        }
    }

    override fun getItemCount(): Int = datas.size

}
