package com.elvovel.app.florida.modules.userProfile.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.R

/** A cell of the "more services" grid: the action's icon above its title. */
class UserProfileMoreActionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Both views are looked up once, when the holder is created, so binding reuses them without
     * another findViewById.
     */
    val imageView: ImageView = itemView.findViewById(R.id.iv_item_more)
    val textView: TextView = itemView.findViewById(R.id.tv_item_more)
}
