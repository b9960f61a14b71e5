/*
 * Shows the job tool grid. setData replaces the backing list and redraws it. onBindViewHolder
 * shows each JobV2ToolsItem either as a PAG animation or as a static drawable, with an optional
 * label image and its name. Each bind builds tracking parameters from recruitType and name,
 * reports homeView at once, and reports homeClick after the item's clickCallback runs. getData
 * returns the adapter's own list, so changes made through it bypass notifyDataSetChanged.
 */
package com.elvovel.app.florida.modules.jobV2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.appconfig.main.MainRemoteConfigManager
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.trace.Gio
import org.libpag.PAGFile
import org.libpag.PAGView

class JobV2ToolsAdapter(private val context: Context): RecyclerView.Adapter<JobV2ToolsAdapter.JobV2ToolsViewHolder>() {
    private val mData = ArrayList<JobV2ToolsItem>()

    override fun getItemCount() = mData.size

    override fun onBindViewHolder(holder: JobV2ToolsViewHolder, position: Int) {
        val item = mData[position]
        // recruitType 1, 2 and 3 pick fixed page and position labels; any other value gives empty
        // strings for both.
        val trackParams = mapOf(
            "pageName_var" to when (item.recruitType) {
                1 -> "校招求职"
                2 -> "实习求职"
                3 -> "社招求职"
                else -> ""
            },
            "floorLevel1_var" to "求职金刚区" ,
            "bit_var" to item.name,
            "positionType_var" to when (item.recruitType) {
                1 -> "校招"
                2 -> "实习"
                3 -> "社招"
                else -> ""
            }
        )
        holder.view.setOnClickListener {
            item.clickCallback.invoke()
            Gio.track("homeClick", trackParams)
        }
        if (item.pag != null) {
            holder.iconIv.visibility = View.INVISIBLE
            holder.pagIv.run {
                composition = PAGFile.Load(context.assets, item.pag)
                // Playback follows a remote config flag that is read again on every bind; a
                // missing config or liveInfo counts as false. The result is stored on the item.
                item.pagPlaying = MainRemoteConfigManager.get().getRemoteConfigData()?.liveInfo?.hasLiveOn ?: false
                if (item.pagPlaying) {
                    setRepeatCount(-1)
                    play()
                } else {
                    stop()
                    // When it is not playing, the animation is stopped and set to progress 1.0,
                    // its final frame.
                    setProgress(1.0)
                }
                visibility = View.VISIBLE
            }
        } else{
            holder.iconIv.visibility = View.VISIBLE
            holder.iconIv.setImageDrawable(ValuesUtils.getDrawableById(item.icon))
            holder.pagIv.visibility = View.INVISIBLE
        }
        // -1 is the default and means no label; the view is set to GONE so it takes no space.
        if (item.label != -1) {
            holder.labelIv.setImageDrawable(ValuesUtils.getDrawableById(item.label))
            holder.labelIv.visibility = View.VISIBLE
        } else {
            holder.labelIv.visibility = View.GONE
        }
        holder.nameTv.text = item.name
        Gio.track("homeView", trackParams)
    }

    fun setData(data: ArrayList<JobV2ToolsItem>) {
        this.mData.clear()
        this.mData.addAll(data)
        notifyDataSetChanged()
    }

    fun getData(): ArrayList<JobV2ToolsItem> {
        return mData
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobV2ToolsViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_jobv2_tools, parent, false)
        return JobV2ToolsViewHolder(view)
    }

    data class JobV2ToolsItem(
        var name: String,
        var icon: Int,
        var label: Int = -1,
        var pag: String? = null,
        var pagPlaying: Boolean = false,
        var recruitType: Int = 1,
        var clickCallback: () -> Unit
    ) {
        /**
         * Takes the drawable id as value and the recruit type as type; label stays -1 and
         * pagPlaying stays false.
         */
        constructor(name: String, value: Int, type: Int, pag: String? = null, route: () -> Unit) :
            this(name, value, pag = pag, recruitType = type, clickCallback = route)
    }

    class JobV2ToolsViewHolder(val view: View): RecyclerView.ViewHolder(view){
        /**
         * The views are looked up once per holder and reused on every bind.
         */
        val iconIv: ImageView = view.findViewById<ImageView>(R.id.iv_item_jobv2_tools)
        val labelIv: ImageView = view.findViewById<ImageView>(R.id.iv_item_label)
        val pagIv: PAGView = view.findViewById<PAGView>(R.id.pag_view_item_jobv2_tools)
        val nameTv: TextView = view.findViewById<TextView>(R.id.tv_item_jobv2_tools)
    }
}
