package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.nc_core.R

/**
 * 列表底部的加载更多视图：加载中（GIF）、加载完成、没有更多、加载失败四种状态。
 */
open class LoadMoreView(private val context: Context) : BaseLoadMoreView() {

    /**
     * The adapter attaches the view, so it is inflated with attachToRoot false.
     */
    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(context).inflate(R.layout.layout_home_page_load_more, parent, false)

    override fun getLoadingView(holder: BaseViewHolder): View {
        holder.getViewOrNull<ImageView>(R.id.iv_loadmore_niutou)?.let {
            // The GIF loads only when GlideUtils accepts a request for this view's context;
            // otherwise the image stays as laid out.
            if (GlideUtils.assertValidRequest(it.context)) {
                Glide.with(it).asGif().load(R.drawable.loading_footer).into(it)
            }
        }
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)

    private var loadedAllText: String? = null

    /** Replaces the "no more" text of the footer, e.g. with a closing notice of the list. */
    fun setLoadedAllText(text: String?) {
        loadedAllText = text
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        // A null text keeps the layout's text, but setting null later does not undo text already
        // shown in a bound view.
        loadedAllText?.let { holder.getViewOrNull<TextView>(R.id.tv_load_more_load_end_view)?.text = it }
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)
}
