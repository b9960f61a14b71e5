/*
 * A RecyclerView adapter that maps each UserNumberBean to one inflated item_user_number row. It
 * leaves binding to UserNumberHolder, whose bind starts the roll animation, so every bind or
 * rebind restarts that row's animation.
 */
package com.elvovel.app.florida.modules.userPage.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elvovel.app.florida.R

class UserNumberAdapter(val context: Context, private val numberList: List<UserNumberBean>): RecyclerView.Adapter<UserNumberHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserNumberHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_user_number, parent, false)
        return UserNumberHolder(view, context)
    }

    override fun getItemCount() = numberList.size

    override fun onBindViewHolder(holder: UserNumberHolder, position: Int) {
        holder.bind(numberList[position])
    }
}
