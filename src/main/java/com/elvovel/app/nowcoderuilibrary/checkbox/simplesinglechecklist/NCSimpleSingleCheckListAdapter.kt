package com.elvovel.app.nowcoderuilibrary.checkbox.simplesinglechecklist

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.nowcoderuilibrary.entity.NCBaseChooseItem

/**
 * List of options of which exactly one is checked; tapping a row checks it, unchecks the others and
 * reports the tapped item.
 */
class NCSimpleSingleCheckListAdapter : RecyclerView.Adapter<NCSimpleSingleCheckListAdapter.ViewHolder>() {

    class ViewHolder(val textView: CheckedTextView) : RecyclerView.ViewHolder(textView)

    /**
     * A copy of the list passed in, but the item objects are shared, so the caller's items get
     * their selected flags rewritten on tap.
     */
    private val items = ArrayList<NCBaseChooseItem>()
    private var onSelected: ((NCBaseChooseItem) -> Unit)? = null

    /**
     * A null list empties the adapter. Each call replaces the previous callback.
     */
    fun setData(list: List<NCBaseChooseItem>?, onSelected: ((NCBaseChooseItem) -> Unit)?) {
        items.clear()
        list?.let { items.addAll(it) }
        this.onSelected = onSelected
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val density = context.resources.displayMetrics.density
        val view = CheckedTextView(context).apply {
            // The row is 52dp high, truncated to px. At density 2.75, that is 143px.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (52 * density).toInt())
            gravity = Gravity.CENTER_VERTICAL
            setPadding((16 * density).toInt(), 0, (16 * density).toInt(), 0)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            val value = TypedValue()
            // If the theme has no such attribute, rows show no check mark.
            if (context.theme.resolveAttribute(android.R.attr.listChoiceIndicatorSingle, value, true)) {
                setCheckMarkDrawable(value.resourceId)
            }
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.name
        holder.textView.isChecked = item.selected
        holder.textView.setOnClickListener {
            // Read at tap time because rows can move after binding. It is NO_POSITION while a
            // change is pending, and the tap is then ignored.
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            // Exactly one item is selected afterwards, even if the data passed in had several or
            // none selected.
            items.forEachIndexed { i, it -> it.selected = i == index }
            notifyDataSetChanged()
            onSelected?.invoke(items[index])
        }
    }

    override fun getItemCount(): Int = items.size
}
