/*
 * Holds one third-level job category as a node in the adapter library's BaseNode tree. selected is
 * its only mutable field, so it is the one value that can change after construction. The class
 * flattens itself to a Parcel and rebuilds itself from one. writeToParcel and the private Parcel
 * constructor must handle the fields in exactly the same order. CREATOR sends createFromParcel
 * through that constructor.
 */
package com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.node.BaseNode

data class JobCategoryTypeThirdLevel(
    val allName: String? = "",
    val creatorId: Int? = 0,
    val id: Int? = 0,
    val isDel: Int? = 0,
    val level: Int? = 0,
    val name: String? = "",
    val parentId: Int? = 0,
    val source: Int? = 0,
    var selected: Boolean = false,
    override val childNode: MutableList<BaseNode>? = null
) : BaseNode(), Parcelable {
    /**
     * Each nullable Int is stored as a presence flag followed by a value, so the flag must be read
     * first. Named arguments are evaluated in the order written, which matches writeToParcel. The
     * "" defaults do not apply here, so a string written as null comes back as null.
     */
    private constructor(parcel: Parcel) : this(
        allName = parcel.readString(),
        creatorId = if (parcel.readInt() == 0) null else parcel.readInt(),
        id = if (parcel.readInt() == 0) null else parcel.readInt(),
        isDel = if (parcel.readInt() == 0) null else parcel.readInt(),
        level = if (parcel.readInt() == 0) null else parcel.readInt(),
        name = parcel.readString(),
        parentId = if (parcel.readInt() == 0) null else parcel.readInt(),
        source = if (parcel.readInt() == 0) null else parcel.readInt(),
        selected = parcel.readInt() != 0,
        childNode = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcel.readValue(
            JobCategoryTypeThirdLevel::class.java.classLoader) as BaseNode }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(allName)
        // For example, creatorId 7 writes 1 and then 7, while a null creatorId writes only 0,
        // which the reader turns back into null.
        if (creatorId == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(creatorId)}
        if (id == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(id)}
        if (isDel == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(isDel)}
        if (level == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(level)}
        parcel.writeString(name)
        if (parentId == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(parentId)}
        if (source == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(source)}
        // selected has no null state, so it is a single int where any nonzero value reads back as
        // true.
        parcel.writeInt(if (selected) 1 else 0)
        // Writes the flag, then the count, then each node with writeValue. The reader sizes the
        // list from that count and passes this class's loader to readValue.
        if (childNode == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(childNode.size); childNode.forEach {
                    node -> parcel.writeValue(node)
        }}
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobCategoryTypeThirdLevel> {
        override fun createFromParcel(source: Parcel): JobCategoryTypeThirdLevel {
            return JobCategoryTypeThirdLevel(source)
        }

        override fun newArray(size: Int): Array<JobCategoryTypeThirdLevel?> {
            return arrayOfNulls(size)
        }
    }
}
