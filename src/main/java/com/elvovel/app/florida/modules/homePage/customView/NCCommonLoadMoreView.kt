/*
 * Supplies the load-more footer for a BaseLoadMoreView-based list adapter. It inflates one layout
 * and returns a child view for each footer state: loading, complete, end and fail. The adapter
 * shows the view for the current state. The loading getter also starts an animated GIF before
 * returning its container.
 */
package com.elvovel.app.florida.modules.homePage.customView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R

open class NCCommonLoadMoreView(
    val mAc: FragmentActivity,
    ) : BaseLoadMoreView() {
        override fun getRootView(parent: ViewGroup): View {
            // Inflates with the activity as context and attachToRoot false, so the adapter
            // attaches the footer itself.
            return LayoutInflater.from(mAc).inflate(R.layout.layout_home_page_load_more, parent, false)
        }
        override fun getLoadingView(holder: BaseViewHolder): View {
            // getViewOrNull yields null when the layout lacks the image, and then no GIF load is
            // started.
            holder.getViewOrNull<ImageView>(R.id.iv_loadmore_niutou).apply {
                this?.let {
                    Glide.with(it)
                    .asGif()
                    .load(R.drawable.loading_footer)
                    .into(it)
                }
            }

            return holder.getView(R.id.load_more_loading_view)
        }

        override fun getLoadComplete(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_load_complete_view)
        }

        override fun getLoadEndView(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_load_end_view)
        }

        override fun getLoadFailView(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_load_fail_view)
        }

    }
